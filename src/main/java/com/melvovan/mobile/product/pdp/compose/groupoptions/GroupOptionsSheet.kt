/*
 * Renders a bottom sheet in which the user picks a product variant from one or more option groups,
 * then confirms it or manages a back-in-stock notice. GroupOptionsSheet finds the selected item
 * and stacks four parts: a title bar, a header for that item, a scrolling list of option grids and
 * a footer. A tap on a pill goes out through onSelectItem as a string product id. The footer does
 * not take stock or notify-me state as parameters; it reads them, and an event dispatcher, from
 * PDP composition locals that the enclosing screen must provide.
 */
package com.melvovan.mobile.product.pdp.compose.groupoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.android.compose.ui.id
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.component.parseThemedHexColor
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOption
import com.melvovan.mobile.product.pdp.compose.model.pal.PalGroupOptionItem

/**
 * Takes the option groups in display order; the last group in the list drives both the header's
 * selected item and the special pill style. Every user action leaves through the callbacks, so the
 * sheet holds no selection state of its own and shows whatever the caller passes in on the next
 * recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupOptionsSheet(
    groupOptions: List<PalGroupOption>,
    wished: Boolean,
    onSelectItem: (productId: String) -> Unit,
    onWishClick: () -> Unit,
    onSelectClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full expansion, with no
    // half-height resting point between hidden and open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val topShape = topRoundedCorners16
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ICLTokens.colors.colorBgWhite,
        shape = topShape,
    ) {
        // Find the selected item for the header
        val selectedItem = groupOptions.asReversed()
            .firstNotNullOfOrNull { opt -> opt.items?.firstOrNull { it.selected == true } }
        // The column gets a fixed height of three quarters of the screen, so an 800dp screen gives
        // a 600dp sheet whatever the content. Because the inner list takes weight 1f, the title,
        // header and footer keep their natural size and only the option grids scroll.
        val screenHeightDp = LocalConfiguration.current.screenHeightDp
        Column(modifier = Modifier
            .fillMaxWidth()
            .height((screenHeightDp.dp * 3) / 4)
        ) {
            SheetTitleBar(onDismiss)

            // The search above walks the groups from last to first, so when several groups mark an
            // item as selected, the one in the latest group wins. If no item is selected, no
            // header is drawn and the grids follow the title bar directly.
            selectedItem?.let { SelectedProductHeader(it) }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = MelvovanTheme.measures.spacingXl)
            ) {
                // A group whose items are null or empty is skipped together with its spacer.
                // lastIndex is still counted over the full list, so if the final group is empty,
                // no drawn grid gets the last-option flag.
                groupOptions.forEachIndexed { index, view ->
                    if (!view.items.isNullOrEmpty()) {
                        // The flag is true only for the group at the list's last index and is
                        // handed through GroupOptionGrid to every pill in that group as
                        // isLastOption.
                        val useWishStyle = index == groupOptions.lastIndex
                        GroupOptionGrid(view, useWishStyle, onSelectItem)
                        Spacer(Modifier.height(MelvovanTheme.measures.spacingMd))
                    }
                }
            }

            SheetFooterButtons(
                wished = wished,
                onWishClick = onWishClick,
                onSelectClick = onSelectClick
            )
        }
    }
}

/**
 * The title takes all width left over by weight(1f), which pushes the close icon to the end. On
 * the icon, the order of modifiers matters. Size fixes a 48dp touch target. Clip comes before
 * clickable so the ripple stays circular. The inner padding after clickable shrinks only the drawn
 * glyph, not the tappable area.
 */
@Composable
private fun SheetTitleBar(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MelvovanTheme.measures.spacing3xs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = stringResource(R.string.ids_lbl_choose_an_option),
            modifier = Modifier
                .weight(1f)
                .padding(
                    horizontal = MelvovanTheme.measures.spacingXl,
                    vertical = MelvovanTheme.measures.spacingSm
                ),
            style = MelvovanTheme.typography.titleH5.copy(
                color = MelvovanTheme.colors.textPrimary
            )
        )
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .padding(end = MelvovanTheme.measures.spacingSm)
                .size(48.dp)
                .clip(CircleShape)
                .clickable(onClick = onDismiss)
                .padding(MelvovanTheme.measures.spacingSm)
                .id("Close"),
            tint = MelvovanTheme.colors.textPrimary
        )
    }
}

/**
 * Has two price modes. When inCartDiscount is set, only a struck-through secondary price appears
 * inside the box, with a see-price-in-cart line below it. Otherwise it shows the primary price, an
 * optional struck-through secondary price and an optional discount message. Out of stock here
 * means hasStock is exactly false; a null hasStock is treated as in stock.
 */
@Composable
private fun SelectedProductHeader(selectedItem: PalGroupOptionItem) {
    val price = selectedItem.price
    // True only when a price object exists and its flag is true, so a null price always takes the
    // normal branch.
    val inCartDiscount = price?.inCartDiscount == true
    val outOfStock = selectedItem.hasStock == false

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelvovanTheme.measures.spacingXl)
            .padding(bottom = MelvovanTheme.measures.spacingMd)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ICLTokens.colors.boxColorBgGeneral)
                .padding(
                    horizontal = MelvovanTheme.measures.spacingXs,
                    vertical = MelvovanTheme.measures.spacingSm
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // setToSaturation(0f) gives a greyscale matrix. It is built only for out-of-stock
            // items; for other items it is null and the image is drawn with no filter.
            val greyscaleCM = if (outOfStock) ColorMatrix().apply { setToSaturation(0f) } else null
            // Placeholder and error both use the skeleton colour, so a loading image, a failed
            // load and a missing URL all look like the same flat 64dp block.
            AsyncImage(
                model = selectedItem.productImageUrl,
                contentDescription = selectedItem.productName,
                modifier = Modifier
                    .size(64.dp)
                    .id("ProductImage"),
                placeholder = ColorPainter(ICLTokens.colors.colorSkeleton),
                error = ColorPainter(ICLTokens.colors.colorSkeleton),
                contentScale = ContentScale.Fit,
                colorFilter = if (greyscaleCM != null) ColorFilter.colorMatrix(greyscaleCM) else null
            )

            Spacer(Modifier.width(MelvovanTheme.measures.spacingXs))

            Column(
                modifier = Modifier.weight(1f)
            ) {
                ICLText(
                    text = selectedItem.productName ?: "",
                    modifier = Modifier.id("ProductName"),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MelvovanTheme.typography.bodySmall.copy(
                        color = if (outOfStock) {
                            // Picks between the same two greys used for the out-of-stock primary
                            // price below, chosen by Config.isDarkMode rather than the Compose
                            // theme.
                            Color(if (Config.isDarkMode.value) 0xFF9F9F9F else 0xFF666666)
                        } else {
                            MelvovanTheme.colors.textPrimary
                        }
                    )
                )

                // In this mode, a missing formatted secondary price leaves the price area empty.
                // The primary price is never shown here, even when present.
                if (inCartDiscount) {
                    // Show secondary (strikethrough) price only
                    price.secondaryPrice?.formattedPrice?.let { secStr ->
                        ICLText(
                            text = secStr,
                            modifier = Modifier.id("SecondaryPrice"),
                            style = MelvovanTheme.typography.bodySmall.copy(
                                color = MelvovanTheme.colors.textPrimary,
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                } else {
                    // Normal PDP price row
                    val primaryPrice = price?.primaryPrice?.formattedPrice
                    // Without a formatted primary price, the whole row is omitted, including the
                    // secondary price and the discount message.
                    if (primaryPrice != null) {
                        // SpaceBetween keeps the price group at the start and the discount message
                        // at the end. When both do not fit on one line, the message wraps onto its
                        // own line.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                ICLText(
                                    text = primaryPrice,
                                    modifier = Modifier.id("PrimaryPrice"),
                                    style = MelvovanTheme.typography.titleH4.copy(
                                        color = if (outOfStock) {
                                            parseThemedHexColor(
                                                lightHex = "#666666",
                                                darkHex = "#9F9F9F",
                                            )
                                        } else {
                                            // In stock, the price colour comes from the data's
                                            // light and dark hex strings rather than from the
                                            // theme.
                                            parseThemedHexColor(
                                                lightHex = price?.primaryPrice?.priceColor,
                                                darkHex = price?.primaryPrice?.darkPriceColor,
                                            )
                                        },
                                        fontWeight = FontWeight.Bold,
                                    )
                                )
                                // Shown next to the primary price in the secondary text colour
                                // with a line through it, separated by a 3xs spacer that exists
                                // only when this price does.
                                price?.secondaryPrice?.formattedPrice?.let {
                                    Spacer(Modifier.width(MelvovanTheme.measures.spacing3xs))
                                    ICLText(
                                        text = it,
                                        modifier = Modifier.id("SecondaryPrice"),
                                        style = MelvovanTheme.typography.bodySmall.copy(
                                            color = MelvovanTheme.colors.textSecondary,
                                            textDecoration = TextDecoration.LineThrough
                                        )
                                    )
                                }
                            }
                            // Large discount message; hidden if style is 1
                            val shouldShowLargeDiscount =
                                price?.discountInfo?.style != 1 && !price?.discountInfo?.message.isNullOrBlank()
                            // The message shows when its style is anything but 1 and its text is
                            // not blank. A null discountInfo yields a null style, which is not 1,
                            // so only the message text decides. For example, style 2 with a
                            // message of 20% off is shown, while style 1 with the same text is
                            // hidden.
                            if (shouldShowLargeDiscount) {
                                // If the message is null, the elvis operator returns from the
                                // FlowRow content lambda, so nothing after this point in the row
                                // is emitted.
                                val msg = price?.discountInfo?.message ?: return@FlowRow
                                ICLText(
                                    text = msg,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .id("DiscountMessage"),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = MelvovanTheme.typography.bodySmall.copy(
                                        color = MelvovanTheme.colors.textPrimary,
                                        fontWeight = FontWeight.Bold,
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Placed in the outer column, below and outside the grey box, and aligned to the end edge.
        if (inCartDiscount) {
            ICLText(
                text = stringResource(R.string.ids_txt_see_price_in_cart),
                modifier = Modifier
                    .align(Alignment.End)
                    .id("SeePriceInCartMessage"),
                style = MelvovanTheme.typography.titleH5.copy(
                    color = MelvovanTheme.colors.textPrimary
                )
            )
        }
    }
}

/**
 * The header line reads label, colon, value, with only the value bold and ellipsized. A null label
 * leaves a bare colon. Pills wrap across as many rows as they need, with fixed horizontal and
 * vertical gaps.
 */
@Composable
private fun GroupOptionGrid(
    option: PalGroupOption,
    isLastOption: Boolean,
    onSelectItem: (productId: String) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .padding(horizontal = MelvovanTheme.measures.spacing2xs)
                .padding(bottom = 10.dp)
        ) {
            ICLText(
                text = (option.attributeLabel ?: "") + ":",
                maxLines = 1,
                style = MelvovanTheme.typography.bodySmall.copy(
                    color = MelvovanTheme.colors.textPrimary
                )
            )
            Spacer(Modifier.width(MelvovanTheme.measures.spacing3xs))
            ICLText(
                text = option.attributeValue ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MelvovanTheme.typography.bodySmall.copy(
                    color = MelvovanTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            (option.items ?: emptyList()).forEach { item ->
                val useThumbnail = option.useThumbnail == true
                // The tap handler turns productId into a string with toString, so a numeric id
                // arrives as its decimal text, and a null productId makes the tap do nothing.
                // Every pill in every group carries the same GroupOptionPill id tag, and the width
                // modifier is chosen only by the group's useThumbnail flag.
                GroupOptionPill(
                    item,
                    useThumbnail,
                    isLastOption,
                    {
                        item.productId?.let { onSelectItem(it.toString()) }
                    },
                    rememberGroupOptionPillWidthModifier(option.useThumbnail == true)
                        .id("GroupOptionPill")
                )
            }
        }
    }
}

/**
 * Shows a single action button and, when out of stock, a wish-list icon. The label and click
 * behaviour come from the PDP UI state in the composition local, not from the header's per-item
 * stock flag.
 */
@Composable
private fun SheetFooterButtons(
    wished: Boolean,
    onWishClick: () -> Unit,
    onSelectClick: () -> Unit,
) {
    // The dispatcher is used with a safe call, so without a provided store the notify-me event is
    // dropped while the rest of the click logic still runs.
    val uiState = LocalPdpUiState.current
    val dispatcher = LocalPdpContextStore.current

    // Section level out-of-stock
    val outOfStock: Boolean = uiState.outOfStock != null

    // Label logic
    val label: String = if (!outOfStock) {
        // In stock, the button reads select. Out of stock, it reads remove-notification when
        // already subscribed and notify-me when not. outOfStock is true for any non-null value of
        // uiState.outOfStock.
        stringResource(R.string.ids_app_btn_select)
    } else {
        if (uiState.notifyMeSubscribed) {
            stringResource(R.string.ids_lbl_rm_notification)
        } else {
            stringResource(R.string.ids_gen_notify_me)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(MelvovanTheme.measures.spacingXl),
        horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Click handler with notify-me propagation
        val onClick = remember(onSelectClick, outOfStock, uiState, dispatcher) {
            {
                // Keying remember on uiState rebuilds this lambda whenever the state changes, so
                // the captured subscription flag matches the label on screen. When out of stock,
                // the notify-me event is always dispatched. onSelectClick also runs only when the
                // user was not yet subscribed, so removing a notification dispatches the event
                // alone. The flag is read before dispatching, so the choice rests on the state the
                // label was built from.
                if (outOfStock) {
                    val wasSubscribed = uiState.notifyMeSubscribed
                    dispatcher?.dispatchEvent(PdpInteractionIntent.ClickAddNotifyMe)
                    if (!wasSubscribed) {
                        onSelectClick()
                    }
                } else {
                    onSelectClick()
                }
            }
        }

        ICLTextButton(
            onClick = onClick,
            modifier = Modifier
                .weight(1f)
                .height(48.dp)
                .id("ActionButton"),
            text = label
        )

        // Wish list button for out-of-stock view
        if (outOfStock) {
            // Shown only in the out-of-stock footer. The drawable switches on wished, and it has
            // no content description.
            Image(
                painter = painterResource(if (wished) R.drawable.wishlist_icon_after_added else R.drawable.wishlist_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = onWishClick)
                    .id("WishListButton")
            )
        }
    }
}

/**
 * Runs with an empty group list, so it shows only the title bar and footer, with no header or
 * grids. Setting Config dark mode from the system keeps the Config.isDarkMode greys in step with
 * the preview's theme.
 */
@Preview
@Composable
private fun GroupOptionsSheetContentPreview() {
    Config.setDarkMode(isSystemInDarkTheme())
    ProductComposeThemeV2 {
        GroupOptionsSheet(
            groupOptions = emptyList(),
            wished = false,
            onSelectItem = {},
            onWishClick = {},
            onSelectClick = {},
            onDismiss = {},
        )
    }
}
