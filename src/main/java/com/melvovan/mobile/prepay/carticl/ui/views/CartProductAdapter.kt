/*
 * Binds a capped number of cart products into RecyclerView cards showing image, description, star
 * rating, rating count and price. Each bind fills the holder through the set* helpers and installs
 * two click listeners. The cart icon tracks an add-to-cart event and hands the item to the
 * optional addToCart callback. The card itself looks up the matching Product in realList and opens
 * product detail. list drives what is shown, while realList only supplies the Product used for
 * navigation.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomCartPriceView
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.carticl.domain.asThankYouPageItemBundle
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.databinding.CartSectionComponentBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

/**
 * list may be null and limit caps how many of its items appear. addToCart, when set, receives the
 * item, its 1-based position, a page name and eventSource.
 */
open class CartProductAdapter(
    val context: Context,
    val eventSource: String,
    val list: List<CartProductInterface>?,
    val realList: List<Product>,
    private val limit: Int,
    private val addToCart: (
        (
            cartProductInterface: CartProductInterface,
            cartId: Long,
            pageName: String,
            eventSource: String
        ) -> Unit
    )? = null,
) : RecyclerView.Adapter<CartProductAdapter.CartViewHolder>(), CheckoutComponent {

    /**
     * Only the binding's root is kept, because the holder looks up its own child views by id.
     * attachToParent is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val binding =
            CartSectionComponentBinding.inflate(LayoutInflater.from(context), parent, false)
        return CartViewHolder(binding.root)
    }

    /**
     * Shows at most limit rows: 8 products with limit 4 give 4, and a null list gives 0.
     */
    override fun getItemCount(): Int = list?.size?.coerceAtMost(limit) ?: 0

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        // Positions stay below both the list size and limit. Every setter uses safe calls because
        // any holder view may be null.
        list?.get(position)?.let { cartProductInterface ->
            setProductImage(holder.productImage, cartProductInterface.productImage)
            setProductDescription(holder.productDes, cartProductInterface.productDes)
            setProductRating(holder, cartProductInterface)
            setPriceView(holder, cartProductInterface)
            setClickListener(holder, cartProductInterface)
        }
    }

    private fun setClickListener(holder: CartViewHolder, data: CartProductInterface) {
        holder.addToCartImage?.setOnClickListener {
            // Tracked with quantity "1" under "/cart"; a null productId is sent as an empty
            // string.
            DSTrackingUtil.trackEvent(context, DSTrackingType.ADD_TO_CART, data.productId ?: "", null, null, "1", "/cart", null)
            // The cart id is the 1-based adapter position, so the first card sends 1.
            addToCart?.invoke(
                data,
                (holder.bindingAdapterPosition + 1).toLong(),
                "ThankYouPage",
                this@CartProductAdapter.eventSource,
            )
            // Only the "cart my lists" source also logs the wish-list analytics event.
            if (eventSource == "cart my lists") {
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asName("add_to_cart_from_wish_list").build())
            }
        }
        holder.itemView.setOnClickListener {
            data.productId?.let { productId ->
                val product = realList.find { it.pid == data.productId } ?: return@setOnClickListener
                DSTrackingUtil.trackEvent(context, DSTrackingType.PRODUCT_CLICK, productId, null, null, null, "/cart", null)
                // indexOf gives -1 for a missing item and null for a null list; both fall back to
                // 0, so the slot is 1. An item at index 2 gets slot 3.
                val currentIndex = list?.indexOf(data).takeIf { it != null && it >= 0 } ?: 0
                val slot = currentIndex.plus(1)
                // The same slot goes into the page bundle and the request index, with quantity 1
                // and the discount price.
                CartUtils.goToProductDetail(
                    context,
                    eventSource,
                    product.asThankYouPageItemBundle(slot, eventSource),
                    AddToCartRequestBody.Product(productId, 1, index = slot.toLong(), price = data.productDiscountPrice),
                )
            }
        }
    }

    private fun setPriceView(holder: CartViewHolder, data: CartProductInterface) {
        // Discount price first, list price second, drawn in the primary text color.
        holder.priceView?.updatePriceView(
            PriceModel(data.productDiscountPrice, data.productListPrice),
            context.getColor(R.color.ColorTextPrimary),
        )
    }

    private fun setProductRating(holder: CartViewHolder, data: CartProductInterface) {
        setRatingImage(holder, data)
        setRatingCount(holder, data.productRatingCount)
    }

    private fun setRatingImage(holder: CartViewHolder, data: CartProductInterface) {
        // A non-empty productRatingScore wins; otherwise productRndRating is used as is, even when
        // null.
        val rating = data.productRatingScore.takeIf { !it.isNullOrEmpty() } ?: data.productRndRating
        // In the older style, the stars_0 drawable is used when StarUtil returns no drawable.
        if (isNewRatingStarEnable()) {
            // The new style draws its stars as a background with size 13 and spacing 1. Clearing
            // the image drawable keeps only the background visible.
            holder.ratingScoreImage?.setImageDrawable(null)
            holder.ratingScoreImage?.background = StarUtil.getNewRatingDrawable(context, rating)
                ?.starSize(13)
                ?.starSpace(1)
        } else {
            (StarUtil.getRatingDrawable(context, rating) ?: Utils.getDrawable(context, R.drawable.stars_0))
                .let { holder.ratingScoreImage?.setImageDrawable(it) }
        }
    }

    protected open fun getRatingCount(ratingCount: String?): String? {
        // Non-numeric counts show nothing; large counts are capped.
        val count = ratingCount?.toIntOrNull() ?: return ""
        // Returns the original string, not the parsed number: "1500" gives "999+", and "42" stays
        // "42".
        return if (count > 999) "999+" else ratingCount
    }

    private fun setRatingCount(holder: CartViewHolder, ratingCount: String?) {
        // Empty or zero counts blank the text and hide the stars with INVISIBLE, which keeps their
        // layout space.
        if (ratingCount.isNullOrEmpty() || checkIfZero(ratingCount)) {
            holder.ratingCountTextView?.text = ""
            holder.ratingScoreImage?.visibility = View.INVISIBLE
        } else {
            holder.ratingCountTextView?.text = getRatingCount(ratingCount)
            holder.ratingScoreImage?.visibility = View.VISIBLE
        }
    }

    private fun setProductDescription(desView: TextView?, desText: String?) {
        desView?.text = desText
    }

    private fun setProductImage(productImage: AppCompatImageView?, imageUrl: String?) {
        ImageLoadHolder.instance
            .loadImageWithoutPlaceHolder(context, imageUrl, productImage)
    }

    /**
     * Every view field is filled during construction by an open lookup, so a subclass can map it
     * to another id or to null. An override runs before the subclass's own properties are
     * initialized.
     */
    open inner class CartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productDes: TextView? = getProductDes(itemView)
        val productImage: AppCompatImageView? = getProductImage(itemView)
        val ratingScoreImage: AppCompatImageView? = getRatingScoreImage(itemView)
        val ratingCountTextView: TextView? = getRatingCountTextView(itemView)
        val addToCartImage: AppCompatImageView? = getAddToCartImage(itemView)
        val priceView: CustomCartPriceView? = getPriceView(itemView)

        open fun getProductDes(itemView: View): TextView? =
            itemView.findViewById(R.id.cart_section_product_des)

        open fun getProductImage(itemView: View): AppCompatImageView? =
            itemView.findViewById(R.id.cart_product_image)

        open fun getRatingScoreImage(itemView: View): AppCompatImageView? =
            itemView.findViewById(R.id.cart_section_review_stars)

        open fun getRatingCountTextView(itemView: View): TextView? =
            itemView.findViewById(R.id.cart_section_review_count)

        open fun getAddToCartImage(itemView: View): AppCompatImageView? =
            itemView.findViewById(R.id.cart_section_cart_image)

        open fun getPriceView(itemView: View): CustomCartPriceView? =
            itemView.findViewById(R.id.cart_price_view)
    }
}
