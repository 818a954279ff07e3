// A plain stand-in for the PDF viewer library's native renderer: it keeps the file it is given
// (loadedFile) and draws a plain page with the file's name.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var loadedFile: File? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 32f }

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        fun password(password: String?) = this

        fun defaultPage(page: Int) = this

        fun enableSwipe(enable: Boolean) = this

        fun swipeHorizontal(horizontal: Boolean) = this

        fun enableDoubletap(enable: Boolean) = this

        fun onPageError(listener: (Int, Throwable) -> Unit) = this

        fun load() {
            loadedFile = file
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val file = loadedFile ?: return
        canvas.drawColor(Color.WHITE)
        paint.color = Color.BLACK
        canvas.drawText(file.name, 24f, 48f, paint)
    }
}
