/*
 * Shows a wide two-button confirmation whose title, body and both button labels come from the
 * arguments bundle under the EXTRA_ keys. Tapping the left button reports onButton1 and tapping
 * the right one reports onButton2 to the callback that newInstance sets.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.CartUmeConfirmDialogBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class WiderConfirmDialog : WiderDialog() {

    override fun getLayout(): Int {
        return R.layout.cart_ume_confirm_dialog
    }

    lateinit var binding: CartUmeConfirmDialogBinding

    override fun bindView(view: View) {
        super.bindView(view)
        binding = CartUmeConfirmDialogBinding.bind(view)
    }

    override fun init() {
        val titleText = arguments?.getString(EXTRA_TITLE)
        val contentText = arguments?.getString(EXTRA_CONTENT)
        val cancelText = arguments?.getString(EXTRA_LEFT_BUTTON)
        val confirmText = arguments?.getString(EXTRA_RIGHT_BUTTON)

        // Only a missing title hides the view; an empty string still leaves an empty title
        // visible.
        if (titleText != null) {
            binding.tvTitle?.visibility = View.VISIBLE
            binding.tvTitle?.text = titleText
        } else {
            binding.tvTitle?.visibility = View.GONE
        }

        binding.tvContent?.apply {
            text = contentText
            // Body text is aligned to the start edge, which is the left in left-to-right layouts,
            // whatever gravity the layout gives it.
            gravity = Gravity.START
        }

        // A missing label key sets null text, which leaves the button shown with no label.
        binding.tvCancel?.text = cancelText
        binding.tvConfirm?.text = confirmText

        binding.tvCancel?.setOnClickListener {
            onDialogAction?.onButton1(this)
        }

        binding.tvConfirm?.setOnClickListener {
            onDialogAction?.onButton2(this)
        }
    }

    companion object {

        const val EXTRA_TITLE: String = "EXTRA_TITLE"
        const val EXTRA_CONTENT: String = "EXTRA_CONTENT"
        const val EXTRA_LEFT_BUTTON: String = "EXTRA_LEFT_BUTTON"
        const val EXTRA_RIGHT_BUTTON: String = "EXTRA_RIGHT_BUTTON"

        /**
         * JvmStatic lets Java callers use WiderConfirmDialog.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): WiderConfirmDialog {
            val dialog = WiderConfirmDialog()
            dialog.arguments = bundle
            dialog.setOnDialogAction(onDialogAction)
            return dialog
        }
    }
}
