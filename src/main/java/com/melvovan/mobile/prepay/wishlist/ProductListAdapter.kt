/*
 * Feeds a RecyclerView with wish-list product rows, optionally followed by a single trailing
 * see-all row. getItemViewType uses layout resource ids as view types, and onCreateViewHolder
 * inflates the matching binding and hands it to overridable factory methods, so subclasses can
 * supply their own holders. onBindViewHolder binds only product holders, giving each its product
 * and the info view model. The see-all row takes its folder when it is created. getItemCount adds
 * one to the product count when showSeeAll is set, and getItemViewType maps exactly that extra
 * position to the see-all layout.
 */
package com.melvovan.mobile.prepay.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.ProductStatus
import com.melvovan.mobile.prepay.databinding.ItemWishListProductBinding
import com.melvovan.mobile.prepay.databinding.ItemWishListSeeAllBinding
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel

open class ProductListAdapter(
    private val products: List<WishListProduct>,
    private val showSeeAll: Boolean = false,
    private val folder: Folder,
    private val myListItemsViewModel: MyListItemsViewModel,
    private val wishlistInfoViewModel: WishListInfoViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected fun getFolder(): Folder? {
        return folder
    }

    fun getMyListItemsViewModel(): MyListItemsViewModel? {
        return myListItemsViewModel
    }
    fun getWishlistInfoViewModel(): WishListInfoViewModel? {
        return wishlistInfoViewModel
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is a layout id returned by getItemViewType, so any value other than the product
        // layout falls through to the see-all holder.
        return if (viewType == R.layout.item_wish_list_product) {
            val viewBinding = ItemWishListProductBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            // The status is always shown once any product in the list is unavailable
            val hasOutOfStock = products.any { product ->
                product.status == ProductStatus.OutOfStock
                        || product.status == ProductStatus.Discontinued
            }
            // The out-of-stock flag is computed once, when the holder is created. A recycled
            // holder keeps that value even if the list's statuses would now give a different
            // result.
            createWishListProductViewHolder(viewBinding, hasOutOfStock, myListItemsViewModel)
        } else {
            val viewBinding = ItemWishListSeeAllBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            createSeeAllViewHolder(viewBinding, folder)
        }
    }


    protected open fun createSeeAllViewHolder(
        viewBinding: ItemWishListSeeAllBinding,
        folder: Folder
    ): SeeAllViewHolder {
        return SeeAllViewHolder(viewBinding, folder)
    }

    protected open fun createWishListProductViewHolder(
        viewBinding: ItemWishListProductBinding,
        alwaysShowStatus: Boolean = false,
        myListItemsViewModel: MyListItemsViewModel
    ): WishListProductViewHolder {
        return WishListProductViewHolder(viewBinding, alwaysShowStatus,myListItemsViewModel)
    }

    override fun getItemCount(): Int {
        // Example: three products with showSeeAll give four items. Positions 0 to 2 are products
        // and position 3 is the see-all row.
        return products.size + if (showSeeAll) {
            1
        } else {
            0
        }
    }

    /**
     * The safe call skips the whole call, arguments included, for a see-all holder, so
     * products[position] is never read at the trailing index products.size.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as? WishListProductViewHolder)?.bindData(
            position,
            products[position],
            wishlistInfoViewModel
        )
    }

    override fun getItemViewType(position: Int): Int {
        // With showSeeAll, the trailing position after the last product maps to the see-all
        // layout; every other position maps to a product row.
        return if (showSeeAll && position == products.size) {
            R.layout.item_wish_list_see_all
        } else {
            R.layout.item_wish_list_product
        }
    }
}
