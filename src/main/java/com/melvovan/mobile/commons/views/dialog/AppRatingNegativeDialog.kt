/*
 * Shows the app_rating_msg_dialog layout and passes a tap on each of its three text views to the
 * OnDialogAction given to the factory, as button 1, 2 or 3.
 */
package com.melvovan.mobile.commons.views.dialog

import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

class AppRatingNegativeDialog : WiderDialog() {

    companion object Factory {
        /**
         * The handler is set on the new dialog, so a dialog built without this factory has a null
         * handler and its taps do nothing.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return AppRatingNegativeDialog().also { dialog ->
                dialog.onDialogAction = onDialogAction
            }
        }
    }

    override fun init() {
        // Every lookup is null-safe, so a missing view or id just leaves that tap without a
        // listener.
        view?.findViewById<TextView>(R.id.tv_msg)?.setOnClickListener {
            onDialogAction?.onButton1(this)
        }
        view?.findViewById<TextView>(R.id.tv_chat)?.setOnClickListener {
            onDialogAction?.onButton2(this)
        }
        view?.findViewById<TextView>(R.id.tv_maybe_later)?.setOnClickListener {
            onDialogAction?.onButton3(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.app_rating_msg_dialog
    }
}
