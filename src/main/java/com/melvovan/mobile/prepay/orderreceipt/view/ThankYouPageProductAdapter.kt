/*
 * Shows recommended products on the thank-you page by reusing CartProductAdapter's binding with a
 * wishlist-recommendation row layout. onCreateViewHolder gives the base holder the views in that
 * layout, and onBindViewHolder lets the base bind each row, then sets or hides a per-item discount
 * label. Nearly every step catches its exceptions and reports them under "Checkout". Only
 * view-holder creation rethrows, because it has no holder to return.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomCartPriceView
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.carticl.ui.views.CartProductAdapter
import com.melvovan.mobile.prepay.databinding.ItemWishlistRecommendationBinding

/**
 * The constructor takes realProducts before products, but the super call passes products first and
 * then realProducts, followed by products.size as the count.
 */
class ThankYouPageProductAdapter(
        context: Context,
        source: String,
        realProducts: List<Product>,
        products: List<CartProductInterface>,
        addToCart: ((CartProductInterface?, Long?, String?, String?) -> Unit)? = null
) : CartProductAdapter(
    context,
    source,
    products,
    realProducts,
    products.size,
    addToCart
) {
    /**
     * A null rating count becomes an empty string; any other value is returned unchanged.
     */
    override fun getRatingCount(ratingCount: String?): String = ratingCount ?: ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder = try {
        // Each holder inflates the wishlist recommendation layout with attachToRoot false, because
        // RecyclerView adds the row view itself. The overrides below give the base holder the view
        // ids in this layout.
        object :
            CartViewHolder(
                ItemWishlistRecommendationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            ) {
            override fun getProductDes(itemView: View): TextView?
                    = try {
                // This lookup and each one below return null, after reporting, if the lookup
                // throws.
                itemView.findViewById(R.id.product_des)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductDes", e, "Checkout")
                null
            }

            override fun getProductImage(itemView: View): AppCompatImageView?
                    = try {
                itemView.findViewById(R.id.product_image)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
                null
            }

            override fun getRatingScoreImage(itemView: View): AppCompatImageView?
                    = try {
                itemView.findViewById(R.id.review_stars)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRatingScoreImage", e, "Checkout")
                null
            }

            override fun getRatingCountTextView(itemView: View): TextView?
                    = try {
                itemView.findViewById(R.id.review_count)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getRatingCountTextView", e, "Checkout")
                null
            }

            override fun getAddToCartImage(itemView: View): AppCompatImageView?
                    = try {
                itemView.findViewById(R.id.cart_image)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getAddToCartImage", e, "Checkout")
                null
            }

            override fun getPriceView(itemView: View): CustomCartPriceView?
                    = try {
                itemView.findViewById(R.id.custom_price_container)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPriceView", e, "Checkout")
                null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateViewHolder", e, "Checkout")
        // The error is rethrown after reporting because this method must return a holder and has
        // no fallback.
        throw e
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) { try {
        // The base binding runs first, so the discount label set below is applied on top of
        // whatever it bound.
        super.onBindViewHolder(holder, position)
        val discountMsg = holder.itemView.findViewById<TextView>(R.id.discountMsg)
        // A null list gives a null item. A position outside the list throws, and the catch below
        // reports it.
        val item = list?.get(position)
        // Nothing is changed when there is no item at this position
        if (item != null) {
            // A null or blank message hides the label with INVISIBLE, which keeps its layout
            // space, so the row does not shift between items with and without a discount.
            if (item.discountMessage.isNullOrBlank()) {
                discountMsg.run {
                    visibility = View.INVISIBLE
                }
            } else {
                discountMsg.run {
                    visibility = View.VISIBLE
                    text = item.discountMessage
                }
            }
        }
    } catch (e: Exception) {
        // On any failure the row is left as bound so far, and the exception is only reported.
        HandleExceptionUtils.handleException("onBindViewHolder", e, "Checkout")
    } }
}
