/*
 * Binds the interactive parts of one review row: thumbs-up/down voting, the Gold/Silver badge
 * chip, the rewarded marker, the health-claim disclaimer link and the share button, plus
 * standalone helpers for verified-purchase and user badges. showNewItems is the entry point. With
 * an activity it runs the section setters in turn; without one it hides every section. A vote goes
 * from the click listener through a login check, then checkActionPermission, then
 * updateHelpfulReview and patchHelpfulReview; on success it changes the IReviewsItem and redraws
 * it through updateThumbView. Voting state lives on the item itself: a null hasItemThumbsUp means
 * not yet voted, alongside the two helpful counts.
 */
package com.melvovan.mobile.product.plp.helper

import android.os.Bundle
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.ClickEventUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.showReviewBadgePopUp
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.NewGenericCustomDialog
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.ReviewThumbResponse
import com.melvovan.mobile.product.review.dialog.ReviewDialog
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.product.reviews.models.profile.Badge
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

/**
 * Holds no state of its own; every member sits in the companion object and works only on the views
 * and item passed in.
 */
class ReviewHelper {
    companion object {

         /**
          * The order matters only in that setReviewSection has no try/catch of its own. If it
          * throws, this outer catch swallows the exception and the later sections are not set for
          * this row. Every other setter catches its own exceptions, so it cannot stop the ones
          * after it.
          */
         fun showNewItems(baseActivity: FragmentActivity?, itemView: View, item: IReviewsItem, loginCallback: LoginCallback?) {
             try {
                 if (baseActivity != null) {
                     setReviewSection(baseActivity, itemView, item, loginCallback)
                     setBadge(baseActivity, itemView, item)
                     setDisclaimer(baseActivity, itemView)
                     setReviewShare(baseActivity, itemView, item)
                     setRewarded(baseActivity, itemView, item)
                 } else {
                     // Without an activity there is nothing to resolve strings, ripples or dialogs
                     // against, so the sections are hidden instead of half-populated.
                     hideAllSection(itemView)
                 }
             }catch (e:Exception){
                 HandleExceptionUtils.handleException("showNewItems", e, "Product")
             }
        }

         /**
          * Builds the share text only when tapped, so the item fields are read at click time. The
          * ripple is applied at bind time.
          */
         private fun setReviewShare(baseActivity: FragmentActivity, itemView: View, item: IReviewsItem) {
            try {
                val shareImg: View = itemView.findViewById(R.id.share_img)
                Utils.setRipple(baseActivity, shareImg)
                shareImg.setOnClickListener {
                    try {
                        val format = baseActivity.getString(R.string.share_review)
                        // The arguments fill the share_review template in this order: mobile web
                        // base URL, product id, review id, then the reviewer's profile link. Their
                        // order must match the template's placeholders.
                        val contentText = String.format(
                            format,
                            Paths.getMobileWebUrl(),
                            item.itemProductId,
                            item.itemId,
                            item.itemCustomerProfileLink
                        )
                        (baseActivity as? BaseActivityInterface)?.share(
                            baseActivity.getString(
                                R.string.ids_lbl_share_rewards_code_sms
                            ),
                            contentText,
                            true
                        )

                        // The share sheet opens only if the activity implements
                        // BaseActivityInterface. The analytics event below is logged either way.
                        val bundle = Bundle()
                        // On the product detail screen the event carries screen_name "s_pdp";
                        // elsewhere the bundle holds only the action.
                        if (KoinJavaComponent.get<ProductService>(ProductService::class.java).isProductDetailActivity(
                                baseActivity
                            )
                        ) {
                            bundle.putString(
                                "screen_name",
                                "s_pdp"
                            )
                        }
                        bundle.putString("action", "share")
                        val event = AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_REVIEW_SHARE)
                            .withBundle(bundle).build()
                        AnalyticsUtil.getInstance().logEventExcludeFA(event)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setReviewShare\$lambda\$1", e, "Product")
                    }
                }
            }catch (e:Exception){
                HandleExceptionUtils.handleException("setReviewShare", e, "Product")
            }
        }

        /**
         * Re-shows the thumb images and counts, which hideAllSection may have hidden earlier, and
         * draws the current vote state before wiring clicks. The report button only gets its
         * underline here; its visibility is left unchanged.
         */
        private fun setReviewSection(baseActivity: FragmentActivity?, itemView: View?, item: IReviewsItem?, loginCallback: LoginCallback?) {
            val likeCountTV = itemView?.findViewById<TextView>(R.id.tv_thumb_up_count)
            val unlikeCountTV = itemView?.findViewById<TextView>(R.id.tv_thumb_down_count)
            val reportBtn = itemView?.findViewById<TextView>(R.id.report_button)
            val likeImg = itemView?.findViewById<ImageView>(R.id.iv_thumb_up)
            val unlikeImg = itemView?.findViewById<ImageView>(R.id.iv_thumb_down)
            likeCountTV?.visibility = View.VISIBLE
            unlikeCountTV?.visibility = View.VISIBLE
            likeImg?.visibility = View.VISIBLE
            unlikeImg?.visibility = View.VISIBLE
            updateThumbView(item,itemView)

            // Both thumbs share one listener body. The clicked view's id later decides up or down,
            // the analytics parameter and which count is incremented.
            for (view in listOf(likeImg, unlikeImg)) {
                if (baseActivity != null&&view!=null) {
                    Utils.setRipple(baseActivity, view)
                }
                view?.setOnClickListener {
                    // A review can be voted on only once, and only by a logged-in user
                    if (item != null && baseActivity != null
                        && !TextUtils.isEmpty(item.itemId)
                        && item.hasItemThumbsUp() == null) {
                        // The double-click guard runs before the login check, so a rapid second
                        // tap neither logs a second login event nor launches login twice.
                        if (ClickEventUtils.isDoubleClick()) {
                            return@setOnClickListener
                        }
                        // A logged-out user ends this click here: the login-landing event is
                        // logged with like_review or dislike_review, then the secure login flow
                        // starts with loginCallback. No vote is sent from this path.
                        if (!MelvoVanAccountManager.isLoggedIn()) {
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder().asType(
                                    AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW
                                ).withBundle(AnalyticsBundleFactory.getRedirectToLoginPage(getReviewPara(view))).build()
                            )
                            GlobalContext.get().get<LoginService>().launchSecureAction(baseActivity,loginCallback)
                            return@setOnClickListener
                        }
                        // The permission check is keyed by the product id, while the vote itself
                        // is later sent by the review id (itemId). Any business violation in the
                        // response blocks the vote and shows its first message as an error toast.
                        // An empty or absent list proceeds to the vote.
                        item.itemProductId?.let { itemId ->
                            checkActionPermission(itemId) { response ->
                                if (!response?.businessViolations.isNullOrEmpty()) {
                                    if (!response?.businessViolations.isNullOrEmpty()) {
                                        val toast =
                                                ToastMessageView(baseActivity)
                                        toast.setMessage(
                                            response?.businessViolations?.firstOrNull()?.message
                                                ?: ""
                                        )
                                        toast.toastVariation = ToastError
                                        toast.show(baseActivity,NonBusinessUtils.dpToPx(83))
                                    }
                                } else {
                                    // Only reached when no violations came back. The consumer is
                                    // called only on a successful response, so a failed permission
                                    // request shows nothing.
                                    updateHelpfulReview(baseActivity, item, itemView, view)
                                }
                            }
                        }
                    }
                }
            }
            // ORs in the underline flag, so any paint flags already set on the report button are
            // kept.
            reportBtn?.paintFlags = reportBtn?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG) ?: 8
        }

        /**
         * Any view other than the thumb-up image, including null, maps to "dislike_review".
         */
        private fun getReviewPara(view: View?): String? {
            try {
                return if (view?.id == R.id.iv_thumb_up) "like_review" else "dislike_review"
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getReviewPara", e, "Product")
            }
            return null
        }

         /**
          * Increments the item's local count for the clicked side by exactly one, e.g. helpfulYes
          * 4 becomes 5. A null count is left as it is, and views other than the two thumbs change
          * nothing.
          */
         private fun setItemHelpfulOrNot(item: IReviewsItem?, view: View?) {
             try {
                 if (view?.id == R.id.iv_thumb_up) {
                     item?.itemHelpfulYes?.plus(1)?.let { item.setItemHelpfulYes(it) }
                 } else if (view?.id == R.id.iv_thumb_down) {
                     item?.itemHelpfulNo?.plus(1)?.let { item.setItemHelpfulNo(it) }
                 }
             }catch (e: Exception) {
                 HandleExceptionUtils.handleException("setItemHelpfulOrNot", e, "Product")
             }
        }

        /**
         * Sends the vote and, on a confirmed success, updates the item in this order: flag, count,
         * redraw. The !! on itemId holds because the click guard has already required a non-empty
         * itemId.
         */
        private fun updateHelpfulReview(
            baseActivity: FragmentActivity,
            item: IReviewsItem,
            itemView: View?,
            view: View
        ) {
            baseActivity.let {
                item.itemId!!.let { reviewId ->
                    val isThumbsUp = view.id == R.id.iv_thumb_up
                    patchHelpfulReview(reviewId, isThumbsUp) { helpfulResponse ->
                        helpfulResponse?.let { response ->
                            if (response.statusCode == 200) {
                                // Success needs both payload true and a null violations list. The
                                // feedback text view is looked up in the activity, not in the row,
                                // and shown as a snackbar.
                                if (response.payload == true && response.businessViolations == null) {
                                    it.findViewById<TextView>(R.id.feedback_toast_tv)?.setText(R.string.ids_txt_feedback_has_been_submitted)
                                    ViewUtil.showAsSnackBar(it.findViewById<TextView>(R.id.feedback_toast_tv))
                                    // Setting the thumbs flag makes hasItemThumbsUp non-null, so
                                    // the click guard rejects any later vote on this item. It must
                                    // run before updateThumbView so the filled icon is drawn.
                                    item.setItemThumbsUp(view.id == R.id.iv_thumb_up)
                                    setItemHelpfulOrNot(item, view)
                                    updateThumbView(item, itemView)
                                } else if (!response.businessViolations.isNullOrEmpty()) {
                                    // Prefers a localized message for known violation codes and
                                    // falls back to the server's message text for any other code.
                                    val violation = response.businessViolations?.firstOrNull() ?: return@patchHelpfulReview
                                    resolveVotingViolationStringId(violation.code)?.let { template ->
                                        it.findViewById<TextView>(R.id.feedback_toast_tv)?.setText(template)
                                    } ?: it.findViewById<TextView>(R.id.feedback_toast_tv)?.setText(violation.message)
                                    ViewUtil.showAsSnackBar(it.findViewById<TextView>(R.id.feedback_toast_tv), ViewUtil.SnackBarType.Error)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Maps known voting violation codes to localized strings. Unknown or null codes return
         * null, which makes the caller show the server message instead.
         */
        private fun resolveVotingViolationStringId(businessViolationsCode: Int?): Int? {
            try {
                return when (businessViolationsCode) {
                    100000 -> R.string.ids_voting_review_no_longer_exists
                    100001 -> R.string.ids_voting_review_cannot_vote
                    100002 -> R.string.ids_voting_no_purchase_order
                    else -> null
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("resolveVotingViolationStringId", e, "Product")
            }
            return null
        }

        /**
         * Sends the vote as a ResponseStatus body with the user's authorization header. The
         * request runs on the IO scheduler and the result is delivered on the main thread. On
         * error only the throwable is logged, so the consumer is not called and the row stays as
         * it was.
         */
        private fun patchHelpfulReview(
            reviewId: String,
            isThumbsUp: Boolean,
            consumer: Consumer<ReviewThumbResponse?>
        ): Disposable {
            val entity = ResponseStatus(isThumbsUp)
            val getDefaultHostApi =
                ProductJavaComponent.get<ApiService>(ApiService::class.java)
            val apiInterface = getDefaultHostApi.getSecureUgcApi()

            // The !! means a null secure UGC API throws here. The click listener that leads here
            // has no catch around it.
            return apiInterface!!.patchHelpfulReview(
                MelvoVanAccountManager.getAuthorizationHeader(), reviewId, entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer) { throwable -> AnalyticsUtil.getInstance().logException(throwable) }
        }

        /**
         * Asks the server whether the vote action is allowed for this product in the user's
         * language. The language comes from preferences and defaults to "en-US". Like
         * patchHelpfulReview, it calls the consumer only on success and logs errors.
         */
        fun checkActionPermission(
            itemId: Int,
            consumer: Consumer<BusinessViolationsModel?>
        ): Disposable {
            val getDefaultHostApi =
                ProductJavaComponent.get<ApiService>(ApiService::class.java)
            val apiInterface = getDefaultHostApi.getSecureUgcApi()

            return apiInterface!!.getProductActionPermissions(
                itemId,
                PreferenceManager.getInstance().getStringValue(
                    "languageCode",
                    "en-US"
                ),
                BusinessViolationActions.BusinessViolationVote.name

            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    consumer
                ) { throwable: Throwable? ->
                    AnalyticsUtil.getInstance().logException(
                        throwable
                    )
                }
        }

        /**
         * Redraws both thumbs from the item's state. Both icons are first reset to outlined, then
         * at most one is filled: true fills thumb-up, false fills thumb-down, null leaves both
         * outlined. This keeps a filled icon from persisting when the same views show a different
         * state.
         */
        private fun updateThumbView(
            item: IReviewsItem?,
            itemView: View?
        )
        {
            try {
                val likeCountTV = itemView?.findViewById<TextView>(R.id.tv_thumb_up_count)
                val unlikeCountTV = itemView?.findViewById<TextView>(R.id.tv_thumb_down_count)
                val likeImg: ImageView? = itemView?.findViewById(R.id.iv_thumb_up)
                val unlikeImg = itemView?.findViewById<ImageView>(R.id.iv_thumb_down)
                likeImg?.setImageResource(R.drawable.ic_lined_thumbs_up)
                unlikeImg?.setImageResource(R.drawable.ic_lined_thumbs_down)
                when (item?.hasItemThumbsUp()) {
                    true -> likeImg?.setImageResource(R.drawable.ic_filled_thumb_up)
                    false -> unlikeImg?.setImageResource(R.drawable.ic_filled_thumb_down)
                    else -> {}
                }
                // The counts are written through toString on nullable values, so a null item or
                // count appears as the text "null".
                likeCountTV?.text = item?.itemHelpfulYes.toString()
                unlikeCountTV?.text = item?.itemHelpfulNo.toString()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateThumbView", e, "Product")
            }
        }

         /**
          * Shows the rewarded marker only when hasItemRewarded is exactly true; false and null
          * both hide it. Tapping it opens the badge pop-up with fixed rewarded-review strings and
          * the star icon.
          */
         private fun setRewarded(
             context: Context,
             itemView: View?,
             item: IReviewsItem?
         ) {
            try {
                val rewardedContainer: LinearLayout? =
                    itemView?.findViewById(R.id.ll_rewarded_container)
                if (item?.hasItemRewarded() == true) {
                    rewardedContainer?.visibility = View.VISIBLE
                    rewardedContainer?.setOnClickListener {
                        try {
                            showReviewBadgePopUp(
                                context,
                                itemView,
                                context.getString(
                                    R.string.ids_ugc_rewards_rewarded_review
                                ),
                                context.getString(
                                    R.string.ids_ugc_rewards_rewarded_review_desc
                                ),
                                R.drawable.lined_star_badge
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("setRewarded\$lambda\$0\$0", e, "Product")
                        }
                    }
                } else {
                    rewardedContainer?.visibility = View.GONE
                }
            }catch (e:Exception){
                HandleExceptionUtils.handleException("setRewarded", e, "Product")
            }
        }

         /**
          * The verified-purchase icon and its label always change together. The divider line shows
          * only when the purchase is verified and hasItemRewarded is true, so a null rewarded flag
          * hides it.
          */
         fun showVerifiedPurchaseIcon(
            itemView: View,
            productReviewModel: IReviewsItem
        ) {
             try {
                 if (productReviewModel.isItemVerifiedPurchase) {
                     itemView.findViewById<View>(R.id.verified_purchase_icon_V).visibility = View.VISIBLE
                     itemView.findViewById<View>(R.id.qa_verified_purchase_tv).visibility = View.VISIBLE
                 } else {
                     itemView.findViewById<View>(R.id.verified_purchase_icon_V).visibility = View.GONE
                     itemView.findViewById<View>(R.id.qa_verified_purchase_tv).visibility = View.GONE
                 }
                 if (productReviewModel.isItemVerifiedPurchase && productReviewModel.hasItemRewarded() != null
                     && productReviewModel.hasItemRewarded()!!) {
                     itemView.findViewById<View>(R.id.verified_line_v).visibility = View.VISIBLE
                 } else {
                     itemView.findViewById<View>(R.id.verified_line_v).visibility = View.GONE
                 }
             }catch (e: Exception) {
                 HandleExceptionUtils.handleException("showVerifiedPurchaseIcon", e, "Product")
             }
        }

        /**
         * Matches badgeName against Gold and Silver without regard to case. Any other name, or no
         * badge at all, hides the container. Each variant sets its own background, text color and
         * icon, and its pop-up shows the badge's translated title and description with the same
         * icon as the chip.
         */
        private fun setBadge(
            context: Context,
            itemView: View?,
            item: IReviewsItem?
        ) {
            try {
                val badgeContainer: RelativeLayout? =
                    itemView?.findViewById(R.id.review_badge_container)
                val tvBadge: TextView? = itemView?.findViewById(R.id.tv_badge)
                val ivBadge: ImageView? = itemView?.findViewById(R.id.iv_badge)

                item?.itemBadge?.let { badge ->
                    if ("Gold".equalsIgnoreCase(badge.badgeName)) {
                        badgeContainer?.visibility = View.VISIBLE
                        badgeContainer?.background = com.melvovan.mobile.commons.utils.legacy.Utils.getDrawable(
                            context,
                            R.drawable.background_gold_corners_24
                        )
                        tvBadge?.text = badge.badgeTranslatedName
                        tvBadge?.setTextColor(ContextCompat.getColor(context, R.color.gold_x))
                        ivBadge?.setImageDrawable(com.melvovan.mobile.commons.utils.legacy.Utils.getDrawable(context,
                            R.drawable.lined_trophy
                        ))
                        badgeContainer?.setOnClickListener {
                            try {
                                showReviewBadgePopUp(context, itemView, badge.badgeTranslatedTitle, badge.badgeTranslatedDescription, R.drawable.lined_trophy)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("setBadge\$lambda\$0\$0", e, "Product")
                            }
                        }
                    } else if ("Silver".equalsIgnoreCase(badge.badgeName)) {
                        badgeContainer?.visibility = View.VISIBLE
                        badgeContainer?.background = com.melvovan.mobile.commons.utils.legacy.Utils.getDrawable(itemView?.context,
                            R.drawable.background_silver_corners_24
                        )
                        tvBadge?.text = badge.badgeTranslatedName
                        tvBadge?.setTextColor(ContextCompat.getColor(context, R.color.ColorTextSecondary))
                        ivBadge?.setImageDrawable(com.melvovan.mobile.commons.utils.legacy.Utils.getDrawable(itemView?.context,
                            R.drawable.ic_lined_rewards_silver
                        ))
                        badgeContainer?.setOnClickListener {
                            try {
                                showReviewBadgePopUp(
                                    context,
                                    itemView,
                                    badge.badgeTranslatedTitle,
                                    badge.badgeTranslatedDescription,
                                    R.drawable.ic_lined_rewards_silver
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("setBadge\$lambda\$0\$1", e, "Product")
                            }
                        }
                    } else {
                        badgeContainer?.visibility = View.GONE
                    }
                } ?: run {
                    badgeContainer?.visibility = View.GONE
                }
            }catch (e:Exception){
                HandleExceptionUtils.handleException("setBadge", e, "Product")
            }
        }

        /**
         * Builds one spannable line from three localized strings: key plus a colon, key2 padded
         * with spaces, then the read-more text. Only the first part is colored and only the last
         * part is a link. For example, with key "Note" and key2 "X", before is "Note:" (5 chars)
         * and is colored over 0 to 5; center is " X " (3 chars), so the link covers 8 up to 8 plus
         * the read-more length.
         */
        private fun setDisclaimer(
            context: FragmentActivity,
            itemView: View?
        ) {
            try {
                val disclaimer: TextView? = itemView?.findViewById(R.id.tv_disclaimer)
                disclaimer?.visibility = View.VISIBLE
                val key = context.getString(R.string.ids_gen_disclaimer)
                val key2 = context.getString(R.string.ids_ugc_health_claim_disclaimer)
                val key3 = context.getString(R.string.ids_txt_read_more)
                val before = "$key:"
                val center = " $key2 "
                val typeStart = "$key3"
                val spannable = SpannableString(before + center + typeStart)
                // INCLUSIVE_EXCLUSIVE means text inserted at the start would take the color, while
                // text appended after the prefix would not.
                spannable.setSpan(
                    ForegroundColorSpan(
                        NonBusinessUtils.getColor(
                            context,
                            R.color.ColorTextErrorDiscount
                        )
                    ), 0, before.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The range starts right after the padded centre part, so the trailing space of
                // center is not part of the link.
                spannable.toLink(
                    before.length + center.length, before.length + center.length + typeStart.length,
                    NonBusinessUtils.getColor(
                        context,
                        R.color.ColorTextSecondary
                    )
                ) {
                    try {
                        val paramsMap = Bundle()
                        paramsMap.putString("message", context.getString(R.string.ids_fda_disclaimer))
                        paramsMap.putString("messageTitle", context.getString(R.string.ids_gen_disclaimer))
                        paramsMap.putString("button1", context.getString(R.string.ids_btn_okay) + "!")
                        // Opens the FDA disclaimer as a forced dialog built from the bundle keys
                        // above. Only the first button acts, and it just dismisses the dialog.
                        DialogUtil.showForceDialog(
                            context, NewGenericCustomDialog.Factory.newInstance(object : OnDialogAction {
                                override fun onButton1(dialogFragment: DialogFragment?) {
                                    try {
                                        dialogFragment?.dismiss()
                                    }catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onButton1", e, "Product")
                                    }
                                }

                                override fun onButton2(dialogFragment: DialogFragment) {

                                    try {
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("onButton2", e, "Product")
                                    }
                                }

                                override fun onButton3(dialogFragment: DialogFragment?) {

                                }
                            },
                                paramsMap) as AppCompatDialogFragment
                        )
                    }catch (e: Exception){
                        HandleExceptionUtils.handleException("setDisclaimer\$lambda\$0", e, "Product")
                    }
                }
                // Without LinkMovementMethod the TextView would not pass taps to the clickable
                // span, and the read-more link would do nothing.
                disclaimer?.movementMethod = LinkMovementMethod.getInstance()
                disclaimer?.text = spannable
            }catch (e:Exception){
                HandleExceptionUtils.handleException("setDisclaimer", e, "Product")
            }
        }

        /**
         * Hides every section this helper controls, including the report button. setReviewSection
         * does not set the report button's visibility, so it stays hidden if the row is later
         * bound with an activity.
         */
        private fun hideAllSection(itemView: View?) {
            try {
                itemView?.findViewById<TextView>(R.id.tv_thumb_up_count)?.visibility = View.GONE
                itemView?.findViewById<TextView>(R.id.tv_thumb_down_count)?.visibility = View.GONE
                itemView?.findViewById<TextView>(R.id.report_button)?.visibility = View.GONE
                itemView?.findViewById<TextView>(R.id.tv_disclaimer)?.visibility = View.GONE
                itemView?.findViewById<RelativeLayout>(R.id.review_badge_container)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.iv_thumb_down)?.visibility = View.GONE
                itemView?.findViewById<ImageView>(R.id.iv_thumb_up)?.visibility = View.GONE
                itemView?.findViewById<LinearLayout>(R.id.ll_rewarded_container)?.visibility = View.GONE
            }catch (e:Exception){
                HandleExceptionUtils.handleException("hideAllSection", e, "Product")
            }
        }

        /**
         * Shows the reward-tips block and opens the review rewards dialog from learn-more with the
         * source "NormalPage". The debounced click filters rapid repeat taps, and nothing happens
         * when the activity is null.
         */
        fun initReviewRewardTipsView(
            reviewRewardTipsView: View?,
            baseActivity: FragmentActivity?,
            pageSource: Int
        ) {
            try {
                reviewRewardTipsView?.visibility = View.VISIBLE
                val learnMoreView: TextView? = reviewRewardTipsView?.findViewById(R.id.review_rewards_learn_more)
                learnMoreView?.onClickWithDebounce {
                    try {
                        baseActivity?.let { ReviewDialog.show(baseActivity,"NormalPage") }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initReviewRewardTipsView\$lambda\$0", e, "Product")
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("initReviewRewardTipsView", e, "Product")
            }
        }

        /**
         * Shows a text badge only for type 0 with a name of exactly "Gold" or "Silver". Unlike
         * setBadge, this comparison is case-sensitive, and every other combination hides the view.
         */
        fun showUserBadge(
            context: Context,
            tvBadge: TextView,
            badge: Badge
        ) {
            try {
                if (badge.type != null && badge.type == 0 && "Gold" == badge.name) {
                    tvBadge.visibility = View.VISIBLE
                    tvBadge.setTextColor(ContextCompat.getColor(context, R.color.user_badge_gold))
                    tvBadge.setBackgroundResource(R.drawable.review_badge_bg_gold)
                    // In RTL layouts the icon goes to the right-hand compound slot, so it stays at
                    // the text's start. The intrinsic-bounds setter gives the freshly loaded
                    // drawable its bounds, without which it would draw nothing.
                    if (NonBusinessUtils.isRTL(context)) {
                        tvBadge.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.lined_trophy), null)
                    } else {
                        tvBadge.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.lined_trophy), null, null, null)
                    }
                } else if (badge.type != null && badge.type == 0 && "Silver" == badge.name) {
                    tvBadge.visibility = View.VISIBLE
                    tvBadge.setTextColor(ContextCompat.getColor(context, R.color.user_badge_sliver))
                    tvBadge.setBackgroundResource(R.drawable.review_badge_bg_silver)
                    if (NonBusinessUtils.isRTL(context)) {
                        tvBadge.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.lined_rewards), null)
                    } else {
                        tvBadge.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.lined_rewards), null, null, null)
                    }
                } else {
                    tvBadge.visibility = View.GONE
                }
            }catch (e:Exception){
                HandleExceptionUtils.handleException("showUserBadge", e, "Product")
            }
        }

        /**
         * Uses the same type 0 and exact-name rule as showUserBadge but shows an image-only badge.
         * Any other badge hides the image.
         */
        fun showProductReviewUserBadge(
            ivBadge: ImageView,
            badge: Badge
        ) {
            try {
                if (badge.type != null && badge.type == 0 && "Gold" == badge.name) {
                    ivBadge.visibility = View.VISIBLE
                    ivBadge.setImageResource(R.drawable.ic_product_review_user_gold_badge)
                } else if (badge.type != null && badge.type == 0 && "Silver" == badge.name) {
                    ivBadge.visibility = View.VISIBLE
                    ivBadge.setImageResource(R.drawable.ic_product_review_user_sliver_badge)
                } else {
                    ivBadge.visibility = View.GONE
                }
            }catch (e:Exception){
                HandleExceptionUtils.handleException("showProductReviewUserBadge", e, "Product")
            }
        }
    }

}
