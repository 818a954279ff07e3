// A small replacement for the file picker library, on the Activity Result API: opens the system's
// document picker, copies the picked document into the app's cache and hands back its name and copy.
package com.welrevik.filepicker.core

import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

class FilePicker private constructor(private val activity: ComponentActivity) {
    private var callback: ((Pair<String, File>?) -> Unit)? = null

    // Registered while the activity is being constructed, as the Activity Result API requires.
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) callback?.invoke(copyToCache(uri))
    }

    fun pickPdf(callback: (Pair<String, File>?) -> Unit) {
        this.callback = callback
        launcher.launch(arrayOf("application/pdf"))
    }

    private fun copyToCache(uri: Uri): Pair<String, File> {
        val resolver = activity.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "document.pdf"
        val file = File(activity.cacheDir, name)
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return Pair(name, file)
    }

    companion object {
        fun getInstance(activity: ComponentActivity) = FilePicker(activity)
    }
}
