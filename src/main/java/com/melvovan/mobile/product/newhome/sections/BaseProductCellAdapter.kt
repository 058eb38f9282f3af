/*
 * Binds a capped list of home-page products into product cards and turns a card tap into
 * product-detail navigation plus analytics. RecyclerView calls onCreateViewHolder, which inflates
 * getLayout() through the hosting FragmentActivity, and then onBindViewHolder, which fills in the
 * name, image, rating and price and installs the click listener. The same eventType sets both the
 * carousel location passed to navigation and which analytics events fire. Every method reports
 * exceptions through HandleExceptionUtils and falls back to a default, except onCreateViewHolder,
 * which rethrows.
 */
package com.melvovan.mobile.product.newhome.sections

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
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
import com.melvovan.mobile.content.pdp.model.getHPCarouselLoc
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker

/**
 * Takes the products, a display cap, the analytics event type for this carousel, and optional
 * extra analytics values; the blog branch reads articleId from those values.
 */
open class BaseProductCellAdapter(
    context: Context,
    private val list: List<NewHomeProductInterface>?,
    private val limit: Int,
    private val eventType: AnalyticsEvent.EventType,
    private val analyticsParams: Bundle? = null
) : RecyclerView.Adapter<BaseProductViewHolder>() {

    /**
     * Null when the given context is not a FragmentActivity; inflation then fails at the non-null
     * assertion in inflateView, and the image and rating helpers receive a null context.
     */
    private val mContext = context as? FragmentActivity

    fun getList() = try {
        list
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getList", e, "Product")
        null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = try {
        // inflateView returns null on failure, so the assertion turns that into an exception that
        // is reported and rethrown, because RecyclerView cannot go on without a holder.
        BaseProductViewHolder(inflateView(parent)!!)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onCreateViewHolder", e, "Product")
        throw e
    }

    private fun inflateView(parent: ViewGroup) = try {
        LayoutInflater.from(mContext!!).inflate(getLayout(), parent, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("inflateView", e, "Product")
        null
    }

    /**
     * Open so subclasses can bind the same holder fields from a different card layout; that layout
     * must contain both add-to-cart images, which BaseProductViewHolder asserts are present.
     */
    open fun getLayout() = try {
        R.layout.new_home_page_card_component
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLayout", e, "Product")
        0
    }

    override fun getItemCount() = try {
        // Shows at most limit items: a list of 12 with a limit of 8 gives 8, a list of 3 gives 3,
        // and a null list gives 0.
        list?.size?.coerceAtMost(limit) ?: 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e, "Product")
        0
    }

    override fun onBindViewHolder(
        holder: BaseProductViewHolder,
        position: Int
    ) = try {
        // The listener captures the position passed to this bind, so a tap resolves the item at
        // that index in list.
        holder.root?.setOnClickListener {
            try {
                list?.get(position)?.getProductId()?.let {
                    // Navigation runs before analytics; if the activity does not implement
                    // BaseActivityInterface, the cast throws, the catch below reports it, and no
                    // analytics event is logged for that tap.
                    val pos = getHPCarouselLoc(eventType)
                    (mContext as BaseActivityInterface).goToProductInfo(
                        it,
                        null,
                        null,
                        null,
                        null,
                        null,
                        pos
                    )
                }
                when (eventType) {
                    // Blog article taps log the blog event outside the FA pipeline and then a
                    // SELECT_ITEM event; both carry the blog screen name and, when analyticsParams
                    // is given, its articleId.
                    AnalyticsEvent.EventType.BLOG_SHOP_THIS_ARTICLE_ITEM_CLICK -> {
                        AnalyticsUtil.getInstance().logEventExcludeFA(
                            AnalyticsEvent.Builder()
                                .asType(eventType)
                                .withBundle(Bundle().apply {
                                    putString(
                                        "screen_name",
                                        "e_blogarticle"
                                    )
                                    analyticsParams?.let {
                                        putString("articleId", it.getString("articleId"))
                                    }
                                })
                                .build()
                        )
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                .withBundle(Bundle().apply {
                                    putString(
                                        "screen_name",
                                        "e_blogarticle"
                                    )
                                    analyticsParams?.let {
                                        putString("articleId", it.getString("articleId"))
                                    }
                                })
                                .build()
                        )
                    }
                    else -> {
                        // Other carousels map the event type to a select-item id and use it as
                        // both the item id and the item list id in the SELECT_ITEM parameters
                        // built from the tapped product.
                        val itemId = AnalyticsBundleFactory.getSelectItemID(eventType)
                        val data = list?.get(position)
                        val itemListId = itemId
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                                .withBundle(
                                    AnalyticsBundleFactory.getSelectItemEventParams(
                                        itemId,
                                        itemListId,
                                        data
                                    )
                                )
                                .build()
                        )
                        // A/B select-item tracking is skipped for an empty id and for the search
                        // browsing history carousel.
                        if (itemId.isNotEmpty() && itemId != "search browsing history") {
                            ABEventTracker.trackSelectItem(itemId)
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0", e, "Product")
            }

        }
        // position is below getItemCount, which never exceeds the list size, so get only reads
        // indices inside the list.
        val item = list?.get(position)
        holder.cardDescription?.text = item?.getProductName()
        setProductImage(holder, item)
        setRating(holder, item)
        // The local switch turns the in-cart message on for every item. Otherwise both the remote
        // flag and the item's in-cart discount must hold: remote on with no in-cart discount gives
        // false, and so does a null item.
        val canShowMessageOfSeePriceInCartTemp =
            if (SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally()) {
                true
            } else {
                SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && item?.getIsInCartDiscount() ?: false
            }

        // The same flag reaches the price view twice, directly here and inside PriceModel as
        // isInCartDiscount.
        holder.cardPriceContainer?.also {
            it.setShowMessageOfSeePriceInCart(canShowMessageOfSeePriceInCartTemp)
        }
        holder.cardPriceContainer?.updatePriceView(
            PriceModel(
                discountPrice = item?.getProductDiscountPrice(),
                listPrice = item?.getProductListPrice(),
                discountType = item?.getProductDiscountType(),
                isInCartDiscount = canShowMessageOfSeePriceInCartTemp

            )
        )
        Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onBindViewHolder", e, "Product")
    }

    private fun setProductImage(
        holder: BaseProductViewHolder,
        data: NewHomeProductInterface?
    ) = try {
        // Holders are reused, so the container is emptied and a fresh ImageView is added on every
        // bind; without removeAllViews, images from earlier items would pile up in the container.
        holder.cardImageContainer?.removeAllViews()
        val imageView = ImageView(mContext!!).apply {
            background = mContext?.let {
                ContextCompat.getDrawable(it, R.drawable.bg_round_corner_gray0)
            }
            // The gray rounded background is set on the view itself, and the image is requested
            // with no placeholder drawable.
            ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                mContext,
                data?.getImageUrl(),
                this
            )
            // SECTION_IMAGE_SIZE is in dp, so on a screen with density 2.0 it becomes a 144 px
            // square.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                SECTION_IMAGE_SIZE,
                mContext?.resources?.displayMetrics
            ).toInt()
            // RelativeLayout params and their centering rule only take effect when
            // card_image_container is a RelativeLayout.
            layoutParams = RelativeLayout.LayoutParams(px, px).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
        }
        holder.cardImageContainer?.addView(imageView)
        Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setProductImage", e, "Product")
    }

    private fun setRating(
        holder: BaseProductViewHolder,
        data: NewHomeProductInterface?
    ) = try {
        // Uses the product rating, and falls back to the Rnd rating only when the product rating
        // is null or empty.
        val ratingStr = if (data?.getProductRating().isNullOrEmpty()) {
            data?.getProductRndRating()
        } else {
            data?.getProductRating()
        }
        setRating(holder.cardRatingStars, ratingStr)

        val ratingCountStr = data?.getProductRatingCount()
        // A missing, empty or zero count clears the count text and hides the stars with INVISIBLE,
        // which keeps their space in the layout.
        if (ratingCountStr.isNullOrEmpty() || checkIfZero(ratingCountStr)) {
            holder.cardRatingCount?.text = ""
            holder.cardRatingStars?.visibility = View.INVISIBLE
        } else {
            holder.cardRatingCount?.text = ratingCountStr
            holder.cardRatingStars?.visibility = View.VISIBLE
        }
        Unit
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setRating", e, "Product")
    }

    /**
     * Public overload that draws a rating string onto a star view in the style chosen by
     * isNewRatingStarEnable.
     */
    fun setRating(ratingView: AppCompatImageView?, ratingVar: String?) {
        try {
            if (isNewRatingStarEnable()) {
                // The new style draws the stars as the background, so any image drawable left on a
                // reused view by the old style is cleared first.
                ratingView?.setImageDrawable(null)
                ratingView?.background = StarUtil.getNewRatingDrawable(mContext, ratingVar)
            } else {
                var backgroud: Drawable? = StarUtil.getRatingDrawable(mContext, ratingVar)
                // Falls back to stars_0 when StarUtil returns no drawable for the given rating.
                if (backgroud == null) {
                    backgroud = Utils.getDrawable(mContext, R.drawable.stars_0)
                }
                ratingView?.setImageDrawable(backgroud)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRating", e, "Product")
        }
    }

    companion object {
        private const val SECTION_IMAGE_SIZE = 72f
    }
}
