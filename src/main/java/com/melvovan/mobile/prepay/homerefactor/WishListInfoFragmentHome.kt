/*
 * Wish list info screen for the Home flow. Its title comes from app resources, and
 * WishListInfoAdapterHome is supplied as its adapter. Opening a chosen list pops the current
 * screen first and then navigates.
 */
package com.melvovan.mobile.prepay.homerefactor

import android.content.Context
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.bizcommon.MelvoVanNavigation
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.wishlist.ListInfo
import com.melvovan.mobile.prepay.wishlist.WishListInfoAdapter
import com.melvovan.mobile.prepay.wishlist.WishListInfoFragment
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewModel
import org.koin.core.context.GlobalContext

internal class WishListInfoFragmentHome : WishListInfoFragment() {
    /**
     * This is resolved once, on first read, from the Koin root scope. Koin must be started with
     * MelvoVanApplication registered by then, or get throws.
     */
    override val pageTitle: String by lazy {
        GlobalContext.get().scopeRegistry.rootScope.get<MelvoVanApplication>().getString(R.string.ids_lbl_my_lists)
    }

    override fun goToMyList(it: Folder) {
        // Leave the current screen before opening the selected list
        val melvoVanNavigation = context as? MelvoVanNavigation
        melvoVanNavigation?.popBackStack()
        // The context is cast again after the pop. If it is null or not a MelvoVanNavigation at
        // that point, no list is opened.
        val melvoVanNavigation2 = context as? MelvoVanNavigation
        melvoVanNavigation2?.navigate(CartDestination.MyList(it.id, it.itemsCount).getDest())
    }

    override fun createAdapter(
        context: Context,
        lists: List<ListInfo>,
        viewModel: WishListInfoViewModel,
        myListActionsViewModel: MyListActionsViewModel,
        myListItemsViewModel: MyListItemsViewModel,
        wishlistInfoViewModel: WishListInfoViewModel
    ): WishListInfoAdapter {
        // Arguments are passed through positionally in the constructor's own order.
        return WishListInfoAdapterHome(
            context,
            lists,
            viewModel,
            myListActionsViewModel,
            myListItemsViewModel,
            wishlistInfoViewModel
        )
    }
}
