package com.melvovan.mobile.postpay.regional

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * Dialog callback for the error dialog. Only button3 has behavior:
 * it finishes the host activity. Buttons 1 and 2 do nothing.
 */
internal class ErrorDialogAction(
    private val fragment: RegionalFragment
) : OnDialogAction {
    /**
     * Buttons 1 and 2 are deliberate no-ops, so only button 3 closes the screen.
     */
    override fun onButton1(dialogFragment: DialogFragment?) = Unit
    override fun onButton2(dialogFragment: DialogFragment?) = Unit
    override fun onButton3(dialogFragment: DialogFragment?) {
        // A null activity means the fragment is detached; the call then does nothing instead of
        // throwing.
        fragment.getActivity()?.let { it.finish() }
    }
}
