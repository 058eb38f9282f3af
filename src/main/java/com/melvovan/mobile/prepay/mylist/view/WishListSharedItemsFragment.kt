/*
 * Shows a wish list shared through a link, taking product codes from the "pcodes" query parameter
 * of the stored uri and passing them to SharedItemsViewModel, which fetches the products. The
 * fragment reuses the parent WishListSharedFragment layout but hides its selection, search and
 * filter controls. It also replaces the folder loading, header and page menu with shared-list
 * versions. Every override catches exceptions and reports them through HandleExceptionUtils under
 * "Checkout" instead of letting them propagate. Instances come from newInstance, which sets
 * arguments and uri before the fragment is shown.
 */
package com.melvovan.mobile.prepay.mylist.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.logWishListActionEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.viewmodel.SharedItemsViewModel
import org.koin.android.viewmodel.ext.android.viewModel

open class WishListSharedItemsFragment : WishListSharedFragment(), CheckoutComponent {
    override val myListItemsViewModel: SharedItemsViewModel by viewModel()

    override fun initFolder() {
        try {
            uri?.let {
                // The parameter must be present and non-blank; a link without it makes no product
                // request.
                if (it.queryParameterNames.contains("pcodes") && it.getQueryParameter(
                        "pcodes"
                    ).isNotNullOrBlank()
                ) {
                    // For example "A_B_C" becomes ["A", "B", "C"]; doubled underscores give empty
                    // codes that are passed on unchanged.
                    val pcodes = it.getQueryParameter("pcodes")?.split('_')
                    if (pcodes != null) {
                        myListItemsViewModel.partNumbers = pcodes
                        myListItemsViewModel.getProductItems()
                    }
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("initFolder", exception, "Checkout")
        }
    }

    override fun onPageOpened() {
        try {
            logWishListActionEvent(
                WishListInteractionType.OPEN.type,
                LocationDetail.WISHLIST_SELECTED_ITEMS.source,
                true
            )
            logWishListActionEventOnNewRelic(
                WishListInteractionType.OPEN.type,
                LocationDetail.WISHLIST_SELECTED_ITEMS.source
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onPageOpened", exception, "Checkout")
        }
    }

    override fun pageLevelMoreClick() {
        try {
            // The item list is read when the menu is clicked, not when the listener is set, so the
            // drawer gets the ids loaded at that moment. Items without an id are dropped, and
            // missing data gives an empty list.
            binding.ivDotsMenu.setOnClickListener {
                try {
                    // getString and parentFragmentManager need an attached fragment, so clicks
                    // that arrive after detaching do nothing.
                    if (isAdded) {
                        val items =
                            myListItemsViewModel.favoriteItems.value?.data?.mapNotNull { item -> item.id } ?: emptyList()
                        SharedItemsBottomActionsDrawer.newInstance(getString(R.string.ids_mess_shared_list), items)
                            .setListActionSelectListener(this)
                            .show(parentFragmentManager, "SharedItemsBottomActionsDrawer")
                    }
                } catch (exception: Exception) {
                    HandleExceptionUtils.handleException("pageLevelMoreClick\$lambda\$0", exception, "Checkout")
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("pageLevelMoreClick", exception, "Checkout")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Of the header and filter views toggled here, only the underline stays visible for a
            // shared list.
            binding.clSelectMode.isVisible = false
            binding.searchFilterWrap.isVisible = false
            binding.ivModeController.isVisible = false
            binding.viewSplitSelectMode.isVisible = false
            binding.vUnderline.isVisible = true
            binding.filterPanel.isVisible = false
            binding.separator.isVisible = false
            binding.vUnderlineHeader.isVisible = false
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", exception, "Checkout")
        }
    }

    /**
     * Left empty so the parent's own loading does not run; items arrive only through the uri path
     * in initFolder.
     */
    override fun loadData() {

    }

    override fun onGotItems(items: List<MyListItem>?) {
        try {
            super.onGotItems(items)
            items?.let { list ->
                selectedFolder?.itemsCount = list.size
                binding.vSelectedFolder.findViewById<TextView>(R.id.tvCount).text = "(${list.size})"
                binding.vSelectedFolder.findViewById<TextView>(R.id.tvName).text =
                    getString(R.string.ids_mess_shared_list)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onGotItems", exception, "Checkout")
        }
    }

    override fun addMyListToCart() {
        try {
            // folderId is taken from the parent fragment as it stands.
            myListItemsViewModel.addFilterToList(folderId)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("addMyListToCart", exception, "Checkout")
        }
    }

    companion object {
        fun newInstance(
            args: Bundle?,
            uri: Uri?
        ): WishListSharedItemsFragment? {
            try {
                return WishListSharedItemsFragment().apply {
                    this.arguments = args
                    this.uri = uri
                }
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("newInstance", exception, "Checkout")
            }
            // Reached only when construction or setup threw, after the exception has been
            // reported.
            return null
        }
    }
}
