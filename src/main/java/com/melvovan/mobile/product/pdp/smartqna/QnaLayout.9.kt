/*
 * Renders the review and question lists of a product page's smart Q&A section with Jetpack
 * Compose. ReviewTab and QnaTab each build a lazy list from a snapshot state list, hand each row
 * to ReviewItemLayout or QnaItem, and add a load-more footer at the end. Every row keeps its own
 * remembered expanded flag, which a tap on its header row flips, and switches between a short
 * summary and fuller content with a matching chevron. ReviewItemLayout also reads the view model's
 * uiState so that its "see full review" link can put the base URL from a Success state in front of
 * the review's own URL.
 */
package com.melvovan.mobile.product.pdp.smartqna

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.getFontSize
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.qna.AllQnaViewModel

/**
 * Shows one review in two forms. Collapsed, it shows a one-line title, up to three lines of
 * content and the customer info. Expanded, it shows the full title, up to six lines of content,
 * the image row and the customer info, and adds a see-full-review link when the six lines
 * overflow. initiallyExpanded is read only when the flag is first remembered, so later changes to
 * the argument do not reset the flag.
 */
@Composable
fun ReviewItemLayout(
    review: SmartQnaReview,
    viewModel: AllQnaViewModel,
    initiallyExpanded: Boolean = false
) {
    // Collected at composition but read only inside the link's click handler, so the URL is built
    // from whatever uiState holds at tap time.
    val state by viewModel.uiState.collectAsState()

    var isExpanded by remember { mutableStateOf(initiallyExpanded) }
    val reviewModifier = Modifier.padding(vertical = 8.dp)
    Column(reviewModifier) {
        // The header row is the only tap target. With a blank title the item stays in whatever
        // state initiallyExpanded gave it.
        if (review.title.isNotNullOrBlank()) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The check runs before the flip, so the event is logged only on a
                        // collapse-to-expand tap and never on collapse.
                        if (!isExpanded) {
                            AnalyticsUtil
                                .getInstance()
                                .logOptimizelyEvent(
                                    AnalyticsEvent.Builder()
                                        .asName("pdp_qna_ref_click_expand")
                                        .build()
                                )
                        }
                        isExpanded = !isExpanded
                    },
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    Modifier.weight(1f)
                ) {
                    // Shown on one line with an ellipsis when collapsed, and unclamped when
                    // expanded.
                    ICLText(
                        review.title.orEmpty(),
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = getFontSize().bodySm,
                        fontWeight = FontWeight.Bold,
                        maxLines = if (isExpanded) Int.MAX_VALUE else 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // Collapsed preview of up to three lines. When expanded, the content is drawn
                    // below the header instead, at up to six lines.
                    if (!isExpanded) {
                        ICLText(
                            review.content.orEmpty(),
                            color = ICLTokens.colors.colorTextPrimary,
                            fontSize = getFontSize().bodySm,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                        )
                    }
                }
                // The chevron points according to isExpanded. It has no content description
                // because the whole row carries the click.
                Icon(
                    replaceIconICLV2ForChevronArrow(isExpanded),
                    contentDescription = null,
                    modifier = Modifier
                        .id("show_less")
                        .padding(2.dp)
                        .size(16.dp),
                    tint = ICLTokens.colors.colorTextPrimary
                )
            }
        }
        if (!isExpanded) {
            CustomerInfoRowForReview(review)
        } else {
            // Remembered inside the expanded branch, so it is created again on each expand and
            // dropped on collapse. It starts false, which means the link can only appear after the
            // first text layout reports overflow.
            var isSeeMoreVisible by remember { mutableStateOf(false) }
            if (review.content.isNotNullOrBlank()) {
                // For example, content that needs eight lines against maxLines 6 reports
                // didOverflowHeight true, and the link is shown. Blank content composes no text,
                // so the flag stays false.
                ICLText(
                    review.content.orEmpty(),
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = getFontSize().bodySm,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 6,
                    onTextLayout = { it -> isSeeMoreVisible = it.didOverflowHeight },
                )
            }
            // The image row is composed only when images is non-null. An empty list still composes
            // an empty LazyRow.
            review.images?.let { images ->
                val context = LocalContext.current
                LazyRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    val thumbnailPaths = images.mapNotNull { it.paths?.l }

                    itemsIndexed(images) { index, image ->

                    }
                }
            }
            // In the expanded form the customer info sits below the content and images. In the
            // collapsed form it sits directly under the header.
            CustomerInfoRowForReview(review)
            if (isSeeMoreVisible) {
                val context = LocalContext.current
                ICLText(
                    stringFromCmsKey("IDS_APP_SEE_FULL_REVIEW"),
                    Modifier
                        .padding(vertical = 12.dp)
                        .clickable {
                            // The event is logged before the URL is built and opened.
                            AnalyticsEvent.Builder()
                                .asName("pdp_qna_ref_click_see_full_review")
                                .build()
                                .let(AnalyticsUtil.getInstance()::logOptimizelyEvent)
                            // The two parts are joined with no separator. With a baseUrl of "A"
                            // and a reviewUrl of "B" the result is "AB". If the state is not
                            // Success, or baseUrl is null, the prefix is empty and only the
                            // review's own URL is opened.
                            val reviewUrl =
                                ((state as? UiState.Success)?.data?.baseUrl ?: "").plus(
                                    review.reviewUrl.orEmpty()
                                )
                            // Uses the context captured when the link was composed.
                            WebPageRoute.openUrlInCustomTab(reviewUrl, context)
                        },
                    style = LocalTextStyle.current.copy(
                        color = colorResource(id = R.color.Blue700),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp
                    ),
                )
            }

        }
    }
}


/**
 * Draws the same chevron as the review header, but without a test id. QnaItem uses it for its
 * header.
 */
@Composable
fun ExpandCollapseIcon(isExpanded: Boolean) {
    Icon(
        replaceIconICLV2ForChevronArrow(isExpanded),
        contentDescription = null,
        modifier = Modifier
            .padding(2.dp)
            .size(16.dp),
        tint = ICLTokens.colors.colorTextPrimary
    )
}

/**
 * When reviews is empty, the list is replaced by EmptyReviewsImage and the function returns early.
 * Otherwise each review is drawn in a white card on a grey list with 4dp gaps. animateContentSize
 * animates the card's height when the review expands or collapses. Each review's starting
 * expansion comes from review.isExpanded.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun ReviewTab(reviews: SnapshotStateList<SmartQnaReview>, model: AllQnaViewModel) {
    val state by model.uiState.collectAsState()
    if (reviews.isEmpty() == true) {
        EmptyReviewsImage()
        return
    }

    LazyColumn(
        Modifier.background(colorResource(id = R.color.grey200)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        contentPadding = PaddingValues(vertical = 4.dp)
    ) {
        // No key is given, so items and their remembered state are tied to list position rather
        // than to a review.
        itemsIndexed(reviews) { index, review ->
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp)
            ) {
                Column(
                    Modifier
                        .background(Color.White)
                        .padding(CARD_PADDING)
                        .animateContentSize()
                        .then(if (index == 0) Modifier.id("reviews_tab_layout") else Modifier),
                ) {
                    var isSeeMoreVisible by remember { mutableStateOf(false) }
                    var isExpanded by remember { mutableStateOf(review.isExpanded) }
                    ReviewItemLayout(review, model, isExpanded)
                }
            }
        }
        // The footer is always added after the last review.
        item {
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp), contentAlignment = Alignment.Center
            ) {
                LoadMoreButton({})
            }
        }
    }
}

/**
 * Lists questions on a grey background that fills the screen, followed by a load-more footer. The
 * 64dp bottom padding leaves space below the footer.
 */
@Composable
fun QnaTab(
    qnaData: SnapshotStateList<SmartQnaQuestion>, model: AllQnaViewModel
) {
    val qnaItems = qnaData
    val state by model.uiState.collectAsState()


    Column {
        // QnA List
        LazyColumn(
            contentPadding = PaddingValues(bottom = 64.dp),
            modifier = Modifier
                .background(colorResource(id = R.color.grey200))
                .fillMaxSize()
        ) {
            // The key lets each QnaItem's remembered expansion follow its question when the list
            // changes, and falls back to the index when questionId is null. LazyColumn rejects
            // duplicate keys, so questionIds must be unique.
            itemsIndexed(qnaItems, key = { index, item -> item.questionId ?: index }) { index, item ->
                QnaItem(item, model)
            }
            item {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp), contentAlignment = Alignment.Center
                ) {
                    LoadMoreButton({})
                }
            }

        }

    }

}

/**
 * Shows one question in a card. Collapsed, the question (two lines) has its time underneath.
 * Expanded, that time is hidden and an animated section below the header shows the time, a 16dp
 * gap and one bullet row per answer.
 */
@Composable
fun QnaItem(item: SmartQnaQuestion, model: AllQnaViewModel) {
    Card(
        modifier = Modifier
            .padding(CARD_PADDING)
            .fillMaxWidth(),
        shape = RoundedCornerShape(4.dp)
    ) {
        Column(
            Modifier
                .background(colorResource(id = R.color.white))
                .padding(CARD_PADDING)
        ) {
            // Not tied to the item, so each question starts collapsed whenever it enters
            // composition.
            var isExpanded by remember {
                mutableStateOf(false)
            }
            Row(
                Modifier
                    .fillMaxWidth(1f)
                    .clickable {
                        isExpanded = !isExpanded
                    }
                    .id("container_host#1"), verticalAlignment = Alignment.Top
            ) {
                Column(
                    Modifier
                        .fillMaxWidth(1f)
                        .weight(1F, true)
                ) {
                    // Clamped to two lines in both states, so expanding never reveals more of the
                    // question text.
                    ICLText(
                        item.questionTranslation.orEmpty(),
                        Modifier,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // The time under the question is shown only when a translation exists and the
                    // item is collapsed. Together with the expanded section, this keeps the time
                    // in exactly one place.
                    item.questionTranslation?.let { question ->
                        AnimatedVisibility(
                            visible = if (isExpanded) false else true,
                        ) {
                            QuestionTimeText(item)
                        }
                    }
                }

                ExpandCollapseIcon(isExpanded)
            }

            AnimatedVisibility(
                visible = if (isExpanded) true else false,
            ) {
                Column {
                    QuestionTimeText(item)
                    Spacer(Modifier.height(16.dp))
                    // A null answers list adds nothing, and entries with a null answer are
                    // skipped. Each answer stays clamped to two lines.
                    item.answers?.mapNotNull { it.answer }?.forEach { answer ->
                        Row {
                            AppIcon(
                                R.drawable.bulletpoint_icon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(Modifier.width(4.dp))
                            ICLText(
                                answer,
                                Modifier.id("question_answer_text_item#${
                                item.questionId}"),
                                textAlign = TextAlign.Start,
                                maxLines = 2,
                                fontWeight = FontSemiBold,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }

                    }
                }
            }
        }
    }
}

/**
 * Formats createdOn as a three-letter month, a two-digit day and a four-digit year inside "Asked
 * on %s". The ColumnScope receiver means it can only be called from within a Column.
 */
@Composable
private fun ColumnScope.QuestionTimeText(item: SmartQnaQuestion) {
    ICLText(
        text = ResourceUtil.formatString(
            "Asked on %s",
            item.createdOn?.formatTo("MMM dd, yyyy")
        ),
        fontSize = getFontSize().bodySm,

        color = colorResource(id = R.color.grey500)
    )

}
