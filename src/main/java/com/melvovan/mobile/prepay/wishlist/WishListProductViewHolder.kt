/*
 * Fills one wish-list row from a WishListProduct and wires its taps. bindData sets the image,
 * notify-me controls, price, rating, discount text and either a status message or an add-to-cart
 * button; tapping the row opens product detail. Adding to cart goes through
 * listViewModel.addItemToCart, then refreshes the cart's line item ids through the CartViewModel
 * taken from Koin, rebinds the row and refreshes the wish-list data. boundProduct is the only
 * state kept between binds. Each level of work catches its own exceptions and reports them to
 * HandleExceptionUtils with the "Checkout" tag, so they do not propagate.
 */
package com.melvovan.mobile.prepay.wishlist

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.wishlistfolder.model.Item
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.domain.getItemBundle
import com.melvovan.mobile.prepay.carticl.model.ProductStatus
import com.melvovan.mobile.prepay.databinding.ItemWishListProductBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListItemsViewModel
import com.melvovan.mobile.prepay.util.setDrawable
import com.melvovan.mobile.service.prepay.model.AddToCartProduct

/**
 * The view holder is reused across products, so every bind resets each view it touches. If
 * alwaysShowStatus is true, a hidden status text still keeps its layout space.
 */
open class WishListProductViewHolder constructor(
    private val viewBinding: ItemWishListProductBinding,
    private val alwaysShowStatus: Boolean = false,
    private val listViewModel: MyListItemsViewModel
) :
    RecyclerView.ViewHolder(viewBinding.root), CheckoutComponent {

    /**
     * Holds the last product passed to bindData. The asynchronous add-to-cart callback compares
     * against it so that a holder already rebound to another product is not redrawn with stale
     * data.
     */
    private var boundProduct: WishListProduct? = null

    /**
     * Returns listViewModel; any exception from reading it is reported and null is returned.
     */
    val myListItemsViewModel: MyListItemsViewModel?
        get() = try {
            listViewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMyListItemsViewModel", e, "Checkout")
            null
        }

    /**
     * index is the adapter position counted from zero; index + 1 is passed on as the 1-based
     * position, so index 0 is sent as 1. One outer try wraps the whole body: a failure skips the
     * remaining steps for this row only.
     */
    fun bindData(index: Int, product: WishListProduct, wishlistInfoViewModel: WishListInfoViewModel) {
        boundProduct = product
        try {
            viewBinding.descriptionText.text = product.description
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                viewBinding.root.context,
                product.image,
                viewBinding.productImage,

                )

            // Unavailable products are shown in grayscale
            if (product.isAvailable) {
                // The filter must be cleared here because a recycled view may still carry the
                // grayscale filter from a previous product.
                viewBinding.productImage.colorFilter = null
            } else {
                // A saturation of 0 removes all colour while keeping brightness.
                viewBinding.productImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
                    setSaturation(0f)
                })
            }

            // Notify-me controls only appear for OutOfStock. If notifyMe is already set, the
            // confirmation text replaces the button; in every other status both are hidden.
            if (product.status == ProductStatus.OutOfStock) {
                if (product.notifyMe) {
                    viewBinding.tvNotifyMe.visibility = View.GONE
                    viewBinding.willNotifyYouText.visibility = View.VISIBLE
                } else {
                    viewBinding.tvNotifyMe.visibility = View.VISIBLE
                    viewBinding.willNotifyYouText.visibility = View.GONE
                    // The listener is set again on each bind, so it captures the productId of the
                    // product bound now.
                    viewBinding.tvNotifyMe.setOnClickListener {
                        try {
                            wishlistInfoViewModel.addNotifyMe(product.item.productId)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("bindData\$lambda\$1", e, "Checkout")
                        }
                    }
                }
            } else {
                viewBinding.tvNotifyMe.visibility = View.GONE
                viewBinding.willNotifyYouText.visibility = View.GONE
            }

            // If rawItem is not an Item, the cast gives null, and discountType and
            // isInCartDiscount reach PriceModel as null.
            val item = product.rawItem as? Item
            viewBinding.priceView.updatePriceView(

                PriceModel(
                    discountPrice = product.discountedPrice,
                    listPrice = product.price,
                    discountType = item?.productInfo?.discountType,
                    isInCartDiscount = item?.productInfo?.isInCartDiscount,
                    isOOS = (product.status == ProductStatus.OutOfStock)
                ), product.priceColor
            )

            // A ratingCount of 0 hides both the stars and the count.
            if (product.ratingCount > 0) {
                viewBinding.reviewStars.visibility = View.VISIBLE
                viewBinding.reviewCountText.visibility = View.VISIBLE
                // The stars are drawn as the background, so any image drawable left from earlier
                // is removed. Size 13 and spacing 1 are applied only when a drawable is returned;
                // otherwise the background becomes null.
                viewBinding.reviewStars.setImageDrawable(null)
                viewBinding.reviewStars.background = StarUtil.getNewRatingDrawable(
                    itemView.context,
                    product.rating.toString()
                )?.starSize(13)?.starSpace(1)

                viewBinding.reviewCountText.text = product.ratingCount.toString()
            } else {
                viewBinding.reviewStars.visibility = View.GONE
                viewBinding.reviewCountText.visibility = View.GONE
            }

            // isBlank treats a message of only whitespace as empty, so that also hides the view.
            if (product.discountMessage.isBlank()) {
                viewBinding.discountText.visibility = View.GONE
            } else {
                viewBinding.discountText.visibility = View.VISIBLE
                viewBinding.discountText.text = product.discountMessage
                viewBinding.discountText.context?.also{
                    viewBinding.discountText.textColor = product.getDiscountTextColor(
                        it
                    )
                }
            }

            // A non-blank status message takes the add-to-cart button's place; null and blank both
            // fall through to the button.
            if (!product.statusMessage.isNullOrBlank()) {
                viewBinding.addToCartButton.visibility = View.GONE
                viewBinding.statusText.visibility = View.VISIBLE
                viewBinding.statusText.text = product.statusMessage
            } else {
                viewBinding.addToCartButton.visibility = View.VISIBLE
                // INVISIBLE keeps the status line's height so rows line up; GONE collapses it.
                viewBinding.statusText.visibility = if (alwaysShowStatus) View.INVISIBLE else View.GONE
                val cartViewModel: CartViewModel = getKoin().get()
                // Any exception in this block is discarded by runCatching without being reported.
                kotlin.runCatching {
                    // The product id is matched as an Int, so "123" matches cart id 123. A
                    // non-numeric id becomes null and is looked up as null.
                    if (cartViewModel.getCartItemIds().value.orEmpty().contains(product.id.toIntOrNull())) {
                        viewBinding.addToCartButton.setDrawable(R.drawable.icon_in_cart)

                        // An empty listener overwrites any add-to-cart listener left from an
                        // earlier bind, so a tap on an item already in the cart does nothing.
                        viewBinding.addToCartButton.setOnClickListener { }
                    } else {
                        viewBinding.addToCartButton.setDrawable(R.drawable.icon_wish_list_add_to_cart_filled)
                        viewBinding.addToCartButton.setOnClickListener {
                            try {
                                // Adds one unit at position index + 1. The trailing lambda runs
                                // after the add and drives the refresh below.
                                listViewModel.addItemToCart(
                                    listOf(
                                        AddToCartProduct(
                                            pid = product.pid,
                                            quantity = 1,
                                            displayName = product.description,
                                            imgUrl = product.image
                                        )
                                    ),
                                    index + 1,
                                    WishListInfoFragment.PAGE_NAME
                                ) {
                                    try {
                                        // Refresh cart line items, then rebind to show the in-cart state
                                        cartViewModel.getLineItemIds({
                                            try {
                                                // Reference identity check: the rebind is skipped if
                                                // the holder was recycled for another product while
                                                // the request ran.
                                                if (boundProduct === product) {
                                                    bindData(index, product, wishlistInfoViewModel)
                                                }

                                                // The wish-list refresh runs whether or not the row
                                                // was rebound.
                                                wishlistInfoViewModel.refreshData()
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException(
                                                    "bindData\$lambda\$3\$0\$1\$0\$0",
                                                    e,
                                                    "Checkout"
                                                )
                                            }

                                        })
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("bindData\$lambda\$3\$0\$1\$0", e, "Checkout")
                                    }
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("bindData\$lambda\$3\$0\$1", e, "Checkout")
                            }
                        }
                    }
                }
            }

            // Opens product detail. If productInfo is null, an empty Bundle is sent; a null pid
            // becomes an empty string. index 4 is sent as position 5L, with quantity 1 and the
            // discounted price.
            viewBinding.root.setOnClickListener {
                try {
                    CartUtils.goToProductDetail(
                        itemView.context,
                        locationDetail = WishListInfoFragment.PAGE_NAME,
                        bundle = product.item.productInfo?.let {
                            it.getItemBundle(
                                index + 1,
                                WishListInfoFragment.PAGE_NAME
                            )
                        } ?: Bundle(),
                        productBody = AddToCartRequestBody.Product(
                            pid = product.pid.orEmpty(),
                            qty = 1,
                            index = (index + 1).toLong(),
                            price = product.discountedPrice
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("bindData\$lambda\$4", e, "Checkout")
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindData", e, "Checkout")
        }
    }
}
