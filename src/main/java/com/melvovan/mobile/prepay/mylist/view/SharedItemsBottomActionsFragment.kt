/*
 * A bottom sheet for a shared list that offers only a copy action. Tapping it opens a
 * ManageItemDrawer that shares this sheet's view model. When the user picks a folder, the ids of
 * the current favorite items are copied there and a COPY_ITEM event is logged. The sheet also
 * closes itself when the view model's closeSharedListDrawer signal fires. Each step is wrapped so
 * that exceptions go to HandleExceptionUtils under the "Checkout" tag instead of propagating.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.WishListInteractionType

open class SharedItemsBottomActionsFragment : SharedFolderBottomActionsFragment(), CheckoutComponent {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // These settings run after super.onViewCreated, so they override whatever the base
            // sheet set and leave copying as the only visible action.
            binding.run {
                tvCopyToList.visibility = View.VISIBLE
                tvEditList.visibility = View.GONE
                tvShareList.visibility = View.GONE
                tvDeleteList.visibility = View.GONE
                tvAddNewList.visibility = View.GONE

                tvCopyToList.setOnClickListener {
                    try {
                        val params =
                            bundleOf("title" to getString(R.string.ids_lbl_copy_selected_to))
                        ManageItemDrawer.newInstance(
                            params,
                            this@SharedItemsBottomActionsFragment,
                        ).apply {
                            // The drawer gets this sheet's view model, so the copy below acts on
                            // the same favoriteItems list that this sheet reads.
                            myListItemsViewModel = this@SharedItemsBottomActionsFragment.myListItemsViewModel
                            setFolderSelectListener(object : ManageItemDrawer.OnFolderSelectListener {
                                    override fun onSelectFolder(favoriteFolderId: String?) {
                                        try {
                                            myListItemsViewModel.run {
                                                // Copy only items that have an id
                                                favoriteItems.value?.data?.mapNotNull { it.id }?.let {
                                                    // favoriteFolderId may be null and is passed on as
                                                    // is. If favoriteItems has no value or no data,
                                                    // nothing is copied, but the COPY_ITEM event below
                                                    // is still logged.
                                                    copyProductsToFolder(favoriteFolderId, it)
                                                }
                                                logWishListActionEvent(
                                                    WishListInteractionType.COPY_ITEM.type,
                                                )
                                            }
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("onSelectFolder", e, "Checkout")
                                        }
                                    }
                                })
                        }.show(parentFragmentManager, "ManageItemDrawer")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "Checkout")
                    }
                }
            }

            // If closeSharedListDrawer is null, no dismissal hook is installed. The subscription
            // is tied to viewLifecycleOwner rather than the fragment.
            myListItemsViewModel.closeSharedListDrawer?.on(viewLifecycleOwner)?.plusAssign {
                try {
                    dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$1", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null instead of throwing if construction fails. The result is typed as
         * FolderBottomActionsFragment, and folderName is set before it is returned.
         */
        fun newInstance(name: String): FolderBottomActionsFragment? {
            return try {
                SharedItemsBottomActionsFragment().apply {
                    this.folderName = name
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "Checkout")
                null
            }
        }
    }
}
