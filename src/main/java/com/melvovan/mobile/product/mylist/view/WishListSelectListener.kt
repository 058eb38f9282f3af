/*
 * Keeps MyListFolderChooseBottomSheet's Done button in step with its adapter's current selection.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.mylist.adapter.MyListFolderChooseAdapter

class WishListSelectListener internal constructor(
    private val sheet: MyListFolderChooseBottomSheet
) : MyListFolderChooseAdapter.OnItemSelectListener {

    // "Done" is only enabled while a folder is selected
    override fun onItemSelectChanged(checkedPosition: Int) {
        try {
            // Ignores checkedPosition and asks the adapter instead. A null binding skips the
            // update, and an exception leaves the button as it was.
            sheet.binding?.done?.isEnabled = sheet.myListFolderAdapter.getSelectedItem() != null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemSelectChanged", e)
        }
    }
}
