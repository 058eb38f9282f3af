/*
 * Builds a wider dialog from its own layout and connects three text views to the listener handed
 * in by the factory.
 */
package com.melvovan.mobile.commons.views.dialog

import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog

/**
 * Lets the user choose between rating the app, leaving a message or cancelling.
 * The choices are passed to [OnDialogAction] as button 1, 2 and 3.
 */
class AppRatingAndFeedbackDialog : WiderDialog() {

    override fun getLayout(): Int {
        return R.layout.app_rating_and_feedback_dialog
    }

    override fun init() {

        // The view and each lookup are null-checked, so if the view is absent or an id is missing
        // from the layout, that choice gets no click listener and nothing fails.
        view?.findViewById<TextView?>(R.id.tv_rate)?.setOnClickListener {
            // The listener is read when the tap happens, so a null listener makes the tap do
            // nothing.
            onDialogAction?.onButton1(this)
        }

        view?.findViewById<TextView?>(R.id.tv_leave_a_message)?.setOnClickListener {
            onDialogAction?.onButton2(this)
        }

        view?.findViewById<TextView?>(R.id.tv_cancel)?.setOnClickListener {
            onDialogAction?.onButton3(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Sets the listener on the new instance and returns it typed as CustomDialogFragment2.
         */
        fun newInstance(onDialogAction: OnDialogAction): CustomDialogFragment2 {
            return AppRatingAndFeedbackDialog().apply {
                this.onDialogAction = onDialogAction
            }
        }
    }
}
