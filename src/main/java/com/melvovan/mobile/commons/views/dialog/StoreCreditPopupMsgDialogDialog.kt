/*
 * Shows a wide popup message built from the arguments bundle: a message rendered as spanned text
 * with tappable links, an optional title, a dismiss action and an optional second action. The
 * factory stores the callback and bundle, bindView fills the binding, and init then reads the
 * bundle and wires the clicks to the callback, so the binding must be set before init runs.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.PostPayStoreCreditPopupMsgDialogBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.toSpannedString

class StoreCreditPopupMsgDialogDialog : WiderDialog() {

    override fun getLayout(): Int {
        return R.layout.post_pay_store_credit_popup_msg_dialog
    }

    /**
     * Because this is lateinit, reading it before bindView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PostPayStoreCreditPopupMsgDialogBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = PostPayStoreCreditPopupMsgDialogBinding.bind(view)
    }

    override fun init() {
        // The movement method lets links inside the spanned message respond to taps.
        binding.message?.movementMethod = LinkMovementMethod.getInstance()
        binding.message?.text = arguments?.getString("message").toSpannedString()

        // A null, empty or whitespace-only title hides the title view rather than showing an empty
        // line.
        if(arguments?.getString("messageTitle").isNullOrBlank()){
            binding.title?.visibility = View.GONE
        }else {
            binding.title?.text = arguments?.getString("messageTitle")
            binding.title?.visibility = View.VISIBLE
        }

        binding.tvDismiss?.setOnClickListener {
            onDialogAction?.onButton3(this)
        }

        // Only a true "neverShowAgain" flag shows the second action; its label comes from
        // "skip_today" when that key is present, otherwise the layout's own text stays.
        if(arguments!=null&& arguments!!.getBoolean("neverShowAgain"))
        {
            if(arguments!=null) {
                arguments!!.getString("skip_today")?.let {
                    binding.tvNeverShowAgain.text = it
                }
            }
            binding.tvNeverShowAgain.visibility = View.VISIBLE

            binding.tvNeverShowAgain.setOnClickListener {
                onDialogAction?.onButton2(this)
            }
        }
        else {
            binding.tvNeverShowAgain.visibility = View.GONE
            // An empty listener replaces any earlier one, so taps on the hidden view reach no
            // callback.
            binding.tvNeverShowAgain.setOnClickListener { }
        }
    }

    companion object Factory {
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): CustomDialogFragment2 {
            val dialog = StoreCreditPopupMsgDialogDialog()
            dialog.setOnDialogAction(onDialogAction)
            dialog.arguments = bundle
            return dialog
        }
    }
}
