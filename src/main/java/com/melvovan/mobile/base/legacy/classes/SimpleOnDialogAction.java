/*
 * Implements all three dialog buttons as no-ops, so subclasses override only the buttons they
 * handle.
 */
package com.melvovan.mobile.base.legacy.classes;

import androidx.fragment.app.DialogFragment;

public class SimpleOnDialogAction implements OnDialogAction{

    @Override
    public void onButton1(DialogFragment dialog) {}

    @Override
    public void onButton2(DialogFragment dialog) {}

    @Override
    public void onButton3(DialogFragment dialog) {}
}
