/*
 * Renders the search suggestion list: keyword suggestion rows, then a horizontally scrolling strip
 * of suggested product cards, all inside one LazyColumn, with a GeneralTooltip composed next to
 * it. SearchSuggestionScreen reads the lists from SearchSuggestionScreenUiState and adds each
 * section through a LazyListScope builder only when its list is non-empty. A tap on a keyword
 * saves it to UniversalSearchHistory, passes it to the caller and logs a suggest-click analytics
 * event. A tap on a product passes a 1-based position and the product id to the caller and logs
 * the same event. Exceptions from builders, click handlers and analytics go to
 * HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.product.search

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Search
import com.melvovan.design.icons.generated.Time
import com.melvovan.design.theme.MelvovanDesignTheme
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.component.GeneralTooltip
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2Vertical
import com.melvovan.mobile.product.plp.v2.card.ProductCardDetails
import com.melvovan.mobile.product.plp.v2.card.model.ProductCardV2UiState
import com.melvovan.mobile.product.plp.v2.card.model.PromotionUiState
import com.melvovan.mobile.product.plp.v2.card.section.ProductImageSection
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.utils.buildSuggestionTail

import java.util.Locale

/**
 * Turns a colour string into a Compose Color through the platform parser. Any exception from
 * parsing, such as an unrecognised string, is reported to HandleExceptionUtils, and the result is
 * Color.Transparent, so callers always get a usable colour.
 */
private fun Color.Companion.parse(htmlColor: String): Color {
    return try {
        Color(
            android.graphics.Color.parseColor(
                htmlColor,
            ),
        )
    } catch (e: Exception) {
        // Reported under the tag "Product", the same tag every handler in this file uses.
        HandleExceptionUtils.handleException("parse", e, "Product")
        Color.Transparent
    }
}

/**
 * Design preview with an empty query and no-op callbacks. Whether any section shows depends on the
 * default lists of SearchSuggestionScreenUiState.
 */
@Composable
@Preview(showSystemUi = false, showBackground = true)
fun SearchSuggestionScreenPreviewA() {
    MelvovanDesignTheme {
        Box(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp),
        ) {
            // Only the required callbacks are given; keyword, type and the product tooltip
            // callback keep their defaults.
            SearchSuggestionScreen(
                state = SearchSuggestionScreenUiState(query = ""),
                keyword = "",
                onFlagInfoClick = { _, _ ->
                },
                onSearchItemClick = { _, _, _, _ ->
                },
                onAutoFillClick = {},
                onDismissToolTip = {},
                onSearchProductClick = { _, _, _, _ -> },
            )
        }
    }
}

/**
 * @param state: SearchSuggestionScreenUiState
 * @param onSearchItemClick: Callback when a search item is clicked
 * @param onFlagInfoClick: Callback when a product flag info is clicked
 * */

@Composable
fun SearchSuggestionScreen(
    state: SearchSuggestionScreenUiState,
    keyword: String? = null,
    type: UniversalSearchType = UniversalSearchType.Products,
    onSearchItemClick: (Suggestion, String, UniversalSearchType, String?) -> Unit,
    onFlagInfoClick: (String, String) -> Unit,
    onProductTooltipClick: () -> Unit = {},
    onDismissToolTip: () -> Unit,
    onAutoFillClick: (Int) -> Unit,
    onSearchProductClick: (Int, String, String, isPrimary: Boolean) -> Unit,
) {
    // Composed before the list and driven only by state.tooltipState; dismissing it goes back to
    // the caller through onDismissToolTip.
    GeneralTooltip(
        state = state.tooltipState,
        onDismiss = onDismissToolTip,
    )
    // The sections below are added to this one LazyColumn in a fixed order: keywords, separator,
    // products.
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MelvovanTheme.colors.bgPrimary),
    ) {
        // An empty suggestion list adds no keyword rows at all.
        if (state.suggestions.isNotEmpty()) {
            // keyword is passed on as pillData, and the caller receives it back unchanged with
            // each keyword click.
            suggestedKeywords(
                state = state,
                pillData = keyword,
                searchType = type,
                onAutoFillClick = onAutoFillClick,
                onSearchItemClick = onSearchItemClick,
            )
        }
        // The separator is added only together with products, so it appears only when there is a
        // product strip, even if there are no keyword rows.
        if (state.suggestedProducts.isNotEmpty()) {
            separator()
            // The product builder reports only a zero-based position. This lambda finds the
            // product again and builds the caller's arguments from it.
            suggestedProducts(
                products = state.suggestedProducts,
                onFlagInfoClick = onFlagInfoClick,
                onTooltipClick = onProductTooltipClick,
                onClickProduct = { position ->
                    val productItem = state.suggestedProducts.getOrNull(position)
                    productItem?.let {
                        // getOrNull above drops a click whose position is no longer in the current
                        // list, so no callback or event fires for it.
                        val productId = productItem.productId.toString()
                        // Positions are reported 1-based, so the first card is index 1 both for
                        // the caller and for analytics.
                        val index = position + 1
                        // The last argument, isPrimary, is always false from this screen.
                        onSearchProductClick(
                            index, productId, productItem.moreOptionsLabel, false,
                        )
                        // Logs the product id as the clicked item with the fixed type "product",
                        // next to the query that produced the list.
                        triggerGAEventSearchSuggestClick(state.query, productId, "product", index)
                    }
                },
            )
        }
    }
}

/**
 * Adds one 44dp row per suggestion. Each row has a main click area that selects the suggestion, an
 * arrow icon that auto-fills it, and a divider under every row except the last.
 */
private fun LazyListScope.suggestedKeywords(
    state: SearchSuggestionScreenUiState,
    pillData: String? = null,
    searchType: UniversalSearchType = UniversalSearchType.Products,
    onAutoFillClick: (Int) -> Unit,
    onSearchItemClick: (Suggestion, String, UniversalSearchType, String?) -> Unit,
) {
    // Catches only exceptions thrown while items are being registered; each click handler below
    // has its own try/catch.
    try {
        // Read once here and shared by the highlighting and by the click events of every row.
        val query = state.query
        // The index and item are copied into locals so they can serve as remember keys for the
        // click lambdas.
        itemsIndexed(state.suggestions) { index, item ->
            val indexCopy = index
            // The same Suggestion object is used for display, history and callbacks, so the type
            // change made on click below is seen by all of them.
            val theItem = item
            // A fixed literal colour for the row dividers, not a theme colour.
            val keywordLineColor = Color(0xFFE0E0E0)
            // The whole row is clickable. The remember keys rebuild the click lambda only when the
            // item, search type, callback, query, pill text or index changes.
            Box(
                modifier =
                    Modifier
                        .padding(start = 16.dp)
                        .height(44.dp)
                        .fillMaxWidth()
                        .clickable(
                            onClick =
                                remember(
                                    theItem,
                                    searchType,
                                    onSearchItemClick,
                                    query,
                                    pillData,
                                    indexCopy,
                                ) {
                                    {
                                        // A failure in history, the callback or analytics is
                                        // reported instead of crashing the click.
                                        try {
                                            theItem.let {
                                                // When searching blogs, a keyword suggestion is
                                                // changed in place to type "Blog" before it is
                                                // saved. The stored history entry, the caller and
                                                // the analytics event all see "Blog"; other types
                                                // are saved unchanged.
                                                if (it.type == "Keyword" && searchType == UniversalSearchType.Blog) {
                                                    theItem.type = "Blog"
                                                    UniversalSearchHistory.saveHistory(it)
                                                } else {
                                                    UniversalSearchHistory.saveHistory(it)
                                                }
                                                // The caller is told after history has been saved,
                                                // with the original query and the pill text.
                                                onSearchItemClick(it, query, searchType, pillData)
                                                // Analytics uses 1-based positions. The third row
                                                // (index 2) is logged as 3.
                                                val index = indexCopy + 1
                                                // The event type is the suggestion type in lower
                                                // case, using Locale.ROOT so the result does not
                                                // depend on the device language; a blog keyword logs
                                                // "blog".
                                                triggerGAEventSearchSuggestClick(
                                                    query,
                                                    it.text,
                                                    it.type.lowercase(Locale.ROOT),
                                                    index,
                                                )
                                            }
                                        } catch (e: Exception) {
                                            // The label "invoke" is the same one the auto-fill
                                            // handler uses, so the two handlers are not told apart
                                            // in reports.
                                            HandleExceptionUtils.handleException("invoke", e, "Product")
                                        }
                                    }
                                },
                        ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Laid out left to right: leading icon, text that takes the remaining width, then
                // the auto-fill arrow.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Rows marked isPreviousSearch show a clock icon; all other rows, including a
                    // null flag, show a search icon.
                    val icon =
                        if (item?.isPreviousSearch == true) {
                            MelvovanIcons.Editing.Time
                        } else {
                            MelvovanIcons.Shopping.Search
                        }
                    Icon(
                        imageVector = icon,
                        contentDescription = "search_query",
                        modifier =
                            Modifier
                                .size(20.dp)
                                .padding(2.dp),
                        tint = MelvovanTheme.colors.textTertiary,
                    )
                    // weight(1f) lets the text take all the space the two icons leave, so a long
                    // suggestion is cut off instead of pushing the arrow away.
                    Row(
                        modifier =
                            Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The matched query part is drawn at normal weight and the rest of the
                        // text in bold, followed by a tail in the brand colour. It is limited to
                        // one line with an ellipsis.
                        ICLText(
                            text =
                                buildAnnotatedString {
                                    // The match test is case-insensitive, so the query "vit"
                                    // matches "Vitamin C".
                                    val converted = theItem.text
                                    if (converted.contains(query, ignoreCase = true)) {
                                        // start index of query from suggested search list
                                        val sI = converted.indexOf(query, ignoreCase = true)
                                        // The range end is the exclusive end of the match. For
                                        // "vit" in "Vitamin C", sI is 0 and the range is 0..3.
                                        val range = sI..(sI + query.length)
                                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                            // Bold text before the match; empty when the match
                                            // starts at 0, as in the example.
                                            append(theItem.text.take(range.first))
                                        }
                                        // The matched characters keep the normal weight: "Vit" in
                                        // the example.
                                        append(theItem.text.substring(range.first, range.last))
                                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                            // Bold remainder after the match: "amin C" in the
                                            // example.
                                            append(theItem.text.substring(startIndex = range.last))
                                        }
                                    } else {
                                        // With no match, the whole suggestion is drawn in bold.
                                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                            append(theItem.text)
                                        }
                                    }
                                    // Added whether or not the query matched.
                                    withStyle(
                                        style =
                                            SpanStyle(
                                                color = MelvovanTheme.colors.brandPrimary,
                                            ),
                                    ) {
                                        // The extra text comes from buildSuggestionTail for this
                                        // suggestion and is drawn in brand colour after the main
                                        // text.
                                        append(buildSuggestionTail(theItem))
                                    }
                                },
                            modifier =
                                Modifier
                                    .padding(start = 8.dp)
                                    .melvovanId("suggested_keyword"),
                            lineHeight = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style =
                                TextStyle(
                                    color = MelvovanTheme.colors.textPrimary,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeightStyle = null,
                                ),
                        )
                    }
                    // A separate 44dp tap target at the row end. It does not select the
                    // suggestion; it calls onAutoFillClick with the zero-based index, unlike the
                    // 1-based analytics index.
                    Icon(
                        painter =
                            painterResource(
                                id = R.drawable.icon_search_arrow_up_left,
                            ),
                        contentDescription = "close",
                        modifier =
                            Modifier
                                .padding(
                                    start = MelvovanTheme.measures.spacingXs,
                                    end = MelvovanTheme.measures.spacing4xs,
                                ).size(44.dp)
                                .clickable(
                                    onClick =
                                        remember(onAutoFillClick, indexCopy) {
                                            {
                                                // Reported with the same "invoke" label as the row
                                                // click.
                                                try {
                                                    onAutoFillClick(indexCopy)
                                                } catch (e: Exception) {
                                                    HandleExceptionUtils.handleException("invoke", e, "Product")
                                                }
                                            }
                                        },
                                ),
                        tint = MelvovanTheme.colors.textTertiary,
                    )
                }
                // Comparing against lastIndex puts a divider between rows but not below the last
                // one. With three rows, rows 0 and 1 get dividers.
                if (indexCopy < state.suggestions.lastIndex) {
                    // Aligned to the bottom of the 44dp Box and inset from the end by spacingMd;
                    // the start inset comes from the row's own start padding.
                    Divider(
                        modifier =
                            Modifier
                                .padding(end = MelvovanTheme.measures.spacingMd)
                                .align(Alignment.BottomCenter),
                        thickness = 1.dp,
                        color = keywordLineColor,
                    )
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("suggestedKeywords", e, "Product")
    }
}

/**
 * One-line bold 16sp heading with an ellipsis, used by both the product and learning sections.
 */
@Composable
private fun SectionTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    ICLText(
        text = title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style =
            TextStyle(
                color = MelvovanTheme.colors.textPrimary,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Bold,
                lineHeightStyle =
                    LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None,
                    ),
            ),
    )
}

/**
 * Adds one LazyColumn item that holds a title and a horizontally scrolling Row of vertical product
 * cards. Every card is composed at once, not lazily.
 */
private fun LazyListScope.suggestedProducts(
    products: List<ProductCardV2UiState>,
    onFlagInfoClick: (String, String) -> Unit,
    onTooltipClick: () -> Unit = {},
    onClickProduct: (Int) -> Unit,
) {
    // Like the other builders, reports failures while adding the item instead of throwing.
    try {
        item {
            // Read here so the promotion handler can reach the hosting Activity.
            val context = LocalContext.current
            Column(
                modifier =
                    Modifier.padding(
                        start = 0.dp,
                        top = MelvovanTheme.measures.spacingSm,
                        end = 0.dp,
                        bottom = MelvovanTheme.measures.spacingMd,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionTitle(
                    title = stringResource(id = R.string.ids_lbl_suggested_products),
                    modifier =
                        Modifier.padding(
                            horizontal = MelvovanTheme.measures.spacingMd,
                        ),
                )
                // The horizontal padding is applied after horizontalScroll, so it pads the
                // scrolled content: the first and last cards are inset, but cards still scroll to
                // the screen edges.
                Row(
                    modifier =
                        Modifier
                            .padding(top = MelvovanTheme.measures.spacingSm)
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = MelvovanTheme.measures.spacingMd),
                    horizontalArrangement =
                        Arrangement
                            .spacedBy(MelvovanTheme.measures.spacingSm),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each card reports its zero-based index to onClickProduct; the screen turns
                    // it into a 1-based position.
                    products.forEachIndexed { index, theProduct ->
                        ProductCardV2Vertical(
                            state = theProduct,
                            modifier =
                                Modifier
                                    .semantics { testTagsAsResourceId = true },
                            onPriceClick = onTooltipClick,
                            onStatusClick = onFlagInfoClick,
                            onCardClick =
                                remember(onClickProduct, index) {
                                    {
                                        // Captured through remember with the index as a key, so
                                        // each card keeps its own click lambda across
                                        // recompositions.
                                        onClickProduct(index)
                                    }
                                },
                            onPromotionClick =
                                remember(context) {
                                    { promotion: PromotionUiState ->
                                        val activity = context as? Activity
                                        // Does nothing when the context is not an Activity,
                                        // because both routing and finishing need one.
                                        if (activity != null) {
                                            // Routes the promotion's url as a deep link, then
                                            // finishes the activity, so the search screen closes
                                            // after the jump.
                                            LinkRouter().route(Uri.parse(promotion.url), activity)
                                            activity.finish()
                                        }
                                    }
                                },
                        )
                    }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("suggestedProducts", e, "Product")
    }
}

/**
 * Adds a section with a heading and one clickable row showing an icon and the blog title from
 * SuggestedLearningUiState. The whole row triggers onClick, which gets no arguments.
 */
private fun LazyListScope.suggestedLearning(
    blog: SuggestedLearningUiState,
    onClick: () -> Unit,
) {
    try {
        // Unlike the product section, the horizontal padding is on the column, so the title and
        // row share the same inset.
        item {
            Column(
                modifier =
                    Modifier.padding(
                        start = MelvovanTheme.measures.spacingMd,
                        top = MelvovanTheme.measures.spacingSm,
                        end = MelvovanTheme.measures.spacingMd,
                        bottom = MelvovanTheme.measures.spacingMd,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionTitle(
                    title = stringResource(id = R.string.ids_lbl_suggested_learnings),
                )
                Row(
                    modifier =
                        Modifier
                            .padding(
                                top = MelvovanTheme.measures.spacingSm,
                            ).clickable(onClick = onClick),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_wellness_hub),
                        contentDescription = "Wellness hub",
                    )
                    ICLText(
                        text = blog.title,
                        modifier =
                            Modifier.padding(
                                start = MelvovanTheme.measures.spacingXs,
                            ),
                        style =
                            TextStyle(
                                fontSize = 14.sp,
                                color = MelvovanTheme.colors.textPrimary,
                            ),
                    )
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("suggestedLearning", e, "Product")
    }
}

/**
 * Adds a single full-width divider as its own list item between sections.
 */
private fun LazyListScope.separator() {
    try {
        // divider
        item {
            Row {
                Divider()
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("separator", e, "Product")
    }
}

/**
 * Row-style product card: an 80dp image on the left, and the details filling the remaining width
 * with weight(1f). The whole row calls onClick.
 */
@Composable
private fun ProductCardHorizontal(
    state: ProductCardV2UiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.Top,
        modifier =
            modifier
                .clickable(onClick = onClick),
    ) {
        // A missing imageUrl is passed on as an empty string; the other arguments are positional
        // values as given.
        ProductImageSection(
            imageUrl = state.imageUrl.orEmpty(),
            state = state.imageFlag,
            null,
            Modifier.size(80.dp),
            0.dp,
        )
        // The final positional argument 1 is passed through to ProductCardDetails unchanged.
        ProductCardDetails(
            state = state,
            modifier =
                Modifier
                    .weight(1f),
            1,
        )
    }
}

/**
 * Preview of the horizontal card with a default ProductCardV2UiState and an empty click handler.
 */
@Composable
@Preview(showSystemUi = false, showBackground = true)
private fun ProductCardHorizontalPreview() {
    MelvovanDesignTheme {
        Box(modifier = Modifier.padding(horizontal = 8.dp)) {
            ProductCardHorizontal(
                state = ProductCardV2UiState(),
            ) {
            }
        }
    }
}

/**
 * Logs one E_SEARCH_SUGGEST_CLICK analytics event with the search input, the clicked item, the
 * item type and a position. Both callers pass a 1-based position. Keyword rows send the suggestion
 * text and its lower-cased type; product cards send the product id and "product".
 */
fun triggerGAEventSearchSuggestClick(
    userInput: String,
    clickItem: String? = null,
    type: String,
    index: Int,
) {
    try {
        // Builds the event on each call through the shared AnalyticsUtil instance; no state is
        // kept in this file between calls.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent
                .Builder()
                .asType(AnalyticsEvent.EventType.E_SEARCH_SUGGEST_CLICK)
                .withBundle(
                    Bundle().apply {
                        putString("search_term", userInput)
                        // A null clickItem is stored as a null string value under this key rather
                        // than being left out.
                        putString("suggest_result", clickItem)
                        putString("suggest_type", type)
                        putInt("index", index)
                    },
                ).build(),
        )
    } catch (e: Exception) {
        // A failure while logging is reported and swallowed, so a click still completes even when
        // analytics fails.
        HandleExceptionUtils.handleException("triggerGAEventSearchSuggestClick", e, "Product")
    }
}
