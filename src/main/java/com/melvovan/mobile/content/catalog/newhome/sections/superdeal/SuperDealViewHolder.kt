/*
 * Holds references to the views of one super deal item so a RecyclerView adapter can bind data
 * without searching the layout on each bind. All lookups run once, in the property initializers,
 * when the holder is built.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.superdeal

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView

class SuperDealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Reassigning root later does not redo the lookups below; they already ran against the view
     * passed in.
     */
    var root: View = itemView
    /**
     * Nullable because findViewById returns null when the inflated layout has no view with that
     * id.
     */
    var superDealImageContainer: ViewGroup? =
        itemView.findViewById<RelativeLayout>(R.id.super_deal_image_container)
    var superDealProdName: TextView? = root.findViewById(R.id.product_name)
    var superDealRatingStars: AppCompatImageView? =
        root.findViewById(R.id.super_deal_review_stars)
    var superDealRatingCount: TextView? =
        root.findViewById(R.id.super_deal_rating_count_text)
    var superDealPriceContainer: CustomPriceView? =
        root.findViewById(R.id.price_container)
    var superDealProgressBar: ProgressBar? =
        root.findViewById(R.id.super_deal_percentage_claimed_bar)
    var superDealPercentClaimedText: TextView? =
        root.findViewById(R.id.super_deal_percent_claimed_text)
    var superDealDiscountPercentOff: TextView? =
        root.findViewById(R.id.discount_percentage_off)
}
