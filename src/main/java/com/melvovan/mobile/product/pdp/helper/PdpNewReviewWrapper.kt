/*
 * Binds one product review to a review card layout. It fills the reviewer profile, the rating, and
 * the title and body text, choosing a translation when the review's language differs from the
 * app's. It also shows the image strip, the brand and customer-service replies, and the vote,
 * report and share controls. Long texts are cut at 200 characters, and the full text is parked in
 * the TextView's tag so the show-more toggle can swap the two. The nullable isTapThumbUp holds the
 * vote state: null leaves both thumbs clickable, while true or false fills one icon and disables
 * both. Voting and reporting send logged-out users through the login service first and continue
 * only when login succeeds.
 */
package com.melvovan.mobile.product.pdp.helper

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.onClickWithDebounce
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.isNewRatingStarEnable
import com.melvovan.mobile.commons.views.dialog.NewGenericCustomDialog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemPdpReviewsCardBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.NoUnderLineClickableSpan
import com.melvovan.mobile.product.ext.highlight
import com.melvovan.mobile.product.ext.loadUserThumbnail
import com.melvovan.mobile.product.ext.showAsSnackBar
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.pdp.adapter.PdpReviewScrollAdapter
import com.melvovan.mobile.product.pdp.model.ProductReview
import com.melvovan.mobile.product.pdp.view.BadgeDescriptionDialogFragment
import com.melvovan.mobile.product.plp.helper.ReviewHelper
import com.melvovan.mobile.product.questionanswer.QAViewHolder
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.ReviewThumbResponse
import com.melvovan.mobile.product.review.viewmodel.ReviewDetailsViewModel
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent

/**
 * Built per card from the product id, host activity, bound view, review and view model. A non-null
 * isTapThumbUp passed in renders the vote as already cast, with one filled icon and both thumbs
 * unclickable.
 */
class PdpNewReviewWrapper(
    private val pid: String,
    private val activity: FragmentActivity,
    private val binding: ItemPdpReviewsCardBinding,
    private val productReview: ProductReview,
    private val viewModel: ReviewDetailsViewModel,
    private var isTapThumbUp: Boolean? = null
) : KoinComponent {
    /**
     * Entry point that renders each section in turn. Passing withImages as false hides the image
     * strip instead of building its adapter.
     */
    fun renderReviewCard(withImages: Boolean = true) {
        renderCustomerProfile()
        renderReviewContent()
        renderReviewImages(withImages)
        renderCsAndVendorReplies()
        renderUserOperation()
    }

    @SuppressLint("SetTextI18n")
    private fun renderCustomerProfile() {
        // The avatar is reset to the default before loading, so a review without thumbnails shows
        // the default image rather than one set by an earlier bind of this view.
        FS.Resources_setImageResource(binding.imgCustomerAvatar, R.drawable.avatar_default)
        //reviewer avatar
        productReview.profileInfo?.image?.thumbnails?.let {
            binding.imgCustomerAvatar.loadUserThumbnail(it)
        }

        //badge
        binding.ivBadge.visibility = View.GONE
        // The badge icon stays hidden unless a badge exists. Tapping it opens a dialog with the
        // badge's translated title and description, each falling back to an empty string.
        productReview.profileInfo?.badge?.let { badge ->
            ReviewHelper.showProductReviewUserBadge(binding.ivBadge, badge)
            binding.ivBadge.setOnClickListener {
                DialogUtil.showForceDialog(activity, BadgeDescriptionDialogFragment.newInstance(
                    badge.translation?.title ?: "",
                    badge.translation?.description ?: ""
                ) as androidx.appcompat.app.AppCompatDialogFragment)
            }
        }

        productReview.customerNickname?.let {
            binding.textCustomer.text = it
        }
        productReview.postedDateLocalized?.let {
            binding.textReviewDate.text = it
        }
        // Each of the four counters shows 0 when its own count is null. When the whole ugcSummary
        // is null, the text views keep whatever they held.
        productReview.profileInfo?.ugcSummary?.let { // Count
            binding.textReviewStar.text = "${it.reviewCount ?: 0}"
            binding.textReviewCam.text = "${it.imageCount ?: 0}"
            binding.textReviewComment.text = "${it.answerCount ?: 0}"
            binding.textReviewThumb.text = "${it.helpfulCount ?: 0}"
        }
        // The avatar and the nickname both open the reviewer's page, and only when a profile link
        // is present.
        productReview.customerProfileLink?.let {pageLink ->
            binding.imgCustomerAvatar.onClickWithDebounce {
                QAViewHolder.goToMePage(pageLink, activity)
            }
            binding.textCustomer.onClickWithDebounce {
                QAViewHolder.goToMePage(pageLink, activity)
            }
        }

        // A null verifiedPurchase leaves the container's visibility untouched; only an explicit
        // true or false changes it. The same holds for hasRewarded below.
        productReview.verifiedPurchase?.let {
            binding.verifiedPurchaseContainer.isVisible = it
        }

        productReview.hasRewarded?.let {
            binding.rewardedReviewContainer.isVisible = it
            binding.rewardedReviewContainer.onClickWithDebounce {
                // The tooltip's close button, background and link text are looked up through the
                // window in the show listener, after the dialog has inflated its layout.
                AlertDialog.Builder(activity).setView(R.layout.dialog_pdp_rewarded_review).create().apply {
                    setOnShowListener {
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        window?.findViewById<Button>(R.id.ib_close)?.setOnClickListener { dismiss() }
                        window?.findViewById<TextView>(R.id.tv_tooltip_content)?.apply {
                            // The localized description is a template whose placeholder is filled
                            // with the rewards-program URL and then parsed as HTML.
                            // LinkMovementMethod makes the resulting link tappable, and the link
                            // colour is set explicitly.
                            val description = activity.getString(R.string.ids_ugc_rewards_rewarded_review_desc)
                            val linkUrl = "${Paths.getSecureWebUrl()}/rewards/info/rewards-program"
                            text = HtmlCompat.fromHtml(with(TextSpans) { description.fillTemplate(linkUrl) }.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                            movementMethod = LinkMovementMethod.getInstance()
                            setLinkTextColor(activity.getColor(R.color.text_hyperlink_color))
                        }
                    }
                }.show()
            }
        }
    }

    private fun renderReviewContent() {
        // render rating image
        productReview.ratingValue?.let {
            // toInt drops any fraction, and integer division by 10 drops the last digit. For
            // example, 45.0 becomes 45, then "4", which picks the star drawable.
            val rating = it.toInt()
            binding.imgReviewRatings.apply {
                val ratingDisplay = (rating / 10).toString()
                // With the new star style, the drawable goes on the background and the foreground
                // image is cleared, so the two styles never show at once.
                if (isNewRatingStarEnable()) {
                    setImageDrawable(null)
                    background = StarUtil.getNewRatingDrawable((activity), ratingDisplay)
                } else {
                    setImageDrawable(StarUtil.getRatingDrawable(activity, ratingDisplay))
                }
                onClickWithDebounce { handleClickReviewEvent(activity, pid, productReview.id) }
            }
        }
        // render content
        val currentLanguageCode = PreferenceManager.getInstance().getStringValue("languageCode") ?: ""
        // A translation is chosen only when the review's language differs from the app's: first
        // one matching the app language, otherwise the en-US one. For example, an app set to fr-FR
        // showing a de-DE review that has only an en-US translation renders the English text.
        val targetTranslation = if (currentLanguageCode != productReview.languageCode) {
            productReview.translations?.firstOrNull { it.languageCode == currentLanguageCode }
                ?: productReview.translations?.firstOrNull { it.languageCode == "en-US" }
        } else {
            null
        }
        // Translated content also shows the auto-translated note. In the last branch, the note is
        // hidden and the original title and text render as they are.
        if (targetTranslation != null) {
            renderTranslatedReviewContent(targetTranslation.reviewTitle, targetTranslation.reviewText, productReview.languageName)
        } else if (productReview.translatedTo == currentLanguageCode) { // if backend return default translated content
            renderTranslatedReviewContent(productReview.reviewTitle, productReview.reviewText, productReview.languageName)
        } else {
            binding.textReviewTranslateTips.visibility = View.GONE
            renderReviewContent(productReview.reviewTitle, productReview.reviewText)
        }

        // The disclaimer is shown and rebuilt on every render, whatever the review contains.
        setDisclaimer(binding.textReviewDisclaimer)
    }

    private fun renderReviewContent(reviewTitle: String?, reviewText: String?) {
        renderContent(
            reviewTitle,
            reviewText,
            binding.textReviewTitle,
            binding.textReviewDescription,
            binding.textShowMore
        )
    }

    /**
     * Shared by the review body and both reply cards; a null title or null title view skips the
     * title block. Text over 200 characters shows its first 200 characters plus an ellipsis and
     * keeps the full highlighted text in the content view's tag for onClickMoreContent to swap in.
     * Shorter text clears the tag and hides show-more.
     */
    private fun renderContent(
        reviewTitle: String?,
        reviewText: String?,
        titleTextView: TextView?,
        contentTextView: TextView,
        showMoreTextView: TextView
    ) {
        val context = binding.root.context
        reviewTitle?.let {
            titleTextView?.apply {
                text = it.highlight(context)
                Utils.setRipple(activity, this)
                onClickWithDebounce { handleClickReviewEvent(activity, pid, productReview.id) }
            }
        }

        reviewText?.let {
            val highlightedText = it.highlight(context)

            // For example, a 250-character text displays characters 0 to 199 followed by "...". A
            // text of exactly 200 characters is shown whole.
            if (it.length > 200) {
                contentTextView.apply {
                    text = "${it.substring(0, 200)}...".highlight(context)
                    tag = highlightedText
                }
                showMoreTextView.apply {
                    visibility = View.VISIBLE
                    setText(R.string.ids_msg_show_more)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)

                    // The toggle always resets to the collapsed "show more" state with a down
                    // chevron, matching the truncated text just set.
                    onClickWithDebounce { onClickMoreContent(showMoreTextView,contentTextView) }
                }
            } else {
                contentTextView.apply {
                    text = highlightedText
                    // Clearing the tag makes a later show-more tap on this view do nothing, even
                    // if the view earlier held a long text.
                    tag = null
                }
                showMoreTextView.apply {
                    visibility = View.GONE
                }
            }
            
            contentTextView.onClickWithDebounce {
                handleClickReviewEvent(activity, pid, productReview.id)
            }
        }
    }

    /**
     * Renders the given title and text like an original, then fills the translate tip with the
     * source language name. When languageName is null, the tip keeps its earlier visibility and
     * text.
     */
    private fun renderTranslatedReviewContent(reviewTitle: String?, reviewText: String?, languageName: String?) {
        renderReviewContent(reviewTitle, reviewText)

        languageName?.let {
            binding.textReviewTranslateTips.apply {
                isVisible = true
                text = with(TextSpans) { context.getString(R.string.ids_ugc_auto_translated_from).fillTemplate(it) }
            }
        }
    }

    /**
     * When images are shown, each one is copied with the product id (null when pid is not numeric)
     * and the review id before going to the horizontal adapter. A null image list leaves the strip
     * as it was.
     */
    private fun renderReviewImages(isShowImage: Boolean) {
        if (!isShowImage) {
            binding.scrollReviewImages.visibility = View.GONE
            return
        }

        productReview.images?.let { images ->
            val items = images.map { review ->
                review.copy(
                    productId = pid.toIntOrNull(),
                    reviewId = productReview.id
                )
            }

            binding.scrollReviewImages.apply {
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                provideItemDecoration(activity)?.let { addItemDecoration(it) }
                adapter = PdpReviewScrollAdapter(WeakReference(activity), pid, items, null, true, viewModel)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each reply card is made visible only when its comment object exists. Its body then goes
     * through renderContent with no title, so it gets the same 200-character cut and its own
     * show-more toggle.
     */
    private fun renderCsAndVendorReplies() {
        //Manufacturer Reply
        productReview.vendorComments?.let {
            binding.cardBrand.visibility = View.VISIBLE
            binding.textBrandReplyDate.text = it.postedDateLocalized
            binding.textBrandReplayDescription.text = it.content

            renderContent(null, it.content, null, binding.textBrandReplayDescription, binding.textBrandShowMore)
        }
        //Customer Service Reply
        productReview.customerServiceComments?.let {
            binding.cardCustomerService.visibility = View.VISIBLE
            binding.textCsReplyDate.text = it.postedDateLocalized
            binding.textCsReplayDescription.text = it.content

            renderContent(null, it.content, null, binding.textCsReplayDescription, binding.textCsShowMore)
        }
    }

    /**
     * Makes the vote counts and icons visible, then wires reporting, voting and sharing.
     */
    private fun renderUserOperation() {
        binding.textUserThumbUp.apply {
            isVisible = true
        }
        binding.textUserThumbDown.apply {
            isVisible = true
        }
        binding.imgUserThumbUp.apply { isVisible = true }
        binding.imgUserThumbDown.apply { isVisible = true }

        setupAbuse()
        setupVoting()
        setReviewShare()
    }

    /**
     * Logged-in users request the abuse-report status from the view model at once. Others first
     * log a login-landing event tagged report_review_abuse and go through the login flow, and the
     * request runs only when login succeeds.
     */
    private fun setupAbuse() {
        Utils.setRipple(activity, binding.textReportReview)
        binding.textReportReview.onClickWithDebounce {
            if (MelvoVanAccountManager.isLoggedIn()) {
                viewModel.getAbuseReportStatus(productReview.id)
            } else {
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_review_abuse"))
                    .build())
                get<LoginService>().launchSecureAction(activity, object : LoginCallback {
                    override fun onLoginCallback(successful: Boolean) {
                        if (successful) {
                            viewModel.getAbuseReportStatus(productReview.id)
                        }
                    }
                })
            }
        }
    }

    /**
     * isNeedPlusCount is true only when called after a confirmed vote, so the new vote is added
     * locally on top of the counts the review already carries.
     */
    private fun setupVoting(isNeedPlusCount: Boolean = false) {
        setupVotingCount(isNeedPlusCount)
        setupVotingImage()
    }

    private fun setupVotingCount(isNeedPlusCount: Boolean) {
        // One is added only to the side that matches isTapThumbUp. For example, helpfulYes 7 after
        // a thumb-up shows 8 while thumbs-down keeps helpfulNo; a null count counts as 0 when one
        // is added.
        binding.textUserThumbUp.text = "${(if (isTapThumbUp == true && isNeedPlusCount) (productReview.helpfulYes ?: 0) + 1 else productReview.helpfulYes)}"
        binding.textUserThumbDown.text = "${(if (isTapThumbUp == false && isNeedPlusCount) (productReview.helpfulNo ?:0) + 1 else productReview.helpfulNo)}"
    }

    private fun setupVotingImage() {
        // Both icons are reset to outlined first, so at most one ends up filled after the branch
        // below.
        FS.Resources_setImageResource(binding.imgUserThumbUp, R.drawable.ic_lined_thumbs_up)
        FS.Resources_setImageResource(binding.imgUserThumbDown, R.drawable.ic_lined_thumbs_down)

        if (isTapThumbUp != null) {
            if (isTapThumbUp == true) {
                FS.Resources_setImageResource(binding.imgUserThumbUp, R.drawable.ic_filled_thumb_up)
            } else {
                FS.Resources_setImageResource(binding.imgUserThumbDown, R.drawable.ic_filled_thumb_down)
            }
            // Once a vote is recorded, both thumbs have their foreground cleared and their click
            // listener removed, so this card cannot send a second vote.
            listOf(
                binding.imgUserThumbUp, binding.imgUserThumbDown
            ).forEach { imageView ->
                imageView.apply {
                    foreground = null
                    setOnClickListener(null)
                }
            }
        } else {
            setupVotingUnclicked()
        }
    }

    /**
     * Both thumbs get the same listener, and the clicked view's id later decides which vote is
     * sent. A logged-out tap logs a login-landing event tagged like_review or dislike_review and
     * sends the vote only after a successful login.
     */
    private fun setupVotingUnclicked() {
        listOf(
            binding.imgUserThumbUp, binding.imgUserThumbDown
        ).forEach { imageView ->
            Utils.setRipple(activity, imageView)
            imageView.setOnClickListener { view ->
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                        .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage(getReviewPara(imageView)))
                        .build())

                    get<LoginService>().launchSecureAction(activity, object : LoginCallback {
                        override fun onLoginCallback(successful: Boolean) {
                            if (successful) {
                                tryUpdateHelpfulReview(view)
                            }
                        }
                    })
                } else {
                    tryUpdateHelpfulReview(view)
                }
            }
        }
    }

    /**
     * Sends a thumb-up when the view is the up icon and a thumb-down otherwise; productReview.id
     * must be non-null here. Only status 200 is acted on. A true payload with no violations
     * confirms the vote; otherwise, when violations exist, the first one is shown as an error
     * snackbar. Other statuses and errors show nothing here.
     */
    private fun tryUpdateHelpfulReview(view: View) {
        patchHelpfulReview(
            productReview.id!!,
            view.id == R.id.img_user_thumb_up,
            Consumer { it: ReviewThumbResponse? ->
                if (it?.statusCode == 200) {
                    if (it.payload == true && it.businessViolations == null) {
                        activity.let { activity ->
                            val msg = activity.getString(R.string.ids_txt_feedback_has_been_submitted)
                            showFeedbackSnack(activity, msg)
                        }
                        // The vote state is set only after the server confirms it, so a rejected
                        // vote leaves both thumbs clickable.
                        isTapThumbUp = view.id == R.id.img_user_thumb_up
                        setupVoting(true)
                    } else if (it.businessViolations?.isNotEmpty() == true) {
                        val violation = it.businessViolations?.firstOrNull() ?: return@Consumer
                        // Known codes use a localized message; any other code falls back to the
                        // violation's own message, or an empty string.
                        val errorMessageId = resolveVotingViolationStringId(violation.code)
                        if (errorMessageId != null) {
                            activity.let { activity ->
                                showFeedbackSnack(
                                    activity,
                                    activity.getString(errorMessageId),
                                    ViewUtil.SnackBarType.Error
                                )
                            }
                        } else {
                            activity.let { activity ->
                                showFeedbackSnack(
                                    activity,
                                    violation.message ?: "",
                                    ViewUtil.SnackBarType.Error
                                )
                            }
                        }
                    }
                }
            })
    }

    @Suppress("SameParameterValue")
    private fun patchHelpfulReview(reviewId: String, isThumbUp: Boolean, consumer: Consumer<ReviewThumbResponse?>): Disposable? {
        return ProductJavaComponent.get(ApiService::class.java).secureUgcApi.patchHelpfulReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewId, ResponseStatus(isThumbUp))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer) { throwable -> AnalyticsUtil.getInstance().logException(throwable) }
    }

    /**
     * Builds "prefix: description icon" from a three-slot template, colours the prefix and its
     * colon orange, and makes the tooltip icon clickable. Tapping the icon opens a disclaimer
     * dialog whose single okay button dismisses it. Setting LinkMovementMethod is what lets the
     * clickable span receive taps.
     */
    private fun setDisclaimer(tvDisclaimer: TextView) {
        tvDisclaimer.isVisible = true
        
        val prefixQuestion = "${activity.getString(R.string.ids_gen_disclaimer)}:"
        val templateDesc = " ${activity.getString(R.string.ids_ugc_health_claim_disclaimer)} "


        val actionModal = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                val dialogFragment = NewGenericCustomDialog.Factory.newInstance(
                    object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {

                        }
                    },
                    Bundle().apply {
                        putString("message", activity.getString(R.string.ids_fda_disclaimer))
                        putString("messageTitle", activity.getString(R.string.ids_gen_disclaimer))
                        putString("button1", "${activity.getString(R.string.ids_btn_okay)}!")
                    }) as CustomDialogFragment2
                 DialogUtil.showForceDialog(activity, dialogFragment)
            }
        }

        // "[i]" is the placeholder text that carries both the centred image span and the click
        // span. If fillTemplateWithSpan returns null, the orange span is skipped and the view gets
        // null text.
        val disclaimerTip = with(TextSpans) { "{0} {1} {2}".fillTemplateWithSpan(
            prefixQuestion to null,
            templateDesc to null,
            "[i]" to listOf(com.melvovan.mobile.product.ext.TextSpans.centeredImageSpan(activity, R.drawable.ic_tooltip), actionModal),
        ) }?.apply {
            // The colour span runs from index 0 to the prefix length, so it covers the label and
            // colon but not the description.
            setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(activity, R.color.orange)), 0, prefixQuestion.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        tvDisclaimer?.movementMethod = LinkMovementMethod.getInstance()
        tvDisclaimer?.text = disclaimerTip
    }

    /**
     * Swaps the visible text with the one held in the tag and flips the label and chevron. The
     * label's current text, not a flag, decides the direction. A null tag, set for short texts,
     * makes the tap do nothing.
     */
    private fun onClickMoreContent(moreLessText: TextView, content: TextView) {
        content.tag?.let {
            val text = content.text.toString()
            content.text = content.tag.toString()
            content.tag = text
            if (moreLessText.text == activity.getString(R.string.ids_msg_show_more)) {
                moreLessText.text = activity.resources.getString(R.string.ids_msg_show_less)
                moreLessText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_chevron_up, 0)
            } else {
                moreLessText.text = activity.resources.getString(R.string.ids_msg_show_more)
                moreLessText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_chevron_down, 0)
            }
            Utils.setRipple(activity, moreLessText)
        }
    }

    /**
     * Unknown or null codes yield null, which makes the caller fall back to the server's own
     * violation message.
     */
    private fun resolveVotingViolationStringId(businessViolationsCode: Int?): Int? =
        when (businessViolationsCode) {
            100000 -> R.string.ids_voting_review_no_longer_exists
            100001 -> R.string.ids_voting_review_cannot_vote
            100002 -> R.string.ids_voting_no_purchase_order
            else -> null
        }

    /**
     * Chooses the analytics label for the login redirect from which thumb was tapped.
     */
    private fun getReviewPara(view: View) =
        if (view.id == R.id.img_user_thumb_up) "like_review"
        else "dislike_review"

    /**
     * Formats the share message from the share_review template with the mobile web URL, product
     * id, review id and profile link, and calls share only when the activity implements
     * BaseActivityInterface. The analytics below run either way.
     */
    private fun setReviewShare() {
        Utils.setRipple(activity, binding.imgShare)

        binding.imgShare.setOnClickListener {
            val shareLinkMsg = String.format(
                activity.getString(R.string.share_review),
                Paths.getMobileWebUrl(),
                pid,
                productReview.id,
                productReview.customerProfileLink
            )
            (activity as? BaseActivityInterface)?.share(
                activity.getString(R.string.ids_lbl_share_rewards_code_sms), shareLinkMsg, true)

            val bundle = Bundle()
            // Arms are checked in order. The product-detail screen logs only an open-share-widget
            // event and returns. The reviews and review-details screens add a screen name to a
            // review-share event, and any other screen logs that event without one.
            when {
                KoinJavaComponent.get<ProductService>(ProductService::class.java).isProductDetailActivity(activity) -> {
                    bundle.apply {
                        putString("content_type", "reviews")
                        putString("location_detail", "pdp reviews")
                    }

                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                        .withBundle(bundle)
                        .build())
                    return@setOnClickListener
                }
                KoinJavaComponent.get<ProductService>(ProductService::class.java).isReviewsActivity(activity) -> {
                    bundle.putString("screen_name", "s_pdp")
                }
                KoinJavaComponent.get<ProductService>(ProductService::class.java).isReviewDetailsActivity(activity) -> {
                    bundle.putString("screen_name", "s_review_landing")
                }
            }
            bundle.putString("action", "share")
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_REVIEW_SHARE)
                    .withBundle(bundle)
                    .build()
            )
        }
    }

    /**
     * Shows the message in the feedback view of the topmost dialog if there is one,
     * otherwise in the activity's feedback toast view.
     */
    @SuppressLint("SetTextI18n")
    private fun showFeedbackSnack(
        baseActivity: FragmentActivity,
        message: String,
        snackBarType: ViewUtil.SnackBarType? = null
    ) {
        // The last fragment is treated as the topmost dialog. If it is not an
        // AppCompatDialogFragment or has no tv_feedback view, the activity's feedback_toast_tv is
        // used, with 8 lines allowed instead of the dialog's 4.
        val dialogFragment = baseActivity.supportFragmentManager.fragments.lastOrNull() as? AppCompatDialogFragment
        val tvAlertFeedback: TextView? = dialogFragment?.view?.findViewById(R.id.tv_feedback)

        val tv: TextView = tvAlertFeedback ?: baseActivity.findViewById(R.id.feedback_toast_tv)
        val maxLines = if (tvAlertFeedback == null) 8 else 4
        tv.maxLines = maxLines
        tv.text = message
        if (snackBarType != null) {
            tv.showAsSnackBar(snackBarType)
        } else {
            tv.showAsSnackBar()
        }
    }

}
