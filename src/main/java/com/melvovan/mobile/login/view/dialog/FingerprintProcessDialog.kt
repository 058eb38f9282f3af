/*
 * Shows fingerprint-verification progress in one of five states picked by setType, and dismisses
 * itself shortly after the success state is shown. The requested type is always saved in
 * currentType but is drawn only when the binding exists and the fragment is added. init replays
 * setType(currentType), so a type set before the view exists is applied once it is built. Yes and
 * Cancel taps go to the OnDialogAction as onButton1 and onButton2. The delayed dismiss is posted
 * on the root view, and onDestroyView removes it before the binding is cleared.
 */
package com.melvovan.mobile.login.view.dialog

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.login.R
import com.melvovan.mobile.login.databinding.FingerprintProcessDialogBinding

class FingerprintProcessDialog : WiderDialog() {
    /**
     * Nullable so onDestroyView can drop the views. Every use is null-checked, so calls after
     * destroy only update currentType.
     */
    var binding: FingerprintProcessDialogBinding? = null
    /**
     * The default 0 equals TYPE_INIT, so a dialog shown without setType opens in the verifying
     * state.
     */
    var currentType: Int = 0
    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = FingerprintProcessDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Login")
        }
    }

    override fun onDestroyView() {
        try {
            // This must run before binding is nulled, because the root view is what holds the
            // pending dismiss.
            binding?.root?.removeCallbacks(dismissRunnable)
            binding = null
            super.onDestroyView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "Login")
        }
    }

    /**
     * The isAdded check skips dismissing a fragment that is already removed.
     * dismissAllowingStateLoss lets the dismiss run even after state has been saved.
     */
    private val dismissRunnable = Runnable {
        try {
            if (this@FingerprintProcessDialog.isAdded) {
                this@FingerprintProcessDialog.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissRunnable\$lambda\$0", e, "Login")
        }
    }

    override fun init() {
        try {
            // Example: calling setType(TYPE_SUCCESS) before the view exists only stores 4, and
            // this call then draws it and starts the dismiss timer.
            setType(currentType)
            binding?.tvYes?.setOnClickListener {
                try {
                    onDialogAction?.onButton1(this@FingerprintProcessDialog)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$0", e, "Login")
                }
            }
            binding?.tvCancel?.setOnClickListener {
                try {
                    onDialogAction?.onButton2(this@FingerprintProcessDialog)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$1", e, "Login")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Login")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.fingerprint_process_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Login")
        }
        return 0
    }

    fun setType(type: Int) {
        try {
            currentType = type
            // The local val shadows the nullable property with a non-null copy for the branches
            // below.
            val binding = binding ?: return
            if (!isAdded) return
            // A value outside 0 to 4 matches no branch, so the views stay as they were while
            // currentType keeps the new value.
            when (type) {
                // These two types draw the same screen: the verifying image, the description, and
                // Cancel only, with no title and no Yes button.
                TYPE_INIT, TYPE_VERIFY_AGAIN -> {
                    binding.ivBanner.setImageResource(R.drawable.fingerprint_verifying)
                    binding.tvTitle.visibility = View.GONE

                    binding.tvDes.visibility = View.VISIBLE
                    binding.tvDes.text =
                        binding.tvDes.context.getString(R.string.ids_app_verify_fingerprint)

                    binding.tvYes.visibility = View.GONE

                    binding.tvCancel.visibility = View.VISIBLE
                    binding.tvCancel.text = binding.tvCancel.context.getString(R.string.ids_btn_cancel)
                }
                // This is the only state that shows all four views, with Yes labelled for trying
                // the fingerprint again.
                TYPE_TRY_AGAIN -> {
                    binding.ivBanner.setImageResource(R.drawable.fingerprint_verifying)
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = binding.tvTitle.context.getString(R.string.ids_lbl_fingerprint)

                    binding.tvDes.visibility = View.VISIBLE
                    binding.tvDes.text = binding.tvDes.context.getString(R.string.ids_msg_try_again_a)

                    binding.tvYes.visibility = View.VISIBLE
                    binding.tvYes.text =
                        binding.tvYes.context.getString(R.string.ids_app_tryagain_fingerprint)

                    binding.tvCancel.visibility = View.VISIBLE
                    binding.tvCancel.text =binding.tvCancel.context.getString(R.string.ids_btn_cancel)
                }
                // Shows the not-recognized image and title, with Cancel as the only button.
                TYPE_NOT_RECOGNIZED -> {
                    binding.ivBanner.setImageResource(R.drawable.fingerprint_not_recognized)
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = binding.tvTitle.context.getString(R.string.ids_app_fingerprint_not_recog)

                    binding.tvDes.visibility = View.GONE

                    binding.tvYes.visibility = View.GONE

                    binding.tvCancel.visibility = View.VISIBLE
                    binding.tvCancel.text = binding.tvCancel.context.getString(R.string.ids_btn_cancel)
                }
                // Both buttons are hidden, so the dialog closes only through the delayed dismiss
                // below.
                TYPE_SUCCESS -> {
                    binding.ivBanner.setImageResource(R.drawable.lined_check_c)
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = binding.tvTitle.context.getString(R.string.ids_lbl_fingerprint)

                    binding.tvDes.visibility = View.GONE

                    binding.tvYes.visibility = View.GONE

                    binding.tvCancel.visibility = View.GONE
                    // Removing before posting means repeated success calls restart a single 1000
                    // ms timer instead of stacking dismisses.
                    binding.root.removeCallbacks(dismissRunnable)
                    binding.root.postDelayed(dismissRunnable, TIME_DELAY_DISMISS)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setType", e, "Login")
        }
    }

    companion object {
        const val TYPE_INIT = 0
        const val TYPE_TRY_AGAIN = 1
        const val TYPE_VERIFY_AGAIN = 2
        const val TYPE_NOT_RECOGNIZED = 3
        const val TYPE_SUCCESS = 4
        /**
         * The delay is in milliseconds, as postDelayed expects.
         */
        private const val TIME_DELAY_DISMISS = 1000L

        @JvmStatic
        fun newInstance(bundle: Bundle, onDialogAction: OnDialogAction): FingerprintProcessDialog? {
            try {
                val frag = FingerprintProcessDialog()
                frag.arguments = bundle
                frag.onDialogAction = onDialogAction
                return frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Login")
            }
            return null
        }
    }
}
