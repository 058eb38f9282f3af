/*
 * Offers a yes or maybe-later choice and forwards the choice to the OnDialogAction callback.
 * bindView looks up the two buttons by id and registers the dialog itself as their click listener,
 * so onClick dispatches on the clicked view's id. init has nothing to do because no content
 * depends on the arguments. newInstance stores the bundle and callback.
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.myaccount.R

class NativeRewardsChoiceDialog : WiderDialog(),View.OnClickListener {
    /**
     * Kept only as references, since onClick works from view ids rather than from these fields.
     */
    private lateinit var yesBtn: TextView
    private lateinit var  notNowBtn:TextView

    companion object {
        @JvmStatic
        fun newInstance(dialogAction: OnDialogAction, bundle: Bundle): NativeRewardsChoiceDialog? = try {
            NativeRewardsChoiceDialog().apply {
                arguments = bundle
                onDialogAction = dialogAction
            }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }

    /**
     * Left empty because all setup happens in bindView.
     */
    override fun init() {
    }



    override fun bindView(view: View) {
        try {
            super.bindView(view)
            yesBtn = view.findViewById<TextView>(R.id.tv_yes).apply {
                setOnClickListener(this@NativeRewardsChoiceDialog)
            }
            notNowBtn = view.findViewById<TextView>(R.id.tv_maybe_later).apply {
                setOnClickListener(this@NativeRewardsChoiceDialog)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindView", e, "MyAccount")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.dialog_native_rewards_choice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "MyAccount")
        }
        return  0
    }

    /**
     * tv_yes goes to onButton1 and tv_maybe_later to onButton2, and neither dismisses the dialog.
     * A null view or any other id falls to the else branch, which closes it.
     */
    override fun onClick(v: View?) {
        try {
            when (v?.id) {
                R.id.tv_yes -> {
                    onDialogAction?.onButton1(this)
                }
                R.id.tv_maybe_later -> {
                    onDialogAction?.onButton2(this)
                }

                else -> {
                    dismiss()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "MyAccount")
        }
    }
}
