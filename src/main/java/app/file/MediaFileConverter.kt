/*
 * Prepares files for upload with OkHttp. toRequestBody wraps a File as a request body of the given
 * type, and three getters supply the types for any file, for JPEG images and for PDFs.
 */
package app.file

import com.welrevik.filepicker.core.FileConverter
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class MediaFileConverter : FileConverter {
    override fun toRequestBody(file: File, type: MediaType?): RequestBody {
        return file.asRequestBody(type)
    }

    override val fileMediaType: MediaType?
        get() =  "*/*".toMediaTypeOrNull()

    override val imageMediaType: MediaType?
        get() =  "image/jpeg".toMediaTypeOrNull()

    override val pdfMediaType: MediaType?
        get() =  "application/pdf".toMediaTypeOrNull()

    companion object{
        // The converter is built on first access and then shared.
        val instance by lazy {
            MediaFileConverter()
        }
    }
}
