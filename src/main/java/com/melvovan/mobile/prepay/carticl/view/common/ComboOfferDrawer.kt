/*
 * Shows combo offers in a modal bottom sheet, where each offer is a pair of products.
 * ComboOfferDrawer composes the sheet only while the shared showSheet state is true, and sets it
 * to false when the sheet is dismissed. Inside the sheet, ComboOfferBottomSheetContent stacks a
 * title row with a close icon, a height-capped scrolling list of pairs, a divider and an HTML rule
 * link. Each pair goes through ComboOfferCompose into two ComboOfferItem cells around a plus icon,
 * and only the first cell fills its SaveTextCompose line. A preview builds sample data and passes
 * null callbacks.
 */
package com.melvovan.mobile.prepay.carticl.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState as rememberMaterialBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLHyperText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.R

/**
 * Preview entry that renders the drawer with fixed sample products, so no network data or caller
 * is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun ComposeComboOfferDrawer() {
    val sheetState = rememberMaterialBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    // Sample product whose count is "3", so its cell shows the quantity badge because the parsed
    // count exceeds one.
    val product1 = ComboOfferProduct(
        pid = "26939",
        imageUrl = "https://images.example/products/1.jpg",
        count = "3",
        desc = "Palmer's, Cocoa Butter Formula with Vitamin E, Baby Butter Gentle Daily Lotion, 8.5 fl oz (250 ml)",
        save = "$10"
    )
    val product2 = ComboOfferProduct(
        pid = "61892",
        imageUrl = "https://images.example/products/2.jpg",
        count = "4",
        desc = "Nubian Heritage, Body Lotion, Lemongrass & Tea Tree, 13 fl oz (384 ml)",
        save = "$8"
    )
    val pair = Pair(product1, product2)
    val pair1 = Pair(
        ComboOfferProduct(
            pid = "26939",
            imageUrl = "https://images.example/products/1.jpg",
            count = "3",
            desc = "Palmer's, Cocoa Butter Formula with Vitamin E, Baby Butter Gentle Daily Lotion, 8.5 fl oz (250 ml)",
            save = "$10"
        ),
        ComboOfferProduct(
            pid = "61892",
            imageUrl = "https://images.example/products/2.jpg",
            count = "4",
            desc = "Nubian Heritage, Body Lotion, Lemongrass & Tea Tree, 13 fl oz (384 ml)",
            save = "$8"
        )
    )
    // The list holds four pair entries, so the preview shows four offer rows with the description
    // text placed above the first one.
    val combo = ComboOfferData(
        title = "Discount details",
        desc = "Here are the combo offers you have enjoyed. Please note that only the highest discount will be applied if a product is eligible for multiple combo offers.",
        combo = listOf(
            pair, pair1, pair, pair1
        )
    )

    // Starting at true makes the preview compose the sheet immediately; with false,
    // ComboOfferDrawer would emit nothing.
    val showSheet = remember { mutableStateOf(true) }
    ComboOfferDrawer(
        combo = combo,
        showSheet = showSheet,
        onCloseBtnClick = null,
        onLinkClick = null,
    )
}

/**
 * Hosts the combo content in a Material 3 modal bottom sheet that exists only while
 * showSheet.value is true. Dismissal through the sheet itself, such as a swipe or a scrim tap,
 * writes false back into the caller's state. The modifier goes to the inner content, not to the
 * sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComboOfferDrawer(
    modifier: Modifier = Modifier,
    combo: ComboOfferData,
    showSheet: MutableState<Boolean>,
    onCloseBtnClick: (() -> Unit)?,
    onLinkClick: (() -> Unit)?
) {
    // While the value is false, nothing below is composed, so the sheet state is discarded and a
    // fresh one is created the next time the value turns true.
    if (showSheet.value) {
        // Skipping the partially expanded state means the sheet opens straight to full expansion
        // and has no half-height stop.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // These are percentages of the shape's size, not dp, so the corner radius scales with the
        // sheet instead of staying fixed.
        val roundedCornerSize = 8
        val sheetShape =
            RoundedCornerShape(topStartPercent = roundedCornerSize, topEndPercent = roundedCornerSize)
        // The drag handle is removed, and only onDismissRequest clears showSheet; the close icon
        // inside the content never reaches this path.
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            modifier = Modifier,
            sheetState = sheetState,
            shape = sheetShape,
            dragHandle = null,
        ) {
            // The caller's modifier is applied to the content column, while the sheet itself gets
            // a plain Modifier.
            ComboOfferBottomSheetContent(
                modifier = modifier,
                combo = combo,
                linkClick = onLinkClick,
                onClose = onCloseBtnClick
            )
        }
    }
}

/**
 * Lays out the sheet body: a header with the title and a close icon, a scrolling list of product
 * pairs with the description at its top, a divider, and a clickable rule text. Both callbacks are
 * optional, and a null callback makes its click do nothing.
 */
@Composable
fun ComboOfferBottomSheetContent(
    modifier: Modifier = Modifier,
    combo: ComboOfferData,
    linkClick: (() -> Unit)?,
    onClose: (() -> Unit)?
) {
    // navigationBarsPadding keeps the bottom rule text clear of the system navigation bar when the
    // sheet reaches the screen edge.
    Column(
        modifier = modifier
            .background(color = colorResource(id = R.color.ColorBgWhite))
            .fillMaxWidth()
            .setMargins(Margins(20, 0, 0, 0))
            .navigationBarsPadding()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is at least 48dp tall, so the 48dp close target fits even when the title is
        // short.
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .setMargins(Margins(0, 8, 8, 8)),
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // Weight 1f lets the title take all width left after the icon, and longer titles are
            // cut to one ellipsized line instead of pushing the icon out.
            ICLText(
                text = combo.title,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                ),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Companion.Ellipsis,
                maxLines = 1,
            )
            // The 48dp box with 12dp padding leaves a 24dp glyph while keeping the whole 48dp area
            // clickable.
            Icon(
                painter = painterResource(id = R.drawable.ic_icl_close),
                contentDescription = "image description",
                tint = colorResource(id = R.color.ColorTextPrimary),
                modifier = Modifier
                    .clickable {
                        // This only runs the callback; it does not change showSheet, so the caller
                        // has to hide the sheet in onClose.
                        onClose?.invoke()
                    }
                    .width(48.dp)
                    .height(48.dp)
                    .padding(12.dp)
            )
        }

        // The configuration is read for the screen height that caps the list below.
        val configuration = LocalConfiguration.current
        // The list height is capped at 75% of the screen, for example 0.75 × 800dp = 600dp, and
        // content beyond that scrolls. The interop connection links this list's nested scrolling
        // with the View-based nested scroll system.
        LazyColumn(
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .wrapContentHeight()
                .heightIn(max = (configuration.screenHeightDp * 0.75).toFloat().dp)
                .setMargins(Margins(0, 20, 0, 0)),
        ) {
            // The description is emitted inside the first item so that it scrolls away with the
            // list; an empty combo list therefore shows no description at all.
            itemsIndexed(combo.combo) { index: Int, it: Pair<ComboOfferProduct, ComboOfferProduct> ->
                if (index == 0) {
                    ICLText(
                        text = combo.desc,
                        modifier = Modifier.setMargins(Margins(0, 0, 0, 16)),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight(400),
                        ),
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // Each list entry becomes one two-product row.
                ComboOfferCompose(pair = it)
            }
        }
        // This Spacer is a 1dp full-width gray line that divides the list from the rule link.
        Spacer(
            modifier = Modifier
                .setMargins(Margins(0, 20, 0, 0))
                .fillMaxWidth()
                .height(1.dp)
                .background(gray500),
        )
        // The string resource is handed to ICLHyperText as HTML, which supplies the link text.
        val linkText = stringResource(id = R.string.ids_promo_code_rule_exclusions)
        // The click runs onClose before linkClick, so the sheet can close before the link's action
        // starts.
        ICLHyperText(
            htmlString = linkText,
            modifier = Modifier.setMargins(Margins(0, 0, 16, 0)),
            textStyle = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
            ),
            onClick = {
                onClose?.invoke()
                linkClick?.invoke()
            },
        )
    }
}


/**
 * Draws one offer as a rounded gray row: the first product, a plus icon, then the second product.
 * Only the first product shows the saving amount.
 */
@Composable
fun ComboOfferCompose(pair: Pair<ComboOfferProduct, ComboOfferProduct>) {

    Row(
        modifier = Modifier
            .setMargins(Margins(0, 0, 0, 16))
            .wrapContent()
            .background(
                color = colorResource(id = R.color.ColorBgGray),
                shape = roundedCorners8
            ),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // Both items use weight 1f, so they split the width left after the plus icon equally
        // whatever their text lengths.
        ComboOfferItem(
            modifier = Modifier.weight(1f),
            product = pair.first,
            showSave = true
        )
        // The plus icon keeps its intrinsic width and sits vertically centred between the two
        // cells.
        Image(
            painter = painterResource(id = R.drawable.icon_lined_plus_grey_7),
            contentDescription = "plus",
            modifier = Modifier.setMargins(Margins(0, 0, 0, 60)),
            colorFilter = ColorFilter.tint(
                colorResource(
                    id = R.color.ColorTextSecondary
                )
            )
        )
        // The second item uses the default showSave, so its saving line is blank.
        ComboOfferItem(modifier = Modifier.weight(1f), product = pair.second)
    }
}

/**
 * Builds one product cell: the image with an optional quantity badge, up to three lines of
 * description, then a saving line. showSave is nullable, and only true shows the label and amount,
 * while false and null both give the blank line.
 */
@Composable
fun ComboOfferItem(
    modifier: Modifier,
    product: ComboOfferProduct,
    showSave: Boolean? = false
) {
    Column(
        modifier = modifier.setMargins(Margins(0, 0, 12, 12)),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
                0.dp,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // product image
            Box(
                modifier = Modifier.wrapContent(),
                contentAlignment = Alignment.TopStart
            ) {
                // The product image is drawn on a white rounded tile with 8dp inner padding.
                ICLImage(
                    imageUrl = product.imageUrl,
                    modifier = Modifier
                        .wrapContent()
                        .background(
                            color = colorResource(id = R.color.ColorBgWhite),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(8.dp),
                    size = ImageSize.xxSmall,
                )
                // count text
                if (NumberUtil.parseString2Int(product.count) > 1) {
                    // Modifier order sets the look: first a 1dp white circular border, then a 1dp
                    // gap, then a filled circle at least 20dp wide and high. The count text has
                    // 5dp of side padding inside the circle, and the badge is anchored to the
                    // image's bottom-start corner.
                    ICLText(
                        text = product.count,
                        modifier = Modifier
                            .setMargins(Margins(4, 0, 0, 4))
                            .align(alignment = Alignment.BottomStart)
                            .border(1.dp, colorResource(id = R.color.ColorBgWhite), CircleShape)
                            .padding(1.dp)
                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp)
                            .background(
                                color = colorResource(id = R.color.ProgressColorBgBase),
                                shape = CircleShape
                            )
                            .padding(horizontal = 5.dp)
                            .wrapContentHeight(),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // Long descriptions are limited to three lines and ellipsized, so rows stay a bounded
        // height.
        ICLText(
            text = product.desc,
            modifier = Modifier.padding(horizontal = 12.dp),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
            ),
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        // Only an explicit true shows the localized label and product.save.
        if (showSave == true) {
            SaveTextCompose(save = stringResource(id = R.string.ids_lbl_you_save), value = product.save)
        } else {
            // A row with empty texts is rendered instead of nothing, so both cells keep the same
            // child layout.
            SaveTextCompose(save = "", value = "")
        }
    }
}

/**
 * Puts a label and a value on one line in the discount colour, with the label on the left and the
 * value on the right.
 */
@Composable
fun SaveTextCompose(save: String, value: String) {
    Row(modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // Weight 1f gives the label the remaining width, which pushes the value to the end of the
        // row.
        ICLText(
            text = save,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextErrorDiscount),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
            ),
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        ICLText(
            text = value,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextErrorDiscount),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
            ),
            textAlign = TextAlign.Justify,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
    }
}
