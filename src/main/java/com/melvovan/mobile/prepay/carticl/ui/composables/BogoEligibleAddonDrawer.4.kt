/*
 * Renders a bottom-sheet drawer that lists BOGO add-on products, plus a header with a discount
 * note and sort and filter buttons. BogoEligibleAddonDrawer turns drag events on the sheet's
 * handle into an isSheetDragging flag. It builds one product model per distinct title from the
 * view state and passes every list callback back to viewState or the caller's lambdas.
 * BogoProductListHeader draws an optional discount message with a details link, then two buttons
 * that share the tallest measured height. Each button shrinks its label font once when the label
 * does not fit.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastMap
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount
import com.melvovan.mobile.prepay.compose.common.CheckoutTextWithTailLink
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hosts the product list inside BottomSheet. Scrolling is always allowed, and the container color
 * comes from ICLTokens.
 */
@Suppress("TooManyFunctions")
@Composable
internal fun BogoEligibleAddonDrawer(
    onDismiss: () -> Unit,
    viewState: CartBogoFlowViewState.BogoEligibleAddonDrawer.DrawerFlowState,
    sheetState: SheetState,
    onAddProduct: (BogoEligibleAddonItem) -> Unit,
    onSortListener: (sortOption: Int) -> Unit,
    onApplyFilters: (filters: Pair<Filters, List<String>>?) -> Unit,
    isBogoKitFlow: Boolean,
) {
    // Becomes true on a handle drag Start and false on Stop or Cancel. The list receives it as
    // isSheetDragging.
    var isSheetDragging by remember { mutableStateOf(false) }

    // The object is remembered without keys, so it keeps the sheetState captured on first
    // composition. emit and tryEmit only update isSheetDragging; nothing is sent to the
    // interactions flow.
    val dragInteractionSource = remember {
        object : MutableInteractionSource {
            override val interactions = MutableSharedFlow<Interaction>()

            override suspend fun emit(interaction: Interaction) {
                // Drag events that arrive while the swipeable state is animating leave the flag
                // unchanged.
                if (sheetState.swipeableState.isAnimationRunning) return

                // Used as a statement, so interaction types other than the three drag kinds have
                // no effect.
                when (interaction) {
                    is DragInteraction.Start -> isSheetDragging = true
                    is DragInteraction.Stop,
                    is DragInteraction.Cancel, -> isSheetDragging = false
                }
            }

            /**
             * A non-suspending twin of emit that applies the same animation check and flag
             * updates.
             */
            override fun tryEmit(interaction: Interaction): Boolean {
                if (!sheetState.swipeableState.isAnimationRunning) {
                    when (interaction) {
                        is DragInteraction.Start -> isSheetDragging = true
                        is DragInteraction.Stop,
                        is DragInteraction.Cancel, -> isSheetDragging = false
                    }
                }
                // Returns true whether or not the interaction changed the flag.
                return true
            }
        }
    }

    BottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        dragHandleInteractionSource = dragInteractionSource,
        alwaysAllowScrolling = true,
        containerColor = ICLTokens.colors.containerColorBgBackground,
        modifier = Modifier.functionalTestTag {
            // Gives functional tests a text tag for locating the drawer container.
            setText(BogoAddonDrawerContainerTag)
            // Traversal index orders accessibility traversal from lower to higher values, so this
            // most-negative float puts the container ahead of elements with higher indices.
            setTraversalIndex(index = -Float.MAX_VALUE)
        },
    ) { modifier ->

        val lazyListState = rememberLazyListState()

        // distinctBy keeps the first product for each title. Two SKUs with the same title produce
        // one row, and later duplicates are dropped. All four quantity callbacks call
        // updateBasketQuantityFor, and only the long-press increase passes true. A discount click
        // clears filters by passing null with an empty list.
        BogoProductList(
            modifier = Modifier.fillMaxWidth(),
            products = viewState.products
                .distinctBy { it.title }
                .fastMap { product ->
                    val basketProduct = viewState.basketProducts[product.title]

                    // The basket entry is looked up by title and availability by SKU, so either
                    // can be null when the map lacks that key.
                    BogoProductModel.createFor(
                        product = product,
                        basketProduct = basketProduct,
                        skuAvailability = viewState.skusAvailability[product.sku],
                        total = viewState.total,
                        isBogoKitFlow = isBogoKitFlow,
                    )
                },
            appliedFilters = viewState.filters,
            showBasketSkusCount = viewState.showBasketSkusCount,
            lazyListState = lazyListState,
            sortOption = viewState.sortOption,
            isSheetDragging = isSheetDragging,
            onQtyDecreaseClick = { product ->
                viewState.updateBasketQuantityFor(product, isLongPress = false)
            },
            onQtyIncreaseLongPressListener = { product ->
                viewState.updateBasketQuantityFor(product, isLongPress = true)
            },
            onQtyIncreaseClickListener = { product ->
                viewState.updateBasketQuantityFor(product, isLongPress = false)
            },
            onRemoveClick = { product ->
                viewState.updateBasketQuantityFor(product, isLongPress = false)
            },
            onSortListener = onSortListener,
            onFiltersApply = onApplyFilters,
            onDiscountClickListener = {
                viewState.updateFilters(filters = null to listOf())
            },
            onAddToCartListener = {
                when (it) {
                    is BogoEligibleAddonItem -> {
                        // The only item type forwarded to the caller.
                        onAddProduct(it)
                    }

                    // A null item is ignored.
                    null -> {
                    }

                    else -> {
                        // Any other item type throws IllegalStateException.
                        error("unsupported prodlist item")
                    }
                }
            },
        )
    }
}

/**
 * Draws the header: an optional discount line, a row with sort and filter buttons, and a divider
 * below.
 */
@Composable
private fun BogoProductListHeader(
    sortOption: Int,
    filters: List<Any>,
    discount: LineItemDiscount?,
    onFiltersClick: () -> Unit,
    onDiscountClick: () -> Unit,
    onSortClick: () -> Unit,
) {
    val discountMessage = discount?.discountMessage
    // A null discount, a null message or a blank message hides the line. Otherwise the message
    // shows up to three lines followed by a space-prefixed details link.
    if (!discountMessage.isNullOrBlank()) {
        CheckoutTextWithTailLink(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .melvovanId("bogo_eligible_addon_drawer_discount_details"),
            headerText = discountMessage,
            tailText = " ${stringResource(R.string.ids_lbl_details)}",
            onTailLinkClick = { onDiscountClick() },
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }

    // The sort button takes weight 1 and gets the remaining width. The filters button is sized to
    // its content.
    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = MelvovanTheme.measures.spacingMd)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
    ) {
        // Both buttons grow to the tallest height measured so far
        var buttonHeight by remember { mutableIntStateOf(0) }

        // Provides the baseline font size for both labels and the style used to measure their
        // natural widths.
        val bodyDefault = ICLTokens.typography.bodyDefault

        // Keyed on sortOption, so a new sort resets the font to default and allows another shrink
        // for the new label. filtersFontSize has no key and stays shrunk for as long as it is
        // remembered.
        var sortOptFontSize by remember(sortOption) {
            mutableStateOf(bodyDefault.fontSize)
        }
        var filtersFontSize by remember {
            mutableStateOf(bodyDefault.fontSize)
        }

        val defaultFontSize = bodyDefault.fontSize
        // Labels never shrink below 80% of the default font size.
        val minFontScaleRatio = 0.8f

        ICLTextButton(
            onClick = { onSortClick() },
            modifier = Modifier
                .weight(1f)
                .onSizeChanged {
                    // Takes the max of the stored and measured heights, so the value only grows.
                    // If sort measures 48px and filters 52px, both get a 52px minimum height.
                    buttonHeight = maxOf(buttonHeight, it.height)
                }
                .heightIn(min = buttonHeight.toDp()),
            textStyle = bodyDefault.copy(fontSize = sortOptFontSize),
            contentPadding = PaddingValues(MelvovanTheme.measures.spacingXs, 4.dp),
            contentColor = OutlinedButtonColors.General,
            customContentSpacing = Arrangement.spacedBy(4.dp),
            testId = melvovanId("bogo_price_sort_option_container"),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_vector_checkout_sort),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )

            // Only sort option 4 shows low-to-high; every other value shows high-to-low.
            val filtersLabelKey = when (sortOption) {
                4 -> R.string.ids_price_low_to_high
                else -> R.string.ids_price_high_to_low
            }

            val filterLabelText = stringResource(id = filtersLabelKey)
            // Measured at the default body size, not the current font size, so the fit check
            // always uses the unshrunk width.
            val filterLabelTextWidth = filterLabelText.measureTextWidth(bodyDefault)

            Text(
                text = filterLabelText,
                modifier = Modifier
                    .weight(1f)
                    .melvovanId("bogo_price_sort_option"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                onTextLayout = { result ->
                    val width = result.layoutInput.constraints.maxWidth

                    // Shrink the font once, down to the minimum ratio, when the label doesn't fit
                    if (filterLabelTextWidth > width && defaultFontSize == sortOptFontSize) {
                        // The scale is (maxWidth − 10) / natural width, clamped to at least 0.8. A
                        // 200px label in 170px gives 160/200 = 0.8. The same label in 100px gives
                        // 0.45, which clamps to 0.8 and still ellipsizes.
                        val fontScale = maxOf(
                            (width.toFloat() - 10) / filterLabelTextWidth,
                            minFontScaleRatio,
                        )

                        // Once the font differs from the default, the guard above blocks further
                        // shrinking. This prevents repeated layout-driven reductions.
                        sortOptFontSize *= fontScale
                    }
                },
            )

            Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
            )
        }

        // Any applied filter switches the button to the green container colors.
        val hasFilters = filters.isNotEmpty()
        val filtersLabel = stringResource(id = R.string.ids_lbl_filters)

        ICLTextButton(
            onClick = onFiltersClick,
            modifier = Modifier
                .onSizeChanged {
                    buttonHeight = maxOf(buttonHeight, it.height)
                }
                .heightIn(min = buttonHeight.toDp()),
            textStyle = bodyDefault.copy(fontSize = filtersFontSize),
            contentPadding = PaddingValues(MelvovanTheme.measures.spacingXs, 4.dp),
            contentColor = if (hasFilters) {
                ButtonColors(
                    containerColor = ICLTokens.colors.containerColorBgGreen,
                    contentColor = ICLTokens.colors.colorTextEmphasisTrial,
                    pressedContentColor = ICLTokens.colors.colorTextEmphasisTrial,
                    disabledContainerColor = ICLTokens.colors.buttonColorBgDisabled,
                    disabledContentColor = ICLTokens.colors.buttonColorTextDisabled,
                    disabledBorderColor = ICLTokens.colors.buttonColorBorderDisabled,
                )
            } else {
                OutlinedButtonColors.General
            },
            customContentSpacing = Arrangement.spacedBy(4.dp),
            testId = melvovanId("bogo_filters_container"),
        ) {
            // Uses the same natural-width measurement at the default size as the sort label.
            val labelTextWidth = filtersLabel.measureTextWidth(bodyDefault)

            Text(
                text = filtersLabel,
                onTextLayout = { result ->
                    val width = result.layoutInput.constraints.maxWidth

                    if (labelTextWidth > width && defaultFontSize == filtersFontSize) {
                        // Same formula as the sort label: subtract a 10px margin from the
                        // available width, then clamp the ratio to 0.8.
                        val fontScale = maxOf(
                            (width.toFloat() - 10) / labelTextWidth,
                            minFontScaleRatio,
                        )

                        filtersFontSize *= fontScale
                    }
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The icon uses the green variant when filters are applied, matching the button
            // colors.
            if (filters.isEmpty()) {
                Icon(
                    painter = painterResource(R.drawable.ic_vector_prepay_sort),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_vector_prepay_sort_green),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }

    // Separates the header from the list content below it.
    CartDivider(modifier = Modifier.padding(top = MelvovanTheme.measures.spacingMd).fillMaxWidth())
}
