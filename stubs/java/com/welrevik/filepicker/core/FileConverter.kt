// A small replacement for the file picker library: the converter of files into OkHttp request bodies.
package com.welrevik.filepicker.core

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

interface FileConverter {
    fun toRequestBody(file: File, type: MediaType?): RequestBody

    val fileMediaType: MediaType?

    val imageMediaType: MediaType?

    val pdfMediaType: MediaType?
}
