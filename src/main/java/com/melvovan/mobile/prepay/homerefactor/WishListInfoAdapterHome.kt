/*
 * Routes two user actions, opening a list and searching, through the host context when it is a
 * MelvoVanNavigation, and builds each row as a WishListInfoViewHolderHome. All constructor
 * arguments go straight to WishListInfoAdapter, so the only changes are the navigation targets and
 * the row type.
 */
package com.melvovan.mobile.prepay.homerefactor

import android.content.Context
import android.os.Bundle
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.mobile.prepay.databinding.ItemWishListInfoBinding
import com.melvovan.mobile.prepay.mylist.LocationDetail
import com.melvovan.mobile.prepay.mylist.logWishListActionEvent
import com.melvovan.mobile.prepay.mylist.logWishListActionEventOnNewRelic
import com.melvovan.mobile.prepay.mylist.WishListInteractionType
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.wishlist.ListInfo
import com.melvovan.mobile.prepay.wishlist.WishListInfoAdapter
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewHolder
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewModel

/**
 * Variant of the wish list info adapter whose navigation goes through the host's MelvoVanNavigation
 * and whose rows use the Home view holder.
 */
class WishListInfoAdapterHome(
    context: Context,
    lists: List<ListInfo>,
    viewModel: WishListInfoViewModel,
    myListActionsViewModel: MyListActionsViewModel,
    myListItemsViewModel: MyListItemsViewModel,
    wishlistInfoViewModel: WishListInfoViewModel,
) : WishListInfoAdapter(
    context, lists, viewModel, myListActionsViewModel, myListItemsViewModel, wishlistInfoViewModel
) {
    override fun goToMyList(folder: Folder) {
        // This is a safe cast, so when the context is not a MelvoVanNavigation the tap is silently
        // ignored.
        val melvoVanNavigation = context as? MelvoVanNavigation
        // Both the folder's id and its item count go into the MyList destination.
        melvoVanNavigation?.navigate(CartDestination.MyList(folder.id, folder.itemsCount).getDest())
    }

    override fun createWishListInfoViewHolder(
        viewBinding: ItemWishListInfoBinding,
        myListItemsViewModel: MyListItemsViewModel,
        viewModel: WishListInfoViewModel
    ): WishListInfoViewHolder {
        // Rows built here use the Home view holder, which in turn gives each row's product list
        // the Home product adapter.
        return WishListInfoViewHolderHome(
            viewBinding = viewBinding,
            myListItemsViewModel = myListItemsViewModel,
            viewModel = viewModel
        )
    }

    override fun search(keyword: String) {
        // Both events are logged before the context check, so a search is recorded even when no
        // navigation follows.
        logWishListActionEvent(WishListInteractionType.SEARCH.type, LocationDetail.WISHLIST_LANDING.source)
        logWishListActionEventOnNewRelic(WishListInteractionType.SEARCH.type, LocationDetail.WISHLIST_LANDING.source)
        val melvoVanNavigation = context as? MelvoVanNavigation
        if (melvoVanNavigation != null) {
            val bundle = Bundle()
            // The keyword is passed as typed under the "keyword" key, and an empty string is not
            // filtered out.
            bundle.putString("keyword", keyword)
            melvoVanNavigation.navigate(CartDestination.GlobalSearchResult(bundle).getDest())
        }
    }
}
