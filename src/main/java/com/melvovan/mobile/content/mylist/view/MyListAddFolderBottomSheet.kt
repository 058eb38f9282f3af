/*
 * Shows a bottom sheet dialog that gets its MyListActionsViewModel through Koin's sharedViewModel,
 * scoped to the activity, so other fragments of that activity that ask for the same view model get
 * the same instance.
 */
package com.melvovan.mobile.content.mylist.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel
import org.koin.android.viewmodel.ext.android.sharedViewModel

class MyListAddFolderBottomSheet : BottomSheetDialogFragment() {

    // Shared with the hosting activity
    private val myListActionsViewModel: MyListActionsViewModel by sharedViewModel()

    companion object {
        fun newInstance(folder: Folder): MyListAddFolderBottomSheet = TODO()
    }
}
