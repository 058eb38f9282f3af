/*
 * Row holder for the Home wish list info screen. It differs from WishListInfoViewHolder only by
 * building each row's product list with ProductListAdapterHome, and all other behaviour is
 * inherited.
 */
package com.melvovan.mobile.prepay.homerefactor

import com.melvovan.mobile.prepay.databinding.ItemWishListInfoBinding
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.wishlist.ProductListAdapter
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewHolder
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewModel
import com.melvovan.mobile.prepay.wishlist.WishListProduct

class WishListInfoViewHolderHome(
    viewBinding: ItemWishListInfoBinding,
    myListItemsViewModel: MyListItemsViewModel,
    viewModel: WishListInfoViewModel
) : WishListInfoViewHolder(viewBinding, myListItemsViewModel, viewModel) {
    override fun createProductListAdapter(
        products: List<WishListProduct>,
        showSeeAll: Boolean,
        folder: Folder,
        myListItemsViewModel: MyListItemsViewModel,
        wishlistInfoViewModel: WishListInfoViewModel
    ): ProductListAdapter {
        // Every input, including showSeeAll and the folder, is forwarded unchanged by name to the
        // Home product adapter.
        return ProductListAdapterHome(
            products = products,
            showSeeAll = showSeeAll,
            folder = folder,
            myListItemsViewModel = myListItemsViewModel,
            wishlistInfoViewModel = wishlistInfoViewModel
        )
    }
}
