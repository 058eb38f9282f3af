package com.melvovan.mobile.content.mylist.view

import com.melvovan.mobile.content.mylist.adapter.MyListFolderChooseAdapter

class MyListFolderChooseBottomSheet {
    private inner class WishListItemSelectListener : MyListFolderChooseAdapter.OnItemSelectListener {
        override fun onItemSelectChanged(checkedPosition: Int) {
            // Done is enabled only while the adapter holds a selection, whatever position was
            // checked; skipped when the binding is null.
            binding?.done?.isEnabled = myListFolderAdapter.selectedItem != null
        }
    }
}
