/*
 * Renders the all-reviews screen. It collects the view model's review and filter state flows and
 * lays out a product brief, summary sections, a sort and filter bar, review cards and empty-state
 * views in one lazy load-more list. A back-to-top button appears over the list once it scrolls
 * past the filter row. User actions go to the view model through dispatch, and one-shot effects
 * come back on viewModel.effect, where they become toasts, a share call, or the opening and
 * closing of the abuse bottom sheet. Remembered local state (firstLoading, abuseLayout, showToast)
 * is shared between the list, the sheet and the effect collector.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.blog.LoadMoreList
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.qna.ui.AbuseBottomSheet
import com.melvovan.mobile.product.qna.ui.ProductBriefBox
import com.melvovan.mobile.product.qna.ui.ToastPopup
import com.melvovan.mobile.product.qna.ui.ToastState
import com.melvovan.mobile.product.review.compose.AllReviewAction
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.LocalAllReviewsViewModel
import com.melvovan.mobile.product.review.compose.ReviewEffect
import com.melvovan.mobile.product.review.model.ReportReason

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passed to ReviewSummarizationSection as the value this page gives it.
 */
const val ALL_REVIEWS_PAGE = 0

/**
 * List index of the sort-and-filter item: index 0 is the product brief, 1 the summary or no-review
 * block, and 2 the SortAndFilterSection that the sticky scroll below targets.
 */
const val ALL_REVIEWS_FILTER_INDEX = 2

@Composable
fun AllReviewsPage(viewModel: AllReviewsViewModel) {
    val reviewState by viewModel.reviewUiState.collectAsStateWithLifecycle()
    val filterUIState by viewModel.filterUiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // derivedStateOf reads the first visible index and triggers recomposition only when the
    // boolean flips. If the first visible item is index 2 or later, the button shows; at index 0
    // or 1, or with nothing laid out (treated as 0), it hides.
    val toggleBackToTop by remember {
        derivedStateOf {
            val firstVisible = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
            // When user scrolls to the filter section, it will show the action back to the top
            val isFilterVisible = firstVisible > 1
            isFilterVisible
        }
    }
    // Starts true and becomes false the first time a review card is composed. It gates paging, the
    // no-review layout and the "no reviews found" view. Nothing in this function sets it back to
    // true.
    val firstLoading = remember { mutableStateOf(true) }
    // Visibility flag handed to AbuseBottomSheet; the effect collector below sets it true to open
    // the sheet and false to close it.
    val abuseLayout = remember { mutableStateOf(false) }
    // One ToastState shared by the sheet's showMessage, the effect collector and ToastPopup, so
    // each new message replaces the previous one.
    val showToast = remember { mutableStateOf(ToastState()) }
    val context = LocalContext.current
    // True only when there are zero reviews, the search text is blank and no card has been
    // composed yet. For example, a search for "abc" with zero results gives false, so the summary
    // and filter stay visible and the empty view shows instead.
    val showNoReview by remember {
        derivedStateOf {
            reviewState.reviewCount == 0 && reviewState.textToSearch.isBlank() && firstLoading.value
        }
    }
    // Reruns whenever stickToFilter or showNoReview changes. The item-count check skips the scroll
    // until index 2 exists. If a key changes during the 200 ms wait, the running effect is
    // cancelled and restarted.
    LaunchedEffect(filterUIState.stickToFilter, showNoReview) {
        if (filterUIState.stickToFilter == true && !showNoReview && listState.layoutInfo.totalItemsCount > ALL_REVIEWS_FILTER_INDEX) {
            // For the case it will stick to the filter section
            delay(200)
            listState.animateScrollToItem(index = ALL_REVIEWS_FILTER_INDEX)
        }
    }
    // Lets nested sections that take no view model parameter read this view model through
    // LocalAllReviewsViewModel.
    CompositionLocalProvider(value = LocalAllReviewsViewModel provides viewModel) {
        ProductComposeThemeV2 {
            Box(modifier = Modifier, contentAlignment = Alignment.BottomEnd) {
                // Paging is allowed only after the first card has rendered and the view model's
                // loadMoreEnable agrees.
                LoadMoreList(Modifier, state = listState, onLoadMore = {
                    viewModel.dispatch(AllReviewAction.LoadMoreReviews)
                }, onLoadMoreEnable = { !firstLoading.value && viewModel.loadMoreEnable() }) {
                    // This item is emitted even when productBriefInfo is null, so the filter row
                    // stays at index 2.
                    item {
                        reviewState.productBriefInfo?.let {
                            ProductBriefBox(
                                productBriefInfo = it,
                                locationDetail4Track = "reviews",
                                onAddedToCart = {
                                    AnalyticsUtil.getInstance()
                                        .logOptimizelyEvent(
                                            AnalyticsEvent.Builder()
                                                .asName("all_reviews_add_to_cart")
                                                .build()
                                        )
                                }
                            )
                        }
                    }
                    // Index 1: when showNoReview is true, the no-review layout replaces the
                    // summary, tag and image sections.
                    item {
                        if (showNoReview) {
                            NoReviewLayout()
                        } else {
                            ReviewSummarizationSection(ALL_REVIEWS_PAGE)
                            CustomerReviewTagSection()
                            ReviewImagesSection()
                        }
                    }
                    // Index 2, the ALL_REVIEWS_FILTER_INDEX target; it renders nothing while
                    // showNoReview is true.
                    item {
                        if (!showNoReview) {
                            SortAndFilterSection(Modifier.paddingTop())
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                    items(reviewState.items) { item ->
                        ReviewCard(
                            item = item,
                            showImages = true,
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Runs each time a card is composed. The first write flips showNoReview to
                        // false and enables load-more.
                        firstLoading.value = false
                    }
                    // Shows only after cards have rendered once and the list is now empty, for
                    // example after a filter or search that returns nothing.
                    item {
                        if (reviewState.items.isEmpty() && !firstLoading.value) {
                            ReviewEmptyView(
                                stringResource(id = R.string.ids_ugc_search_no_reviews_found)
                            )
                        }
                    }
                    // When there are no reviews, this fills the rest of the viewport height with
                    // the gray background.
                    item {
                        if (showNoReview) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .fillParentMaxHeight()
                                    .background(colorResource(id = R.color.ColorBgGray))
                            )
                        }
                    }
                }
                // Drawn after the list inside the Box, so it overlays the list at the bottom-end
                // corner.
                if (toggleBackToTop) {
                    val backToTopContent = stringResource(id = R.string.ids_lbl_top)
                    ICLTextButton(
                        onClick = {
                            scope.launch {
                                // Runs in the composition-scoped coroutine scope, so the animation
                                // is cancelled if the page leaves composition.
                                listState.animateScrollToItem(index = 0, scrollOffset = 0)
                            }
                        },
                        modifier = Modifier
                            .padding(16.dp)
                            .shadow(elevation = 2.dp, CircleShape),
                        shape = CircleShape,
                        colors = OutlinedButtonColors.general.copy(
                            Color.Transparent,
                            iclColors.primaryContainer,
                            iclColors.primaryText
                        ),
                        text = backToTopContent
                    ) {}
                }
            }
            // When the user submits, the chosen index becomes reasonType and the comment becomes
            // reason. abuseId and abuseType are read from the review state that was current when
            // this lambda was composed. The sheet stays open until a ShowAbuseReport effect closes
            // it.
            val abuseReasons = reviewState.abuseReasons
            AbuseBottomSheet(
                abuseLayout,
                abuseReasons,
                showMessage = {
                    showToast.value = ToastState(
                        type = ToastError,
                        message = it,
                        isShow = true
                    )
                },
                onClose = {},
                onSubmit = { index, comment ->
                    viewModel.dispatch(
                        AllReviewAction.ReportAbuse(
                            abuseId = reviewState.abuseId,
                            abuseType = reviewState.abuseType,
                            reportReason = ReportReason(
                                reason = comment,
                                reasonType = index
                            )
                        )
                    )
                }
            )
        }
    }
    // Placed outside the theme and provider, and driven only by the shared showToast state.
    ToastPopup(toastState = showToast) {}
    // Keyed on the effect flow instance, so collection restarts only if the view model exposes a
    // different flow, and stops when the page leaves composition.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collect {
            when (it) {
                is ReviewEffect.ShareLink -> {
                    // Sharing happens only when the context implements BaseActivityInterface;
                    // otherwise the effect is ignored.
                    val shareString = context.getString(R.string.ids_lbl_share_rewards_code_sms)
                    (context as? BaseActivityInterface)?.share(shareString, it.link, true)
                }

                is ReviewEffect.ShowToast -> {
                    showToast.value = ToastState(
                        type = it.type,
                        message = it.error,
                        isShow = true
                    )
                }

                // Success toast after a vote; RemoveVote below shows the vote-undone text in the
                // same general style.
                ReviewEffect.ShowVoteSuccess -> {
                    val general = context.getString(R.string.ids_txt_feedback_has_been_submitted)
                    showToast.value = ToastState(
                        type = ToastGeneral,
                        message = general,
                        isShow = true
                    )
                }

                ReviewEffect.RemoveVote -> {
                    val vote = context.getString(R.string.ids_ugc_vote_undone)
                    showToast.value = ToastState(
                        type = ToastGeneral,
                        message = vote,
                        isShow = true
                    )
                }

                // Opens the abuse sheet; the reasons it lists come from reviewState.abuseReasons.
                ReviewEffect.ShowAbuseReportPage -> {
                    abuseLayout.value = true
                }

                // Closes the sheet and shows a warning toast with the already-reported text,
                // instead of the success text used below.
                ReviewEffect.ShowAbuseReportReviewed -> {
                    abuseLayout.value = false
                    val reported = context.getString(R.string.ids_ugc_report_abuse_reported)
                    showToast.value = ToastState(
                        type = ToastWarning,
                        message = reported,
                        isShow = true
                    )
                }

                ReviewEffect.ShowAbuseReportSuccess -> {
                    abuseLayout.value = false
                    val reported = context.getString(R.string.ids_ugc_report_abuse_success)
                    showToast.value = ToastState(
                        type = ToastGeneral,
                        message = reported,
                        isShow = true
                    )
                }

                // Joins the server-unavailable and try-again strings with one space.
                ReviewEffect.ShowServerError -> {
                    val error = (context.getString(R.string.ids_global_app_server_unavailable) + " " +
                            context.getString(R.string.ids_global_app_try_again))
                    showToast.value = ToastState(
                        type = ToastError,
                        message = error,
                        isShow = true
                    )
                }

                // Produces the same error toast as ShowServerError.
                ReviewEffect.ShowPopupServerError -> {
                    val error = (context.getString(R.string.ids_global_app_server_unavailable) + " " +
                            context.getString(R.string.ids_global_app_try_again))
                    showToast.value = ToastState(
                        type = ToastError,
                        message = error,
                        isShow = true
                    )
                }
            }
        }
    }
}

/**
 * Adds 8 dp of top padding; it is applied to the sort-and-filter section.
 */
fun Modifier.paddingTop(): Modifier {
    return this.padding(top = 8.dp)
}
