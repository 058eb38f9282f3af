/*
 * Binds a capped list of home-section products into RecyclerView cards. Each card shows a name, an
 * image built at bind time, a star rating with a count, and a price. A click opens product info
 * and logs an analytics event chosen by the adapter's event type. onCreateViewHolder inflates the
 * layout from the overridable getLayout. onBindViewHolder then fills the holder through
 * setProductImage and setRating, which share the activity held in mContext.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

import android.content.Context
import android.os.Bundle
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
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

/**
 * limit caps how many list entries are shown. eventType picks the analytics branch on click.
 * analyticsParams is read only for the blog-article event.
 */
open class BaseProductCellAdapter(
    context: Context,
    val list: List<NewHomeProductInterface>?,
    private val limit: Int,
    private val eventType: AnalyticsEvent.EventType,
    private val analyticsParams: Bundle? = null
) : RecyclerView.Adapter<BaseProductViewHolder>() {
    /**
     * This is null when the given context is not a BaseActivity, and click navigation is then
     * skipped.
     */
    var mContext: BaseActivity?

    companion object {
        private const val SECTION_IMAGE_SIZE = 72f
    }

    init {
        mContext = context as? BaseActivity
    }

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
        // A null list or a null entry at this position leaves the holder without a click listener
        // or new content.
        list?.get(position)?.let { product ->
            holder.root.setOnClickListener {
                // A missing product id skips navigation, but the analytics event below is still
                // logged.
                product.getProductId()?.let { mContext?.goToProductInfo(it) }
                when (eventType) {
                    // Only articleId is copied from analyticsParams. Without that bundle, the
                    // event carries just the screen name.
                    AnalyticsEvent.EventType.BLOG_SHOP_THIS_ARTICLE_ITEM_CLICK -> {
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(eventType)
                            .withBundle(Bundle().apply {
                                putString("screen_name", "e_blogarticle")
                                analyticsParams?.let {
                                    putString("articleId",
                                        it.getString("articleId"))
                                }
                            }).build())
                    }
                    // SELECT_ITEM passed in directly always logs fixed search-no-results
                    // parameters and never uses the product.
                    AnalyticsEvent.EventType.SELECT_ITEM -> {
                        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(eventType)
                            .withBundle(Bundle().apply {
                                putString("screen_name",
                                    "s_app_search")
                                putString("action",
                                    "product click by browsing history")
                                putString("item_list_name",
                                    "search no results")
                                putString("item_list",
                                    "search no results")
                            }).build())
                    }
                    else -> {
                        // Every other event type is logged as SELECT_ITEM. The list id is derived
                        // from eventType and passed for both of the first two arguments, along
                        // with the product.
                        AnalyticsUtil.getInstance()
                            .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM).withBundle(
                                AnalyticsBundleFactory.getSelectItemEventParams(
                                    AnalyticsBundleFactory.getSelectItemID(eventType),
                                    AnalyticsBundleFactory.getSelectItemID(eventType),
                                    product)
                            ).build())
                    }
                }
            }

            holder.cardDescription?.text = product.getProductName()
            setProductImage(holder, product)
            setRating(holder, product)
            holder.cardPriceContainer?.updatePriceView(PriceModel(product.getProductDiscountPrice(),
                product.getProductListPrice(),
                product.getProductDiscountType()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductViewHolder {
        val view = inflateView(parent)
        return BaseProductViewHolder(view)
    }

    private fun inflateView(parent: ViewGroup): View {
        return LayoutInflater.from(mContext).inflate(getLayout(), parent, false)
    }

    open fun getLayout(): Int {
        return R.layout.new_home_page_card_component
    }

    override fun getItemCount(): Int {
        // Shows at most limit items. With 10 products and a limit of 6, this returns 6; with 3
        // products, it returns 3; with a null list, it returns 0.
        return list?.size?.coerceAtMost(limit) ?: 0
    }

    private fun setProductImage(viewHolder: BaseProductViewHolder, product: NewHomeProductInterface?) {
        // Holders are recycled, so the previous image view is cleared first; otherwise images
        // would pile up in the container.
        viewHolder.cardImageContainer?.removeAllViews()
        val imageView = ImageView(mContext)
        imageView.background =
            mContext?.let { ContextCompat.getDrawable(it, R.drawable.bg_round_corner_gray0) }
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(mContext, product?.getImageUrl(), imageView)
        // Converts 72 dp to pixels. At a density of 2.0, that gives 144 px, used for both width
        // and height.
        val imageSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            SECTION_IMAGE_SIZE,
            mContext?.resources?.displayMetrics).toInt()
        val params = RelativeLayout.LayoutParams(imageSize, imageSize)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        imageView.layoutParams = params
        viewHolder.cardImageContainer?.addView(imageView)
    }

    private fun setRating(viewHolder: BaseProductViewHolder, product: NewHomeProductInterface?) {
        // Fall back to the rounded rating when no exact rating is given
        var productRating = product?.getProductRating()
        // An empty string also counts as missing, so it falls back to the rounded rating.
        if (productRating.isNullOrEmpty()) {
            productRating = product?.getProductRndRating()
        }
        setRating(viewHolder.cardRatingStars, productRating)

        val productRatingCount = product?.getProductRatingCount()
        // With no usable count, the stars are made INVISIBLE rather than GONE, so the card keeps
        // its layout space.
        if (productRatingCount.isNullOrEmpty() || productRatingCount.checkIfZero()) {
            viewHolder.cardRatingCount?.text = ""
            viewHolder.cardRatingStars?.visibility = View.INVISIBLE
        } else {
            viewHolder.cardRatingCount?.text = productRatingCount
            viewHolder.cardRatingStars?.visibility = View.VISIBLE
        }
    }

    /**
     * Picks the star style from isNewRatingStarEnable.
     */
    fun setRating(ratingView: AppCompatImageView?, ratingVar: String?) {
        if (isNewRatingStarEnable()) {
            // The new style draws stars as the background, so any image left from a recycled
            // holder is cleared so it does not cover them.
            ratingView?.setImageDrawable(null)
            ratingView?.background = StarUtil.getNewRatingDrawable(mContext, ratingVar)
        } else {
            // If StarUtil gives no drawable for this rating, the empty-star image stars_0 is shown
            // instead.
            val drawable =
                StarUtil.getRatingDrawable(mContext, ratingVar)
                    ?: Utils.getDrawable(mContext, R.drawable.stars_0)
            ratingView?.setImageDrawable(drawable)
        }
    }
}
