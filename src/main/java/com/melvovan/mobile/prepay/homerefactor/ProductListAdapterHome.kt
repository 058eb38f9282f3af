/*
 * Subclasses the wishlist product adapter and overrides its two view holder factories, so See All
 * rows and product rows use the Home holder subclasses. SeeAllViewHolderHome, for example, opens
 * CartDestination.MyList for its folder when clicked.
 */
package com.melvovan.mobile.prepay.homerefactor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.databinding.ItemWishListProductBinding
import com.melvovan.mobile.prepay.databinding.ItemWishListSeeAllBinding
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.wishlist.ProductListAdapter
import com.melvovan.mobile.prepay.wishlist.SeeAllViewHolder
import com.melvovan.mobile.prepay.wishlist.WishListInfoViewModel
import com.melvovan.mobile.prepay.wishlist.WishListProduct
import com.melvovan.mobile.prepay.wishlist.WishListProductViewHolder

class ProductListAdapterHome(
    products: List<WishListProduct>,
    showSeeAll: Boolean = false,
    folder: Folder,
    myListItemsViewModel: MyListItemsViewModel,
    wishlistInfoViewModel: WishListInfoViewModel
): ProductListAdapter(products, showSeeAll, folder, myListItemsViewModel, wishlistInfoViewModel) {

    override fun createSeeAllViewHolder(viewBinding: ItemWishListSeeAllBinding, folder: Folder): SeeAllViewHolder {
        return try {
            // If building the Home holder throws, the error is reported and the base factory's
            // holder is returned, so the row still gets a holder.
            SeeAllViewHolderHome(viewBinding, folder)
        } catch (err: Exception) {
            HandleExceptionUtils.handleException("createSeeAllViewHolder", err, "Checkout")
            super.createSeeAllViewHolder(viewBinding, folder)
        }
    }

    override fun createWishListProductViewHolder(
        viewBinding: ItemWishListProductBinding,
        alwaysShowStatus: Boolean,
        myListItemsViewModel: MyListItemsViewModel
    ): WishListProductViewHolder {
        return try {
            // Same fallback: on failure the base product holder is created with the same binding,
            // status flag and view model.
            WishListProductViewHolderHome(viewBinding, alwaysShowStatus, myListItemsViewModel)
        } catch (err: Exception) {
            HandleExceptionUtils.handleException("createWishListProductViewHolder", err, "Checkout")
            super.createWishListProductViewHolder(viewBinding, alwaysShowStatus, myListItemsViewModel)
        }
    }
}
