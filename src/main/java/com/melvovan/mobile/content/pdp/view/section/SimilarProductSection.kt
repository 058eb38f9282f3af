/*
 * Fills the similar-product card on a product page from a SimilarProductResponse. It shows the
 * card and makes a tap open that product and log an analytics event. It also sets the name, image,
 * rating and the two price views. When the response or its similar product is null, it hides the
 * card. Each view argument is nullable and is touched only through safe calls, so a missing view
 * is skipped rather than failing.
 */
package com.melvovan.mobile.content.pdp.view.section

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.extentions.setDiscountInfo
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.customview.CustomPriceView.CustomPriceView
import com.melvovan.mobile.commons.views.customview.legacy.CustomImageViewWithProgressBar
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse

import org.jetbrains.anko.sdk25.coroutines.onClick

internal fun bindSimilarProduct(
    clProductDetailSimilar: ConstraintLayout?,
    prodInfoImg: CustomImageViewWithProgressBar?,
    productInfoText: AppCompatTextView?,
    ratingImg: ImageView?,
    rating: AppCompatTextView?,
    tvSimilarProdDiscountedPrice: CustomTextView?,
    tvSimilarProdPrice: CustomTextView?,
    similarProductResponse: SimilarProductResponse?
) {

    // The Elvis branch runs whenever this let chain yields null, which covers a null response, a
    // null similarProduct or a null context.
    similarProductResponse?.similarProduct?.let { data ->
        clProductDetailSimilar?.let { constraintLayout ->
            constraintLayout.context?.let { mContext ->
                constraintLayout.visibility = View.VISIBLE
                constraintLayout.onClick {
                    // Opening the product needs a BaseActivity, so in any other context the tap
                    // does nothing.
                    if (mContext is BaseActivity) {
                        // With a null id, the tap neither navigates nor logs the select-item
                        // event.
                        data.id?.let {
                            mContext.goToProductInfo(
                                it.toString()
                            )
                            AnalyticsBundleFactory.logEvent(
                                AnalyticsEvent.EventType.E_SELECT_ITEM,
                                AnalyticsBundleFactory.getPDPSimilarItemClickEventParams(data)
                            )
                        }
                    }
                }
                productInfoText?.let { textPlaceInfo ->
                    textPlaceInfo.text = data.name
                }
                // The placeholder is set first so it stays visible when the image URL is null or
                // empty, and covers the wait while a real image loads.
                Utils.getDrawable(mContext, R.drawable.icon_placeholder_small)?.also { holderImage ->
                    prodInfoImg?.let { imageLoader ->
                        imageLoader.setImageDrawable(holderImage)
                    }
                }
                // takeIf drops an empty URL, so loading starts only for a non-empty one.
                UrlUtils.convertImageUrl(data.partNumber, data.primaryImageIndex)?.takeIf { it.isNotEmpty() }?.also {
                    prodInfoImg?.setLoadingState()
                    prodInfoImg?.setImageUrl(mContext, it)
                }

                val ratingCount = NumberUtil.parseString2Int(data.ratingCount)
                val ratingText = data.rating
                // The rating shows only with a positive count and non-empty rating text, e.g.
                // count "12" with rating "4.5" shows both views, while count "0" hides them.
                if (ratingCount > 0 && ratingText != null && ratingText.isNotEmpty()){
                    ratingImg?.visibility = View.VISIBLE
                    rating?.visibility = View.VISIBLE
                    if (isNewRatingStarEnable()) {
                        // The new star style is drawn as the background, so the foreground image
                        // is cleared to keep it from being drawn on top.
                        ratingImg?.setImageDrawable(null)
                        ratingImg?.background =
                            StarUtil.getNewRatingDrawable(mContext, ratingText)
                    } else {
                        ratingImg?.setImageDrawable(StarUtil.getRatingDrawable(mContext, ratingText))
                    }
                    // Shows the parsed integer count, not the raw ratingCount string.
                    rating?.text = "$ratingCount"
                }else{
                    ratingImg?.visibility = View.GONE
                    rating?.visibility = View.GONE
                }

                // Discounted, list price and discount type go to one helper whose result feeds
                // both price views, with GONE passed as the visibility for hidden parts.
                getDiscountPriceViewInfo(
                    mContext,
                    CustomPriceView.PriceModel(
                        data.discountedPrice,
                        data.listPrice,
                        data.discountType
                    ),
                    hiddenVisibility = View.GONE
                ).apply {
                    tvSimilarProdDiscountedPrice?.setDiscountInfo(this.discountInfo)
                    tvSimilarProdPrice?.setDiscountInfo(this.listInfo)
                }
            }
        }
    } ?: run {
        clProductDetailSimilar?.visibility = View.GONE
    }
}
