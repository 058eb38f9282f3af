/*
 * Opens the review badge popup for a trophy badge on click, showing the badge's translated title
 * and description alongside the trophy drawable.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.showReviewBadgePopUp
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsBadge

internal class TrophyBadgeClickListener(
    private val badge: IReviewsBadge,
    private val container: RelativeLayout,
    private val context: Context,
    private val tvBadge: TextView?,
    private val ivBadge: ImageView?,
    private val itemView: View,
) : View.OnClickListener {
    /**
     * The popup is anchored to itemView rather than to the clicked view v, which may be null.
     */
    override fun onClick(v: View?) {
        showReviewBadgePopUp(
            context,
            itemView,
            badge.badgeTranslatedTitle,
            badge.badgeTranslatedDescription,
            R.drawable.lined_trophy,
        )
    }
}
