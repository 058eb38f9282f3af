/*
 * Top-level helpers that show the title and message in a StoreCreditPopupMsgDialog, plus one
 * function that quotes known unquoted style attributes in credit-tips HTML. The two show functions
 * build the same arguments and the same callback, whose only action is dismissing on button 3.
 * showTooltip hands the dialog to DialogUtil.showForceDialog. showStoreCreditToolTip adds it with
 * its own fragment transaction and skips finishing activities. Both do nothing unless the context
 * is a FragmentActivity.
 */
package com.melvovan.mobile.myaccount.account

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.DialogUtil

@HandleException(module = HandleException.Module.MyAccount)
fun showTooltip(context: Context?, title: String?, message: String?) {
    val args = Bundle()
    args.putString("message", message)
    // These are the keys the dialog's init reads. "neverShowAgain" is left unset, so that link
    // stays hidden.
    args.putString("messageTitle", title)
    (context as? FragmentActivity)?.let {
        // A null context or one that is not a FragmentActivity makes the cast return null, so no
        // dialog is shown.
        DialogUtil.showForceDialog(
            it, StoreCreditPopupMsgDialog.newInstance(
                object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                    }

                    // Dismiss is the only handled action; the other two callbacks are left empty.
                    override fun onButton3(dialogFragment: DialogFragment) {
                        dialogFragment.dismiss()
                    }
                }, args
            )
        )
    }
}

@HandleException(module = HandleException.Module.MyAccount, excludeRethrow = true)
fun showStoreCreditToolTip(context: Context?, title: String?, message: String?) {
    val args = Bundle()
    args.putString("message", message)
    args.putString("messageTitle", title)
    (context as? FragmentActivity)?.let {
        val fragmentManager = it.supportFragmentManager
        // No dialog is added while the activity is finishing.
        if (!it.isFinishing) {
            try {
                // Added with a null tag. commitAllowingStateLoss does not throw when the
                // activity's state is already saved, as commit would, but the addition may be lost
                // if that state is later restored.
                fragmentManager.beginTransaction().add(
                    StoreCreditPopupMsgDialog.newInstance(
                        object : OnDialogAction {
                            override fun onButton1(dialogFragment: DialogFragment) {
                            }

                            override fun onButton2(dialogFragment: DialogFragment) {
                            }

                            override fun onButton3(dialogFragment: DialogFragment) {
                                dialogFragment.dismiss()
                            }
                        }, args
                    ),
                    null
                ).commitAllowingStateLoss()
            } catch (e: Exception) {
                // Any exception from building or committing the transaction is printed and
                // swallowed, so the caller gets no error.
                e.printStackTrace()
            }
        }
    }
}

/**
 * Puts quotes around the unquoted style attributes of the known credit tips tags.
 */
@HandleException(module = HandleException.Module.MyAccount)
fun getHtmlCreditTipsByHardCode(creditTips: String): String {
    // Matching uses exact strings, so only these three tags, spelled exactly as written, get
    // quotes. For example, <p style=line-height: 18px; font-size: 12px;> becomes <p
    // style="line-height: 18px; font-size: 12px;">, and any other markup passes through unchanged.
    return creditTips.replace("<div style=line-height: 24px; font-size: 16px;>", "<div style=\"line-height: 24px; font-size: 16px;\">")
        .replace("<ul style=list-style: disc; line-height: 24px; font-size: 16px;>", "<ul style=\"list-style: disc; line-height: 24px; font-size: 16px;\">")
        .replace("<p style=line-height: 18px; font-size: 12px;>", "<p style=\"line-height: 18px; font-size: 12px;\">")
}
