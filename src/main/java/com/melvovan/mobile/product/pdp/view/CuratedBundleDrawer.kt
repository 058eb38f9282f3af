/*
 * Renders a product-detail bottom sheet that lists a curated bundle of products, each with a
 * checkbox, above a total-price summary and an add-to-cart button. CuratedBundleDrawer wraps the
 * stateless CuratedBundle in a DraggableBottomSheet with a custom header and shows an optional
 * toast beside it. The selected indices are owned by the caller: every checkbox tap computes a new
 * set and hands it to onSelectionChange, and the caller must pass it back in as selection for the
 * UI to change. BundleWithDiscountOverview derives the shown price, its colour and the savings
 * line from the three price strings, the selection and showSavings. Each row uses a private price
 * layout that can show a see-price-in-cart link and a struck-through secondary price.
 */
package com.melvovan.mobile.product.pdp.view

import android.graphics.Rect
import android.text.TextUtils
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.product.MelvoVanChoicePriceLayout
import com.melvovan.android.compose.ui.product.ProductCardHorizontalV5
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Defaults
import com.melvovan.android.compose.ui.product.ProductCardV5Style
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.gray200
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.views.expansion.findActivity
import com.melvovan.mobile.product.pdp.compose.BundlePrice
import com.melvovan.mobile.product.plp.compose.views.SeePriceInCart
import com.melvovan.mobile.product.qna.ui.ToastDialog
import com.melvovan.mobile.product.qna.ui.ToastState

/**
 * Curated bundle drawer composable.
 */
@Composable
fun CuratedBundleDrawer(
    showFirstItemSelection: Boolean = true,
    location: String,
    title: String,
    subTitle: String,
    curatedBundlePrice: BundlePrice,
    selection: Set<Int>,
    products: List<ProductCardV5Data>,
    showSavings: Boolean,
    isAddToCartLoading: Boolean,
    toastState: MutableState<ToastState>?,
    onItemClick: (Int) -> Unit = {},
    onItemImageClick: (Int) -> Unit = {},
    onSelectionChange: (Set<Int>) -> Unit = {},
    onAddToCart: (Set<Int>) -> Unit = {},
    onClose: () -> Unit = {},
) {
    // The context is walked up to an activity, which may be null, so every later use of it goes
    // through safe calls.
    val context = LocalContext.current
    val activity = context.findActivity()

    // Top of the visible window frame (status bar height), measured once
    val top =
        remember {
            // Computed once inside remember, so later changes to the window frame are not picked
            // up while this composable stays in composition.
            val rect =
                Rect().apply {
                    // With no activity or window the Rect keeps its default all-zero bounds, so
                    // top becomes 0.
                    activity?.window?.decorView?.getWindowVisibleDisplayFrame(this)
                }
            rect.top
        }

    // Subtracts top, converted with toDp, from 64 dp and clamps the result at zero. For example, a
    // 24 dp top gives a 40 dp max height; a 0 top from a missing activity gives 64 dp; any top of
    // 64 dp or more gives 0 dp.
    val sheetMaxHeight = (64.dp - top.toDp()).coerceAtLeast(0.dp)

    // Both onDismiss and onBack call onClose, so closing by dismissing the sheet, by the back
    // action, or by the header icon all reach the same callback.
    DraggableBottomSheet(
        title = title,
        onDismiss = onClose,
        maxHeight = sheetMaxHeight,
        titleContent =
            @Composable {
                // Header
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 56.dp)
                            .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                ) {
                    // weight(1f, true) makes the title fill the width the fixed 48 dp close icon
                    // leaves, so long titles wrap instead of pushing the icon off the row.
                    ICLText(
                        modifier =
                            Modifier
                                .padding(12.dp)
                                .weight(1f, true),
                        text = title,
                        style =
                            TextStyle(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp,
                                lineHeightStyle =
                                    LineHeightStyle(
                                        alignment = LineHeightStyle.Alignment.Center,
                                        trim = LineHeightStyle.Trim.None,
                                    ),
                            ),
                    )

                    // clickable sits between size and padding, so the whole 48 dp square is the
                    // touch target while the icon is drawn in the inner 24 dp.
                    Icon(
                        painter = painterResource(id = R.drawable.btn_close),
                        contentDescription = "Close",
                        modifier =
                            Modifier
                                .size(48.dp)
                                .clickable(onClick = onClose)
                                .padding(12.dp),
                        tint = ICLTokens.colors.colorTextPrimary,
                    )
                }
            },
        content =
            @Composable {
                // Keyed on a constant, so curatedBundleEffect runs once when the sheet content
                // enters composition, with the products and location captured at that moment;
                // later changes to either do not start it again.
                LaunchedEffect(true) {
                    curatedBundleEffect(products, location)
                }
                // Everything is passed straight through; the drawer holds no selection or loading
                // state of its own.
                CuratedBundle(
                    showFirstItemSelection = showFirstItemSelection,
                    subTitle = subTitle,
                    price = curatedBundlePrice,
                    selection = selection,
                    products = products,
                    showSavings = showSavings,
                    isAddToCartLoading = isAddToCartLoading,
                    onItemClick = onItemClick,
                    onItemImageClick = onItemImageClick,
                    onSelectionChange = onSelectionChange,
                    onAddToCart = onAddToCart,
                )
            },
        onBack = onClose,
    )

    // Composed after the sheet, not inside it, and only when a toast state is supplied; the
    // dismiss callback is empty.
    if (toastState != null) {
        ToastDialog(toastState) { }
    }
}

/**
 * Sample data exercises a tag on the first card, a see-price-in-cart link on the third, the
 * savings line and the loading button, because all three items are selected and isAddToCartLoading
 * is true.
 */
@Preview(widthDp = 320, heightDp = 640)
@Composable
private fun CuratedBundlePreview() {
    // Uses CuratedBundle's default showFirstItemSelection of true, so index 0 is drawn as
    // CurrentProductItem.
    CuratedBundle(
        subTitle = "Support your metabolism and immune system with this curated daily morning routine.",
        price =
            BundlePrice(
                totalPrice = "$120.00",
                discountedPrice = "$100.00",
                totalSavings = "$20.00",
            ),
        selection = setOf(0, 1, 2),
        products =
            List(3) { i ->
                ProductCardV5Data(
                    productTag = if (i == 0) "Deal" else null,
                    brandName = "Sunfield Labs",
                    productDisplayName = "Omega-3 Premium Fish Oil, 100 Fish Gelatin Softgels (1,100 mg per Softgel)",
                    productImageUrl = "",
                    ratingScore = "4.8",
                    numberOfTotalReviews = "2,000",
                    primaryPrice = "$5.10",
                    secondaryPrice = "$7.00",
                    seePriceInCart = if (i == 2) "See price in cart" else null,
                    codeAppliedMessage = "MYAPP15 applied",
                    discountPercentage = 20.0,
                    conciseSummary = "API_Support your metabolism and immune system with this curated daily morning routine.",
                )
            },
        showSavings = true,
        isAddToCartLoading = true,
    )
}

/**
 * Curated bundle composable.
 */
@Composable
private fun CuratedBundle(
    showFirstItemSelection: Boolean = true,
    subTitle: String,
    price: BundlePrice,
    selection: Set<Int>,
    products: List<ProductCardV5Data>,
    showSavings: Boolean,
    isAddToCartLoading: Boolean,
    onItemClick: (Int) -> Unit = {},
    onItemImageClick: (Int) -> Unit = {},
    onSelectionChange: (Set<Int>) -> Unit = {},
    onAddToCart: (Set<Int>) -> Unit = {},
) {
    // Stacks, from top to bottom, the optional subtitle, the scrollable product list and the price
    // overview; only the list scrolls, so the overview and button stay pinned below it.
    Column {
        // Bundle subtitle
        if (subTitle.isNotBlank()) {
            ICLText(
                text = subTitle,
                modifier =
                    Modifier
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 24.dp),
                style =
                    TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        lineHeightStyle =
                            LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                    ),
            )
        }

        // weight(1f, false) lets the list take at most the leftover height without being forced to
        // fill it, so a short list hugs its content while a long one shrinks and scrolls;
        // BottomCenter puts the shadow over the list's lower edge.
        Box(contentAlignment = Alignment.BottomCenter, modifier = Modifier.weight(1f, false)) {
            Column(
                modifier =
                    Modifier
                        .padding(start = 8.dp, end = 20.dp)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState()),
            ) {
                // Items are addressed by position, so every selection entry and every callback
                // argument is an index into products, not a product id.
                products.indices.forEach { index ->
                    if (showFirstItemSelection && index == 0) {
                        // When showFirstItemSelection is true, index 0 gets the reduced row; its
                        // row click goes to onItemClick and its card click to onItemImageClick,
                        // like the other rows.
                        CurrentProductItem(
                            // Copy of the product without brand, description, rating and summary
                            product =
                                products[index].run {
                                    // Only the listed fields are copied; brand, rating, reviews,
                                    // conciseSummary and every other omitted field take whatever
                                    // defaults the ProductCardV5Data constructor declares.
                                    ProductCardV5Data(
                                        productId = productId,
                                        productTag = productTag,
                                        productTagColor = productTagColor,
                                        productTagBackgroundColor = productTagBackgroundColor,
                                        productDisplayName = productDisplayName,
                                        productImageUrl = productImageUrl,
                                        primaryPrice = primaryPrice,
                                        primaryPriceColor = primaryPriceColor,
                                        primaryPriceDarkColor = primaryPriceDarkColor,
                                        secondaryPrice = secondaryPrice,
                                        seePriceInCart = seePriceInCart,
                                        codeAppliedMessage = codeAppliedMessage,
                                        discountPercentage = discountPercentage,
                                    )
                                },
                            isSelected = selection.contains(index),
                            onRowClick = {
                                onItemClick(index)
                            },
                            onCardClick = { onItemImageClick(index) },
                            onSelectedChange = { checked ->
                                onSelectionChange(if (selection.contains(index)) selection - index else selection + index)
                            },
                        )
                    } else {
                        // For these rows onItemClick is reached through the see-price-in-cart
                        // link, not through a row click.
                        ProductItem(
                            product = products[index],
                            isSelected = selection.contains(index),
                            onSeePriceInCart = {
                                onItemClick(index)
                            },
                            onCardClick = { onItemImageClick(index) },
                            onSelectedChange = { checked ->
                                onSelectionChange(if (selection.contains(index)) selection - index else selection + index)
                            },
                        )
                    }
                    // Added after every item, including the last, which leaves 24 dp below the
                    // final card inside the scroll area.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }

            // Config.isDarkMode is read through .value, so switching the theme recomposes this and
            // adds or removes the gradient.
            if (!Config.isDarkMode.value) {
                Shadow()
            }
        }

        // Only the three price strings are taken from BundlePrice; the selection passed along is
        // the same set that drives the checkboxes.
        BundleWithDiscountOverview(
            discountedPrice = price.discountedPrice,
            totalPrice = price.totalPrice,
            totalSavings = price.totalSavings,
            selection = selection,
            showSavings = showSavings,
            isAddToCartLoading = isAddToCartLoading,
            onAddToCart = onAddToCart,
        )
    }
}

/**
 * StateLess bundle with discount overview composable.
 */
@Composable
fun BundleWithDiscountOverview(
    discountedPrice: String = "",
    totalPrice: String = "",
    totalSavings: String = "",
    selection: Set<Int> = setOf(1, 2),
    showSavings: Boolean = false,
    isAddToCartLoading: Boolean = false,
    onAddToCart: (Set<Int>) -> Unit = {},
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // True only when a discounted price string is present and at least one item is selected;
        // every price and colour choice below depends on it.
        val shouldShowDiscountedPrice = !TextUtils.isEmpty(discountedPrice) && selection.isNotEmpty()
        val priceDetails: String =
            if (showSavings) {
                // The branch order matters: an empty selection wins first. For example, with
                // showSavings true, selection {0} and discountedPrice "$100.00", {0} in the
                // savings text becomes " $20.00", with a leading space; with a selection but an
                // empty discountedPrice, the discount-applied text is used. When showSavings is
                // false the string is empty, and the line below the price is not drawn.
                when {
                    selection.isEmpty() ->
                        stringResource(R.string.ids_bundel_with_dicount_select_items)
                    shouldShowDiscountedPrice ->
                        stringResource(R.string.ids_bundel_with_dicount_savings)
                            .replace("{0}", " $totalSavings")
                    else ->
                        stringResource(R.string.ids_bundel_with_dicount_discount_applied)
                }
            } else {
                ""
            }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 3f and 2f weights split the row so the label gets three fifths of the
                    // width and the price group two fifths.
                    ICLText(
                        modifier =
                            Modifier
                                .weight(3f)
                                .padding(
                                    end = ICLTokens.dimensions.spacingSm,
                                ),
                        text = stringResource(R.string.ids_bundel_with_dicount_total_price),
                        style =
                            TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp,
                            ),
                    )

                    // FlowRow lets the struck-through total wrap onto a second line under the
                    // displayed price when the two-fifths column is too narrow for both.
                    FlowRow(
                        modifier = Modifier.weight(2f),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        // Falls back to totalPrice whenever the discounted price is not shown,
                        // including when nothing is selected.
                        val displayPrice = if (shouldShowDiscountedPrice) discountedPrice else totalPrice
                        // Both conditions together are equivalent to shouldShowDiscountedPrice
                        // alone, because that flag already requires a non-empty selection.
                        val displayPriceColor =
                            if (selection.isNotEmpty() && shouldShowDiscountedPrice) {
                                R.color.ColorTextErrorDiscount
                            } else {
                                R.color.ColorTextPrimary
                            }
                        ICLText(
                            text = displayPrice,
                            style =
                                TextStyle(
                                    color = colorResource(id = displayPriceColor),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 24.sp,
                                ),
                        )

                        // The original total appears, struck through, only next to a discounted
                        // price; otherwise the single price above is the total.
                        if (selection.isNotEmpty() && shouldShowDiscountedPrice) {
                            Spacer(modifier = Modifier.width(4.dp))
                            ICLText(
                                modifier = Modifier.padding(top = 4.dp),
                                text = totalPrice,
                                style =
                                    TextStyle(
                                        color = colorResource(id = R.color.ColorTextSecondary),
                                        fontSize = 14.sp,
                                        lineHeight = 20.sp,
                                        textDecoration = TextDecoration.LineThrough,
                                    ),
                            )
                        }
                    }
                }

                // This 4 dp gap stays even when the details text below is skipped.
                Spacer(modifier = Modifier.height(4.dp))
                // Blank when showSavings is false, so no empty text line takes up height.
                if (priceDetails.isNotBlank()) {
                    ICLText(
                        text = priceDetails,
                        style =
                            TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                            ),
                    )
                }
            }
        }

        // {0} in the label becomes the selection size; for example, three selected items give "3".
        // The button is disabled for an empty selection, and a click passes the selection as it
        // was at that composition.
        AddToCartButton(
            text =
                stringResource(
                    R.string.ids_add_quantity_to_cart,
                ).replace("{0}", selection.size.toString()),
            isLoading = isAddToCartLoading,
            isEnabled = selection.isNotEmpty(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
            onClick = { onAddToCart(selection) },
        )
    }
}

/**
 * AddToCartButton composable.
 */
@Composable
private fun AddToCartButton(
    modifier: Modifier = Modifier,
    text: String = "Add X to cart",
    style: TextStyle = ICLTokens.typography.bodyDefaultB,
    colors: ButtonColors =
        ICLButtonColors.filledPrimaryColors.copy(
            contentColor = ICLTokens.colors.colorSecondary,
        ),
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    buttonColor: Color = Color.White,
    tag: String = "add_to_cart_button",
    onClick: () -> Unit = {},
) {
    // Clicks are dropped while loading even though the button stays enabled, so a second
    // add-to-cart cannot start during the first.
    ICLTextButton(
        onClick = { if (isLoading) {} else onClick() },
        modifier = modifier,
        enabled = isEnabled,
        testId = tag,
        colors = colors,
        textStyle = style,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        content = {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // The animated leaf is drawn in the same centred Box as the label, overlapping it,
                // rather than replacing it.
                if (isLoading) {
                    FlipAnimation(easing = LinearEasing) { flipModifier ->
                        Image(
                            modifier = flipModifier.then(Modifier.size(24.dp)),
                            painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                            contentDescription = "leaf",
                            colorFilter = ColorFilter.tint(buttonColor),
                        )
                    }
                }

                // Hidden with alpha rather than removed, so the label keeps measuring and the
                // button's size does not jump when loading starts or ends.
                ICLText(
                    modifier =
                        Modifier
                            .melvovanId("ctaButtonLabel")
                            .graphicsLayer {
                                alpha = if (isLoading) 0f else 1f
                            },
                    text = text,
                )
            }
        },
    )
}

/**
 * CurrentProductItem composable.
 */
@Composable
fun CurrentProductItem(
    modifier: Modifier = Modifier,
    imageWidth: Dp = 96.dp,
    checkboxTopPadding: Dp = 24.dp,
    product: ProductCardV5Data,
    isSelected: Boolean = false,
    onRowClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
    onSelectedChange: (Boolean) -> Unit = {},
) {
    Row(
        modifier = modifier,
    ) {
        // Two drawables stand in for a checkbox; the checked state comes entirely from isSelected,
        // so the icon only flips once the caller passes an updated selection.
        val img =
            if (isSelected) {
                painterResource(R.drawable.ic_compose_pdp_checked)
            } else {
                painterResource(R.drawable.ic_checkbox_unchecked)
            }
        // The top padding lines the checkbox up with the card, clickable gives a 48 dp touch
        // target, and the inner 12 dp padding leaves a 24 dp icon; the callback receives the
        // opposite of the current state.
        Image(
            painter = img,
            contentDescription = "",
            modifier =
                Modifier
                    .padding(top = checkboxTopPadding)
                    .size(48.dp)
                    .clickable { onSelectedChange(!isSelected) }
                    .padding(12.dp),
        )
        // healthEducatorImageUrl is cleared on the card's copy, the title slot and tag clicks are
        // no-ops, and the price layout gets no see-price callback, so that link does nothing in
        // this row.
        ProductCardHorizontalV5(
            product = product.copy(healthEducatorImageUrl = null),
            onTagClick = {},
            titleContent = {},
            bottomContent = {
                CuratedBundlePriceLayout(product)
            },
            onCardClick = { onCardClick() },
            style =
                ProductCardV5Defaults.Mini.copy(
                    width = imageWidth,
                    verticalSpacing = ICLTokens.dimensions.spacingMd,
                    descriptionColor = ICLTokens.colors.colorTextSecondary,
                ),
        )
    }
}

/**
 * ProductItem composable.
 */
@Composable
fun ProductItem(
    modifier: Modifier = Modifier,
    imageWidth: Dp = 96.dp,
    checkboxTopPadding: Dp = 24.dp,
    product: ProductCardV5Data,
    isSelected: Boolean = false,
    onSeePriceInCart: () -> Unit = {},
    onCardClick: () -> Unit = {},
    onSelectedChange: (Boolean) -> Unit = {},
) {
    // Same checkbox layout and toggle callback as CurrentProductItem; this row differs by keeping
    // the full product data, a concise summary and a working see-price link.
    Row(
        modifier = modifier,
    ) {
        val img =
            if (isSelected) {
                painterResource(R.drawable.ic_compose_pdp_checked)
            } else {
                painterResource(R.drawable.ic_checkbox_unchecked)
            }
        Image(
            painter = img,
            contentDescription = "",
            modifier =
                Modifier
                    .padding(top = checkboxTopPadding)
                    .size(48.dp)
                    .clickable { onSelectedChange(!isSelected) }
                    .padding(12.dp),
        )
        // healthEducatorImageUrl is cleared on the card's copy, and the description colour keeps
        // the Mini default here, unlike the first row.
        ProductCardHorizontalV5(
            product = product.copy(healthEducatorImageUrl = null),
            onTagClick = {},
            titleContent = {
                product.conciseSummary?.let {
                    // A null or blank summary leaves the title slot empty rather than drawing an
                    // empty text line.
                    if (it.isNotBlank()) {
                        ICLText(
                            modifier =
                                Modifier
                                    .id("concise_summary"),
                            text = it,
                            style =
                                TextStyle(
                                    color = ICLTokens.colors.colorTextEmphasisTrial,
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                    lineHeightStyle =
                                        LineHeightStyle(
                                            alignment = LineHeightStyle.Alignment.Center,
                                            trim = LineHeightStyle.Trim.None,
                                        ),
                                ),
                        )
                    }
                }
            },
            bottomContent = {
                CuratedBundlePriceLayout(product, onSeePriceInCart)
            },
            onCardClick = onCardClick,
            style =
                ProductCardV5Defaults.Mini.copy(
                    width = imageWidth,
                    verticalSpacing = ICLTokens.dimensions.spacingMd,
                ),
        )
    }
}

/**
 * CuratedBundlePriceLayout composable.
 */
@Composable
private fun CuratedBundlePriceLayout(
    data: ProductCardV5Data,
    onSeePriceInCart: () -> Unit = {},
) {
    // seePriceContent receives a text, shown as a SeePriceInCart link, followed by the secondary
    // price when there is one; when that content is used is up to MelvoVanChoicePriceLayout.
    MelvoVanChoicePriceLayout(
        product = data,
        seePriceContent = {
            Column {
                SeePriceInCart(
                    text = it,
                    onClick = onSeePriceInCart,
                )
            }

            val secondaryPrice = data.secondaryPrice
            if (!secondaryPrice.isNullOrBlank()) {
                // Drawn only when secondaryPrice is neither null nor blank, as a single
                // struck-through line under the see-price link.
                ICLText(
                    modifier =
                        Modifier
                            .padding(top = 4.dp)
                            .id("iCLSecondaryPrice"),
                    text = secondaryPrice,
                    style =
                        TextStyle(
                            color = ICLTokens.colors.colorTextSecondary,
                            fontSize = 12.sp,
                        ),
                    textDecoration = TextDecoration.LineThrough,
                    maxLines = 1,
                )
            }
        },
    )
}

/**
 * Shadow composable.
 */
@Composable
private fun Shadow() {
    // A 4 dp strip at the bottom of the list box that fades the list's edge into the fixed price
    // overview beneath it.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(4.dp)
                .drawWithContent {
                    // The gradient runs top to bottom from fully transparent gray200 to opaque
                    // gray200, so the strip darkens towards the overview.
                    val brush =
                        Brush.verticalGradient(
                            0.0f to gray200.copy(alpha = 0.0f),
                            1.0f to gray200,
                        )
                    // Fills the whole measured strip, whose size comes from fillMaxWidth and the 4
                    // dp height.
                    drawRect(brush = brush, size = size)
                },
    )
}
