/*
 * Displays a short tip as a cancelable dialog with white text on a gray rounded panel, a button
 * whose label is not forced to capitals, and no dimming behind it. Callers set the text with
 * setTipContent before the view is created, because onViewCreated copies it into the message only
 * once; the default is an empty string. init replaces any externally set callback with one that
 * only dismisses on onButton1, and onStart clears the dim each time the dialog starts.
 */
package com.melvovan.mobile.commons.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

class ToolTipDialogFragment : CustomDialogFragment2() {

    private var tipContent = ""

    companion object {
        fun newInstance(): ToolTipDialogFragment {
            return ToolTipDialogFragment()
        }
    }

    override fun init() {
        // With no host activity, neither the button label nor the dismiss callback is set.
        val activity = activity ?: return
        super.setButton0(activity.getString(R.string.ids_btn_okay))
        initActions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        mDialogContentView?.setBackgroundResource(R.drawable.background_gray_corners_4)
        // Colors are resolved through the inflated view's context; if the view or its context is
        // null, the default styling is kept.
        view?.context?.let {
            mButton0?.setAllCaps(false)
            mButton0?.setTextColor(ContextCompat.getColor(it, R.color.white))
            mMessageTextView?.setTextColor(ContextCompat.getColor(it, R.color.white))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMessage(tipContent)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onStart() {
        super.onStart()
        setBackgroundTransparent()
    }

    /**
     * 设置背景透明
     */
    private fun setBackgroundTransparent() {
        val dialog = dialog
        val window = dialog?.window
        val params: WindowManager.LayoutParams? =
            if (dialog != null && window != null) window.attributes else null
        params?.dimAmount = 0f // 背景透明度,0~1,值越大蒙板颜色越暗
        // Plain assignment leaves FLAG_DIM_BEHIND as the only window flag, and with dimAmount 0
        // the dim layer is fully clear.
        params?.flags =
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        this.dialog?.window?.attributes = params
    }


    private fun initActions() {
        onDialogAction = object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                dismissAllowingStateLoss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {

            }

            override fun onButton3(dialogFragment: DialogFragment) {

            }

        }
    }

    fun setTipContent(content: String) {
        tipContent = content
    }
}
