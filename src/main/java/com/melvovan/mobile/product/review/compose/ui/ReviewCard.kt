/*
 * Renders one product review as a Compose card and connects its taps to the screen-wide
 * AllReviewsViewModel, which it reads from LocalAllReviewsViewModel. ReviewCard stacks a profile
 * header, rating and date, title, verified tag, body text, images, comments and feedback buttons.
 * UserProfileHeader, CustomerBadge and InfoItem build the profile section. Title and text are
 * swapped for a stored translation picked from the saved language preference. An image tap fills
 * remembered state that drives ImagesDetailBottomSheet, which is placed after the card column.
 * Vote counts add the view model's recorded vote to the item's own counts, and report abuse sends
 * signed-out users through login first.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.ui.text.AnnotatedString
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.modal.ModalStyle
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.component.countFormat
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.qna.ui.DisclaimerText
import com.melvovan.mobile.product.qna.ui.ExpandableText
import com.melvovan.mobile.product.qna.ui.FeedbackButtons
import com.melvovan.mobile.product.qna.ui.TagWithMarker
import com.melvovan.mobile.product.qna.ui.VerifiedTag
import com.melvovan.mobile.product.qna.ui.highlightWithMarkTag
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import com.melvovan.mobile.product.review.compose.model.Badge
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

/**
 * Review card UI.
 *
 * Sections in order:
 *   1. Profile header — avatar, name + badge, country, info items
 *   2. Review metadata — stars, date
 *   3. Title (highlightWithMarkTag)
 *   4. Verified tag
 *   5. Content, disclaimer, images, customer service and brand comments
 *   6. Helpful feedback — thumbs up/down, report abuse, share
 */
@Composable
fun ReviewCard(
    item: ReviewItem,
    modifier: Modifier? = null,
    showImages: Boolean = false,
    horizontalPadding: Dp = 16.dp,
    shareSource: String? = null,
) {
    // The sheet receives this state holder itself rather than its current value, so the card and
    // the sheet share one visibility flag.
    val isImageBottomSheetVisible = remember { mutableStateOf(false) }
    var sheetInitialPage by remember { mutableIntStateOf(0) }
    var sheetInitialItem by remember { mutableStateOf<ReviewItem?>(null) }
    // This is a plain remembered list, not snapshot state, so changing it does not by itself cause
    // recomposition. The click handler below sets the visibility and page state in the same step,
    // and those writes do.
    val sheetImages = remember { mutableListOf<AllReviewImageItem>() }

    // Without a caller modifier the card draws its own bordered container
    val cardModifier = modifier
        ?: Modifier
            .fillMaxWidth()
            .background(iclColors.primaryContainer)
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.ColorDivider),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(top = 16.dp, bottom = 8.dp)

    Column(modifier = cardModifier) {
        // 1. Profile header: avatar, name, country — needs own horizontal padding
        UserProfileHeader(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            item = item
        )

        // 2. Rating, date
        Row(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .paddingTop()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The stored value is divided by ten before it reaches the bar, so a ratingValue of 45
            // draws 4.5 stars. The bar is left out when the value is null, and the empty starCount
            // shows no count text.
            item.ratingValue?.let { rating ->
                ICLRatingBar(
                    modifier = Modifier.id(REVIEW_CARD_RATING),
                    starCount = "",
                    scale = ButtonScale.MEDIUM,
                    rating = rating / 10f,
                )
            }
            // The weighted spacer takes the leftover width, which pushes the date to the end edge
            // whether or not a rating is present.
            Spacer(modifier = Modifier.weight(1f))
            // A null date is shown as empty text, so the row keeps the same layout.
            ICLText(
                modifier = Modifier.id(REVIEW_CARD_POST_DATE),
                text = item.postedDateLocalized ?: "",
                color = colorResource(R.color.ColorTextSecondary),
                fontSize = 14.sp,
                textAlign = TextAlign.End
            )
        }

        // 3. Review title, preferring the user's language, then en-US
        val preferredLangCode = PreferenceManager.getInstance().getStringValue("languageCode") ?: ""
        // A translation is looked up only when the preference differs from the review's own
        // language. Example: preference "fr-FR" and review "de-DE" uses the fr-FR entry, falls
        // back to en-US if there is none, and otherwise keeps the original. A missing preference
        // is compared as an empty string.
        val matchedTranslation = if (preferredLangCode != item.languageCode) {
            item.translations?.find { it?.languageCode == preferredLangCode }
                ?: item.translations?.find { it?.languageCode == "en-US" }
        } else null
        // Each field falls back on its own: a translation with a null title still supplies its
        // text, while the title comes from the original.
        val displayTitle = matchedTranslation?.reviewTitle ?: item.reviewTitle
        val displayText = matchedTranslation?.reviewText ?: item.reviewText

        // The title is skipped when it is null or blank. If highlightWithMarkTag returns null, the
        // raw title is wrapped as plain AnnotatedString.
        if (displayTitle.isNotNullOrBlank()) {
            ICLText(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .paddingTop()
                    .id(REVIEW_CARD_TITLE),
                text = highlightWithMarkTag(displayTitle ?: "") ?: AnnotatedString(displayTitle ?: ""),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = FontSize.titleXs,
                fontWeight = FontWeight.Bold
            )
        }

        // 4. Verified tag
        val tagScrollState = rememberScrollState()
        // The start padding sits outside the scroll, so it stays fixed. The vertical and end
        // padding are inside the scrolled content. The row is laid out even when it has no tag, so
        // its 12dp top and bottom padding still leave a gap.
        Row(
            modifier = Modifier
                .padding(start = horizontalPadding)
                .horizontalScroll(tagScrollState)
                .padding(vertical = 12.dp)
                .padding(end = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(Size.spacingXxs),
            verticalAlignment = Alignment.Top,
        ) {
            // Only an explicit true shows the tag; null counts as not verified.
            if (item.verifiedPurchase == true) {
                VerifiedTag()
            }
        }

        // 5. Content (translation notice + expandable text), disclaimer, images and comments
        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding)
        ) {
            // The notice appears when the server marks the review as translated or when a local
            // translation was picked above. "{0}" is replaced with the review's original language
            // name, or an empty string if that is null.
            if (item.translatedToLanguageName.isNotNullOrBlank() || matchedTranslation != null) {
                ICLText(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .id(REVIEW_CARD_TRANSLATED_FROM),
                    text = stringResource(R.string.ids_auto_translated_from).replace("{0}", item.languageName ?: ""),
                    color = colorResource(R.color.ColorTextSecondary),
                    fontSize = 12.sp
                )
            }
            // Long text starts collapsed at five lines; a null text becomes an empty string.
            ExpandableText(
                modifier = Modifier.id(REVIEW_CARD_CONTENT),
                text = displayText ?: "",
                minLines = 5,
            )

            // FDA disclaimer
            DisclaimerText(
                text = stringResource(R.string.ids_fda_disclaimer),
            )

            // Image carousel
            if (showImages) {
                // The carousel gets only the non-null images, so the page it reports indexes that
                // filtered list. The sheet list below also drops images without paths, so the page
                // is remapped by counting the images with paths before it. Example: [A, B without
                // paths, C] and a tap on C (page 2) gives take(2) = [A, B], a count of 1, and
                // index 1, which is C in [A, C].
                ReviewCardImageCarousel(
                    list = item.images?.filterNotNull(),
                    onClick = { page ->
                        val allReviewImages = item.images?.mapNotNull { apiImage ->
                            apiImage?.paths?.let { path ->
                                AllReviewImageItem(
                                    paths = path,
                                )
                            }
                        }
                        if (!allReviewImages.isNullOrEmpty()) {
                            // Nothing happens when no image has paths. The clamp below handles a
                            // tap on a trailing image without paths: in [A, B without paths], page
                            // 1 counts 1, and the result is clamped to lastIndex 0.
                            isImageBottomSheetVisible.value = true
                            sheetInitialPage = (item.images?.filterNotNull()?.take(page)?.count { it.paths != null } ?: 0)
                                .coerceAtMost(allReviewImages.lastIndex)
                            sheetInitialItem = item
                            // The list is cleared before refilling so it holds only this review's
                            // images. The sheet keeps the same list instance.
                            sheetImages.clear()
                            sheetImages.addAll(allReviewImages)
                        }
                    },
                )
            }

            // Customer Service Comment
            CustomerServiceComment(item.customerServiceComments)

            // Brand Comment
            BrandComment(item.vendorComments)
        }

        // 6. Helpful feedback
        val context = LocalContext.current
        // The resolved activity goes to the feedback action and to the login flow; the callback
        // class accepts a nullable Activity.
        val activity = context.findActivity()
        val viewModel = LocalAllReviewsViewModel.current
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // it recomposes the card whenever the review UI state changes.
        val reviewUiState by viewModel.reviewUiState.collectAsStateWithLifecycle()

        // The vote entry for this review is a pair: first is the chosen direction and second is
        // the amount added to the matching count. Example: helpfulYes 10 with the vote (true, 1)
        // shows 11 yes and an unchanged no count. Null counts are treated as 0.
        val voteState = reviewUiState.reviewVotes[item.id]
        val displayHelpfulYes = if (voteState != null && voteState.first) {
            (item.helpfulYes ?: 0) + voteState.second
        } else item.helpfulYes ?: 0
        val displayHelpfulNo = if (voteState != null && !voteState.first) {
            (item.helpfulNo ?: 0) + voteState.second
        } else item.helpfulNo ?: 0

        // With no vote, selected is null and both buttons are enabled. After a vote, only the
        // chosen button stays enabled. A null item id is sent as an empty string in each action.
        FeedbackButtons(
            modifier = Modifier.padding(horizontal = 8.dp).paddingTop(),
            positiveText = displayHelpfulYes.countFormat().orEmpty(),
            negativeText = displayHelpfulNo.countFormat().orEmpty(),
            selected = voteState?.first,
            positiveEnabled = voteState == null || voteState.first,
            negativeEnabled = voteState == null || !voteState.first,
            onFeedback = { helpful ->
                viewModel.dispatch(AllReviewAction.FeedBack(item.id ?: "", helpful, activity))
            },
            onReportAbuse = {
                if (MelvoVanAccountManager.isLoggedIn()) {
                    // When signed in, the report flow starts directly in the view model.
                    viewModel.dispatch(AllReviewAction.StartReportAbuse(item.id ?: ""))
                } else {
                    // The login-landing analytics event is logged before the login screen is
                    // launched.
                    onReportAbuseSignInLogEvent()
                    // LoginService comes from Koin's global container. The callback carries
                    // everything needed to start the report once login finishes.
                    GlobalContext.get().get<LoginService>().launchSecureAction(
                        activity,
                        ReviewCardLoginCallback(activity, viewModel, item),
                    )
                }
            },
            onShare = {
                viewModel.dispatch(AllReviewAction.ShareReview(item.id ?: "", item.customerProfileLink ?: "", shareSource))
            }
        )
    }

    // Image bottom sheet
    ImagesDetailBottomSheet(
        drawerVisible = isImageBottomSheetVisible,
        detailClickedIndex = sheetInitialPage,
        review = sheetInitialItem,
        images = sheetImages,
        onNavigate = {},
        onSelectedPositionChange = {},
        onLoadMore = {},
        shareSource = shareSource,
    )
}

/**
 * Resumes a report-abuse request after the login flow finishes. It holds the activity, the view
 * model and the review item so it can act after the composable that created it has moved on. Only
 * a successful login dispatches StartReportAbuse for the review's id, with an empty string if the
 * id is null. A failed or cancelled login does nothing.
 */
private class ReviewCardLoginCallback(
    private val activity: Activity?,
    private val viewModel: AllReviewsViewModel,
    private val item: ReviewItem
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) viewModel.dispatch(AllReviewAction.StartReportAbuse(item.id ?: ""))
    }
}

/**
 * Logs the login-landing-shown event, with a redirect bundle that tags "report_review_abuse" as
 * the reason for the login. It is called only on the signed-out report path, just before the login
 * screen opens.
 */
private fun onReportAbuseSignInLogEvent() {
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_review_abuse"))
            .build()
    )
}

/**
 * Profile header in review card.
 *
 * Layout:
 *   Row: [Avatar 48dp] [8dp] [Column: [Row: Name(link) [8dp] Badge] [Location icon + country] [InfoItems]]
 */
@Composable
fun UserProfileHeader(
    modifier: Modifier = Modifier,
    item: ReviewItem
) {
    // The context is captured here because the OpenProfile action needs it when the avatar or the
    // name is tapped.
    val context = LocalContext.current
    val viewModel = LocalAllReviewsViewModel.current
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = {
                    viewModel.dispatch(AllReviewAction.OpenProfile(context, item.customerProfileLink ?: ""))
                })
                .id(REVIEW_CARD_AVATAR),
        ) {
            // A null or blank avatar URL shows the bundled default icon instead. The placeholder
            // and the error painter use the same skeleton color, so a failed load looks the same
            // as a load in progress.
            if (item.profileInfo?.getUserAvatar().isNotNullOrBlank()) {
                AsyncImage(
                    model = item.profileInfo?.getUserAvatar(),
                    contentDescription = "Avatar",
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape),
                    placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
                    error = ColorPainter(colorResource(R.color.skeleton_color))
                )
            } else {
                // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.ic_compose_review_avatar_default),
                    contentDescription = null,
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape),
                    tint = Color.Unspecified
                )
            }
        }

        Spacer(Modifier.width(8.dp))

        // Name, country, info items
        Column {
            // Name + badge row
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight with fill = false caps the name at the width left after the badge,
                // without stretching short names. A null nickname falls back to a generic customer
                // label; a blank nickname is shown as is.
                ICLText(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .clickable(onClick = {
                            viewModel.dispatch(AllReviewAction.OpenProfile(context, item.customerProfileLink ?: ""))
                        })
                        .id(REVIEW_CARD_NAME),
                    text = item.customerNickname ?: stringResource(R.string.ids_lbl_melvovan_customer),
                    color = colorResource(R.color.ColorTextLink),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // This gap is drawn even when CustomerBadge renders nothing, which leaves 8dp
                // after the name.
                Spacer(Modifier.width(8.dp))
                CustomerBadge(badge = item.profileInfo?.badge)
            }

            // Country
            item.profileInfo?.country?.let { country ->
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_compose_review_location),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        modifier = Modifier.id(REVIEW_CARD_COUNTRY),
                        text = country,
                        color = colorResource(R.color.ColorTextSecondary),
                        fontSize = 14.sp
                    )
                }
            }

            // Info items: reviews, images, answers, helpful
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The info row is laid out with its top padding in every case, but the four items
                // appear only when a UGC summary exists. Each item shows an empty count when its
                // value is null.
                val ugc = item.profileInfo?.ugcSummary
                if (ugc != null) {
                    InfoItem(
                        icon = painterResource(R.drawable.ic_compose_review_star),
                        count = ugc.reviewCount,
                        id = "reviewCardReviewCount"
                    )
                    InfoItem(
                        icon = painterResource(R.drawable.ic_compose_review_camera),
                        count = ugc.imageCount,
                        id = "reviewCardImageCount"
                    )
                    InfoItem(
                        icon = painterResource(R.drawable.ic_compose_review_answer),
                        count = ugc.answerCount,
                        id = "reviewCardAnswerCount"
                    )
                    InfoItem(
                        icon = painterResource(R.drawable.ic_compose_review_thumb_up),
                        count = ugc.helpfulCount,
                        id = "reviewCardHelpfulCount"
                    )
                }
            }
        }
    }
}

/**
 * Small badge tag (Gold / Silver) shown next to customer name.
 * Other badge names show nothing. Tapping the tag opens a dialog with the badge description.
 */
@Composable
fun CustomerBadge(badge: Badge?) {
    // The dialog flag is created before any early return, so the state exists whether or not a
    // badge is drawn.
    val isDialogVisible = remember { mutableStateOf(false) }

    if (badge == null) return

    val bgColor: Color?
    val iconId: Int?
    val iconTint: Color

    // Matching is exact and case-sensitive. Any other name, for example "gold", returns before
    // anything is drawn.
    when (badge.name) {
        "Gold" -> {
            bgColor = colorResource(R.color.ContainerColorBgYellow)
            iconId = R.drawable.ic_compose_review_trophy
            iconTint = colorResource(R.color.ColorTextPromo)
        }
        "Silver" -> {
            bgColor = colorResource(R.color.ContainerColorBgGray)
            iconId = R.drawable.ic_compose_review_medal
            iconTint = colorResource(R.color.ColorTextSecondary)
        }
        else -> {
            return
        }
    }
    // Both branches that reach this point assign non-null values. The check lets the compiler
    // treat bgColor and iconId as non-null below.
    if (bgColor == null || iconId == null) return


    // Tapping the tag toggles the description dialog. The tag text comes from getBadgeName and
    // becomes empty when that is null.
    TagWithMarker(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = { isDialogVisible.value = !isDialogVisible.value })
            .id(REVIEW_CARD_BADGE),
        text = badge.getBadgeName().orEmpty(),
        style = TextStyle(
            color = colorResource(R.color.TagColorTextDefault),
            fontSize = FontSize.bodyXs,
            fontWeight = FontWeight.Bold,
        ),
        backgroundColor = bgColor,
        iconRes = iconId,
        iconTint = iconTint,
    )

    // Dismissing toggles the flag, which closes the dialog because it is only shown while the flag
    // is true. The title reuses the tag's icon and tint. Missing translation fields show as empty
    // text.
    if (isDialogVisible.value){
        Modal(
            onDismissRequest = { isDialogVisible.value = !isDialogVisible.value },
            title = {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Icon(
                        painter = painterResource(iconId),
                        modifier = Modifier.size(24.dp),
                        contentDescription = null,
                        tint = iconTint
                    )
                    ICLText(
                        text = badge.translation?.title ?: "",
                        modifier = Modifier.padding(start = 4.dp),
                        style = ModalStyle.title.copy(color = iclColors.primaryText),
                    )
                }
            },
            content = {
                ICLText(
                    text = badge.translation?.description ?: "",
                    style = ModalStyle.message.copy(color = iclColors.primaryText),
                )
            },
        )
    }
}

/**
 * Icon + count info item shown under the profile.
 */
@Composable
fun InfoItem(
    icon: Painter,
    count: Int?,
    id: String = ""
) {
    // Each item carries its own 12dp end padding, so consecutive items are spaced apart and the
    // last one also keeps trailing space.
    Row(
        modifier = Modifier.padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(Modifier.width(4.dp))
        // countFormat may return null, and a null count also yields an empty string. In both cases
        // the icon still shows beside blank text.
        Text(
            modifier = Modifier.id(id),
            text = count?.let { it.countFormat() } ?: "",
            color = colorResource(R.color.ColorTextSecondary),
            fontSize = 14.sp
        )
    }
}

/**
 * These ids are attached through Modifier.id to the card's elements. The info-item ids are passed
 * as string literals at their call sites instead.
 */
private const val REVIEW_CARD_AVATAR = "reviewCardAvatar"
private const val REVIEW_CARD_NAME = "reviewCardName"
private const val REVIEW_CARD_COUNTRY = "reviewCardCountry"
private const val REVIEW_CARD_BADGE = "reviewCardBadge"
private const val REVIEW_CARD_RATING = "reviewCardRating"
private const val REVIEW_CARD_POST_DATE = "reviewCardPostDate"
private const val REVIEW_CARD_TITLE = "reviewCardTitle"
private const val REVIEW_CARD_CONTENT = "reviewCardContent"
private const val REVIEW_CARD_TRANSLATED_FROM = "reviewCardTranslatedFrom"
