/*
 * Turns a review item's status, frozen flag, revenue and suspicious-action fields into the reward
 * label, the disclaimer banner and the share flag shown for each review, and opens screens through
 * a ProductService taken from Koin's global context. getReviewRevenue decides the reward label and
 * two flags. renderReviewRevenue applies them to the views and wires taps to clickRewardsText,
 * which shows either a popup tip or a tooltip dialog. renderReviewTextWithCollapse measures the
 * laid-out text once before drawing to decide whether a show-more toggle is needed. Every function
 * catches its own exceptions and passes them to HandleExceptionUtils with the tag "Product", so a
 * failure yields null, false or no UI change instead of a crash.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.android.compose.ui.formatArgs
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.getClickableHtml
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemReviewDisclaimerBinding
import com.melvovan.mobile.product.review.dialog.HelpfulTipPopupWindow
import com.melvovan.mobile.product.review.model.AnnualRewardsModel
import com.melvovan.mobile.product.reviewkt.newreviews.view.RewardToolTipFragment
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import java.util.Objects

/**
 * A stateless singleton, so its functions can be called from any adapter or screen; ONLY_SORT also
 * serves as an intent extra key in getSortIntent.
 */
object NewReviewUtil {
    const val VAL_SEARCH_CLICK = "search_click"
    const val VAL_FILTER_CLICK = "filter_click"
    const val VAL_EDIT_REVIEW = "edit_review"
    const val VAL_REVIEW_SPEC = "review_spec"
    const val VAL_REVIEW_NORM = "review_norm"
    const val ONLY_SORT = "only_sort"
    const val FILTER_REQUEST = 0x001
    /**
     * Collapsed height of a review body, in lines; renderReviewTextWithCollapse clamps to it only
     * when the measured text is longer.
     */
    const val REVIEW_TEXT_DEFAULT_LINES = 5
    const val REVIEW_IMAGES_PER_ROW = 3


    fun showToastMessage(activity: Activity, msg: String) {
        try {
            // The toast is built on the passed activity on each call and shown with 83 dp
            // converted to pixels; any failure while building or showing it is logged, not thrown.
            val toastMessageView = ToastMessageView(activity)
            toastMessageView.setMessage(msg)
            toastMessageView.toastVariation = ToastError
            toastMessageView.show(
                activity,
                NonBusinessUtils.dpToPx(83)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToastMessage", e, "Product")
        }
    }


    /**
     * Returns a triple of (first flag, label, third flag), or null when the context or
     * productReview is null or formatting throws. The first flag is false only on the branches
     * that show the no-rewards message, and renderReviewRevenue hides both reward views when the
     * third flag is true.
     */
    fun getReviewRevenue(
        context: Context?,
        model: MyReviewsItem?,
        annualRewardsModel: AnnualRewardsModel? = null
    ): Triple<Boolean, String, Boolean>? {
        return if (context == null) null else try {
            if (model?.productReview == null) null else {
                val reviewStatus = model.productReview?.status ?: -1
                val isFrozen = model.productReview?.isFrozen == true
                val revenue = model.productReview?.revenue ?: 0f
                val revenueContent = StringBuilder()
                // The resource has a %.2f slot; swapping it for %s lets the revenue string,
                // already formatted for the locale, fill that slot without a second numeric
                // format.
                val rewardString = context.getString(R.string.rewards_format).replace("%.2f", "%s")
                var rewardText =
                    String.format(
                        rewardString,
                        context.getString(R.string.ids_gen_rewards),
                        Utils.formatNumberByLocale(revenue, 2)
                    )
                // The same template with a zero amount, used on branches where the label ignores
                // the revenue value.
                val noRewardsText = String.format(
                    rewardString,
                    context.getString(R.string.ids_gen_rewards),
                    Utils.formatNumberByLocale(0f, 2)
                )
                val suspiciousAction = model.productReview?.suspiciousAction ?: -1
                val instantRewarded = model.productReview?.rewardsDetails?.isInstantRewarded
                val isCapped = annualRewardsModel?.isCapped == true
                var isShow: Boolean
                val isPointAction: Boolean
                // Branch order matters: a suspicious action wins first, then status 2 or any
                // positive revenue. So a status 0, 1 or 3 item with revenue 2.5 still gets the
                // amount label, with the third flag false. Example: suspiciousAction 1 and revenue
                // 0 give (true, zero-amount label, true), which renderReviewRevenue hides.
                if (suspiciousAction == 1) {
                    revenueContent.append(rewardText)
                    isPointAction = true
                    isShow = revenue == 0f
                } else if (reviewStatus == 2 || revenue > 0f) {
                    revenueContent.append(rewardText)
                    isPointAction = true
                    isShow = revenue == 0f
                } else when (reviewStatus) {
                    0, 1 -> {
                        revenueContent.append(context.getString(R.string.ids_my_review_no_rewards))
                        isPointAction = false
                        // For statuses 0 and 1 the third flag follows the annual cap: when capped,
                        // the no-rewards text is hidden; when not capped, it is shown with the
                        // first flag false.
                        isShow = isCapped
                    }

                    // With revenue 0, the unfrozen case yields a third flag of true, so the label
                    // is hidden.
                    3 -> if (!isFrozen) {
                        revenueContent.append(rewardText)
                        isPointAction = true
                        isShow = revenue == 0f
                    } else {
                        // Only an explicit false for isInstantRewarded shows the no-rewards text;
                        // null falls to the else branch, the same as true.
                        if (instantRewarded == false) {
                            revenueContent.append(context.getString(R.string.ids_my_review_no_rewards))
                            isPointAction = false
                            isShow = false
                        } else {
                            isPointAction = true
                            revenueContent.append(noRewardsText)
                            isShow = true
                        }
                    }

                    else -> {
                        isPointAction = true
                        revenueContent.append(noRewardsText)
                        isShow = true
                    }
                }
                Triple(isPointAction, revenueContent.toString(), isShow)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviewRevenue", e, "Product")
            null
        }
    }

    /**
     * Needs a context that implements BaseActivityInterface; any other context makes the cast
     * throw, which is caught and logged, so nothing is shared. The URL passed on is null when
     * getShareUrl fails.
     */
    fun clickReviewShare(context: Context?, myReviewModel: MyReviewsItem) {
        try {
            if (context == null) return
            val url = getShareUrl(context, myReviewModel)
            (context as BaseActivityInterface).share(
                context.getString(R.string.ids_lbl_share_rewards_code_sms),
                url,
                true
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clickReviewShare", e, "Product")
        }
    }

    /**
     * Fills the share_review template with the mobile web base URL, the product id as text (empty
     * when absent), the review id and the customer profile link, in that order; returns null if
     * formatting throws.
     */
    fun getShareUrl(context: Context, myReviewModel: MyReviewsItem): String? {
        return try {
            val shareStr = context.getString(R.string.share_review)
            val shareUrl = String.format(
                shareStr, Paths.getMobileWebUrl(),
                myReviewModel.productInfo?.productId?.toString() ?: "",
                myReviewModel.productReview?.reviewId,
                myReviewModel.productReview?.customerProfileLink
            )
            shareUrl
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShareUrl", e, "Product")
            null
        }
    }

    /**
     * Builds the write-review intent through the ProductService resolved from Koin's global
     * container, and a null pid becomes an empty string. A failure to resolve the service or start
     * the activity is logged rather than thrown.
     */
    fun clickEditReview(context: Context?, isNewReview: Boolean, pid: Int?) {
        if (context == null) return
        try {
            val intent = GlobalContext.get().get<ProductService>().newWriteReviewActivityIntent(
                context,
                pid?.toString().orEmpty(),
                null,
                "PreviouslyReviewedReviews"
            )
            context.startActivity(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clickEditReview", e, "Product")
        }
    }

    fun clickProduct(context: Context?, pid: Int?) {
        if (context == null) return
        try {
            // Uses the same Koin-resolved ProductService; a null pid is passed on as null rather
            // than as an empty string.
            val intent = GlobalContext.get().get<ProductService>().getProductDetailIntent(context,pid?.toString())
            context.startActivity(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clickProduct", e, "Product")
        }
    }

    /**
     * Shareable only when the status is 3 and the review is not frozen; a missing productReview
     * gives false.
     */
    fun isReviewItemShareable(reviewsItem: MyReviewsItem): Boolean {
        return try {
            if (reviewsItem.productReview == null) {
                false
            } else {
                val isFrozen = reviewsItem.productReview?.isFrozen == true
                ((reviewsItem.productReview?.status == 3) && !isFrozen)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isReviewItemShareable", e, "Product")
            false
        }
    }

    /**
     * The cast to Activity? gives a null intent for a null context and throws for a non-Activity
     * context, which the catch also turns into null. Otherwise the filter screen intent carries
     * the sort id, tab type 0, the only-sort flag and the filter id as extras.
     */
    fun getSortIntent(context: Context?, sortId: Int, onlySort: Boolean, filterID: Int): Intent? {
        return try {
            val activity = context as Activity?
            if (activity == null) null else {
                val intent = GlobalContext.get().get<ProductService>().newFilterMyReviewsActivityIntent(activity)
                intent.apply {
                    putExtra("sortBy", sortId)
                    putExtra("sortFilterTabType", 0)
                    putExtra(
                        ONLY_SORT, onlySort
                    )
                    putExtra("filterId", filterID)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSortIntent", e, "Product")
            null
        }
    }

    fun renderReviewDisclaimer(
        binding: ItemReviewDisclaimerBinding,
        model: MyReviewsItem
    ) {
        try {
            val context = binding.root.context
            // The wrapper is hidden first on every call, so a reused binding does not keep an
            // earlier item's banner. Statuses other than 0, 1, 2 and frozen 3 leave it hidden.
            binding.llReviewDisclaimerWrapper.visibility = View.GONE
            if (model.productReview != null) {
                val reviewStatus = model.productReview?.status ?: -1
                val isFrozen = model.productReview?.isFrozen == true
                if (reviewStatus == 0 ||
                    reviewStatus == 1 ||
                    (reviewStatus == 3 && isFrozen)
                ) {
                    // Maps the qualifying status to its tip: statuses 0 and 1 each have their own
                    // text, and status 3 gets here only when the review is frozen.
                    val identifier = when (reviewStatus) {
                        0 -> R.string.ids_ugc_submitted_review_tip
                        1 -> R.string.ids_my_review_pending
                        3 -> R.string.ids_ugc_pending_rewards_tip
                        else -> R.string.ids_ugc_submitted_review_tip
                    }
                    binding.llReviewDisclaimerWrapper.visibility = View.VISIBLE
                    binding.llReviewDisclaimerWrapper.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.review_item_disclaimer_bg_submitted
                    )
                    binding.tvReviewDisclaimerText.text =
                        Html.fromHtml(context.getString(identifier))
                    binding.ivReviewDisclaimerIcon.setImageResource(R.drawable.lined_info)
                } else if (reviewStatus == 2) {
                    binding.llReviewDisclaimerWrapper.visibility = View.VISIBLE
                    binding.llReviewDisclaimerWrapper.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.review_item_disclaimer_bg_blocked
                    )
                    val html =
                        model.productReview?.violationTranslation
                    // When violation HTML is present, getClickableHtml builds spanned text in the
                    // link colour, and LinkMovementMethod is needed for those spans to receive
                    // taps. The !! holds because the empty check has just passed.
                    if (!StringUtil.isNullOrEmpty(html)) {
                        binding.ivReviewDisclaimerIcon.setImageResource(
                            R.drawable.lined_info_error
                        )
                        binding.tvReviewDisclaimerText.text = getClickableHtml(
                            context,
                            html!!,
                            NonBusinessUtils.getColor(context, R.color.qz_text_link_blue)
                        )
                        binding.tvReviewDisclaimerText.movementMethod =
                            LinkMovementMethod.getInstance()
                        binding.tvReviewDisclaimerText.linksClickable = true
                    } else {
                        // Without violation text, a generic blocked message is shown, and tapping
                        // the text opens the UGC terms page on the mobile web domain, but only if
                        // the context implements BaseActivityInterface.
                        val description = context.getString(R.string.ids_my_review_blocked_app)
                        binding.tvReviewDisclaimerText.text = Html.fromHtml(description)
                        binding.tvReviewDisclaimerText.setOnClickListener {
                            try {
                                (context as? BaseActivityInterface)?.launchWebviewFromReview(
                                    "",
                                    "${PreferenceManager.getInstance().getMobileWebDomain()}/ugc/terms"
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("renderReviewDisclaimer\$lambda\$0", e, "Product")
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderReviewDisclaimer", e, "Product")
        }
    }

    fun renderReviewRevenue(
        tvRewarded: TextView, ivRewarded: View, myReviewModel: MyReviewsItem,
        annualRewardsModel: AnnualRewardsModel? = null
    ) {
        try {
            // Both views are hidden when no result comes back or the third flag is true;
            // ivRewarded always copies tvRewarded's visibility.
            val reviewRevenue = getReviewRevenue(
                tvRewarded.context,
                myReviewModel, annualRewardsModel
            )
            if (reviewRevenue == null || reviewRevenue.third) {
                tvRewarded.visibility = View.GONE
                ivRewarded.visibility = tvRewarded.visibility
            } else {
                tvRewarded.visibility = View.VISIBLE
                ivRewarded.visibility = tvRewarded.visibility
                tvRewarded.text = reviewRevenue.second
                // Captured once, so both listeners pass the same flag to clickRewardsText.
                val hasRewards = reviewRevenue.first
                tvRewarded.setOnClickListener {
                    try {
                        clickRewardsText(it, hasRewards, myReviewModel)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderReviewRevenue\$lambda\$1\$0", e, "Product")
                    }
                }
                ivRewarded.setOnClickListener {
                    try {
                        clickRewardsText(it, hasRewards, myReviewModel)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("renderReviewRevenue\$lambda\$1\$1", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderReviewRevenue", e, "Product")
        }
    }

    /**
     * Without rewards, shows a popup tip anchored to the tapped view. With rewards, shows
     * RewardToolTipFragment as a dialog, but only when the view's context is a FragmentActivity.
     */
    private fun clickRewardsText(v: View?, hasRewards: Boolean, myReviewModel: MyReviewsItem) {
        try {
            if (v != null) {
                val context = v.context
                if (!hasRewards) {
                    val msg: String = context.getString(R.string.ids_ugc_pending_rewards_desc)
                    // Blank or missing pending rewards fall back to "1", so requireNonNull never
                    // receives null here.
                    val points = if (myReviewModel.pendingRewards?.rewards.isNullOrBlank()) "1" else myReviewModel.pendingRewards?.rewards
                    val tip = CMSUtils.parameterReplace(
                        msg,
                        Objects.requireNonNull(points)
                    )
                    val popupWindow = HelpfulTipPopupWindow(context, v, tip, null, null)
                    popupWindow.show()

                } else {
                    val rewardToolTipFragment = RewardToolTipFragment()
                    val bundle = Bundle()
                    // Formats with the default locale and two decimals, then prefixes a dollar
                    // sign: revenue 1.5 gives "1.50" and a reviewReward of "$1.50", and a null
                    // revenue gives "0.00".
                    val rewardStr = String.format("%.2f", myReviewModel.productReview?.revenue ?: 0f)
                    val str: String = context.getString(R.string.ids_ugc_rewards_new_tips)
                    val tip = str.formatArgs("$" + rewardStr)
                    bundle.putString("message", tip)
                    bundle.putString("reviewReward", "$$rewardStr")
                    bundle.putString("title", context.getString(R.string.ids_gen_rewards))
                    bundle.putBoolean("isHtml", false)
                    bundle.putString("reviewId", myReviewModel.productReview?.reviewId)
                    rewardToolTipFragment.setArguments(bundle)
                    val activity: FragmentActivity? =
                        if (context is FragmentActivity) context else null
                    if (activity != null) {
                        val fragmentManager: FragmentManager = activity.supportFragmentManager
                        rewardToolTipFragment.show(
                            fragmentManager,
                            "TooltipFragment"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clickRewardsText", e, "Product")
        }
    }

    fun renderReviewTextWithCollapse(
        tvReviewText: TextView,
        tvReviewMore: TextView,
        reviewText: String?
    ) {
        try {
            val context: Context = tvReviewText.context
            tvReviewText.text = reviewText
            // For line calculation
            tvReviewText.maxLines = Int.MAX_VALUE
            // Runs before the next draw, after layout, so getLineCount reflects the wrapped text
            // at full height. Example: 8 laid-out lines set maxLines to 5 and show the toggle.
            val func = Runnable {
                try {
                    if (tvReviewText.getLineCount() > REVIEW_TEXT_DEFAULT_LINES) {
                        tvReviewText.maxLines = REVIEW_TEXT_DEFAULT_LINES
                        tvReviewMore.visibility = View.VISIBLE
                    } else {
                        tvReviewMore.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    HandleExceptionUtils.handleException("run", e, "Product")
                }
            } as Runnable
            // OneShotPreDrawListener removes itself after the first pre-draw, so later expand or
            // collapse changes do not run the measurement again.
            OneShotPreDrawListener.add(tvReviewText, func)

            // The label is reset to show-more on every render, matching the collapsed state that
            // the measurement sets for long text.
            tvReviewMore.text = context.getString(R.string.ids_lbl_show_more)
            tvReviewMore.setOnClickListener {
                try {
                    // The current maxLines gives the state: an unlimited value means expanded, so
                    // this branch collapses, and the else branch expands. With exactly 5 lines or
                    // fewer the toggle is hidden.
                    if (tvReviewText.maxLines == Int.MAX_VALUE) {
                        tvReviewText.maxLines = REVIEW_TEXT_DEFAULT_LINES
                        tvReviewMore.text = context.getString(R.string.ids_lbl_show_more)
                    } else {
                        tvReviewText.maxLines = Int.MAX_VALUE
                        tvReviewMore.text = context.getString(R.string.ids_lbl_show_less)
                    }
                } catch (e: java.lang.Exception) {
                    HandleExceptionUtils.handleException("renderReviewTextWithCollapse\$lambda\$1", e, "Product")
                }
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("renderReviewTextWithCollapse", e, "Product")
        }
    }


}
