/*
 * Draws the product-list screens shown when there is nothing to list: the "unavailable in region"
 * banner and the empty-result views for search, filter and eligibility. UnavailableInRegionView
 * wraps its content in a vertically scrolling box. EmptyView puts EmptyViewContent into a lazy
 * list, between any caller items and a bottom spacer. Each content function draws a message block,
 * then draws sections from the ViewState fields of the error object: Success draws real data,
 * Loading draws a skeleton of the same layout, and Error draws nothing. Every tap is reported to
 * the ProductListActionHandler as an Action, and no state is kept here beyond the remembered
 * scroll and measurement values.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.ICLList
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.cornerHalf
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors
import com.melvovan.mobile.product.plp.compose.datasource.ProductListErrors.EmptyReason

import timber.log.Timber
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductVerticalCard
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.product.compose.utils.Items
import kotlin.random.Random

/**
 * The caller can pass its own ScrollState to keep or observe the scroll position; by default one
 * is remembered here, so it survives recomposition but not leaving the composition.
 */
@Composable
fun UnavailableInRegionView(
    modifier: Modifier,
    e: ProductListErrors.UnavailableInRegionError,
    handler: ProductListActionHandler,
    state: ScrollState = rememberScrollState()
) {
    // fillMaxHeight is applied before verticalScroll, so the box takes the whole available height
    // while content taller than the screen can still scroll inside it.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .verticalScroll(state),
        contentAlignment = Alignment.TopStart,
    ) {
        UnavailableInRegionViewContent(e, handler)
    }
}

/**
 * Draws a centred banner with an image, a message and a keep-shopping button, then a
 * recommendation carousel. Internal so that a caller can place the same content inside its own
 * scrolling container.
 */
@Composable
internal fun UnavailableInRegionViewContent(
    e: ProductListErrors.UnavailableInRegionError,
    handler: ProductListActionHandler,
    modifier: Modifier = Modifier
) {
    // Colours are read once per composition from the theme and shared by the banner and the
    // carousel header below.
    val primaryBlackColor: Color = iclColors.primaryBlack
    val bgColor = iclColors.surface
    val bannerBgColor = iclColors.primaryContainer

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(bgColor)
    ) {
        // Only the banner uses centred alignment; the recommendation section below aligns to the
        // start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(bannerBgColor),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 48.dp),
                painter = painterResource(id = R.drawable.ic_region_unavailable),
                contentDescription = "unavailable region"
            )
            ICLText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                text = stringResource(id = R.string.ids_product_unavailable_in_region),
                style = TextStyle(
                    color = primaryBlackColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                ),
            )
            // Vertical padding here spaces the button from the message above and the banner's
            // bottom edge.
            KeepShoppingButton(
                modifier = Modifier
                    .padding(vertical = 16.dp),
                handler = handler,
            )
        }

        // Only the Success branch reads payload; the `is` checks smart-cast recommendationState,
        // which therefore has to stay a stable val for this to compile.
        when (e.recommendationState) {
            is ViewState.Success -> {
                // A null products list draws nothing, not even the header, and null entries are
                // dropped. A non-null but empty list still draws the header above an empty row.
                e.recommendationState.payload.products?.filterNotNull()?.let { products ->
                    Timber.tag("PRODUCT_LIST_TAG").d("draw UnavailableInRegionError recommendation product carousel")
                    Column(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .background(bannerBgColor),
                        horizontalAlignment = Alignment.Start
                    ) {
                        ICLText(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            text = stringResource(id = R.string.ids_inspired_by_browsing_history),
                            style = TextStyle(
                                color = primaryBlackColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight(700)
                            ),
                        )
                        // Horizontal content padding keeps the first and last cards 16dp from the
                        // screen edge while the row still scrolls edge to edge; cards sit 12dp
                        // apart.
                        LazyRow(
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .tag("recommendations"),
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // The index is 0-based here; RecommendationProductItem adds one before
                            // reporting a click.
                            itemsIndexed(products) { index, product ->
                                RecommendationProductItem(product, index, handler)
                            }
                        }
                    }
                }
            }

            is ViewState.Loading -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw UnavailableInRegionError RecommendationRelatedProductSkeleton")
                // The skeleton uses the same banner colour and paddings as the loaded carousel, so
                // the section keeps its place when loading finishes.
                RecommendationRelatedProductSkeleton(bannerBgColor)
            }

            is ViewState.Error -> {

            }
        }
    }
}

/**
 * Shared by the region banner only; the preview builds its own button. The colours come from
 * design tokens, and a click sends Action.ContinueShopping.
 */
@Composable
private fun KeepShoppingButton(modifier: Modifier, handler: ProductListActionHandler) {
    val buttonText = stringResource(id = R.string.ids_btn_err_page_keep_shopping)

    ICLTextButton(
        modifier = modifier,
        onClick = { handler.handle(Action.ContinueShopping) },
        contentPadding = PaddingValues(vertical = 12.dp, horizontal = 16.dp),
        colors = ButtonColors(
            borderColor = ICLTokens.colors.buttonColorBorderWhite,
            contentColor = ICLTokens.colors.colorTextPrimary,
            disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled,
            disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
        ),
        text = buttonText,
        textStyle = ICLTokens.typography.bodyDefaultB,
    )
}

/**
 * Draws top to bottom, in this order: a separator, the message for the empty reason, the category
 * chips, and the recommendation carousel. The categories and recommendations load separately, so
 * each section switches between skeleton, content and nothing on its own.
 */
@Composable
internal fun EmptyViewContent(e: ProductListErrors.EmptyError,
                              handler: ProductListActionHandler,
                              modifier: Modifier = Modifier) {
    val primaryBlackColor: Color = iclColors.primaryBlack
    val bgColor = iclColors.surface
    val bannerBgColor = iclColors.primaryContainer
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(bgColor)
    ) {
        PLPSeparator()
        // Only the search case receives the keyword and the handler; the filter and eligibility
        // messages have no actions.
        when (e.reason) {
            EmptyReason.SEARCH -> NoSearchResult(e.keyword, handler)
            EmptyReason.FILTER -> NoFilterResult()
            EmptyReason.ELIGIBLE -> NoEligibleResult()
        }

        when (e.categoryListState) {
            is ViewState.Success -> {
                // A null or empty category list hides the whole section, header and divider
                // included.
                if (!e.categoryListState.payload.isNullOrEmpty()) {
                    Timber.tag("PRODUCT_LIST_TAG").d("draw recommendation categories")
                    Column(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .background(bannerBgColor),
                        horizontalAlignment = Alignment.Start
                    ) {
                        ICLText(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            text = stringResource(id = R.string.ids_explore_these_categories),
                            style = TextStyle(
                                color = primaryBlackColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight(700)
                            ),
                        )

                        PLPDivider(
                            modifier = Modifier
                                .padding(top = 16.dp)
                        )

                        FlowRow(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp, bottom = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each category becomes one clickable chip; the FlowRow wraps chips
                            // onto new rows when the width runs out.
                            for (category in e.categoryListState.payload.orEmpty()) {
                                // The bottom padding sits outside the border, so it gives the 12dp
                                // gap between wrapped rows, since the FlowRow sets only horizontal
                                // spacing. clip comes after border and before clickable, so the
                                // ripple is clipped to the pill while the border is drawn
                                // unclipped.
                                Box(
                                    Modifier
                                        .padding(bottom = 12.dp)
                                        .border(BorderStroke(1.dp, iclColors.secondaryGray),
                                            RoundedCornerShape(cornerHalf))
                                        .clip(CircleShape)
                                        .clickable {
                                            // Reports the category's url and display name, either
                                            // of which may be null depending on the model.
                                            handler.handle(Action.ClickVisualCategory(category.url,
                                                true,
                                                category.displayName))
                                        }
                                        .tag("searchSuggestion"),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // A null display name shows as an empty chip that is still
                                    // clickable.
                                    ICLText(
                                        modifier = Modifier
                                            .padding(PaddingValues(horizontal = 20.dp, vertical = 8.dp)),
                                        text = category.displayName ?: "",
                                        style = TextStyle(
                                            color = iclColors.primaryBlack,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight(700)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is ViewState.Loading -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw EmptyError RecommendationCategoriesSkeleton")
                // The skeleton mirrors the loaded section's top padding, divider and FlowRow
                // paddings.
                RecommendationCategoriesSkeleton(bannerBgColor)
            }

            is ViewState.Error -> {

            }
        }

        // Same recommendation logic and layout as in the region view: a null products list draws
        // nothing, and Loading draws the skeleton.
        when (e.recommendationState) {
            is ViewState.Success -> {
                e.recommendationState.payload.products?.filterNotNull()?.let { products ->
                    Timber.tag("PRODUCT_LIST_TAG").d("draw EmptyError recommendation product carousel")
                    Column(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .background(bannerBgColor),
                        horizontalAlignment = Alignment.Start
                    ) {
                        ICLText(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 16.dp),
                            text = stringResource(id = R.string.ids_inspired_by_browsing_history),
                            style = TextStyle(
                                color = primaryBlackColor,
                                fontSize = 18.sp,
                                fontWeight = FontWeight(700)
                            ),
                        )
                        LazyRow(
                            modifier = Modifier
                                .padding(vertical = 16.dp)
                                .tag("recommendations"),
                            contentPadding = PaddingValues(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            itemsIndexed(products) { index, product ->
                                RecommendationProductItem(product, index, handler)
                            }
                        }
                    }
                }
            }

            is ViewState.Loading -> {
                Timber.tag("PRODUCT_LIST_TAG").d("draw EmptyError RecommendationRelatedProductSkeleton")
                RecommendationRelatedProductSkeleton(bannerBgColor)
            }

            is ViewState.Error -> {

            }
        }
    }
}

/**
 * listContent, if given, is added as the first list items, so callers can keep their own header
 * above the empty message within one scroll. The caller may pass a LazyListState to control or
 * observe scrolling.
 */
@Composable
fun EmptyView(
    modifier: Modifier,
    e: ProductListErrors.EmptyError,
    handler: ProductListActionHandler,
    state: LazyListState = rememberLazyListState(),
    listContent: (LazyListScope.() -> Unit)? = null
) {
    val bgColor = iclColors.surface
    val density = LocalDensity.current
    // The navigation-bar inset is read in pixels and converted to dp, so the bottom spacer can
    // grow by it.
    val bottomInsets = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    ICLList(
        state = state,
        modifier = modifier.background(bgColor),
    ) {
        listContent?.invoke(this)

        item { EmptyViewContent(e, handler) }

        item {
            // Lets the last section scroll clear of the navigation bar plus 54dp. For example, a
            // 48px inset at density 2 is 24dp, which gives a 78dp spacer.
            Spacer(modifier = Modifier.height(54.dp + bottomInsets))
        }
    }
}

/**
 * Draws the bold "no matches" message with the quoted keyword, two bulleted tips, and a link that
 * sends Action.GoToSuggestion.
 */
@Composable
private fun NoSearchResult(keyword: String?, handler: ProductListActionHandler) {
    val primaryBlackColor: Color = iclColors.primaryBlack
    val bannerBgColor: Color = iclColors.primaryContainer
    val textMeasurer = rememberTextMeasurer()
    val style = TextStyle(
        color = primaryBlackColor,
        fontSize = 16.sp
    )
    // The {0} placeholder is removed rather than filled in, so the keyword can be appended as its
    // own span and placed after a space or on a new line.
    val are = stringResource(id = R.string.ids_no_matches_found)
        .replace("{0}", "")
    // String templates print a null keyword as the text null, both here and in the displayed text
    // below.
    val suggestionText = "$are \"$keyword\""
    // Measuring the message alone and with the quoted keyword appended tells whether adding the
    // keyword changes the line count. Both results are remembered per string and width, so they are
    // measured again only when the text or the available width changes.
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // The width limit is the screen width minus the 16dp horizontal padding on each side of the
    // text. For example, 360dp at density 3 gives 328dp, or 984px. coerceAtLeast(0) keeps the
    // limit from going negative on very narrow widths.
    val textConstraints = with(density) {
        Constraints(maxWidth = (configuration.screenWidthDp.dp - 32.dp).roundToPx().coerceAtLeast(0))
    }
    val noMatchesTextResult = remember(are, textConstraints) {
        textMeasurer.measure(are, style, constraints = textConstraints)
    }
    val suggestionsTextResult = remember(suggestionText, textConstraints) {
        textMeasurer.measure(suggestionText, style, constraints = textConstraints)
    }
    // The keyword goes to its own line when it would otherwise wrap the message
    val newLine = if (noMatchesTextResult.lineCount != suggestionsTextResult.lineCount) "\n" else " "
    // One column holds the message, both bullet rows and the link, on the banner colour, with 16dp
    // of vertical padding.
    Column(
        modifier = Modifier
            .background(bannerBgColor)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The message is bold and the keyword plain. For example, if the message fits on one line
        // but the message plus keyword needs two, the keyword starts a new line instead of
        // breaking mid-line. If both measure the same, it follows after a space.
        ICLText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight(700))) {
                    append(are)
                }
                append("$newLine\"$keyword\"")
            },
            style = style
        )
        // A bullet row: a 4dp dot followed by the tip text. The row's end padding is 24dp, wider
        // than the 16dp start padding.
        Row(
            Modifier
                .padding(top = 16.dp)
                .padding(start = 16.dp, end = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The dot's top offset, (lineHeight − 4dp) / 2, centres it on the first text line.
            // When 24sp converts to 24dp, the offset is 10dp. This value has to change together
            // with the text's lineHeight below.
            val lineHeight = 24.sp.toDp()
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, top = (lineHeight - 4.dp) / 2)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(iclColors.primaryBlack)
            )
            ICLText(
                text = stringResource(id = R.string.ids_review_your_spelling),
                modifier = Modifier.padding(start = 10.dp),
                style = TextStyle(
                    color = primaryBlackColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            )
        }
        // Second bullet row, laid out exactly like the first.
        Row(
            Modifier
                .padding(top = 16.dp)
                .padding(start = 16.dp, end = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val lineHeight = 24.sp.toDp()
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, top = (lineHeight - 4.dp) / 2)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(iclColors.primaryBlack)
            )
            ICLText(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(id = R.string.ids_tell_us_what_we_are_missing),
                style = TextStyle(
                    color = primaryBlackColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            )
        }
        // The start padding of 40dp lines the link up with the bullet texts: 16dp row padding,
        // plus 10dp before the dot, plus the 4dp dot, plus 10dp before the text.
        ICLText(text = stringResource(id = R.string.ids_suggest_a_product),
            style = TextStyle(
                color = productResources.link,
                fontSize = 14.sp
            ),
            modifier = Modifier
                .padding(start = 40.dp, end = 24.dp)
                .clickable {
                    // The handler is the only way this view reports the tap; the view itself does
                    // not navigate.
                    handler.handle(Action.GoToSuggestion)
                }
                .tag("suggestProduct")
        )
    }
}

/**
 * Draws a bold message and one bulleted tip, in the same layout as the search view's message and
 * bullets, with no handler and no clickable parts.
 */
@Composable
private fun NoFilterResult() {
    val primaryBlackColor: Color = iclColors.primaryBlack
    val bannerBgColor: Color = iclColors.primaryContainer
    val style = TextStyle(
        color = primaryBlackColor,
        fontSize = 16.sp
    )

    Column(
        modifier = Modifier
            .background(bannerBgColor)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ICLText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight(700))) {
                    // stringResource is read inside the annotated-string builder, which runs
                    // during composition, so the call is allowed there.
                    append(stringResource(id = R.string.ids_no_results_match_filters))
                }
            },
            style = style
        )
        Row(
            Modifier
                .padding(top = 16.dp)
                .padding(start = 16.dp, end = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val lineHeight = 24.sp.toDp()
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, top = (lineHeight - 4.dp) / 2)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(iclColors.primaryBlack)
            )
            ICLText(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(id = R.string.ids_adjust_selection),
                style = TextStyle(
                    color = primaryBlackColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            )
        }
    }
}

/**
 * Same layout as the filter view, with a different message and tip. It takes no parameters and
 * sends no actions.
 */
@Composable
private fun NoEligibleResult() {
    val primaryBlackColor: Color = iclColors.primaryBlack
    val bannerBgColor: Color = iclColors.primaryContainer
    val style = TextStyle(
        color = primaryBlackColor,
        fontSize = 16.sp
    )

    Column(
        modifier = Modifier
            .background(bannerBgColor)
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ICLText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight(700))) {
                    append(stringResource(id = R.string.ids_no_available_products_in_selection))
                }
            },
            style = style
        )
        Row(
            Modifier
                .padding(top = 16.dp)
                .padding(start = 16.dp, end = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val lineHeight = 24.sp.toDp()
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, top = (lineHeight - 4.dp) / 2)
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(iclColors.primaryBlack)
            )
            ICLText(
                modifier = Modifier.padding(start = 10.dp),
                text = stringResource(id = R.string.ids_browse_related_categories),
                style = TextStyle(
                    color = primaryBlackColor,
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
            )
        }
    }
}

/**
 * Placeholder for the recommendation carousel. It uses the same vertical paddings, 16dp content
 * padding and 12dp spacing, and a 130×24dp bar stands in for the header text.
 */
@Composable
private fun RecommendationRelatedProductSkeleton(bannerBgColor: Color) {
    Column(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .background(bannerBgColor),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(130.dp)
                .height(24.dp)
                .background(iclColors.skeleton, RoundedCornerShape(4.dp))
        )
        LazyRow(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .tag("skeletonList"),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The row always shows six loading cards, whatever number of products later arrives.
            items(6) {
                errorViewSkeletonItemLambda()
            }
        }
    }
}

/**
 * Placeholder for the category section: a header bar, the divider and a FlowRow of chips, using
 * the real section's top padding, fill width and banner colour.
 */
@Composable
private fun RecommendationCategoriesSkeleton(bannerBgColor: Color) {
    Column(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .background(bannerBgColor),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .width(130.dp)
                .height(24.dp)
                .background(iclColors.skeleton, RoundedCornerShape(4.dp))
        )

        PLPDivider(
            modifier = Modifier
                .padding(top = 16.dp)
        )

        FlowRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            errorViewCategoriesSkeletonLambda()
        }
    }
}

/**
 * Design-time preview of the keyword line-break logic and the keep-shopping button. It uses fixed
 * text instead of string resources and a handler.
 */
@Preview(showBackground = true)
@Composable
fun UnRegionalViewPreview() {
    val primaryBlackColor = iclColors.primaryBlack
    val textMeasurer = rememberTextMeasurer()
    val style = TextStyle(
        color = primaryBlackColor,
        fontSize = 16.sp
    )
    val toObtain = "We were unable to find any items matching matching matching "
    val suggestionText =
        "We were unable to find any items matching matching matching  \"sadasjsakdlaskdsak;lkdsa\""
    // Measured without width constraints, unlike NoSearchResult, which passes the screen-based
    // width limit.
    val toObtainTextResult = remember(toObtain) { textMeasurer.measure(toObtain, style) }
    val suggestionsTextResult = remember(suggestionText) { textMeasurer.measure(suggestionText, style) }
    // Picks a line break or a space by comparing line counts, the same rule NoSearchResult
    // applies.
    val newLine = if (toObtainTextResult.lineCount != suggestionsTextResult.lineCount) "\n" else " "
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(iclColors.primaryContainer)
    ) {
        ICLText(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight(700))) {
                    append(toObtain)
                }
                append("$newLine\"sadasjsakdlaskdsak;lkdsa\"")
            },
            style = style
        )
        val buttonText = stringResource(id = R.string.ids_btn_err_page_keep_shopping)

        // Unlike KeepShoppingButton, this one fills the width and ignores clicks.
        ICLTextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { },
            contentPadding = PaddingValues(vertical = 12.dp, horizontal = 16.dp),
            colors = ButtonColors(
                borderColor = ICLTokens.colors.buttonColorBorderWhite,
                contentColor = ICLTokens.colors.colorTextPrimary,
                disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled,
                disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
            ),
            text = buttonText,
            textStyle = ICLTokens.typography.bodyDefaultB,
        )
    }
}

/**
 * One recommendation card, 144 dp wide. A click reports the product with its 1-based position.
 */
@Composable
private fun RecommendationProductItem(
    product: RecommendationRelatedProduct,
    index: Int,
    handler: ProductListActionHandler
) {
    // The price falls back to the list price when there is no discount. The struck-through price
    // appears only when a discount exists and differs from the list price. For example, list $30
    // and discount $20 show $20 with $30 struck; a discount equal to $30, or none, shows no
    // strike. clip comes before clickable, so the ripple follows the 8dp corners, and a missing
    // rating count or rating shows as 0.
    ProductVerticalCard(
        modifier = Modifier
            .clip(roundedCorners8)
            .width(144.dp)
            .clickable(
                onClick = {
                    handler.handle(
                        Action.RecommendationProductClick(
                            product,
                            index + 1
                        )
                    )
                }
            )
            .tag("openProduct", index),
        size = ImageSize.Middle,
        priceText = product.discountedPrice ?: product.listPrice,
        strikePriceText = product.listPrice.takeIf { product.discountedPrice != null && it != product.discountedPrice },
        title = product.name,
        imageUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
            product.partNumber,
            product.primaryImageIndex,
            ImageUtil.ImageSize.Y
        ),
        reviewCount = product.ratingCount ?: 0,
        rating = product.rating ?: 0.0
    )
}

/**
 * Loading-state product card, 144 dp wide; every skeleton item looks the same.
 */
@Composable
private fun errorViewSkeletonItemLambda() {
    // Positional arguments select the card's modifier, image size and loading state; no product
    // data is passed.
    ProductVerticalCard(
        Modifier.width(144.dp),
        ImageSize.Middle,
        ICLState.LOADING
    )
}

/**
 * Ten skeleton chips with random widths of 60 to 179 dp; a new width is drawn each time a chip
 * composes.
 */
@Composable
private fun errorViewCategoriesSkeletonLambda() {
    Items(10) {
        // The 12dp bottom padding and the cornerHalf shape repeat the spacing and shape of the
        // real category chips, so the skeleton wraps into rows in a similar way.
        Box(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(width = Random.nextInt(60, 180).dp, height = 36.dp)
                .background(
                    color = iclColors.skeleton,
                    shape = RoundedCornerShape(cornerHalf)
                )
        )
    }
}
