/*
 * Binds a possibly null list of home products into flash deal cards and shows at most `limit` of
 * them. onBindViewHolder fills in the name, image, rating and price, and wires a click that opens
 * the product page through the hosting BaseActivity. It then starts the holder's countdown when
 * the card has a flash deal area and stops it otherwise. Window attach and detach also start and
 * stop that timer, so a countdown runs only while its card is attached to the window.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.flashdeal

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

class FlashDealAdapter(context: Context, private val list: List<NewHomeProductInterface>?, private val limit: Int,
                       private val eventType: AnalyticsEvent.EventType) : RecyclerView.Adapter<FlashDealViewHolder>() {
    /**
     * This is null when the given context is not a BaseActivity; the click handler and the image
     * background lookup then do nothing because of the safe calls.
     */
    var mContext = context as? BaseActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlashDealViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.flash_deal_card, parent, false)
        return FlashDealViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlashDealViewHolder, position: Int) {
        list?.let { list ->
            list.get(position)?.let { data ->
                holder.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        data.getProductId()?.let { mContext?.goToProductInfo(it) }
                    }
                })

                holder.flashDealDescription?.text = data.getProductName()
                setProductImage(holder, data)
                setRating(holder, data)
                holder.flashDealPriceContainer?.updatePriceView(PriceModel(data.getProductDiscountPrice(), data.getProductListPrice()))

                // Without a flash deal area the timer is stopped
                arrayOf(holder.flashDealArea, data)
                    .filterNotNull().let {
                        // Data is never null here, so the size is 2 exactly when flashDealArea
                        // exists; the null from the else branch falls through to
                        // detachFlashDealTimer.
                        if (it.size == 2) {
                            holder.setFlashDeal(data, mContext)
                        } else {
                            null
                        }
                    } ?: holder.detachFlashDealTimer()
            }
        }
    }

    /**
     * The container is cleared first so that a recycled card does not stack a second image; a new
     * ImageView is then added centred horizontally.
     */
    private fun setProductImage(holder: FlashDealViewHolder, data: NewHomeProductInterface) {
        holder.flashDealImageContainer?.removeAllViews()

        val imageView = ImageView(mContext)
        imageView.background = mContext?.let { ContextCompat.getDrawable(it, R.drawable.bg_round_corner_gray0) }
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(mContext, data.getImageUrl(), imageView)

        // Converts the size from dp to pixels, for example 96 dp at density 2.0 gives 192 px;
        // toInt drops any fraction.
        val imageSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            FLASH_DEAL_IMAGE_SIZE,
            mContext?.resources?.displayMetrics
        ).toInt()

        val layoutParams = RelativeLayout.LayoutParams(imageSize, imageSize)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        imageView.layoutParams = layoutParams
        holder.flashDealImageContainer?.addView(imageView)
    }

    /**
     * The value from getProductRndRating is used only when the main rating is null or empty.
     */
    private fun setRating(holder: FlashDealViewHolder, data: NewHomeProductInterface) {
        val rating = if (data.getProductRating().isNullOrEmpty()) {
            data.getProductRndRating()
        } else {
            data.getProductRating()
        }
        setRating(holder.flashDealRatingStars, rating)
        val ratingCount: String? = data.getProductRatingCount()
        // The stars stay visible only when the count is non-empty and not zero; otherwise they
        // become INVISIBLE and keep their layout space, even when a rating exists.
        if (!ratingCount.isNullOrEmpty() && !checkIfZero(ratingCount)) {
            holder.flashDealRatingCount?.text = ratingCount
            holder.flashDealRatingStars?.visibility = View.VISIBLE
        } else {
            holder.flashDealRatingCount?.text = ""
            holder.flashDealRatingStars?.visibility = View.INVISIBLE
        }
    }

    /**
     * isNewRatingStarEnable picks one of two paths. The new path clears the image so a legacy star
     * image cannot remain on a recycled view, then sets a background; a result that is not a
     * Drawable gives a null background. The legacy path uses stars_0 when no drawable is found.
     */
    fun setRating(ratingView: AppCompatImageView?, ratingVar: String?) {
        if (isNewRatingStarEnable()) {
            ratingView?.setImageDrawable(null)
            ratingView?.background = StarUtil.getNewRatingDrawable(mContext, ratingVar) as? Drawable
        } else {
            var drawableStar = StarUtil.getRatingDrawable(mContext, ratingVar)
            if (drawableStar == null) {
                drawableStar = Utils.getDrawable(mContext, R.drawable.stars_0)
            }
            ratingView?.setImageDrawable(drawableStar)
        }
    }

    override fun onViewAttachedToWindow(holder: FlashDealViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.attachFlashDealTimer()
    }

    override fun onViewDetachedFromWindow(holder: FlashDealViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.detachFlashDealTimer()
    }

    override fun getItemCount(): Int {
        // For example, 12 items with a limit of 8 gives 8, and a null list gives 0.
        return list?.size?.coerceAtMost(limit) ?: 0
    }

    companion object {
        private const val FLASH_DEAL_IMAGE_SIZE = 96f
    }
}
