/*
 * Renders the search suggestion dropdown as one lazy list. Keyword suggestions come first, with
 * the matched part of each highlighted. An optional "suggested products" section follows, made of
 * product cards. A click on a keyword row saves it to search history and calls
 * `onSearchItemClick`; a click on a product calls `onSearchProductClick`. Both clicks then log a
 * suggest-click analytics event through `triggerGAEventSearchSuggestClick`, with 1-based positions
 * that run across both sections. `HighlightInfo` fills the extra content slot of each product card
 * with a purchased or saved marker.
 */
package com.melvovan.mobile.product.search.view

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductHorizontalCard
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Search
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.views.PLPSeparator
import com.melvovan.mobile.product.search.UniversalSearchType
import com.melvovan.mobile.product.search.data.SuggestionProduct
import com.melvovan.mobile.product.search.data.toQueryString
import com.melvovan.mobile.product.search.utils.UniversalSearchHistory
import com.melvovan.mobile.product.search.utils.buildSuggestionTail
import com.melvovan.mobile.product.util.sizeWrapper
import timber.log.Timber

/**
 * The list has three parts in order: the keyword rows, one header item and the product rows. The
 * header item is always added, but it emits nothing when `suggestionProducts` is empty.
 */
@Composable
fun SearchSuggestion(
    keyword: String,
    suggestions: List<Suggestion>,
    suggestionProducts: List<SuggestionProduct>,
    pillData: String? = null,
    type: UniversalSearchType? = UniversalSearchType.Products,
    onSearchItemClick: (
        suggestion: Suggestion,
        keyword: String,
        type: UniversalSearchType?,
        pillData: String?
    ) -> Unit,
    onSearchProductClick: (Int, String, String?, Boolean) -> Unit,
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .sizeWrapper()
            .background(iclColors.primaryContainer)
            .tag("suggestionList")
    ) {
        // `index` is 0-based and is reused for the test tag, the divider check and the 1-based
        // analytics position.
        itemsIndexed(suggestions) { index, suggestion ->
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .clickable {
                        try {
                            // In blog scope, keyword-type suggestions are saved to history with
                            // type "Blog". `apply` changes the passed suggestion object itself, so
                            // the callback and the analytics call below also see "Blog".
                            if (suggestion.type == "Keyword" && type == UniversalSearchType.Blog) {
                                UniversalSearchHistory.saveHistory(
                                    suggestion.apply {
                                        this.type = "Blog"
                                    }
                                )
                            } else {
                                UniversalSearchHistory.saveHistory(suggestion)
                            }
                            // History is saved before the callback runs. Analytics runs last, so
                            // it is skipped if the history save or the callback throws.
                            onSearchItemClick(suggestion, keyword, type, pillData)
                            // The position is 1-based: the third row (index 2) is logged as 3. The
                            // type is lowercased, so a Blog-rewritten keyword is logged as "blog".
                            triggerGAEventSearchSuggestClick(
                                userInput = keyword,
                                clickItem = suggestion.text,
                                type = suggestion.type.lowercase(),
                                index = index + 1
                            )
                        } catch (e: Exception) {
                            // Any exception from the history save, the callback or the analytics
                            // call is passed to the shared handler instead of propagating out of
                            // the click.
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }

                    }
                    .tag("suggestion", index)
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = MelvovanIcons.Shopping.Search,
                        contentDescription = "search_query",
                        modifier = Modifier.size(16.dp),
                        tint = iclColors.primaryGray
                    )
                    // The emphasis is inverted: the text around the match is bold and the matched
                    // part keeps the normal weight. For example, text "Red shoes" with keyword
                    // "shoe" gives startIndex 4 and endIndex 8, so "Red " is bold, "shoe" is
                    // normal and "s" is bold. The match ignores case, but the substrings come from
                    // `suggestion.text`, so the displayed casing is the suggestion's own.
                    val annotatedString = buildAnnotatedString {
                        // An empty keyword always matches at index 0 with endIndex 0. In that case
                        // the whole text is appended bold through the trailing segment.
                        if (suggestion.text.contains(keyword, ignoreCase = true)) {
                            val startIndex = suggestion.text.indexOf(keyword, ignoreCase = true)
                            val endIndex = startIndex + keyword.length
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append(suggestion.text.substring(0, startIndex))
                            }
                            append(suggestion.text.substring(startIndex, endIndex))
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append(suggestion.text.substring(endIndex))
                            }
                        } else {
                            // When the keyword is not found, the entire suggestion text is bold.
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            ) {
                                append(suggestion.text)
                            }
                        }
                        // The tail from `buildSuggestionTail` is always appended after the text,
                        // in the secondary color, whether or not the keyword matched.
                        withStyle(
                            SpanStyle(
                                color = iclColors.secondary
                            )
                        ) {
                            append(buildSuggestionTail(suggestion))
                        }
                    }
                    // The base style is normal weight at 14sp; the bold spans above override the
                    // weight only where they apply.
                    ICLText(
                        text = annotatedString,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .fillMaxWidth(),
                        lineHeight = 20.sp,
                        style = TextStyle(
                            color = iclColors.primaryBlack,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
            }
            // Dividers go between rows only, so none is drawn after the last suggestion.
            if (index < suggestions.lastIndex) {
                Divider(
                    thickness = 1.dp, color = iclColors.surface,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }

        item {
            // The separator and the heading appear only when at least one product exists.
            if (suggestionProducts.isNotEmpty()) {
                PLPSeparator(modifier = Modifier.padding(bottom = 4.dp))
                ICLText(
                    text = stringResource(R.string.ids_lbl_suggested_products),
                    modifier = Modifier.padding(
                        horizontal = 16.dp, vertical = 12.dp
                    ),
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            }
        }
        itemsIndexed(suggestionProducts) { index, product ->
            val imageParts = product.image?.split("-")
            // Logs each product's name and rating at debug level every time this item composes.
            Timber.tag("PRODUCT_LIST_TAG")
                .d("${product.displayName} rating: ${product.averageRating}")
            ProductHorizontalCard(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        try {
                            // A product with a null id ignores the click entirely: no callback and
                            // no analytics.
                            product.id?.let { productId ->
                                val viewIndex = suggestions.size + index + 1
                                // The callback gets the 1-based product position, the product id,
                                // `extraParams` converted by `toQueryString` (or null) and a fixed
                                // false.
                                onSearchProductClick(
                                    index + 1,
                                    productId,
                                    product.extraParams?.toQueryString(),
                                    false
                                )
                                // GA
                                triggerGAEventSearchSuggestClick(
                                    keyword, product.id,
                                    type = "product",
                                    index = viewIndex
                                )
                            }
                        } catch (e: Exception) {
                            // Exceptions from the product callback or from analytics are passed to
                            // the shared handler, as in the keyword rows.
                            HandleExceptionUtils.handleException(
                                "invoke",
                                e,
                                "Product"
                            )
                        }
                    }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .tag("product", index),
                ImageSize.Small,
                price = product.discountType,
                priceType = product.discountDisplayType,
                priceText = product.listPrice,
                strikePriceText = product.discountPrice,
                isSale = product.isInCartDiscount,
                badgeText = product.discountMessage,
                title = product.displayName,
                imageUrl = ImageUtil.assembleImageURL(
                    imageParts?.getOrNull(0) ?: "",
                    imageParts?.getOrNull(1) ?: "",
                    imageParts?.getOrNull(2) ?: ""
                ),
                reviewCount = product.ratingCount ?: 0,
                rating = product.averageRating ?: 0.0,
                content = { HighlightInfo(product.highlight) }
            )

            // As with the keyword rows, dividers separate products but none follows the last one.
            if (index < suggestionProducts.lastIndex) {
                Divider(
                    thickness = 1.dp,
                    color = iclColors.surface,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
    }
}

/**
 * Builds one `E_SEARCH_SUGGEST_CLICK` event whose bundle holds the search term, the clicked item,
 * the type and the position. Keyword rows pass the suggestion text as `clickItem`; product rows
 * pass the product id.
 */
fun triggerGAEventSearchSuggestClick(
    userInput: String,
    clickItem: String? = null,
    type: String,
    index: Int
) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_SEARCH_SUGGEST_CLICK)
                .withBundle(Bundle().apply {
                    putString("search_term", userInput)
                    // `clickItem` may be null, for example when a product id is null; the key is
                    // still written with a null value.
                    putString("suggest_result", clickItem)
                    putString("suggest_type", type)
                    putInt("index", index)
                }).build()
        )
    } catch (e: Exception) {
        // Failures while building or logging the event are passed to the handler, so callers never
        // see an exception from analytics.
        HandleExceptionUtils.handleException("triggerGAEventSearchSuggestClick", e, "Product")
    }
}

/**
 * Shows at most one marker, and a purchase takes priority over a saved item. Nothing is shown when
 * `highlight` is null or when neither condition holds.
 */
@Composable
private fun HighlightInfo(highlight: ProductsItem.Highlight?) {
    val purchased = highlight?.purchased
    val wishList = highlight?.wishList
    // The purchased marker needs a non-blank formatted date, not just a non-null `purchased`
    // object. A purchase with a blank date falls through to the saved check.
    if (purchased?.lastPurchasedDateFormatted?.isNotNullOrBlank() == true) {
        Row(modifier = Modifier.defaultMinSize(minHeight = 16.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_plp_product_purchased),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(iclColors.primaryBlack)
            )
            // The `== true` check above guarantees that `purchased` is non-null here. The label is
            // the localized purchased text, a space, then the date.
            ICLText(
                text = stringResource(R.string.ids_plp_purchased) + " " + purchased.lastPurchasedDateFormatted,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .id("highlightInfoLabel"),
                style = TextStyle(
                    color = iclColors.primaryBlack,
                    fontSize = 12.sp
                )
            )
        }
    } else if (wishList != null) {
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_plp_product_added_to_my_list),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(iclColors.primaryBlack)
            )
            // Unlike the purchased label, this text sets no font size, so it uses the `ICLText`
            // default.
            ICLText(
                text = stringResource(R.string.ids_plp_saved_item),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .id("highlightInfoLabel"),
                style = TextStyle(color = iclColors.primaryBlack)
            )
        }
    }
}
