/*
 * RecyclerView holder that keeps the wish-list header binding and uses its root as the item view.
 */
package com.melvovan.mobile.prepay.wishlist

import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.prepay.databinding.ItemWishListInfoHeaderBinding

class HeaderViewHolder(val viewBinding: ItemWishListInfoHeaderBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
}
