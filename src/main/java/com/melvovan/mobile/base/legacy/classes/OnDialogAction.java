/*
 * Declares three callbacks, one per dialog button, each given the DialogFragment that raised it.
 */
package com.melvovan.mobile.base.legacy.classes;

import androidx.fragment.app.DialogFragment;

public interface OnDialogAction {
    void onButton1(DialogFragment dialog);
    void onButton2(DialogFragment dialog);
    void onButton3(DialogFragment dialog);
}
