package com.alritia.supervisor.util.loader

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alritia.supervisor.R

object Loader {

    /**
     * Shows a dialog with the progress layout that the user cannot cancel, and returns it so the
     * caller can close it.
     */
    fun showLoadingDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
