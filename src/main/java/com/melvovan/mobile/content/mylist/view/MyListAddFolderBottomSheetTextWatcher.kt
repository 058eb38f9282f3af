/*
 * Tells the add-folder sheet to refresh its description helper on every edit; the before and after
 * callbacks do nothing.
 */
package com.melvovan.mobile.content.mylist.view

import android.text.Editable
import android.text.TextWatcher

class MyListAddFolderBottomSheetTextWatcher(private val sheet: MyListAddFolderBottomSheet) :
    TextWatcher {

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
        // Runs once the new text is already in the field.
        sheet.refreshDescriptionHelper()
    }
}
