/*
 * Shows a two-button confirmation dialog whose title, body and button labels all come from the
 * fragment arguments. newInstance attaches the caller's bundle and OnDialogAction. bindView
 * creates the binding that init then reads, so bindView must have assigned it before init runs.
 * The left button reports onButton1 and the right one onButton2, each passing this dialog. Every
 * method hands exceptions to HandleExceptionUtils under its own label instead of throwing them.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.DialogCommonBinding
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog

class LocationConfirmDialog : WiderDialog() {

    private lateinit var binding: DialogCommonBinding

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = DialogCommonBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "Commons")
        }
    }

    override fun init() {
        try {
            // With no arguments bundle all four values are null: the title is hidden and the other
            // views get null text, which a TextView shows as empty.
            val title = arguments?.getString(EXTRA_TITLE)
            val content = arguments?.getString(EXTRA_CONTENT)
            val left = arguments?.getString(EXTRA_LEFT_BUTTON)
            val right = arguments?.getString(EXTRA_RIGHT_BUTTON)

            // The title view is shown only when a title was supplied; an empty string still counts
            // as supplied and leaves an empty but visible title.
            if (title != null) {
                binding.tvTitle?.visibility = View.VISIBLE
                binding.tvTitle?.text = title
            } else {
                binding.tvTitle?.visibility = View.GONE
            }
            binding.tvContent?.text = content
            // The body is start-aligned here in code, while the button labels are used exactly as
            // passed.
            binding.tvContent?.gravity = Gravity.START
            binding.tvLeft?.text = left
            binding.tvRight?.text = right

            binding.tvLeft?.setOnClickListener {
                try {
                    // Inside the listener, this still refers to the dialog, so the callback
                    // receives the fragment itself; a null onDialogAction makes the tap do
                    // nothing.
                    onDialogAction?.onButton1(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$3", e, "Commons")
                }
            }
            binding.tvRight?.setOnClickListener {
                try {
                    onDialogAction?.onButton2(this)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("init\$lambda\$4", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Commons")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.dialog_common
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Commons")
            0
        }
    }

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"
        const val EXTRA_LEFT_BUTTON = "EXTRA_LEFT_BUTTON"
        const val EXTRA_RIGHT_BUTTON = "EXTRA_RIGHT_BUTTON"

        @JvmStatic
        fun newInstance(onDialogAction: OnDialogAction, bundle: Bundle): LocationConfirmDialog? {
            return try {
                val frag = LocationConfirmDialog()
                frag.arguments = bundle
                frag.onDialogAction = onDialogAction
                frag
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Commons")
                null
            }
        }
    }
}
