/*
 * Declares two dialog callbacks: one to add an item and one reporting a checked state together
 * with a list name.
 */
package com.melvovan.mobile.base.legacy.classes;

import androidx.fragment.app.DialogFragment;

public interface OnDialogCheckBoxAction {
    void handleAddNewItem(DialogFragment dialog);
    void handleCheckedChanged(DialogFragment dialog, boolean isChecked, String listName);

}
