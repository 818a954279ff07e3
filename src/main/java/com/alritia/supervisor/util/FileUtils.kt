/*
 * Picks a base directory for the app's files and compresses image files through the Compressor
 * library. getRootDirPath prefers the app-specific external files directory and falls back to
 * internal storage, while getCompressedImageFile applies fixed size and format constraints.
 */
package com.alritia.supervisor.util

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.ContextCompat
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size
import java.io.File

object FileUtils {

    fun getRootDirPath(context: Context): String {
        // "mounted" is the state string for usable external storage. When storage is in any other
        // state, internal filesDir is used instead.
        return if ("mounted" == Environment.getExternalStorageState()) {
            val file =
                ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    suspend fun getCompressedImageFile(context: Context, imageFile: File): File? {
        // Scales toward 512x512 and writes JPEG at quality 100. The size constraint then
        // recompresses at lower quality until the file is at most 102,400 bytes or the library's
        // iteration limit is reached.
        return Compressor.compress(context, imageFile) {
            resolution(AppConstants.REQUEST_IMAGE_WIDTH, AppConstants.REQUEST_IMAGE_HEIGHT)
            quality(100)
            format(Bitmap.CompressFormat.JPEG)
            size(102_400L) // 100 KB
        }
    }
}
