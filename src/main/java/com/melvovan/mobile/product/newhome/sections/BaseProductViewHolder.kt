/*
 * Looks up the card's child views once, when the holder is created, and keeps them for
 * BaseProductCellAdapter to fill on each bind. Every property is nullable, so a layout lacking an
 * id yields null and the adapter's safe calls skip that view. The two add-to-cart images are the
 * exception: their non-null assertions make construction throw when the layout lacks them. Each
 * getter returns the stored field inside a try that reports any exception through
 * HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.product.newhome.sections

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView
import com.melvovan.mobile.product.R

/**
 * Open, so subclasses inherit these lookups and can add their own.
 */
open class BaseProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The whole card view, which the adapter uses as the tap target.
     */
    val root: View? = itemView
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRoot", e, "Product")
            null
        }
    val cardImage: AppCompatImageView? = itemView.findViewById<AppCompatImageView>(R.id.card_image)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardImage", e, "Product")
            null
        }
    /**
     * Emptied and refilled with a new ImageView by the adapter on every bind.
     */
    val cardImageContainer: ViewGroup? = itemView.findViewById<ViewGroup>(R.id.card_image_container)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardImageContainer", e, "Product")
            null
        }
    // Both add-to-cart images are required in the layout
    val addToCartImage: ImageView? = itemView.findViewById<ImageView>(R.id.image_add_to_cart)!!
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddToCartImage", e, "Product")
            null
        }
    val addToCartSuccessImage: ImageView? = itemView.findViewById<ImageView>(R.id.image_add_to_cart_successfully)!!
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddToCartSuccessImage", e, "Product")
            null
        }
    val cardDescription: TextView? = itemView.findViewById<TextView>(R.id.card_description)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardDescription", e, "Product")
            null
        }
    /**
     * Shows the star drawable; the adapter hides it with INVISIBLE when there is no rating count.
     */
    val cardRatingStars: AppCompatImageView? = itemView.findViewById<AppCompatImageView>(R.id.card_review_stars)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardRatingStars", e, "Product")
            null
        }
    val cardRatingCount: TextView? = itemView.findViewById<TextView>(R.id.card_count_text)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardRatingCount", e, "Product")
            null
        }
    /**
     * Receives the in-cart message flag and a PriceModel on each bind.
     */
    val cardPriceContainer: CustomPriceView? = itemView.findViewById<CustomPriceView>(R.id.card_price_container)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCardPriceContainer", e, "Product")
            null
        }
    val productCardWrapper: ConstraintLayout? = itemView.findViewById<ConstraintLayout>(R.id.product_card_wrapper)
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductCardWrapper", e, "Product")
            null
        }
}
