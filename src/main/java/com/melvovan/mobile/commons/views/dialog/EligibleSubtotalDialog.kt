/*
 * Shows a caller-supplied message with clickable links, on the WiderDialog base with a view-bound
 * layout. newInstance attaches the OnDialogAction and stores the caller's Bundle as the fragment
 * arguments. bindView must run before init, because init reads the lateinit binding. The single OK
 * view reports back through onButton3.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.EligibleSubtotalDialogBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.toSpannedString

class EligibleSubtotalDialog : WiderDialog() {

    companion object Factory {
        /**
         * The bundle should hold a "message" string. Because it becomes the fragment arguments, it
         * is kept when the framework recreates the fragment.
         */
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2? =
            try{
                EligibleSubtotalDialog().apply {
                    setOnDialogAction(onDialogAction)
                    arguments = bundle
                }
            } catch (it:Exception){
                HandleExceptionUtils.handleException("newInstance", it, "Commons")
                null
            }
    }

    private lateinit var binding: EligibleSubtotalDialogBinding
    override fun bindView(view: View) {
        try{
            super.bindView(view)
            // If bind throws, binding stays uninitialized, and init's first access throws again;
            // init's own catch then logs it.
            binding = EligibleSubtotalDialogBinding.bind(view)
        } catch (it: Exception){
            HandleExceptionUtils.handleException("bindView", it, "Commons")
        }
    }

    override fun init() {
        try {
            // LinkMovementMethod makes the URL spans in the spanned message respond to taps.
            binding.message?.movementMethod = LinkMovementMethod.getInstance()
            binding.message?.text = arguments?.getString("message").toSpannedString()
            binding.tvOk?.setOnClickListener {
                try {
                    // Inside the click lambda, this is the dialog rather than the clicked view, so
                    // the callback receives the dialog instance.
                    onDialogAction?.onButton3(this)
                } catch (it: Exception){
                    HandleExceptionUtils.handleException("init\$lambda\$0", it, "Commons")
                }            }
            } catch (it: Exception){
            HandleExceptionUtils.handleException("init", it, "Commons")
            }
    }

    override fun getLayout(): Int {
        return try{
            R.layout.eligible_subtotal_dialog
        } catch (it: Exception){
            HandleExceptionUtils.handleException("getLayout", it, "Commons")
            0
        }
    }


}
