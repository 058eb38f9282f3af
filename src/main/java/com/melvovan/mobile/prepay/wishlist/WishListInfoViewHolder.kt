/*
 * Binds one wishlist summary row: title, item count, a privacy icon and a horizontal list of up to
 * 15 product previews. bindData builds a fresh product adapter through the overridable
 * createProductListAdapter. It then swaps the row's scroll listener, so the preview list's
 * position is saved into the caller's scrollStateMap under the list id whenever scrolling stops,
 * and restored from that map on the next bind. Because holders are recycled, each bind must remove
 * the previous listener before adding a new one.
 */
package com.melvovan.mobile.prepay.wishlist

import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.ItemWishListInfoBinding
import com.melvovan.mobile.prepay.mylist.model.Folder
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel

import java.util.HashMap

open class WishListInfoViewHolder(
    viewBinding: ItemWishListInfoBinding,
    myListItemsViewModel: MyListItemsViewModel,
    private val wishlistInfoViewModel: WishListInfoViewModel
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Listener added by the latest bind; kept so the next bind can remove it, otherwise a recycled
     * row would keep saving positions under an earlier list's id.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    val myListItemsViewModel: MyListItemsViewModel = myListItemsViewModel
    get() = HandleExceptionUtils.handleException("getMyListItemsViewModel", "Checkout") { field }!!

    val viewBinding: ItemWishListInfoBinding = viewBinding
    get() = HandleExceptionUtils.handleException("getViewBinding", "Checkout") { field }!!

    fun bindData(
        info: ListInfo,
        wishlistInfoViewModel: WishListInfoViewModel,
        scrollStateMap: HashMap<String, Parcelable?>
    ) {
        HandleExceptionUtils.handleException("bindData", "Checkout") {
            viewBinding.listNameText.text = info.title
            viewBinding.countText.text = "(${info.itemCount})"
            if (info.products.isNotEmpty()) {
                // Previews are capped at the first 15 products; for example, 40 products give 15
                // previews and 6 products give all 6.
                val products = info.products.subList(0, Integer.min(info.products.size, 15))
                // See-all is shown only when the list holds more than 15 items and the cap was
                // reached; itemCount 20 with 15 loaded products shows it, itemCount 20 with only
                // 10 loaded does not.
                viewBinding.productList.adapter = createProductListAdapter(
                    products = products,
                    showSeeAll = info.itemCount > 15 && products.size == 15,
                    folder = Folder(
                        id = info.id,
                        name = info.title,
                        // 0 marks a private list, 2 a public one
                        shareType = if (info.isPrivate) 0 else 2,
                        itemsCount = info.itemCount
                    ),
                    myListItemsViewModel = myListItemsViewModel,
                    wishlistInfoViewModel = wishlistInfoViewModel
                )
                scrollListener?.let { viewBinding.productList.removeOnScrollListener(it) }
                scrollListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        HandleExceptionUtils.handleException("onScrollStateChanged", "Checkout") {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // Saved only on idle, so the map holds the resting position rather
                                // than a mid-fling state.
                                scrollStateMap[info.id] = viewBinding.productList.layoutManager?.onSaveInstanceState()
                            }
                        }
                    }
                }.also { viewBinding.productList.addOnScrollListener(it) }
                // Restored after the new adapter is attached; for an id never scrolled, the map
                // lookup gives null.
                viewBinding.productList.layoutManager?.onRestoreInstanceState(scrollStateMap[info.id])
                viewBinding.productList.visibility = View.VISIBLE
                viewBinding.noItemsText.visibility = View.GONE
            } else {
                // With no products the preview list is hidden, but its adapter and listener from
                // an earlier bind stay attached.
                viewBinding.productList.visibility = View.GONE
                viewBinding.noItemsText.visibility = View.VISIBLE
            }
            FS.Resources_setImageResource(
                viewBinding.publicPrivateButton,
                if (info.isPrivate) {
                    R.drawable.icon_wish_list_locked
                } else {
                    R.drawable.icon_wish_list_unlocked
                }
            )
        }
    }

    /**
     * Open so subclasses can supply another adapter; the result is nullable because it comes
     * through handleException.
     */
    protected open fun createProductListAdapter(
        products: List<WishListProduct>,
        showSeeAll: Boolean = false,
        folder: Folder,
        myListItemsViewModel: MyListItemsViewModel,
        wishlistInfoViewModel: WishListInfoViewModel,
    ): ProductListAdapter? = HandleExceptionUtils.handleException("createProductListAdapter", "Checkout") {
        ProductListAdapter(products, showSeeAll, folder, myListItemsViewModel, wishlistInfoViewModel)
    }
}
