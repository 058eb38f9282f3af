package com.melvovan.mobile.prepay.carticl.view.promoaddon

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.measureTextWidth
import com.melvovan.android.compose.ui.button.v2.ButtonPaddings
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.melvovanShadow
import com.melvovan.android.compose.ui.modal.BottomDrawerTitleLayout
import com.melvovan.android.compose.ui.theme.Green100
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.PrimaryGreen
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel
import com.melvovan.mobile.prepay.carticl.domain.PromoAddOnViewModel.SortType
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.view.common.MelvoVanSearchBox
import com.melvovan.mobile.prepay.carticl.view.compose.ErrorIndicator
import com.melvovan.mobile.prepay.carticl.view.compose.noneIndicator

@Composable
fun BottomSheetDialogFragment.RecommendationListScreen(
    modifier: Modifier,
    isLoading: Boolean = false,
    viewModel: PromoAddOnViewModel,
    products: List<PromoAddOnProduct> = emptyList(),
    hasError: Boolean = true,
    sortType: SortType = SortType.PriceLowToHigh,
    searchText: String = "",
    brands: Set<String> = setOf("melvoVan", "Checkout"),
    isBrandsEnabled: Boolean = true,
    onSearchChange: (String) -> Unit = {},
    onSearchClear: () -> Unit = {},
    onSortChange: (SortType) -> Unit = {},
    onBrandsClick: () -> Unit = {},
    onProductClick: (Int) -> Unit = {},
    onRetry: () -> Unit = {},
    onProductAction: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    Column(modifier.fillMaxSize()) {
        BottomDrawerTitleLayout(
            title = stringResource(id = R.string.ids_shop_eligible_items),
            onClose = onClose
        )
        MelvoVanSearchBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = searchText,
            hintLabel = stringResource(id = R.string.ids_search_eligible_items),
            onValueChange = onSearchChange,
            onClearClick = onSearchClear
        )
        // Declared above the row because both the sort button in the row and the overlay in the
        // box below read and write it.
        var sortExpanded by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .padding(16.dp)
                .height(32.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            val bodyStyle = ICLTokens.typography.bodyDefault
            // Kept as state so the next text layout can lower it. The button style reads this
            // value while the label inside keeps measuring against the unscaled width, so the size
            // settles instead of shrinking again on every pass.
            var sortLabelFontSize by remember { mutableStateOf(bodyStyle.fontSize) }
            val selectedSortLabel = if (sortType == SortType.PriceLowToHigh) {
                stringResource(id = R.string.ids_price_low_to_high)
            } else {
                stringResource(id = R.string.ids_price_high_to_low)
            }
            // Measured with the base body style, not the current size, so the shrink ratio is
            // always taken against the full-size width.
            val selectedSortLabelWidth = measureTextWidth(selectedSortLabel, bodyStyle)
            ICLTextButton(
                onClick = {
                    sortExpanded = !sortExpanded
                },
                modifier = Modifier.weight(1f),
                textStyle = bodyStyle.copy(fontSize = sortLabelFontSize),
                colors = OutlinedButtonColors.general,
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                trailingIcon = {
                    Text(
                        selectedSortLabel,
                        onTextLayout = { layoutResult ->
                            // Shrink the label to fit the available width, down to 70% of the base size
                            val maxWidth = layoutResult.layoutInput.constraints.maxWidth
                            sortLabelFontSize = if (selectedSortLabelWidth > maxWidth) {
                                // Example: a 200 px label in 150 px of room gives (150 - 10) / 200
                                // = 0.7 of the base size. The 10 px is taken off as slack, and the
                                // 0.7 floor stops the label shrinking further, so anything still
                                // too wide falls back to the ellipsis.
                                bodyStyle.fontSize * maxOf(
                                    (maxWidth - 10).toFloat() / selectedSortLabelWidth,
                                    0.7f
                                )
                            } else {
                                bodyStyle.fontSize
                            }
                        },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            )
            // An empty brand set draws the enabled-aware button with the brands icon and a
            // self-shrinking label. A non-empty set draws a fixed-size label with the count
            // appended, such as "Brands(2)", and ignores isBrandsEnabled.
            if (brands.isEmpty()) {
                val brandsStyle = ICLTokens.typography.bodyDefault
                var brandsFontSize by remember { mutableStateOf(brandsStyle.fontSize) }
                val brandsLabel = stringResource(id = R.string.ids_lbl_brands)
                ICLTextButton(
                    onClick = onBrandsClick,
                    enabled = isBrandsEnabled,
                    colors = OutlinedButtonColors.general,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_brands_icl),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                        val textWidth = measureTextWidth(brandsLabel, brandsStyle)
                        Text(
                            brandsLabel,
                            onTextLayout = { layoutResult ->
                                // Shrink the label to fit the available width, down to 70% of the base size
                                val maxWidth = layoutResult.layoutInput.constraints.maxWidth
                                val newSize = if (textWidth > maxWidth) {
                                    // Same sizing rule as the sort label: the ratio (maxWidth -
                                    // 10) / textWidth is floored at 0.7. Example: a 120 px label
                                    // in 100 px of room gives max(90 / 120, 0.7) = 0.75 of the
                                    // base size.
                                    brandsStyle.fontSize * maxOf(
                                        (maxWidth - 10).toFloat() / textWidth,
                                        0.7f
                                    )
                                } else {
                                    brandsStyle.fontSize
                                }
                                brandsFontSize = newSize
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.icon_arrow_right),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    },
                    textStyle = brandsStyle.copy(fontSize = brandsFontSize),
                )
            } else {
                // The disabled colours here are overridden to green, so this button looks like an
                // active filter whenever it is drawn disabled.
                ICLTextButton(
                    onClick = onBrandsClick,
                    contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
                    text = "${stringResource(id = R.string.ids_lbl_brands)}(${brands.size})",
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_arrow_right),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    },
                    textStyle = ICLTokens.typography.bodyDefault,
                    colors = OutlinedButtonColors.general.copy(
                        disabled = Color(0xFF2C7500),
                        disabledFill = Green100,
                        disabledContent = PrimaryGreen,
                    )
                )
            }
        }
        CartDivider(Modifier.fillMaxWidth())
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Order matters: loading wins over an error, and an error wins over an empty list, so
            // a stale error or empty state never shows while a load is in progress.
            if (isLoading) {
                // Skeleton loading state
                RecommendationListSkeleton()
            } else if (hasError) {
                // Keyed on onRetry so the error indicator gets a new handler only when the caller
                // passes a different lambda.
                val onReload = remember(onRetry) {
                    onRetry
                }
                ErrorIndicator(onClick = onReload)
            } else if (products.isEmpty()){
                ProductListEmpty()
            } else {
                Column(modifier = Modifier) {
                    // Weight 1 lets the list take whatever height is left, so the view-cart button
                    // below always stays on screen.
                    RecommendationList(
                        fragment = this@RecommendationListScreen,
                        products = products,
                        modifier = Modifier.weight(1f),
                        onProductClick = onProductClick,
                        onProductAction = onProductAction,
                        model = viewModel
                    )
                    // Keyed on the fragment so the dismiss lambda is only rebuilt when the host
                    // fragment changes. The state-loss variant also lets this dismiss after the
                    // host has saved its state, where a plain dismiss would throw.
                    val onDismiss = remember(this@RecommendationListScreen) {
                        { this@RecommendationListScreen.dismissAllowingStateLoss() }
                    }
                    ICLFilledButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .melvovanShadow(RectangleShape, 16.dp)
                            .background(ICLTokens.colors.colorBgWhite)
                            .fillMaxWidth()
                            .padding(20.dp)
                            .heightIn(min = 48.dp),
                        testTagId = melvovanId("view_cart"),
                        text = stringResource(id = R.string.ids_lnk_view_cart),
                        paddings = ButtonPaddings.none
                    )
                }
            }
            // Placed last in the Box so it draws over the list, the skeleton or the error. A tap
            // anywhere on the full-size layer outside an option closes the dropdown.
            if (sortExpanded) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RectangleShape)
                        .clickable {
                            sortExpanded = false
                        }
                ) {
                    // Starts at 0 dp until the first global positioning pass reports the box's own
                    // width, so the first frame is drawn with only the 8 dp extra.
                    var triggerWidth by remember { mutableStateOf(0.dp) }
                    val onSize = remember {
                        { coordinates: LayoutCoordinates ->
                            triggerWidth =
                                with(coordinates) { this.size.width.toFloat() }.dp
                        }
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned(onSize)
                            .width(triggerWidth + 8.dp)
                            .background(
                                colorResource(R.color.ColorBgWhite),
                                shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                            )
                            .shadow(4.dp, RoundedCornerShape(8.dp), true),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val priceLowToHigh = stringResource(id = R.string.ids_price_low_to_high)
                        val priceHighToLow = stringResource(id = R.string.ids_price_high_to_low)
                        // Anything other than PriceHighToLow shows low to high as selected, which
                        // matches the label rule in the row above.
                        val selectedOption =
                            if (sortType == SortType.PriceHighToLow) priceHighToLow else priceLowToHigh
                        Column(
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.ColorBgWhite),
                                    shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                                )
                                .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp)
                        ) {
                            listOf(priceLowToHigh, priceHighToLow).forEach { option ->
                                val isSelected = selectedOption == option
                                // Picks the sort type by comparing the option with the high-to-low
                                // string. This only works while the two localized labels differ.
                                val onClick = remember(option, priceHighToLow, onSortChange) {
                                    {
                                        onSortChange(
                                            if (option == priceHighToLow) SortType.PriceHighToLow else SortType.PriceLowToHigh
                                        )
                                        // Closes the dropdown after reporting the choice, even
                                        // when the option picked is the one already selected.
                                        sortExpanded = false
                                    }
                                }
                                val bgColor = if (isSelected) {
                                    colorResource(R.color.SelectionColorBgHoverDropdownOptionSelected)
                                } else {
                                    colorResource(R.color.ColorBgWhite)
                                }

                                ICLText(
                                    text = option,
                                    modifier = Modifier
                                        .clickable(onClick = onClick)
                                        .fillMaxWidth()
                                        .background(bgColor, RoundedCornerShape(8.dp))
                                        .padding(horizontal = 16.dp, vertical = 12.dp),
                                    color = colorResource(R.color.ColorTextPrimary)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun RecommendationListSkeleton() {
    // One shimmer period in milliseconds, shared by every placeholder so they all move in step.
    val shimmerDuration = 1600
    // Base, highlight, base: the bright band sits in the middle and fades to the base colour on
    // both sides.
    val shimmerColors = listOf(
        ColorSkeletonBase,
        ColorSkeletonHighlight,
        ColorSkeletonBase
    )
    val rowModifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp)
    val dividerModifier = Modifier
        .fillMaxWidth(1f)
        .height(1.dp)
    val skeletonBoxModifier = Modifier.background(ICLTokens.colors.colorBgWhite)
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)) {
        // Three placeholder rows, with a divider only between rows, so indexes 0 and 1 get one and
        // the last row does not.
        repeat(3) { rowIndex ->
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(85.dp)
                        .dpShadow(
                            color = Color.Black,
                            blurRadius = ICLTokens.dimens.dp4,
                            spread = ICLTokens.dimens.dpZero,
                            offsetY = ICLTokens.dimens.dp2,
                            alpha = 0.6f,
                            cornerRadius = ICLTokens.radius.radius8,
                            shape = RectangleShape
                        )
                        .then(skeletonBoxModifier)
                        .shimmer(shimmerColors, shimmerDuration, 0f, 0f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(modifier = Modifier) {
                    // Main title bar
                    Box(
                        modifier = Modifier
                            .width(180.dp)
                            .height(16.dp)
                            .background(ColorSkeletonBase, RoundedCornerShape(4.dp))
                            .shimmer(shimmerColors,shimmerDuration, -180f, 180f)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Subtitle bar
                    Box(
                        modifier = Modifier
                            .width(110.dp)
                            .height(10.dp)
                            .background(ColorSkeletonBase, RoundedCornerShape(4.dp))
                            .shimmer(shimmerColors,shimmerDuration, -110f, 110f)
                    )
                    Spacer(modifier = Modifier.height(14.dp))
                    // Price bars
                    Row {
                        Box(
                            modifier = Modifier
                                .width(70.dp)
                                .height(12.dp)
                                .background(ColorSkeletonBase, RoundedCornerShape(3.dp))
                                .shimmer(shimmerColors,shimmerDuration, -70f, 70f)
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        Box(
                            modifier = Modifier
                                .width(60.dp)
                                .height(12.dp)
                                .background(ColorSkeletonBase, RoundedCornerShape(3.dp))
                                .shimmer(shimmerColors,shimmerDuration, -60f, 60f)
                        )
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .width(90.dp)
                        .height(32.dp)
                        .background(ColorSkeletonBase, RoundedCornerShape(16.dp))
                        .shimmer(shimmerColors,shimmerDuration, -90f, 90f)
                )
            }
            if (rowIndex < 2) {
                // Divider between rows
                Box(
                    modifier = dividerModifier.background(ColorSkeletonBase)
                )
            }
        }
    }
}

@Composable
fun ProductListEmpty() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(260.dp), contentAlignment = Alignment.Center) {
        noneIndicator()
    }
}
