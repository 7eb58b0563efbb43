/*
 * Shows the dialog_default_resume layout and reports its buttons to the listener: cancel goes
 * through Dialog.cancel, so the button and back share one path to onCancel.
 */
package com.quavafen.wallpaper.realpage.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.quavafen.wallpaper.R

/** Asks whether to go back to the default wallpaper: confirm or cancel (also by back) reach the listener. */
class DefaultResumeDialog(context: Context) : Dialog(context) {
    private var listener: ResumeDialogListener? = null

    interface ResumeDialogListener {
        fun onCancel()

        fun onConfirm()
    }

    fun setOnResumeListener(listener: ResumeDialogListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_default_resume)
        setOnCancelListener { listener?.onCancel() }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { cancel() }
        // Dismiss does not fire the cancel listener, so confirming reports only onConfirm, never
        // onCancel too.
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }
}
