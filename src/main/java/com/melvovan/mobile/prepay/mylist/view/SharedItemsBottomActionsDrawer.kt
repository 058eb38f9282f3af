/*
 * Bottom action drawer for shared items that swaps in a SharedItemsViewModel and sends the copy
 * action to ManageItemDrawer with no sign-in check. The factory sets only the name and the item
 * ids. The base onViewCreated runs first, and then the copy click handler is replaced.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.view.View
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.viewmodel.SharedItemsViewModel
import org.koin.android.viewmodel.ext.android.viewModel

open class SharedItemsBottomActionsDrawer : SharedItemsBottomActionsFragment(), CheckoutComponent {
    /**
     * Overriding the property means any inherited use of myListItemsViewModel, and the drawer
     * below, get a SharedItemsViewModel.
     */
    override val myListItemsViewModel by viewModel<SharedItemsViewModel>()

    companion object {
        @Throws(Exception::class)
        fun newInstance(
            name:String,
            favItems:List<Int>
        ): FolderBottomActionsFragment {
            // Only the name and favItems are set, so every other flag keeps its default.
            val fragment = SharedItemsBottomActionsDrawer()
            fragment.folderName = name
            fragment.favItems = favItems
            return fragment
        }
    }
    @Throws(Exception::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This replaces any click listener that super.onViewCreated set on tvCopyToList. No
        // folderId is put into the args here.
        binding.tvCopyToList.setOnClickListener {
            val args = Bundle()
            args.putString("title", getString(R.string.ids_title_copy_to_my_lists))
            val fragmentItemDrawer = ManageItemDrawer.newInstance(args, this)
            fragmentItemDrawer.myListItemsViewModel = myListItemsViewModel
            fragmentItemDrawer.setFolderSelectListener(object :
                ManageItemDrawer.OnFolderSelectListener {
                override fun onSelectFolder(favoriteFolderId: String?) {
                    // Only a null favItems is skipped, so an empty list is still passed to
                    // copyProductsToFolder. The event is logged either way.
                    favItems?.let { items ->
                        fragmentItemDrawer.myListItemsViewModel.copyProductsToFolder(
                            favoriteFolderId,
                            items
                        )
                    }
                    logWishListActionEvent(interactionType = WishListInteractionType.COPY_ITEM.type)

                }
            })
            // show commits a normal transaction, which does not allow state loss.
            fragmentItemDrawer.show(parentFragmentManager, "ManageItemDrawer")
        }
    }
}
