/*
 * Binds a flash deal item to a recycled list row. Subviews are looked up once, when the holder is
 * built. Each bind creates a decorator that gets the deal area, progress bar, claimed-percent text
 * and countdown text, and starts its timer. Callers can later stop or restart that timer through
 * the detach and attach methods, which do nothing until the first bind.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.flashdeal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

class FlashDealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var root: View = itemView
    /**
     * findViewById returns null when the layout lacks the id, so every view reference is nullable
     * and later use goes through safe calls.
     */
    val flashDealImage: AppCompatImageView? = itemView.findViewById(R.id.flash_deal_image)
    var flashDealImageContainer: ViewGroup? = root.findViewById<RelativeLayout>(R.id.flash_deal_image_container)
    var flashDealDescription: TextView? = root.findViewById(R.id.flash_deal_description)
    var flashDealRatingStars: AppCompatImageView? = root.findViewById(R.id.flash_deal_review_stars)
    var flashDealRatingCount: TextView? = root.findViewById(R.id.flash_deal_count_text)
    var flashDealPriceContainer: CustomPriceView? = root.findViewById(R.id.price_container)
    var flashDealArea: View? = root.findViewById<Group>(R.id.flash_deal_flash_deal_area)
    var flashDealProgressBar: ProgressBar? = root.findViewById(R.id.flash_deal_percentage_claimed_bar)
    var flashDealPercentClaimedText: TextView? = root.findViewById(R.id.flash_deal_percent_claimed_text)
    var flashDealCountdownText: TextView? = root.findViewById(R.id.flash_deal_countdown_text)
    var flashDealWrapper: ConstraintLayout? = root.findViewById(R.id.flash_deal_wrapper)

    /**
     * Replaced on every bind, so timer calls reach only the most recently bound item; it stays
     * null until setFlashDeal runs.
     */
    private var flashDealDecorator: FlashDealDecorator? = null

    fun setFlashDeal(flashDealInfo: NewHomeProductInterface?, context: Context?) {
        flashDealDecorator = FlashDealDecorator(flashDealInfo, context, flashDealPercentClaimedText)
        flashDealDecorator?.decorate(
            listOf(flashDealArea),
            flashDealProgressBar,
            flashDealPercentClaimedText,
            flashDealCountdownText
        )
        // The timer is attached straight after decorating, so a freshly bound row starts counting
        // without a separate attach call.
        flashDealDecorator?.attachFlashDealTimer()
    }

    fun attachFlashDealTimer() {
        flashDealDecorator?.attachFlashDealTimer()
    }

    /**
     * Safe-call means this is a no-op for a holder that was never bound.
     */
    fun detachFlashDealTimer() {
        flashDealDecorator?.detachFlashDealTimer()
    }

}
