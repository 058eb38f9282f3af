/*
 * Home-named subclass of WishListProductViewHolder that adds no behaviour. It passes its binding,
 * status flag and view model straight to the base constructor.
 */
package com.melvovan.mobile.prepay.homerefactor

import com.melvovan.mobile.prepay.databinding.ItemWishListProductBinding
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.wishlist.WishListProductViewHolder

/**
 * alwaysShowStatus is false when callers omit it.
 */
class WishListProductViewHolderHome(viewBinding: ItemWishListProductBinding,
                                    alwaysShowStatus: Boolean = false,
                                    myListItemsViewModel: MyListItemsViewModel
) : WishListProductViewHolder(viewBinding, alwaysShowStatus, myListItemsViewModel)
