/*
 * Dialog built on WiderDialog that shows a banner, a title and content taken from its arguments
 * bundle, with two buttons. newInstance attaches the bundle and the OnDialogAction. bindView
 * creates the view binding, which init then fills from the arguments and wires to this click
 * listener. A tap on either button is forwarded to onButton1 or onButton2 with the dialog itself.
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.view.View

import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.CommunicationChoiceDialogBinding

import kotlin.jvm.JvmStatic

class CommunicationChoiceDialog : WiderDialog(), View.OnClickListener {

    companion object {
        /**
         * Bundle keys read by init; callers put a drawable resource id and two strings under them.
         */
        const val EXTRA_BANNER_DRAWABLE = "EXTRA_BANNER_DRAWABLE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_CONTENT = "EXTRA_CONTENT"

        @JvmStatic
        fun newInstance(
            onDialogAction: OnDialogAction,
            bundle: Bundle
        ): CommunicationChoiceDialog? {
            // Returns null only if construction or setup throws, so callers must handle a null
            // dialog.
            try {
                return CommunicationChoiceDialog().apply {
                    arguments = bundle
                    setOnDialogAction(onDialogAction)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            }
            return null
        }
    }

    /**
     * Set only in bindView; any use before that throws, and the surrounding handlers catch and log
     * it.
     */
    lateinit var binding: CommunicationChoiceDialogBinding
    override fun getLayout(): Int {
        try {
            return R.layout.communication_choice_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
        }
        return 0
    }

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            binding = CommunicationChoiceDialogBinding.bind(view)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "MyAccount")
        }
    }

    override fun init() {
        try {
            val arg = arguments
            // getInt falls back to R.drawable.banner when the key is absent, so the image is set
            // whenever arguments exist; FullStory's FS wrapper applies it to the ImageView.
            arg?.getInt(EXTRA_BANNER_DRAWABLE, R.drawable.banner)?.let {
                FS.Resources_setImageResource(binding.ivBanner, it)
            }
            // A missing title or content leaves the layout's own text in place.
            arg?.getString(EXTRA_TITLE)?.let { binding.tvTitle.text = it }
            arg?.getString(EXTRA_CONTENT)?.let { binding.tvDes.text = it }
            binding.tvYes.setOnClickListener(this@CommunicationChoiceDialog)
            binding.tvMaybeLater.setOnClickListener(this@CommunicationChoiceDialog)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    override fun onClick(v: View?) {
        try {
            // Dispatch is by view id; taps from any other view are ignored, and nothing happens
            // when onDialogAction is null.
            when (v?.id) {
                binding.tvYes.id -> {
                    onDialogAction?.onButton1(this)
                }
                binding.tvMaybeLater.id -> {
                    onDialogAction?.onButton2(this)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "MyAccount")
        }
    }
}
