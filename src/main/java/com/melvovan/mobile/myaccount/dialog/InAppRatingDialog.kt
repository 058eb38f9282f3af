/*
 * Shows a rating prompt in one of two wordings, chosen by the integer "type" argument, with a star
 * banner and three buttons whose clicks go to the OnDialogAction callback as onButton1, onButton2
 * and onButton3. Factory.newInstance stores the callback and packs the type into the arguments.
 * bindView keeps the view binding that init later fills, so init depends on bindView having run
 * first. None of the listeners dismiss the dialog themselves, which leaves closing to the
 * callback. Each step logs its errors through HandleExceptionUtils and swallows them.
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.InAppRatingDialogBinding

class InAppRatingDialog : WiderDialog() {

    /**
     * Set in bindView. If binding failed, every access in init throws and is only logged.
     */
    lateinit var binding: InAppRatingDialogBinding

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = InAppRatingDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "MyAccount")
        }
    }
    override fun getLayout(): Int {
        try {
            return R.layout.in_app_rating_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
        }
        // Fallback layout id, returned only when the return above throws.
        return 0
    }

    override fun init() {
        try {
            // A missing arguments bundle yields null and a missing key yields 0. Both fall to the
            // else branch, as does any type other than 1, such as 2.
            arguments?.getInt(TYPE).apply {
                // Type 1 asks whether the user enjoys the app; anything else asks for a rating
                when (this) {
                    1 -> {
                        binding.tvContent.text = getString(R.string.ids_app_txt_enjoyapp_title)
                        binding.tvRate.text = getString(R.string.ids_app_btn_yes_rate)
                        binding.tvLeaveAMessage.text = getString(R.string.ids_app_btn_no_feedback)
                    }
                    else -> {
                        binding.tvContent.text = getString(R.string.ids_app_txt_body_rate_a)
                        binding.tvRate.text = getString(R.string.ids_app_btn_rate)
                        binding.tvLeaveAMessage.text = getString(R.string.ids_app_btn_send_feedback)
                    }
                }
            }
            // Right-to-left layouts get a separate star drawable loaded through the image loader,
            // skipped when there is no context; other layouts set the vector drawable directly.
            if (NonBusinessUtils.isRTL(context)) {
                context?.let { context ->
                    ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                        context,
                        R.drawable.drawable_stars_r2l,
                        binding.ivBanner
                    )
                }
            } else {
                binding.ivBanner.setImageResource(R.drawable.vector_drawable_stars)
            }

            // Each listener only forwards this dialog to the callback. With no callback set, a
            // click does nothing and the dialog stays open.
            binding.tvRate.setOnClickListener {
                try {
                    onDialogAction?.onButton1(this@InAppRatingDialog)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "MyAccount")
                }
            }

            binding.tvLeaveAMessage.setOnClickListener {
                try {
                    onDialogAction?.onButton2(this@InAppRatingDialog)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$2", e, "MyAccount")
                }
            }

            binding.tvCancel.setOnClickListener {
                try {
                    onDialogAction?.onButton3(this@InAppRatingDialog)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$3", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    companion object Factory {
        const val TYPE = "type"
        /**
         * Returns the dialog typed as the base class, or null if construction fails.
         */
        fun newInstance(dialogAction: OnDialogAction, type: Int): CustomDialogFragment2? = try {
            InAppRatingDialog().apply {
                onDialogAction = dialogAction
                arguments = Bundle().apply {
                    putInt(TYPE, type)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }

}
