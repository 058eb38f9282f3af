/*
 * Callback through which the host activity receives NumberPickerDialogFragment's chosen number.
 */
package com.melvovan.dialog;

public interface OnSetInterface {
    void onSet(int value);
}
