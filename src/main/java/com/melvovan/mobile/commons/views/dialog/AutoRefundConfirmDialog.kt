/*
 * Shows a two-button confirmation dialog whose text comes entirely from the arguments bundle. The
 * caller builds the bundle under the EXTRA_ keys and passes it, with an OnDialogAction callback,
 * to newInstance. init then reads those strings, fills the layout's text views and sends the two
 * button taps to the callback.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class AutoRefundConfirmDialog: WiderDialog() {

    companion object {
        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): AutoRefundConfirmDialog {
            val autoRefundDialog = AutoRefundConfirmDialog()
            autoRefundDialog.arguments = bundle
            autoRefundDialog.onDialogAction = onDialogAction

            return autoRefundDialog
        }

        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
        const val EXTRA_LEFT_BUTTON = "EXTRA_LEFT_BUTTON"
        const val EXTRA_RIGHT_BUTTON = "EXTRA_RIGHT_BUTTON"
    }


    override fun getLayout(): Int {
        return R.layout.auto_refund_dialog
    }

    override fun init() {
        val title = arguments?.getString(EXTRA_TITLE)
        val content = arguments?.getString(EXTRA_CONTENT)
        val left = arguments?.getString(EXTRA_LEFT_BUTTON)
        val right = arguments?.getString(EXTRA_RIGHT_BUTTON)

        // A missing title key hides the title view with GONE, so the dialog shows no empty title
        // row.
        if (title != null) {
            view?.findViewById<TextView>(R.id.tv_title)?.let {
                it.visibility =  View.VISIBLE
                it.text = title
            }
        } else {
            view?.findViewById<TextView>(R.id.tv_title)?.visibility = View.GONE
        }

        view?.findViewById<TextView>(R.id.tv_content)?.let {
            it.text = content
            it.gravity = Gravity.START
        }

        // The left-button label goes on tv_yes and the right-button label on tv_cancel.
        view?.findViewById<TextView>(R.id.tv_yes)?.text = left
        view?.findViewById<TextView>(R.id.tv_cancel)?.text = right


        // Taps on tv_yes call onButton1 and taps on tv_cancel call onButton2, each passing this
        // dialog. If no callback is set, taps do nothing.
        view?.findViewById<TextView>(R.id.tv_yes)?.setOnClickListener {
            onDialogAction?.onButton1(this@AutoRefundConfirmDialog)
        }

        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            onDialogAction?.onButton2(this@AutoRefundConfirmDialog)
        }

    }
}
