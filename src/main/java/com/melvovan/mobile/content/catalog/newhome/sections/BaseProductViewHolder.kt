/*
 * Caches the shared product-card views of a RecyclerView item so subclasses and adapters can bind
 * them without looking them up again.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView

/**
 * Open so section-specific holders can extend it; every lookup runs once, when the holder is built
 * from the inflated item layout.
 */
open class BaseProductViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var root: View = itemView
    /**
     * Every view field is nullable because findViewById returns null when the item layout has no
     * view with that id, so a layout can leave out any of these views.
     */
    var cardImage: AppCompatImageView? = itemView.findViewById(R.id.card_image)
    var cardImageContainer: ViewGroup? = root.findViewById<RelativeLayout>(R.id.card_image_container)
    var cardDescription: TextView? = root.findViewById(R.id.card_description)
    var cardRatingStars: AppCompatImageView? = root.findViewById(R.id.card_review_stars)
    var cardRatingCount: TextView? = root.findViewById(R.id.card_count_text)
    var cardPriceContainer: CustomPriceView? = root.findViewById(R.id.card_price_container)
    var productCardWrapper: ConstraintLayout? = root.findViewById(R.id.product_card_wrapper)
}
