/*
 * Shows a capped number of cart product cards in a RecyclerView, filling each card's image,
 * description, star rating, review count and price from one CartProductInterface entry.
 * onCreateViewHolder inflates the section layout, and the inner CartViewHolder looks up its child
 * views once through overridable getters. onBindViewHolder then runs the set* helpers on the entry
 * at that position. Click listeners send tracking events, pass add-to-cart taps to the optional
 * callback, and open product detail by matching the entry's productId in realList. Every step
 * reports exceptions to HandleExceptionUtils under "Checkout"; all but onCreateViewHolder then
 * swallow them, so one failing view leaves the rest of the card bound.
 */
package com.melvovan.mobile.prepay.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AppsflyerProvider
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomCartPriceView
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.domain.asThankYouPageItemBundle
import com.melvovan.mobile.prepay.databinding.CartSectionComponentBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import kotlin.math.max

/**
 * list drives what is shown and counted, while realList is only searched when a card is tapped.
 * limit caps the visible cards, and addToCart receives the entry, a one-based position, the fixed
 * previous page "ThankYouPage" and eventSource.
 */
open class CartProductAdapter(
    val context: Context,
    val eventSource: String,
    val list: List<CartProductInterface>?,
    val realList: List<Product>,
    private val limit: Int,
    private val addToCart: (
        (data: CartProductInterface, position: Long, previousPage: String, eventSource: String) -> Unit
    )? = null
) : RecyclerView.Adapter<CartProductAdapter.CartViewHolder>(), CheckoutComponent {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        return try {
            val binding = CartSectionComponentBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return CartViewHolder(binding.root)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
            // Rethrown rather than swallowed because this method must return a non-null holder and
            // has no fallback to give.
            throw e
        }
    }

    override fun getItemCount(): Int {
        return try {
            // A list of 8 entries with limit 5 gives 5 cards; a null list gives 0. Because the
            // count never exceeds list.size, positions passed to onBindViewHolder stay in range.
            list?.size?.coerceAtMost(limit) ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
            0
        }
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        try {
            // With a null list, cpi is null and the holder is left unbound.
            val cpi = list?.get(position)

            cpi?.let {
                setProductImage(holder.productImage, cpi.productImage)
                setProductDescription(holder.productDes, cpi.productDes)
                setProductRating(holder, cpi)
                setPriceView(holder, cpi)
                setClickListener(holder, cpi)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
        }
    }

    private fun setClickListener(holder: CartViewHolder, data: CartProductInterface) {
        try {

            // When the layout has no cart image, the getter returns null and no add-to-cart
            // listener is set.
            holder.addToCartImage?.setOnClickListener {
                DSTrackingUtil.trackEvent(
                    context,
                    DSTrackingType.ADD_TO_CART,
                    data.productId ?: "",
                    null,
                    null,
                    "1",
                    "/cart",
                    null,
                )
                // bindingAdapterPosition is zero-based, so the third card reports 3. If the holder
                // is no longer bound, RecyclerView gives NO_POSITION (-1), which arrives here as
                // 0.
                addToCart?.invoke(
                    data,
                    holder.bindingAdapterPosition.toLong() + 1,
                    "ThankYouPage",
                    eventSource,
                )
                val afUMEList = AppsflyerProvider.getAfAddToUMECartEvent(listOf(data))
                AnalyticsUtil.getInstance().logEvent(afUMEList)
                // The extra wish-list event fires only for this exact eventSource string.
                if (eventSource == "cart my lists") {
                    val event = AnalyticsEvent.Builder()
                        .asName("add_to_cart_from_wish_list")
                        .build()
                    AnalyticsUtil.getInstance().logEvent(event)
                }
            }
            holder.itemView.setOnClickListener {
                // The tap does nothing when the entry has no productId or realList holds no
                // Product with that pid, so no tracking event is sent either.
                val productId = data.productId ?: return@setOnClickListener
                val product = realList.firstOrNull { it.pid == data.productId } ?: return@setOnClickListener

                DSTrackingUtil.trackEvent(
                    context,
                    DSTrackingType.PRODUCT_CLICK,
                    productId,
                    null,
                    null,
                    null,
                    "/cart",
                    null,
                )
                // indexOf uses equality and returns the first match, so duplicate entries share
                // one index. A missing entry gives -1, which max clamps to 0, and the index passed
                // on becomes 1.
                val index = max(list?.indexOf(data) ?: 0, 0)

                // When the bundle conversion returns null, an empty Bundle is passed instead. The
                // request body always carries quantity 1 and the same one-based index.
                CartUtils.goToProductDetail(
                    context,
                    eventSource,
                    product.asThankYouPageItemBundle(index + 1, eventSource) ?: android.os.Bundle(),
                    AddToCartRequestBody.Product(
                        productId,
                        1,
                        index = index + 1L,
                        price = data.productDiscountPrice,

                    )
                )


            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setClickListener", e, "Checkout")
        }
    }

    private fun setPriceView(holder: CartViewHolder, data: CartProductInterface) {
        try {
            // Cards whose layout has no price view skip pricing entirely.
            holder.priceView?.let {
                it.updatePriceView(
                    PriceModel(
                        discountPrice = data.productDiscountPrice,
                        listPrice = data.productListPrice
                    ),
                    context.getColor(R.color.ColorTextPrimary),
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPriceView", e, "Checkout")
        }
    }

    private fun setProductRating(holder: CartViewHolder, data: CartProductInterface) {
        try {
            setRatingImage(holder, data)
            setRatingCount(holder, data.productRatingCount)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductRating", e, "Checkout")
        }
    }

    private fun setRatingImage(holder: CartViewHolder, data: CartProductInterface) {
        try {
            // productRatingScore wins when it is non-empty; for example, a score of "" with
            // productRndRating "4.5" gives "4.5".
            val rating = if (!data.productRatingScore.isNullOrEmpty()) data.productRatingScore else data.productRndRating
            if (isNewRatingStarEnable()) {
                // The image drawable is cleared because the new stars are set as the background,
                // and otherwise an older star image would draw over them.
                holder.ratingScoreImage?.setImageDrawable(null)
                holder.ratingScoreImage?.background =
                    StarUtil.getNewRatingDrawable(context, rating)?.starSize(13)
                        ?.starSpace(1)
            } else {
                // When StarUtil has no drawable for this rating, the empty-stars resource is shown
                // instead.
                val ratingDrawable =
                    StarUtil.getRatingDrawable(context, rating) ?: Utils.getDrawable(
                        context, R.drawable.stars_0
                    )
                holder.ratingScoreImage?.setImageDrawable(ratingDrawable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRatingImage", e, "Checkout")
        }
    }

    /**
     * Numeric counts above 999 collapse to "999+": "1500" gives "999+" and "42" stays "42". Null
     * or non-numeric input such as "abc" gives "". The method is open so subclasses can change the
     * format.
     */
    protected open fun getRatingCount(ratingCount: String?): String? {
        return try {
            if (ratingCount?.toIntOrNull() != null) {
                if (ratingCount.toInt() > 999) {
                    "999+"
                } else {
                    ratingCount
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRatingCount", e, "Checkout")
            null
        }
    }

    private fun setRatingCount(holder: CartViewHolder, ratingCount: String?) {
        try {
            // This runs after setRatingImage and has the final say on star visibility. INVISIBLE
            // rather than GONE keeps the star area's space in the card layout.
            if (ratingCount.isNullOrEmpty() || checkIfZero(ratingCount)) {
                holder.ratingCountTextView?.text = ""
                holder.ratingScoreImage?.visibility = View.INVISIBLE
            } else {
                holder.ratingCountTextView?.text = getRatingCount(ratingCount)
                holder.ratingScoreImage?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRatingCount", e, "Checkout")
        }
    }

    private fun setProductDescription(desView: TextView?, desText: String?) {
        try {
            // A null description clears any text left on a recycled view.
            desView?.text = desText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setProductDescription",
                e,
                "Checkout"
            )
        }
    }

    private fun setProductImage(productImage: AppCompatImageView?, imageUrl: String?) {
        try {
            // The URL goes to the loader as-is, including null, with no placeholder image.
            ImageLoadHolder.instance
                .loadImageWithoutPlaceHolder(context, imageUrl, productImage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setProductImage", e, "Checkout")
        }
    }

    /**
     * Each view field is resolved once, in construction order, by calling an open getter from its
     * initializer. Overrides therefore run before a subclass's own properties are initialized and
     * must not depend on them. Because the class is inner, each holder keeps a reference to its
     * adapter.
     */
    open inner class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val productDes = getProductDes(itemView)

        val productImage = getProductImage(itemView)

        val ratingScoreImage: AppCompatImageView? = getRatingScoreImage(itemView)

        val ratingCountTextView: TextView? = getRatingCountTextView(itemView)

        val addToCartImage = getAddToCartImage(itemView)

        val priceView = getPriceView(itemView)

        /**
         * Returns null when the layout lacks this id, and callers use safe calls for that case.
         */
        open fun getProductDes(itemView: View): TextView? {
            return try {
                itemView.findViewById(R.id.cart_section_product_des)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductDes", e, "Checkout")
                null
            }
        }

        open fun getProductImage(itemView: View): AppCompatImageView? {
            return try {
                itemView.findViewById(R.id.cart_product_image)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
                null
            }
        }

        open fun getRatingScoreImage(itemView: View): AppCompatImageView? {
            return try {
                itemView.findViewById(R.id.cart_section_review_stars)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRatingScoreImage", e, "Checkout")
                null
            }
        }

        open fun getRatingCountTextView(itemView: View): TextView? {
            return try {
                itemView.findViewById(R.id.cart_section_review_count)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRatingCountTextView", e, "Checkout")
                null
            }
        }

        open fun getAddToCartImage(itemView: View): AppCompatImageView? {
            return try {
                itemView.findViewById(R.id.cart_section_cart_image)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddToCartImage", e, "Checkout")
                null
            }
        }

        /**
         * The bound type is CustomCartPriceView, so setPriceView can call updatePriceView on it.
         */
        open fun getPriceView(itemView: View): CustomCartPriceView? {
            return try {
                itemView.findViewById(R.id.cart_price_view)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPriceView", e, "Checkout")
                null
            }
        }

    }

}
