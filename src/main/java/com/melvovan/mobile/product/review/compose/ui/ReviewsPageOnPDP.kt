/*
 * Renders the reviews block of the product detail page, and draws nothing unless the product
 * loaded successfully and is not discontinued or prohibited. ReviewsPageOnPDP collects review
 * state from AllReviewsViewModel and exposes that view model and a UniversalUriHandler through
 * composition locals. ReviewHighlights and ReviewImagesSection read the view model from
 * LocalAllReviewsViewModel, so they only work when composed under that provider. The same entry
 * point also hosts the abuse-report sheet and a toast, and collects the view model's one-off
 * effects into both. ReviewTitleAndRightArrow is a shared header row, and SeeAllButton opens the
 * full reviews screen through the hosting activity.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.commons.utils.TextSpans.fillTemplate
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.ProductDetailActivity
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.component.countFormat
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.helper.isDiscontinuedOrProhibit
import com.melvovan.mobile.product.qna.formatSeparator
import com.melvovan.mobile.product.qna.ui.AbuseBottomSheet
import com.melvovan.mobile.product.qna.ui.ToastDialog
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.product.search.UniversalUriHandler

/**
 * Count of reviews kept when the list holds at least three, e.g. five items are cut to indices 0
 * and 1 by subList.
 */
const val REVIEWS_PAGE_ON_PDP = 2

//----------------------------------------
// 各个组件
//----------------------------------------

// 1. 最外层容器，展示所有组件
@Composable
fun ReviewsPageOnPDP(viewModel: AllReviewsViewModel) {
    // Both early returns run before any remember or state collection, so the block composes
    // nothing until the product detail load reaches Success.
    val pdpState = LocalPdpUiState.current
    if (pdpState.product.isDiscontinuedOrProhibit) return
    if (pdpState.productDetailLoadState != PdpDataLoadState.Success) return
    val state by viewModel.reviewUiState.collectAsStateWithLifecycle()
    val reviewItemUiState by viewModel.reviewItemUiState.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    val listState = rememberLazyListState()
    // derivedStateOf reads layoutInfo on each layout but only notifies readers when the boolean
    // flips. With ten items, the last visible index 9 equals 10 - 1, giving true. An empty list
    // gives null == -1, which is false.
    val bottomReached by remember {
        derivedStateOf {
            val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
            val lastVisibleItem = visibleItemsInfo.lastOrNull()
            lastVisibleItem?.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    val toastState = remember { mutableStateOf(ToastState()) }
    // Keyed on bottomReached, so this runs once per flip. It asks for more images only when the
    // bottom is reached and fewer images are loaded than imageCount, e.g. 20 of 30. A null
    // imageCount becomes 0, so size < 0 fails and nothing loads.
    LaunchedEffect(bottomReached) {
        if (bottomReached) {
            if (state.imageCount != 0 && state.allReviewImages.size < (state.imageCount?:0)) {
                viewModel.dispatch(AllReviewAction.LoadMoreImages)
            }
        }
    }

    val reviews = if (state.items.isNotEmpty() && state.items.size >= 3) {
        state.items.subList(0, REVIEWS_PAGE_ON_PDP)
    } else {
        state.items
    }
    val imagesVisible = remember { mutableStateOf(false) }
    val imagesDrawerVisible = remember { viewModel.imageReviewDrawerVisible }
    val imageIndex = remember { mutableIntStateOf(0) }
    val abuseVisible = remember { mutableStateOf(false) }
    val imageClick: (AllReviewImageItem) -> Unit = { image ->
        imageIndex.intValue = state.allReviewImages.indexOf(image)
        imagesDrawerVisible.value = true
    }
    // Descendants read the view model and the URI handler from these locals instead of taking
    // parameters.
    CompositionLocalProvider(
        LocalAllReviewsViewModel provides viewModel,
        LocalUriHandler provides UniversalUriHandler(context = context)
    ) {
        Box(Modifier.padding(top = ICLTokens.dimensions.spacingMd), contentAlignment = Alignment.BottomEnd) {
            Column(
                modifier = Modifier.wrapContentHeight(),
            ) {
                PDPReviewSummary()
            }

        }
        // abuseVisible is also handed to ReviewEffectCollector, so an effect can open or close
        // this sheet. On submit, abuseId and abuseType come from the review state current at that
        // moment. The typed input becomes the reason text and the chosen reason becomes
        // reasonType. Errors raised by the sheet are shown through the shared toast.
        AbuseBottomSheet(
            visible = abuseVisible,
            abuseReasons = state.abuseReasons,
            showMessage = { error ->
                toastState.value = ToastState(type = ToastError, message = error, isShow = true)
            }, onClose = {}, onSubmit = { reason, input ->
                viewModel.dispatch(
                    AllReviewAction.ReportAbuse(
                        abuseId = state.abuseId,
                        abuseType = state.abuseType,
                        reportReason = ReportReason(
                            reason = input,
                            reasonType = reason
                        ),
                    ),
                )
            })

    }
    // Shares toastState with the abuse sheet and the effect collector; setting isShow on a new
    // ToastState is what displays it.
    ToastDialog(toastState) {}
    // Keyed on the effect flow instance, so collection starts once and lasts while this composable
    // stays composed; it restarts only if the view model returns a different flow.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect(
            ReviewEffectCollector(
                context,
                toastState = toastState,
                abuseVisible = abuseVisible
            )
        )
    }
}

// 2. AI亮点标签区域
@Composable
fun ReviewHighlights() {
    val viewModel = LocalAllReviewsViewModel.current
    val summaryState by viewModel.summaryUiState.collectAsStateWithLifecycle()
    val reviewState by viewModel.reviewUiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Null tags are dropped, and an empty result turns into null, so the row is skipped entirely
    // when there are no usable tags.
    val aiTag = summaryState.aiTag?.tags?.filterNotNull()?.takeIf { it.isNotEmpty() }
    aiTag?.let { tags ->
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.wrapContentWidth().paddingTop(),
        ) {
            // Each tag value doubles as its content type, so Compose reuses item slots only
            // between equal tags.
            itemsIndexed(
                tags,
                contentType = { index, item ->
                    item
                }
            ) { index, item ->
                ReviewHighlightContent(item, index, context, reviewState, viewModel)
            }
        }
    }
}

// 3. 用户图片区域
@Composable
fun ReviewImagesSection(
    imageCount: Int?,
    imagesDrawerVisible: MutableState<Boolean>,
    handleImageClick: (AllReviewImageItem) -> Unit,
    listState: LazyListState,
) {
    val viewModel = LocalAllReviewsViewModel.current
    val state = viewModel.reviewUiState.collectAsStateWithLifecycle()
    Column(Modifier.background(colorResource(R.color.ColorBgWhite))) {
        // The count is formatted with separators before being placed into the template, and a null
        // count shows as 0. With zero images the arrow is hidden. The click handler checks the
        // count again because the row stays clickable even when enable is false.
        ReviewTitleAndRightArrow(
            title = CMSUtils.parameterReplace(
                stringResource(R.string.ids_lbl_review_images_count),
                (imageCount ?: 0).formatSeparator().toString()
            ),
            fontSize = 16.sp,
            scale = 0.75f,
            horizontalPadding = 16.dp,
            enable = (imageCount ?: 0) != 0,
            onClick = { if ((imageCount ?: 0) != 0) imagesDrawerVisible.value = true },
        )
        // The row uses the caller's listState, so the caller can observe this row's scroll
        // position. The row is omitted until at least one image is loaded.
        state.value.allReviewImages.takeIf { it.isNotEmpty() }?.let { images ->
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = 16.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier
                    .paddingTop()
                    .padding(bottom = 16.dp),
            ) {
                itemsIndexed(
                    images,
                    contentType = { index, it ->
                        it
                    },
                ) { index, it ->
                    ImageItem(it, handleImageClick)
                }
            }
        }
    }
}

// 4. 标题与右箭头
@Composable
fun ReviewTitleAndRightArrow(
    title: String, fontSize: TextUnit, scale: Float, horizontalPadding: Dp, enable: Boolean = true, onClick: (() -> Unit)? = null,
) {
    // The row is always clickable; when onClick is null a tap does nothing.
    Row(
        modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .id("icl_reviews_on_pdp_title_arrow")
            .clickable(onClick = { onClick?.invoke() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = title,
            fontSize = fontSize,
            color = colorResource(R.color.ColorTextPrimary),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.id("review_page_plan_b_review_title"),
        )
        // The weighted Spacer pushes the arrow to the row's end, so without enable the title
        // simply sits at the start.
        if (enable) {
            Spacer(Modifier.weight(1f))
            Icon(
                painter = painterResource(R.drawable.icl_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .scale(scale)
                    .id("review_page_plan_b_review_arrow"),
                tint = colorResource(R.color.ColorTextPrimary)
            )
        }
    }
}

// 5. 底部SeeAll按钮
@Composable
fun SeeAllButton(totalCount: Int? = 0) {
    val context = LocalContext.current
    // The safe cast yields null when the host is not ProductDetailActivity, which turns the
    // button's click into a no-op.
    val activity = context as? ProductDetailActivity
    Spacer(Modifier.height(16.dp))
    // A null totalCount is shown as 0. The formatted count fills the string template, and orEmpty
    // makes sure a null result becomes an empty label.
    ICLTextButton(
        { activity?.startAllReviewsPage() },
        Modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .id("icl_reviews_on_pdp_see_all_button"),
        false,
        true,
        colors = ICLButtonColors.outlinedSecondaryColors,
        text = stringResource(R.string.ids_see_all_reviews_count).fillTemplate((totalCount ?: 0).countFormat().orEmpty()
        ).orEmpty(),
    )
    Spacer(Modifier.height(16.dp))
}
