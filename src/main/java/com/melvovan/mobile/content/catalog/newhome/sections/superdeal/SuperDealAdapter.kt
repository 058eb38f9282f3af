/*
 * Binds product cards for a super-deal row in a RecyclerView, showing at most limit items from the
 * list. Each bind fills in the card's name, image, rating stars and count, discount label, claim
 * progress bar and price. It also sets a click handler that opens product info and logs a
 * select-item analytics event. Most resource, navigation and inflation calls go through mContext,
 * which is set only when the given context is a BaseActivity.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.superdeal

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.content.pdp.model.data.SpecialDealsDisplayInfo

import kotlin.math.roundToInt

class SuperDealAdapter(
    context: Context,
    private val list: List<NewHomeProductInterface>?,
    private val limit: Int,
    private val eventType: AnalyticsEvent.EventType
) : RecyclerView.Adapter<SuperDealViewHolder>() {

    companion object {
        /**
         * Image width and height in dp; setProductImage converts this to pixels with the screen
         * density.
         */
        private const val SUPER_DEAL_IMAGE_SIZE = 96f

    }

    /**
     * Null for any context that is not a BaseActivity, in which case the safe calls skip
     * navigation on click and the string lookups for the discount label.
     */
    var mContext: BaseActivity? = if (context is BaseActivity) context else null

    override fun onBindViewHolder(holder: SuperDealViewHolder, position: Int) {
        // Positions stay below getItemCount, which is capped by limit, so only the first limit
        // entries are ever read.
        list?.get(position)?.let { data ->
            bindClickListener(holder.root, data , position)
            holder.superDealProdName?.text = data.productName
            setProductImage(holder, data)
            setRating(holder , data)
            setDealDiscountPercentOff(holder.superDealDiscountPercentOff , data.salesDiscountPercentage)
            setProgressBarAndClaimed(holder.superDealProgressBar , holder.superDealPercentClaimedText , data.specialDeal)

            holder.superDealPriceContainer?.updatePriceView(PriceModel(data.productDiscountPrice, data.productListPrice))
        }
    }

    /**
     * Inflates with mContext rather than parent.context, so the card uses the activity's resources
     * and theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperDealViewHolder =
        SuperDealViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.super_deal_card, parent, false)
        )

    private fun setDealDiscountPercentOff(superDealDiscountPercentOff: TextView? , salesDiscountPercentage: String?){
        // A non-numeric string gives null and a value like "0.4" rounds to 0; both take the hidden
        // branch. For "12.6", the rounded 13 passes the check, but the label shows the original
        // "12.6" substituted for {0}.
        val discountPercent = salesDiscountPercentage?.toDoubleOrNull()?.roundToInt()
        if (salesDiscountPercentage != null && discountPercent != null && discountPercent > 0){
            superDealDiscountPercentOff?.visibility = View.VISIBLE

            val discountLabel = mContext?.getString(R.string.label_percent_off)
            val discount = discountLabel?.replace("{0}" , salesDiscountPercentage)
            superDealDiscountPercentOff?.text = discount
        }else{
            // INVISIBLE rather than GONE, so the label keeps its space and cards stay aligned.
            superDealDiscountPercentOff?.text = mContext?.getString(R.string.label_percent_off)
            superDealDiscountPercentOff?.visibility = View.INVISIBLE
        }
    }

    private fun setProgressBarAndClaimed(superDealProgressBar: ProgressBar? , claimedText: TextView?, specialDeal: SpecialDealInfo?){
        // A null specialDeal or null display info hides both the bar and the claimed text.
        val displayContent : SpecialDealsDisplayInfo? = specialDeal?.getDisplayInfo(mContext)
        // Both views are hidden unless the bar and the claimed text could be filled in
        displayContent?.let { display ->
            superDealProgressBar?.let {
                setProgressBarDisplay(
                    it,
                    display
                )

                // The claimed text is updated only when a progress bar exists; with display info
                // but no bar, neither view's visibility changes.
                claimedText?.apply {
                    visibility = View.VISIBLE
                    setTextColor(Utils.getColor(mContext, display.textColor))
                    text = display.claimedText
                }
            }
        } ?: run {
            superDealProgressBar?.visibility = View.GONE
            claimedText?.visibility = View.GONE
        }
    }

    private fun setProgressBarDisplay(progressBar: ProgressBar, displayInfo: SpecialDealsDisplayInfo){
        progressBar.visibility = View.VISIBLE
        // mutate() gives this bar its own drawable state, so the tint does not spread to other
        // bars built from the same resource. The cast expects a LayerDrawable with at least two
        // layers, and only the second layer is tinted.
        val progressLayerDrawable = progressBar.progressDrawable.mutate() as LayerDrawable
        val progressDrawable = progressLayerDrawable.getDrawable(1)

        progressDrawable.setColorFilter(
            Utils.getColor(mContext, displayInfo.barColor),
            PorterDuff.Mode.SRC_IN
        )
        // percentageClaimed is applied against the bar's max as set in the layout.
        progressBar.progress =
            displayInfo.percentageClaimed
    }

    private fun bindClickListener(root: View, product: NewHomeProductInterface , position: Int){
      root.setOnClickListener {
          // Navigation happens only when productId is non-null, but the analytics event is logged
          // either way, using the position captured at bind time.
          product.productId?.let { mContext?.goToProductInfo(it) }
          AnalyticsUtil.getInstance().logEvent(
              AnalyticsEvent
                  .Builder()
                  .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                  .withBundle(AnalyticsBundleFactory.getHomeProductCardEventParams(eventType , position , product))
                  .build()
          )
      }
    }

    private fun setProductImage(holder: SuperDealViewHolder, data: NewHomeProductInterface?) {
        // Holders are recycled, so the previous card's image view is removed before a fresh one is
        // added.
        holder.superDealImageContainer?.removeAllViews()

        val productImage = ImageView(mContext).apply {
            background = mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.bg_round_corner_gray0
                )
            }
        }

        ImageLoadHolder.instance
            .loadImageWithoutPlaceHolder(mContext, data?.imageUrl, productImage)
        // For example, on a density-2.0 screen, 96 dp becomes 192 px; fractional results are
        // truncated by toInt().
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            SUPER_DEAL_IMAGE_SIZE,
            mContext?.resources?.displayMetrics
        ).toInt()

        val params = RelativeLayout.LayoutParams(
            imageSize,
            imageSize
        ).apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        productImage.layoutParams = params

        holder.superDealImageContainer?.addView(productImage)
    }

    private fun setRating(holder: SuperDealViewHolder, data: NewHomeProductInterface?){
        // Uses productRndRating only when productRating is null or empty.
        val rating = if (data?.productRating.isNullOrEmpty().not()) data?.productRating else data?.productRndRating
        setRating(holder.superDealRatingStars, rating)

        val rateCount = data?.productRatingCount
        // An empty or zero rating count hides the stars but keeps their space, so an unrated card
        // does not shift its layout.
        if (rateCount.isNullOrEmpty() || checkIfZero(rateCount)) {
                holder.superDealRatingCount?.text = ""
                holder.superDealRatingStars?.visibility = View.INVISIBLE
        } else {
            holder.superDealRatingCount?.text = rateCount
            holder.superDealRatingStars?.visibility = View.VISIBLE
        }
    }

    /**
     * With the new star style enabled, the image is cleared and the stars are drawn as the
     * background; otherwise an image drawable is used, falling back to stars_0 when no drawable
     * matches the rating.
     */
    fun setRating(ratingView: AppCompatImageView?, ratingVar: String?) {
        if (!isNewRatingStarEnable()) {
            var ratingIcon = StarUtil.getRatingDrawable(mContext, ratingVar)
            if (ratingIcon == null) {
                ratingIcon = Utils.getDrawable(mContext, R.drawable.stars_0)
            }
            ratingView?.setImageDrawable(ratingIcon)
        } else {
            // Clearing the image prevents an old-style drawable from a recycled view from covering
            // the new background.
            ratingView?.setImageDrawable(null)
            ratingView?.background = StarUtil.getNewRatingDrawable(mContext, ratingVar)
        }
    }
    /**
     * Returns the smaller of the list size and limit, so 10 items with a limit of 6 give 6, and a
     * null list gives 0.
     */
    override fun getItemCount(): Int =  list?.size?.coerceAtMost(limit) ?: 0

}
