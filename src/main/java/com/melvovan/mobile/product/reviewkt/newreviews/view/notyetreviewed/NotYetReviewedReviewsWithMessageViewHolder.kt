/*
 * Binds one RecyclerView row for a product that has not yet been reviewed, with an optional
 * "review submitted" banner. bind reads the last submitted review from preferences and shows its
 * title, text and rating only when the message model's pid matches that review's productId. The
 * banner is shown only when pid also matches this row's product and a reward tip is present.
 * Tapping share builds a mobile-web URL from the product and review ids, passes it to the hosting
 * activity, then logs an analytics event. Each method catches its own exceptions and reports them
 * instead of throwing.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view.notyetreviewed

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.getClickableHtml
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemNotYedReviewedReviewWithSuccessMessageBinding
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import org.json.JSONObject

class NotYetReviewedReviewsWithMessageViewHolder(
    private val itemBinding: ItemNotYedReviewedReviewWithSuccessMessageBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        /**
         * Preference key that bind reads to get the JSON of the last submitted review.
         */
        const val REVIEW_JSON = "ReviewJson"
    }

    fun bind(
        myReviewModel: MyReviewsItem,
        messageModel: ReviewSubmittedMessageModel? = null,
        callBack: (MyReviewsItem) -> Unit,
        dismissCallback: (MyReviewsItem, Int) -> Unit
    ) {
        try {
            // These defaults leave the row with empty texts and zero stars whenever no saved
            // review matches.
            var reviewTitle = ""
            var reviewText = ""
            var ratingValue = 0
            var reviewDisclaimerMsg = ""

            try {
                // The last submitted review is kept in preferences; show it only for the matching product
                val savedReviewStr =
                    PreferenceManager.getInstance().getStringValue(REVIEW_JSON)
                // An empty or missing preference gives a null json, so savedProductId falls back
                // to 0 and each field falls back to its default.
                val json = if (!TextUtils.isEmpty(savedReviewStr)) {
                    Gson().fromJson(savedReviewStr, JSONObject::class.java)
                } else null

                val savedProductId = json?.optInt("productId") ?: 0

                // The comparison is done on strings: a saved productId of 1234 matches only a pid
                // of "1234". A null messageModel or pid never matches.
                if (messageModel?.pid == savedProductId.toString()) {
                    reviewTitle = json?.optString("reviewTitle") ?: ""
                    reviewText = json?.optString("reviewText") ?: ""
                    ratingValue = json?.optInt("ratingValue") ?: 0
                }
            } catch (jsonException: Exception) {
                // A parse failure is logged and leaves the default values, so the rest of the row
                // still renders.
                NonBusinessUtils.handleException(jsonException)
                Utils.setLog(javaClass.simpleName, "bind", jsonException.message)
            }

            val context = itemView.context
            itemBinding.ivRating.setStarValue(ratingValue)
            itemBinding.tvPrProductName.text = myReviewModel?.productInfo?.displayName.orEmpty()

            // The placeholder and loading state are set on every bind, so a reused holder does not
            // keep the previous row's picture. When there is no image URL, the placeholder stays.
            itemBinding.ivPrProductPic.apply {
                setImageDrawable(
                    Utils.getDrawable(
                        context,
                        R.drawable.icon_placeholder_small
                    )
                )
                setLoadingState()
                myReviewModel?.productInfo?.productImageUrl?.let {
                    setImageUrl(context, it)
                }
            }

            itemBinding.tvReviewTitle.text = reviewTitle
            itemBinding.tvReviewText.text = reviewText

            // The reward tip supplies both the banner text and, further down, the condition for
            // showing the banner.
            reviewDisclaimerMsg = messageModel?.rewardTipLocalized ?: ""

            val dismissText = context.getString(R.string.ids_btn_dismiss)

            itemBinding.includeReviewDisclaimerSubmitted.apply {
                tvSubmittedTitle.text = context.getString(
                    R.string.ids_msg_review_submitted
                )
                // The tip is rendered as clickable HTML, and the LinkMovementMethod set next is
                // what lets its links respond to taps.
                tvSubmittedContent.text = getClickableHtml(
                    context,
                    reviewDisclaimerMsg,
                    R.color.off_black
                )
                tvSubmittedContent.movementMethod = LinkMovementMethod.getInstance()
                // The dismiss label is wrapped in <u> so it shows underlined.
                tvDismiss.text = HtmlCompat.fromHtml(
                    "<u>$dismissText</u>",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                ivShare.setOnClickListener {
                    try {
                        triggerReviewShare(
                            myReviewModel,
                            context,
                            messageModel
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$1\$1", e, "Product")
                    }
                }
                tvDismiss.setOnClickListener {
                    try {
                        // position is read when the click happens, not at bind time, so the
                        // callback gets the holder's position at that moment.
                        dismissCallback.invoke(myReviewModel, position)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("bind\$lambda\$0\$1\$2", e, "Product")
                    }
                }
            }

            // Example: pid "55", productId 55 and tip "Earn points" give VISIBLE. The same ids
            // with an empty tip, or pid "56", give GONE. A null messageModel always ends up GONE,
            // because its tip is empty.
            itemBinding.includeReviewDisclaimerSubmitted.llReviewDisclaimerWrapper.visibility =
                if (messageModel?.pid != myReviewModel?.productInfo?.productId?.toString() ||
                    reviewDisclaimerMsg.isNotEmpty().not()
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
        } catch (x: Exception) {
            // Any failure while binding is reported here, and the row is left as far as binding
            // got.
            HandleExceptionUtils.handleException("bind", x, "Product")
        }
    }

    /**
     * When the context does not implement BaseActivityInterface, nothing is shared, but sendEvent
     * still logs the event.
     */
    private fun triggerReviewShare(
        myReviewModel: MyReviewsItem,
        context: Context,
        messageModel: ReviewSubmittedMessageModel?
    ) {
        try {
            // shareUrl is null if building it failed, and it is passed on to shareWithLocation
            // unchanged.
            val shareUrl = getShareUrl(myReviewModel, messageModel)
            (context as? BaseActivityInterface)?.shareWithLocation(
                context.getString(R.string.ids_lbl_share_rewards_code_sms),
                shareUrl,
                true,
                false,
                "myreview inline",
                "review"
            )
            sendEvent()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("triggerReviewShare", e, "Product")
        }
    }

    private fun getShareUrl(
        myReviewModel: MyReviewsItem,
        messageModel: ReviewSubmittedMessageModel?
    ): String? {
        return try {
            val mobileUrl = Paths.getMobileWebUrl()
            val pId: String = myReviewModel.productInfo?.productId?.toString() ?: ""
            val rId = messageModel?.reviewId ?: ""
            // A missing id becomes an empty path segment. For example, product 55 with no review
            // id gives "<mobileUrl>/ugc/sharedreview/55/".
            String.format("%s/ugc/sharedreview/%s/%s", mobileUrl, pId, rId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShareUrl", e, "Product")
            null
        }
    }

    /**
     * The analytics extras reuse the "myreview inline" location and the "review" type that
     * triggerReviewShare passes to shareWithLocation, so the event lines up with the share call.
     */
    private fun sendEvent() {
        try {
            val extras = Bundle().apply {
                putString("content_type", "review")
                putString("location_detail", "myreview inline")
            }
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                    .withBundle(extras)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e, "Product")
        }
    }
}
