/*
 * Shows the deals_popup_dialog layout in a WiderDialog and routes its three buttons. newInstance
 * supplies the bundle, the action listener and the callback; switchTabCallBack lives only in a
 * field, not in the arguments bundle.
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.myaccount.R

/**
 * Rewards deals popup (the DealsPopup travels in the arguments under "EXTRA_DEALS"). Yes hands
 * over to onButton1 of the action, maybe later to onButton2; every button closes the popup, and
 * leaving without the deal (maybe later or close) runs switchTabCallBack.
 */
class DealsPopupDialog : WiderDialog(), View.OnClickListener {
    private var switchTabCallBack: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            dialogFragmentActionListener: OnDialogAction,
            bundle: Bundle,
            switchTabCallBack: (() -> Unit)?
        ): DealsPopupDialog = DealsPopupDialog().apply {
            arguments = bundle
            onDialogAction = dialogFragmentActionListener
            this.switchTabCallBack = switchTabCallBack
        }
    }

    override fun init() {
    }

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            // The ?. calls let the layout lack any of the three views; a missing one simply gets
            // no listener.
            view.findViewById<View>(R.id.tv_yes)?.setOnClickListener(this)
            view.findViewById<View>(R.id.tv_maybe_later)?.setOnClickListener(this)
            view.findViewById<View>(R.id.iv_close_popup)?.setOnClickListener(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "MyAccount")
        }
    }

    override fun getLayout(): Int = R.layout.deals_popup_dialog

    override fun onClick(v: View?) {
        try {
            // Dismissing before dispatch closes the popup even if the listener or callback throws.
            // dismissAllowingStateLoss also avoids the exception a plain dismiss raises once state
            // has been saved.
            dismissAllowingStateLoss()
            // Any click other than tv_yes or tv_maybe_later, including the close icon, falls to
            // the else branch and only runs the callback.
            when (v?.id) {
                R.id.tv_yes -> onDialogAction?.onButton1(this)
                R.id.tv_maybe_later -> {
                    onDialogAction?.onButton2(this)
                    switchTabCallBack?.invoke()
                }
                else -> switchTabCallBack?.invoke()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "MyAccount")
        }
    }
}
