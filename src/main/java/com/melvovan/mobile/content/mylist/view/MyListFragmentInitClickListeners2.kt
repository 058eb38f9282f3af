/*
 * Click listener that opens the folder-choice bottom sheet on the parent fragment manager, tagged
 * with the sheet's class name. It passes the selected folder's id, or null when no folder is
 * selected. It sets no listener or action on the sheet.
 */
package com.melvovan.mobile.content.mylist.view

import android.view.View
import com.melvovan.mobile.product.mylist.view.MyListFolderChooseBottomSheet
import com.melvovan.mobile.product.mylist.view.MyListFragment

internal class MyListFragmentInitClickListeners2(
    private val fragment: MyListFragment
) : View.OnClickListener {

    override fun onClick(it: View?) {
        MyListFolderChooseBottomSheet.newInstance(fragment.selectedFolder?.id)
            .show(
                fragment.parentFragmentManager,
                MyListFolderChooseBottomSheet::class.java.simpleName
            )
    }
}
