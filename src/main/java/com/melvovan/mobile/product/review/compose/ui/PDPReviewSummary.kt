/*
 * Renders the product page's review summary block from the view model in LocalAllReviewsViewModel,
 * and every composable here fetches that view model itself rather than taking it as a parameter.
 * reviewUiState supplies the review count, review items and loaded images. summaryUiState supplies
 * the rating summary, summary text and highlight tags, and reviewItemUiState supplies the review
 * shown beside a full-size image. PDPReviewSummary stacks a title, a gradient content card and a
 * see-all button. Taps open the all-reviews page, the review detail activity or the image bottom
 * sheets, and more images are requested by dispatching LoadMoreImages when the loaded list is
 * shorter than imageCount.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.RatingBar
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.modal.Modal
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.product.pdp.compose.component.countFormat
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.product.qna.formatSeparator
import com.melvovan.mobile.product.qna.ui.ExpandableText
import com.melvovan.mobile.product.qna.ui.ExpandableTextWithImages
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.ReviewDetailsIclActivity
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.product.review.compose.model.ReviewUiState

/**
 * Entry point that lays out the title, the content card and, when reviews exist, the see-all
 * button in that order, all reading the same collected reviewUiState.
 */
@Composable
fun PDPReviewSummary() {
    val viewModel = LocalAllReviewsViewModel.current
    val product = viewModel.reviewUiState.collectAsStateWithLifecycle()

    // derivedStateOf over the collected State recomputes only when reviewCount changes; a null
    // count compares unequal to 0, so it is treated as having reviews.
    val isNoReview by remember {
        derivedStateOf {
            product.value.reviewCount == 0
        }
    }

    ReviewSummaryTitle()

    ReviewContent()

    // SeeAllButton receives the raw reviewCount, which may be null when this branch runs.
    if (!isNoReview) {
        SeeAllButton(product.value.reviewCount)
    }
}

/**
 * Shows either the empty-state summarization section or, when reviews exist, a tappable title with
 * the count followed by the average rating summary.
 */
@Composable
private fun ReviewSummaryTitle() {
    val viewModel = LocalAllReviewsViewModel.current
    val product = viewModel.reviewUiState.collectAsStateWithLifecycle()

    val isNoReview by remember {
        derivedStateOf {
            product.value.reviewCount == 0
        }
    }

    val context = LocalContext.current
    // The safe cast yields null when the hosting activity is not a ProductDetailActivity, in which
    // case tapping the title does nothing.
    val activity = context.findActivity() as? ProductDetailActivity

    VisibilityTracker(
        onVisible = {},
    ) {
        // Horizontal padding is dropped in the empty state so ReviewSummarizationSection spans the
        // full width.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.ColorBgWhite))
                .padding(horizontal = if (isNoReview) 0.dp else MelvovanTheme.measures.spacingMd),
        ) {
            // A null reviewCount falls back to 0 here, which also disables the title row through
            // enable = count != 0.
            val count = product.value.reviewCount ?: 0
            // Builds the label text followed by the formatted count in parentheses; the count's
            // formatting is left to countFormat.
            val reviewText = "${stringResource(R.string.ids_lbl_reviews)} (${count.countFormat()})"

            if (isNoReview) {
                ReviewSummarizationSection(2) { }
            } else {
                // Title row with a right arrow that opens the all-reviews page through the host
                // activity.
                ReviewTitleAndRightArrow(
                    reviewText,
                    fontSize = 18.sp,
                    scale = 1f,
                    horizontalPadding = 0.dp,
                    enable = count != 0,
                ) {
                    activity?.startAllReviewsPage()
                }

                // The rating summary is placed under the title only when there are reviews.
                RatingSum()
            }
        }
    }
}

/**
 * Draws the large average rating, its star bar and a caption with the rating count; nothing is
 * drawn while summaryData is null.
 */
@Composable
private fun RatingSum() {
    val viewModel = LocalAllReviewsViewModel.current
    val state = viewModel.summaryUiState.collectAsStateWithLifecycle()

    state.value.summaryData?.let {
        Column(
            modifier = Modifier
                .padding(vertical = ICLTokens.dimensions.spacingMd),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ICLText(
                    text = it.getAverageRatingText(),
                    modifier = Modifier
                        .width(100.dp),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 52.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 56.sp,
                    ),
                )
                Spacer(Modifier.width(10.dp))
                // weight(1f, fill = false) lets the stars and caption use at most the width left
                // after the 100.dp rating text and spacer, without being stretched to fill it.
                Column(modifier = Modifier.weight(1f, fill = false)) {
                    RatingBar(
                        modifier = Modifier,
                        value = it.getAverageRatingNumber(),
                        starPadding = 2.dp,
                        starSize = 24.dp,
                    )
                    // The literal "{0}" placeholder in the resource string is replaced with the
                    // rating count, or with an empty string when that count is null.
                    ICLText(
                        text = stringResource(R.string.ids_reviews_base_on_ratings).replace("{0}", it.getRatingCount().orEmpty()),
                        modifier = Modifier
                            .id("iCLRatingBarLabel"),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextSecondary),
                            fontSize = 16.sp,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Builds a rounded gradient card holding, in order, the summary text, highlight tags, review
 * images and up to two review cards, spaced by spacingXl.
 */
@Composable
private fun ReviewContent() {
    val viewModel = LocalAllReviewsViewModel.current
    val summaryState = viewModel.summaryUiState.collectAsStateWithLifecycle()
    val reviewState = viewModel.reviewUiState.collectAsStateWithLifecycle()
    // Local toggle for the tooltip modal; it is remembered per composition and not kept in the
    // view model.
    var openModal by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current

    // Skips the whole gradient card when there is no summary text, no non-null highlight tag,
    // no review image and no review item, so an empty rounded box never shows.
    if (summaryState.value.summarizationData?.content.isNullOrBlank() &&
        summaryState.value.aiTag?.tags?.filterNotNull().orEmpty().isEmpty() &&
        (reviewState.value.imageCount ?: 0) == 0 &&
        reviewState.value.items.isEmpty()
    ) {
        return
    }

    val modifier = Modifier
        .padding(horizontal = MelvovanTheme.measures.spacingMd)
        .fillMaxWidth()
    // The gradient is picked from the theme flag Config.isDarkMode: dark grey tones in dark mode,
    // and light blue fading to white otherwise.
    val themeBrush = if (
        Config.isDarkMode.value
    ) {
        Brush.verticalGradient(
            0f to Color(0xFF101010),
            1f to Color(0xFF333333),
        )
    } else {
        Brush.verticalGradient(
            0F to Color(0xFFE2F2FF),
            1F to Color.White,
        )
    }

    // The same 8.dp value also serves as the text start padding in the summary header and as the
    // spacing between highlight tags.
    val radius = 8.dp

    Column(
        modifier = modifier
            .background(
                themeBrush,
                RoundedCornerShape(radius),
            )
            .padding(top = MelvovanTheme.measures.spacingSm)
            .padding(bottom = MelvovanTheme.measures.spacingMd),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXl),
    ) {
        // The summary header and text appear only when summarizationData has non-blank content.
        if (summaryState.value.summarizationData?.content.isNotNullOrBlank()) {
            Column {
                Row(
                    modifier = Modifier
                        .padding(horizontal = MelvovanTheme.measures.spacingMd)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_compose_review_ai),
                        contentDescription = null,
                        tint = colorResource(R.color.ColorTextPrimary),
                    )

                    ICLText(
                        text = stringResource(id = R.string.ids_review_summary_customers_say),
                        modifier = Modifier.padding(start = radius),
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = FontSize.bodyMd,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                    )

                    // The tooltip icon is clipped to a circle before clickable so the touch ripple
                    // stays round; each tap flips openModal.
                    val customSayModifier = Modifier
                        .padding(start = 4.dp)
                        .size(16.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable {
                            openModal = !openModal
                        }
                        .id("customerSayTooltip")

                    Icon(
                        painter = painterResource(id = R.drawable.ic_compose_review_tooltip_small),
                        contentDescription = null,
                        tint = colorResource(R.color.ColorTextSecondary),
                        modifier = customSayModifier,
                    )
                }

                // The text defaults to an empty string when content is null, though this branch
                // only runs when content is non-blank.
                ExpandableText(
                    text = summaryState.value.summarizationData?.content ?: "",
                    minLines = 6,
                    modifier = Modifier.paddingTop().padding(horizontal = MelvovanTheme.measures.spacingMd)
                        .id("customerSayText"),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = FontSize.bodyMd,
                        lineHeight = 24.sp,
                    ),
                    spanStyle = SpanStyle(background = Color.Transparent),
                )
            }
        }

        // Null tags are dropped first, and the section is skipped when none remain, matching the
        // early-return check above.
        summaryState.value.aiTag?.tags?.filterNotNull()?.let { tags ->
            if (tags.isNotEmpty()) {
                Column {
                    // title
                    ICLText(
                        text = stringResource(id = R.string.ids_ugc_review_highlights),
                        modifier = Modifier
                            .padding(bottom = MelvovanTheme.measures.spacingSm)
                            .padding(horizontal = MelvovanTheme.measures.spacingMd),
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp,
                    )

                    LazyRow(
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentPadding = PaddingValues(start = MelvovanTheme.measures.spacingMd),
                        horizontalArrangement = Arrangement.spacedBy(radius),
                    ) {
                        // Each tag gets the view model and context so ReviewHighlightTag can act
                        // on taps itself.
                        items(tags) { tag ->
                            ReviewHighlightTag(
                                tag, viewModel, context,
                            )
                        }
                    }
                }
            }
        }

        // Dismissing the modal flips openModal back to false.
        if (openModal) {
            Modal(
                onDismissRequest = {
                    openModal = !openModal
                },
                title = null,
                content = {
                },
                showCloseButton = true,
            )
        }

        // ReviewImages collects its own state and returns early when imageCount is not positive,
        // so it adds nothing to the card in that case.
        ReviewImages()
        ReviewCards(reviewState.value, viewModel)
    }
}

/**
 * Lists a short preview of review cards; tapping one opens ReviewDetailsIclActivity with the
 * product info and that review as Parcelable extras.
 */
@Composable
private fun ReviewCards(state: ReviewUiState, model: AllReviewsViewModel) {
    // With three or more items only the first two are shown; with one or two, all are shown. For
    // example, 5 items give 2 cards and 2 items also give 2.
    val items = if (state.items.isNotEmpty() && state.items.size >= 3) state.items.subList(0, 2) else state.items
    if (items.isEmpty()) {
        return
    }
    val context = LocalContext.current
    Column {
        // The last card is flagged so it draws no divider beneath it.
        items.forEachIndexed { index, it ->
            val isLast = index == items.lastIndex
            ReviewCard(it, isLast) {
                // The product info is read from the view model's current state when the card is
                // tapped, not from the state passed in.
                val intent = Intent(context, ReviewDetailsIclActivity::class.java)
                // The unchecked casts throw ClassCastException if productBriefInfo or the item is
                // non-null but not Parcelable.
                intent.putExtra(
                    "review_product",
                    model.reviewUiState.value.productBriefInfo as Parcelable?,
                )
                intent.putExtra(
                    "review_detail_item",
                    it as Parcelable,
                )
                context.startActivity(intent)
            }
        }
    }
}

/**
 * One review preview with the user header, star rating, one-line title and expandable body,
 * clickable as a whole.
 */
@Composable
private fun ReviewCard(item: ReviewItem, isLast: Boolean = false, onClick: (() -> Unit)? = null) {
    // Clipping before clickable keeps the ripple inside the 8.dp rounded corners.
    val modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = MelvovanTheme.measures.spacingMd)
            .clip(roundedCorners8)
            .clickable {
                onClick?.invoke()
            }
            .clip(roundedCorners8)
            .id("reviewCardLayout")

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {

        UserProfileHeader2(item = item)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item.ratingValue?.let {
                // The rating value is divided by 10 to get stars, so a ratingValue of 45 shows 4.5
                // stars; the bar is omitted when ratingValue is null.
                ICLRatingBar(
                    rating = it / 10F,
                    starCount = "",
                    scale = ButtonScale.MEDIUM,
                    modifier = Modifier
                        .id("reviewCardRating"),
                )
            }
            ICLText(
                text = item.reviewTitle ?: "",
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = FontSize.titleXs,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .id("reviewCardTitle"),
            )
        }

        ExpandableTextWithImages(
            text = item.reviewText ?: "",
            reviewItem = item,
            minLines = 3,
            modifier = Modifier
                .id("reviewCardContent"),
        )

        // The divider separates cards, so the last one in the list goes without it.
        if (!isLast) {
            HorizontalDivider(
                Modifier
                    .fillMaxWidth()
                    .padding(top = MelvovanTheme.measures.spacing4xs)
                    .padding(bottom = MelvovanTheme.measures.spacingSm),
                thickness = 1.dp,
                color = ICLTokens.colors.colorDividerSecondary,
            )
        }
    }
}

/**
 * Shows the image count header, a horizontal strip of loaded review images and two bottom sheets,
 * a grid of all images and a full-size viewer, paging in more images as the user scrolls.
 */
@Composable
private fun ReviewImages() {
    val model = LocalAllReviewsViewModel.current
    val reviewState = model.reviewUiState.collectAsStateWithLifecycle()
    val reviewItemState = model.reviewItemUiState.collectAsStateWithLifecycle()

    val lazyListState = rememberLazyListState()
    // True when the strip's last laid-out item is the final one; with an empty list, null never
    // equals -1, so it stays false.
    val isLastItemVisible by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ==
                lazyListState.layoutInfo.totalItemsCount - 1
        }
    }

    val openReviewImagesBottomSheet = remember { mutableStateOf(false) }

    // Remembers the view model's own drawer-visibility state, so the thumbnails and the grid sheet
    // open the same viewer.
    val openImagesReviewDrawer = remember { model.imageReviewDrawerVisible }
    // Holds the index of the tapped image, which becomes the viewer's starting position.
    val initialState = remember { mutableIntStateOf(0) }

    // Keyed on isLastItemVisible, the effect reruns only when that flag flips, so reaching the end
    // requests one page per arrival.
    LaunchedEffect(isLastItemVisible) {
        if (isLastItemVisible && reviewState.value.imageCount != 0) {
            // Loads more only while fewer images are loaded than imageCount; for example, 20
            // loaded of 40 dispatches, while 40 of 40 does not. A null imageCount compares against
            // 0 and never dispatches.
            if (reviewState.value.allReviewImages.size < (reviewState.value.imageCount ?: 0)) {
                model.dispatch(AllReviewAction.LoadMoreImages)
            }
        }
    }

    val count = reviewState.value.imageCount ?: 0
    // The early return comes after the remember calls and the effect, so those always run in the
    // same order before the section is hidden.
    if (count <= 0) return

    Column(
        modifier = Modifier.padding(horizontal = MelvovanTheme.measures.spacingMd),
    ) {
        // Tapping the header row opens the grid bottom sheet of all images.
        Row(
            modifier = Modifier
                .id("icl_reviews_on_pdp_title_arrow")
                .clickable { openReviewImagesBottomSheet.value = true },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ICLText(
                text = CMSUtils.parameterReplace(stringResource(R.string.ids_lbl_review_images_count), count.formatSeparator()),
                modifier = Modifier
                    .id("review_page_plan_b_review_title"),
                color = colorResource(R.color.ColorTextPrimary),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp,
            )

            Spacer(modifier = Modifier.weight(1f))

            Icon(
                painterResource(R.drawable.ic_chevron_right_20),
                contentDescription = null,
                tint = colorResource(R.color.ColorTextPrimary),
                modifier = Modifier.id("review_page_plan_b_review_arrow"),
            )
        }

        // The strip is omitted while no images are loaded, even though the header with the count
        // still shows.
        reviewState.value.allReviewImages.takeIf { it.isNotEmpty() }?.let { images ->
            LazyRow(
                modifier = Modifier.padding(top = 12.dp),
                state = lazyListState,
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            ) {
                items(images) { image ->
                    ReviewImageThumbnail(image, reviewState, initialState, openImagesReviewDrawer)
                }
            }
        }

        // Tapping a grid image records its position and opens the full-size viewer; the grid's
        // paging uses the count read at composition.
        ImagesGridBottomSheet(
            drawerVisible = openReviewImagesBottomSheet,
            images = reviewState.value.allReviewImages,
            onImageClick = { position, _ ->
                initialState.intValue = position
                openImagesReviewDrawer.value = true
            },
            onLoadMore = {
                if (reviewState.value.allReviewImages.size < count) {
                    model.dispatch(AllReviewAction.LoadMoreImages)
                }
            },
        )

        // The viewer's review comes from reviewItemUiState, and navigating to an image dispatches
        // GetReview for that image's reviewId when it has one.
        ImagesDetailBottomSheet(
            drawerVisible = openImagesReviewDrawer,
            detailClickedIndex = initialState.intValue,
            review = reviewItemState.value.item,
            images = reviewState.value.allReviewImages,
            onNavigate = {
                it.reviewId?.let { id -> model.dispatch(AllReviewAction.GetReview(id)) }
            },
            onSelectedPositionChange = {
            },
            onLoadMore = {
                if (reviewState.value.allReviewImages.size < (reviewState.value.imageCount ?: 0)) {
                    model.dispatch(AllReviewAction.LoadMoreImages)
                }
            },
            shareSource = "pdp reviews",
        )
    }
}
