/*
 * Renders the discount labels of a cart line item: each LineItemDiscount becomes a colored chip
 * with its display name, followed by either an end-soon notice or a clickable apply-discount link,
 * in a column or a wrapping row. For each item, the section composables derive colors from the
 * discount type, the checkbox state and the item's texts through the get helpers.
 * getEndSoonAndApplyDiscountMsg picks the trailing text, and getDrawEnd and getInfoClick pick the
 * info icon and its action. DiscountLabelWithApplyXOff measures the label plus apply text against
 * a width taken from the screen, then either stacks them or hands everything to the single-row
 * DiscountLabel. Combo items keep a remembered flag that the info click sets and that shows a
 * ComboOfferDrawer, and two Modifier extensions add a clipped shadow and a thin gradient strip.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart.LineItemDiscount
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferData
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferDrawer
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Preview with two sections. The first has the checkbox selected and covers Special and Trial
 * items with present, missing, long and empty amounts. The second shows the last item again with
 * the checkbox cleared, so the gray-out rules apply.
 */
@Preview
@Composable
fun DiscountLabelSectionPreview() {
    val type = CartProductDiscountType.Special.type
    // A non-blank formattedAmount makes getEndSoonAndApplyDiscountMsg drop discountEndingMessage
    // and show an apply link built from "#12.3".
    val item = LineItemDiscount(
        subscriptionDiscountDescription = "10% off for subscription",
        formattedAmount = "#12.3",
        discountMessage = "Limited time offer",
        discountDisplayName = "Special!",
        discountType = type,
        specialEndingMessage = "Offer ends soon Offer ends soon",
        discountEndingMessage = "End soon",
        endingMessage = "Expires in 24 hours",
        comboProductId = "AB123",
        discountedQuantity = 3
    )
    // Trial with a null amount: the chip uses the TryIt colors with white text, and "End soon"
    // appears beside it.
    val freeItem = LineItemDiscount(
        subscriptionDiscountDescription = "10% off for subscription",
        formattedAmount = null,
        discountMessage = "Limited time offer",
        discountDisplayName = "Try it!",
        discountType = CartProductDiscountType.Trial.type,
        specialEndingMessage = null,
        discountEndingMessage = "End soon",
        endingMessage = "Expires in 24 hours",
        comboProductId = "AB123",
        discountedQuantity = 3
    )
    // Trial with an amount: the label color helpers receive this amount, so the chip turns gray
    // with disabled text, and the apply link replaces the end-soon text.
    val freeEndSoonItem = LineItemDiscount(
        subscriptionDiscountDescription = "10% off for subscription",
        formattedAmount = "#12.3",
        discountMessage = "Limited time offer",
        discountDisplayName = "Try it!",
        discountType = CartProductDiscountType.Trial.type,
        specialEndingMessage = "End soon",
        discountEndingMessage = "End soon",
        endingMessage = "Expires in 24 hours",
        comboProductId = "AB123",
        discountedQuantity = 3
    )
    // The long amount makes the joined label and link text likely exceed the measured width, which
    // exercises the stacked Column layout.
    val superLongNameItem = LineItemDiscount(
        subscriptionDiscountDescription = "10% off for subscription",
        formattedAmount = "#12.3 looooooooooooooooooong text",
        discountMessage = "Limited time offer",
        discountDisplayName = "Combo",
        discountType = CartProductDiscountType.Trial.type,
        specialEndingMessage = "",
        discountEndingMessage = "End soon",
        endingMessage = "Expires in 24 hours",
        comboProductId = "AB123",
        discountedQuantity = 3
    )
    // An empty amount counts as blank, so this Special item shows its end-soon text and no apply
    // link.
    val applyDiscountNameItem = LineItemDiscount(
        subscriptionDiscountDescription = "10% off for subscription",
        formattedAmount = "",
        discountMessage = "Limited time offer",
        discountDisplayName = "Special!",
        discountType = type,
        specialEndingMessage = "Offer ends soon Offer ends soon",
        discountEndingMessage = "End soon",
        endingMessage = "Expires in 24 hours",
        comboProductId = "AB123",
        discountedQuantity = 3
    )
    DiscountLabelSection(
        checkboxSelected = true, list = listOf(
            item,
            freeItem,
            freeEndSoonItem,
            superLongNameItem,
            applyDiscountNameItem
        )
    )
    // With the checkbox cleared, isNeedGrayOut holds for Special, so this chip uses the gray
    // background and disabled text colors.
    DiscountLabelSection(
        checkboxSelected = false,
        list = listOf(applyDiscountNameItem)
    )
}

/**
 * Stacks the labels in a Column with 4 dp between them; the per-item work matches
 * DiscountLabelSection, which wraps them in a FlowRow instead. comboClickCb fires only from the
 * combo drawer's link, trialClickCb from a trial chip, and applyDiscountClickCb from any apply
 * link.
 */
@Composable
fun DiscountLabelSectionWithApplyXOff(
    comboOfferData: ComboOfferData? = null,
    checkboxSelected: Boolean? = false,
    list: List<LineItemDiscount>,
    comboClickCb: (() -> Unit)? = null,
    trialClickCb: (() -> Unit)? = null,
    applyDiscountClickCb: (() -> Unit)? = null
) {
    // Zero vertical padding, so the section adds no space beyond the items' own spacing.
    val vPad = 0.dp
    val labelSectionModifier = Modifier
        .padding(top = vPad, bottom = vPad)
        .fillMaxWidth()
    Column(labelSectionModifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        list.forEach { item ->
            val endSoonBkgColor = getEndSoonBkgColor()
            // fromType turns the stored Int into the enum the color helpers compare against; types
            // the helpers don't list fall to their default branches.
            val discountType = CartProductDiscountType.fromType(item.discountType)
            val endSoonTextColor = getEndSoonTextColor(
                checkboxSelected, discountType, item.discountEndingMessage
            )
            // The third argument for both label colors is formattedAmount, so for a Trial item a
            // non-blank amount selects the gray chip colors.
            val labelTextColor = getLabelTextColor(
                checkboxSelected,
                CartProductDiscountType.fromType(item.discountType),
                item.formattedAmount
            )
            val labelBkgColor = getLabelBkgColor(
                checkboxSelected,
                CartProductDiscountType.fromType(item.discountType),
                item.formattedAmount
            )
            // Exactly one of endSoon and applyDiscount is set, so a label shows at most one of the
            // two trailing texts.
            val endSoonAndApplyDiscountMsg = getEndSoonAndApplyDiscountMsg(item)
            // remember without a key ties each flag to the item's position in this loop, so
            // reordering or removing items can move an open-drawer flag to another item.
            val openDataDrawState = remember { mutableStateOf(false) }
            // For combo items the info click sets the flag that shows the drawer below; trial
            // items get trialClickCb, and every other type gets null.
            val infoClick: (() -> Unit)? = getInfoClick(
                item, { openDataDrawState.value = true }, trialClickCb)
            // A missing display name becomes an empty string, which the label composables treat as
            // blank, so no chip is drawn.
            DiscountLabelWithApplyXOff(
                labelText = item.discountDisplayName ?: "",
                labelTextColor = labelTextColor,
                labelBkgColor = labelBkgColor,
                offerEndSoon = endSoonAndApplyDiscountMsg.endSoon,
                offerEndSoonTextColor = endSoonTextColor,
                drawableEnd = getDrawEnd(item),
                offerEndSoonBkgColor = endSoonBkgColor,
                applyDiscountMsg = endSoonAndApplyDiscountMsg.applyDiscount,
                infoClick = infoClick,
                applyDiscountClick = applyDiscountClickCb
            )
            // The drawer is composed only for Combo items and only when combo data is supplied;
            // every combo item in the list shares the same comboOfferData.
            if (item.discountType != null && item.discountType == CartProductDiscountType.Combo.type && comboOfferData != null) {
                // showSheet is the same state the info click sets to true; closing resets it, and
                // the link forwards to comboClickCb when one is given.
                ComboOfferDrawer(
                    modifier = Modifier.id("ComboOfferDrawer"),
                    combo = comboOfferData,
                    showSheet = openDataDrawState,
                    onCloseBtnClick = { openDataDrawState.value = false },
                    onLinkClick = { comboClickCb?.invoke() }
                )
            }
        }

    }

}

/**
 * Same per-item pipeline as DiscountLabelSectionWithApplyXOff, but items flow left to right and
 * wrap, with 8 dp between them in both directions; FlowRow needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DiscountLabelSection(
    comboOfferData: ComboOfferData? = null,
    checkboxSelected: Boolean? = false,
    list: List<LineItemDiscount>,
    comboClickCb: (() -> Unit)? = null,
    trialClickCb: (() -> Unit)? = null,
    applyDiscountClickCb: (() -> Unit)? = null
) {
    val vPad = 0.dp
    val labelSectionModifier = Modifier
        .padding(top = vPad, bottom = vPad)
        .fillMaxWidth()
    FlowRow(
        labelSectionModifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        list.forEach { item ->
            val endSoonBkgColor = getEndSoonBkgColor()
            val discountType = CartProductDiscountType.fromType(item.discountType)
            val endSoonTextColor = getEndSoonTextColor(
                checkboxSelected, discountType, item.discountEndingMessage
            )
            val labelTextColor = getLabelTextColor(
                checkboxSelected,
                CartProductDiscountType.fromType(item.discountType),
                item.formattedAmount
            )
            val labelBkgColor = getLabelBkgColor(
                checkboxSelected,
                CartProductDiscountType.fromType(item.discountType),
                item.formattedAmount
            )
            val endSoonAndApplyDiscountMsg = getEndSoonAndApplyDiscountMsg(item)
            // As in the column variant, this positional flag is what both the combo info click and
            // the drawer read and write.
            val openDataDrawState = remember { mutableStateOf(false) }
            val infoClick: (() -> Unit)? = getInfoClick(
                item, { openDataDrawState.value = true }, trialClickCb)
            DiscountLabelWithApplyXOff(
                labelText = item.discountDisplayName ?: "",
                labelTextColor = labelTextColor,
                labelBkgColor = labelBkgColor,
                offerEndSoon = endSoonAndApplyDiscountMsg.endSoon,
                offerEndSoonTextColor = endSoonTextColor,
                drawableEnd = getDrawEnd(item),
                offerEndSoonBkgColor = endSoonBkgColor,
                applyDiscountMsg = endSoonAndApplyDiscountMsg.applyDiscount,
                infoClick = infoClick,
                applyDiscountClick = applyDiscountClickCb
            )
            // The combo drawer is added only when the item is Combo and combo data is present.
            if (item.discountType != null && item.discountType == CartProductDiscountType.Combo.type && comboOfferData != null) {
                ComboOfferDrawer(
                    modifier = Modifier.id("ComboOfferDrawer"),
                    combo = comboOfferData,
                    showSheet = openDataDrawState,
                    onCloseBtnClick = { openDataDrawState.value = false },
                    onLinkClick = { comboClickCb?.invoke() }
                )
            }
        }

    }

}

/**
 * Chooses the chip's click action by the raw discountType. Combo returns the first callback, which
 * both sections fill with the drawer opener, Trial returns the second, and any other or null type
 * returns null, so the click does nothing. An exception is reported through handleException under
 * the function's name and yields null.
 */
fun getInfoClick(
    item: LineItemDiscount, comboClickCb: (() -> Unit)? = null, trialClickCb: (() -> Unit)? = null
): (() -> Unit)? {
    try {
        return when (item.discountType) {
            CartProductDiscountType.Combo.type -> comboClickCb
            CartProductDiscountType.Trial.type -> trialClickCb
            else -> null
        }
    } catch (e: Exception) {
        handleException("getInfoClick", e)
        return null
    }
}

/**
 * Returns the info icon for Combo and Trial types and null otherwise. A non-null result makes both
 * label layouts draw the icon, trim the text's end padding and let the chip's click call
 * infoClick.
 */
fun getDrawEnd(item: LineItemDiscount): Int? {
    try {
        return if (setOf(
                CartProductDiscountType.Combo.type,
                CartProductDiscountType.Trial.type
            ).contains(item.discountType)
        ) {
            R.drawable.ic_icl_info
        } else null
    } catch (e: Exception) {
        handleException("getDrawEnd", e)
        return null
    }
}

/**
 * True when type equals the type of any CartProductDiscountType entry other than
 * SubscriptionDiscount; unmatched values give false, and so does a thrown exception, which is
 * reported first.
 */
fun isInLabelList(type: Int?): Boolean {
    try {
        return CartProductDiscountType.entries.filter { it != CartProductDiscountType.SubscriptionDiscount }
            .map { it.type }.contains(type)
    } catch (e: Exception) {
        handleException("isInLabelList", e)
        return false
    }
}

/**
 * Chooses between two layouts for one label. It measures the display name and apply message at 12
 * sp against the screen width minus 148 dp. If that takes more than one line, the chip is stacked
 * above the apply link; otherwise every argument goes to DiscountLabel for a single row. The
 * stacked branch does not draw offerEndSoon or use its colors.
 */
@Composable
fun DiscountLabelWithApplyXOff(
    labelText: String,
    labelTextColor: Color,
    labelBkgColor: Color,
    offerEndSoon: String? = null,
    offerEndSoonTextColor: Color,
    drawableEnd: Int? = null,
    offerEndSoonBkgColor: Color,
    applyDiscountMsg: String? = null,
    infoClick: (() -> Unit)? = null,
    applyDiscountClick: (() -> Unit)? = null
) {
    // Joined with one space to estimate the width of a single line; a null message adds no text
    // to the measurement.
    val labelWithApplyText = "${labelText} ${applyDiscountMsg ?: ""}"
    // Color does not change the measured width; only the font size and weight shape the line
    // count.
    val measureStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
    // On a 360 dp screen this is 212 dp, which is passed through px before it becomes the
    // Constraints max width.
    val leftLabelMaxWidth = LocalConfiguration.current.screenWidthDp - 148
    // Stack label and apply message vertically when they don't fit on one line
    val lineCount = Paragraph(
        text = labelWithApplyText,
        style = measureStyle,
        constraints = Constraints(maxWidth = leftLabelMaxWidth.px),
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current
    ).lineCount
    // Example: "Combo" plus an apply link that needs more than 212 dp gives lineCount 2 and takes
    // the Column; text that fits gives 1 and the single-row DiscountLabel.
    if (lineCount > 1) {
        Column(
            modifier = Modifier.heightIn(min = 20.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A blank name, including the empty string used for a null display name, draws no chip
            // and leaves only the link.
            if (labelText.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .wrapContent()
                        .background(labelBkgColor, roundedCorners4)
                        .heightIn(min = 20.dp)
                        .id("LabelId")
                        .clickable {
                            // The chip is clickable for every type, but a tap acts only when an
                            // info icon is shown, so plain labels ignore taps even when a callback
                            // was passed.
                            if (drawableEnd != null) {
                                infoClick?.invoke()
                            }
                        },
                    horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With an icon the text's end padding is 0 and the icon's 1 dp padding inside
                    // its 16 dp box gives the gap; without one, 4 dp mirrors the start padding.
                    ICLText(
                        text = labelText,
                        modifier = Modifier.padding(
                            start = 4.dp, end = if (drawableEnd == null) 4.dp else 0.dp
                        ),
                        style = TextStyle(
                            color = labelTextColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight(700),
                            lineHeight = 17.sp
                        )
                    )
                    // The icon is tinted with the label text color, so a grayed chip also grays
                    // its icon.
                    drawableEnd?.let {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = "combo offer info",
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp)
                                .padding(1.dp),
                            tint = labelTextColor
                        )
                    }
                }
            }
            // The link appears only for a non-blank message, which getEndSoonAndApplyDiscountMsg
            // builds only from a non-blank formattedAmount; a tap calls applyDiscountClick if one
            // is set.
            if (!applyDiscountMsg.isNullOrBlank()) {
                ICLText(
                    text = applyDiscountMsg, modifier = Modifier
                        .padding(end = 4.dp)
                        .clickable { applyDiscountClick?.invoke() },
                    color = colorResource(id = R.color.ColorTextLink),
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 16.sp
                    )
                )
            }
        }
    } else {
        // When the text fits on one line, DiscountLabel gets every argument unchanged.
        DiscountLabel(
            labelText = labelText,
            labelTextColor = labelTextColor,
            labelBkgColor = labelBkgColor,
            offerEndSoon = offerEndSoon,
            offerEndSoonTextColor = offerEndSoonTextColor,
            drawableEnd = drawableEnd,
            offerEndSoonBkgColor = offerEndSoonBkgColor,
            applyDiscountMsg = applyDiscountMsg,
            infoClick = infoClick,
            applyDiscountClick = applyDiscountClick
        )
    }

}

/**
 * Draws one label as a single row. An outer Row with the end-soon background and 4 dp gaps holds
 * the chip, an end-soon text and the apply link, and each is omitted when its text is blank. The
 * chip's layout and click rule match the stacked branch of DiscountLabelWithApplyXOff.
 */
@Composable
fun DiscountLabel(
    labelText: String,
    labelTextColor: Color,
    labelBkgColor: Color,
    offerEndSoon: String? = null,
    offerEndSoonTextColor: Color,
    drawableEnd: Int? = null,
    offerEndSoonBkgColor: Color,
    applyDiscountMsg: String? = null,
    infoClick: (() -> Unit)? = null,
    applyDiscountClick: (() -> Unit)? = null
) {
    // Both sections here pass getEndSoonBkgColor's transparent color as this outer background.
    Row(
        modifier = Modifier
            .heightIn(min = 20.dp)
            .background(offerEndSoonBkgColor, roundedCorners4),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (labelText.isNotBlank()) {
            Row(
                modifier = Modifier
                    .wrapContent()
                    .background(labelBkgColor, roundedCorners4)
                    .heightIn(min = 20.dp)
                    .id("LabelId")
                    .clickable {
                        // Same guard as the stacked layout: taps act only when an info icon is
                        // present.
                        if (drawableEnd != null) {
                            infoClick?.invoke()
                        }
                    },
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {

                ICLText(
                    text = labelText, modifier = Modifier.padding(
                        start = 4.dp, end = if (drawableEnd == null) 4.dp else 0.dp
                    ), style = TextStyle(
                        color = labelTextColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 17.sp
                    )
                )

                drawableEnd?.let {
                    Icon(
                        painter = painterResource(id = it),
                        contentDescription = "combo offer info",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .padding(1.dp),
                        tint = labelTextColor
                    )
                }
            }
        }
        // A long ending message is truncated to one line with an ellipsis rather than wrapping.
        if (!offerEndSoon.isNullOrBlank()) {
            ICLText(
                text = offerEndSoon, modifier = Modifier.padding(end = 4.dp),
                color = offerEndSoonTextColor,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 12.sp, fontWeight = FontWeight(700), lineHeight = 17.sp
                ), overflow = TextOverflow.Ellipsis
            )
        }
        // The apply link keeps the link color whatever the gray-out state.
        if (!applyDiscountMsg.isNullOrBlank()) {
            ICLText(
                text = applyDiscountMsg, modifier = Modifier
                    .padding(end = 4.dp)
                    .clickable { applyDiscountClick?.invoke() },
                color = colorResource(id = R.color.ColorTextLink),
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 16.sp
                )
            )
        }
    }

}

/**
 * Splits the item's trailing text. A non-blank formattedAmount yields an apply message from
 * ids_txt_apply_off with each "{0}" replaced by the amount, and no end-soon text. Otherwise the
 * end-soon text is discountEndingMessage and there is no apply message. It is composable because
 * stringResource reads from the composition. For "#12.3" the apply text contains "#12.3"; for ""
 * or null it is, for example, "End soon".
 */
@Composable
internal fun getEndSoonAndApplyDiscountMsg(item: LineItemDiscount): InternalLabelInfo {
    return if (!item.formattedAmount.isNullOrBlank()) {
        InternalLabelInfo(
            endSoon = null,
            applyDiscount = stringResource(id = R.string.ids_txt_apply_off).replace(
                "{0}",
                item.formattedAmount ?: ""
            )
        )
    } else {
        InternalLabelInfo(endSoon = item.discountEndingMessage, applyDiscount = null)
    }
}

/**
 * True only when checkboxSelected is exactly false and the type is Special, Trial or SaveInCart. A
 * null or true selection, Combo or any other type gives false, as does an exception, which is
 * reported first.
 */
fun isNeedGrayOut(
    checkboxSelected: Boolean?,
    discountType: CartProductDiscountType? = null
): Boolean {
    try {
        return checkboxSelected == false && setOf(
            CartProductDiscountType.Special,
            CartProductDiscountType.Trial,
            CartProductDiscountType.SaveInCart
        ).contains(discountType)
    } catch (e: Exception) {
        handleException("isNeedGrayOut", e)

        return false
    }
}

/**
 * Label text color. Trial ignores the checkbox: a blank third argument gives white and a non-blank
 * one gives disabled. Other types are disabled when isNeedGrayOut holds and white otherwise; for
 * example, Special with checkboxSelected false is disabled, and with null it is white.
 */
@Composable
fun getLabelTextColor(
    checkboxSelected: Boolean?, type: CartProductDiscountType? = null, endSoon: String? = null
): Color {
    return if (type == CartProductDiscountType.Trial) {
        if (endSoon.isNullOrBlank()) colorResource(id = R.color.ColorTextWhite) else colorResource(
            id = R.color.ColorTextDisabled
        )
    } else {
        if (isNeedGrayOut(checkboxSelected, type)) colorResource(id = R.color.ColorTextDisabled) else colorResource(
            id = R.color.ColorTextWhite
        )
    }
}

/**
 * Chip background, following the same cases as getLabelTextColor. Trial gets the TryIt flag color
 * when the third argument is blank and gray otherwise. Other grayed types get gray. Otherwise
 * Special gets its flag color, and every remaining type, Combo included, gets the primary color.
 */
@Composable
fun getLabelBkgColor(
    checkboxSelected: Boolean?, type: CartProductDiscountType? = null, endSoon: String? = null
): Color {
    if (type == CartProductDiscountType.Trial) {
        return if (endSoon.isNullOrBlank()) colorResource(id = R.color.FlagColorBgTryIt) else colorResource(
            id = R.color.ColorBgGray
        )
    }
    // All other type

    if (isNeedGrayOut(checkboxSelected, type)) {
        return colorResource(id = R.color.ColorBgGray)
    }

    return when (type) {
        CartProductDiscountType.Special -> colorResource(id = R.color.FlagColorBgSpecial)
        else -> colorResource(id = R.color.ColorPrimary)
    }
}

/**
 * Returns transparent, so DiscountLabel's outer row shows no background of its own.
 */
@Composable
fun getEndSoonBkgColor(): Color {
    return colorResource(id = R.color.transparent)
}

/**
 * End-soon text color, checked in order. A blank message gives the primary text color, even for
 * grayed types. A grayed type gives disabled. Then Special gets the discount error color, and
 * Combo, SaveInCart and Trial get the trial emphasis color; any other type gets primary. Example:
 * a Trial item with "End soon" and checkbox false is disabled.
 */
@Composable
fun getEndSoonTextColor(
    checkboxSelected: Boolean?,
    type: CartProductDiscountType? = null,
    endSoon: String? = null
): Color {

    if (endSoon.isNullOrBlank()) {
        return colorResource(id = R.color.ColorTextPrimary)
    }

    if (isNeedGrayOut(checkboxSelected, type)) {
        return colorResource(id = R.color.ColorTextDisabled)
    }

    return when (type) {
        CartProductDiscountType.Special -> colorResource(id = R.color.ColorTextErrorDiscount)
        CartProductDiscountType.Combo, CartProductDiscountType.SaveInCart, CartProductDiscountType.Trial -> {
            colorResource(id = R.color.ColorTextEmphasisTrial)
        }

        else -> colorResource(id = R.color.ColorTextPrimary)
    }
}

/**
 * Adds a clipped shadow of the given elevation (8 dp by default) with an opaque black ambient
 * color and a translucent black spot color; if building it throws, the exception is reported and a
 * plain Modifier is returned.
 */
fun Modifier.cartLabelShadow(
    shape: Shape, elevation: Dp = 8.dp
): Modifier {
    return try {
        shadow(elevation, shape, true, Color(0xFF000000), Color(0x1F000000))
    } catch (e: Exception) {
        handleException("cartLabelShadow-wH6b6FI", e)

        Modifier
    }
}

/**
 * Preview of the gradient strip drawn over a 32 dp green bar, running from transparent to
 * translucent black; the empty Column only carries the modifier.
 */
@Composable
@Preview
fun PreviewGradiant() {

    val cartLabelGradientBG = Modifier.fillMaxWidth().background(
        colorResource(id = R.color.Green900)
    )
        .height(32.dp)
        .shippingLabelGradientBackground(
            listOf(
                Color(0x00000000),
                Color(0x1F000000)
            )
        )

    Column(
        modifier = cartLabelGradientBG,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

    }

}

/**
 * Draws a linear gradient behind the content, spanning the full width and height dp tall at the
 * top of the node. The end point is the center pushed half the diagonal of width and height along
 * angle, then clamped into the strip; the start mirrors it across the strip. height enters the
 * radius and clamp as a raw number but sizes the rect after conversion from dp.
 */
fun Modifier.shippingLabelGradientBackground(
    colors: List<androidx.compose.ui.graphics.Color>, angle: Float = 90f, height: Float = 8f
): Modifier = this.drawBehind {

    try {
        // Degrees to radians; the default 90 gives π/2, so x is about 0 and y is 1.
        val angleRad = angle / 180f * PI
        val x = cos(angleRad).toFloat()
        val y = sin(angleRad).toFloat()


        // Example: width 200 px with height 8 gives sqrt(40000 + 64) / 2 ≈ 100.08.
        val radius = sqrt(
            size.width.toDouble().pow(2).toFloat() + height.toDouble().pow(2).toFloat()
        ) / 2.0f

        // center is the middle of the whole drawn area, so with the 90° default and width 200 px
        // the offset is (100, centerY + 100.08).
        val offset = center + Offset(x * radius, y * radius)


        // Clamping that example gives x = min(100, 200) = 100 and y = 8 − min(centerY + 100.08, 8)
        // = 0, so the end point is (100, 0).
        val coercedOffset = Offset(
            x = min(offset.x.coerceAtLeast(0.0f), size.width),
            y = (height - min(offset.y.coerceAtLeast(0.0f), height))
        )

        // The start is (200, 8 dp in px) − (100, 0), the bottom middle, so the first color sits at
        // the strip's bottom and the last at its top; in the preview the strip darkens upward.
        drawRect(
            brush = Brush.linearGradient(
                colors, start = Offset(size.width, height.dp.toPx()) - coercedOffset,

                end = coercedOffset
            ), size = Size(size.width, height.dp.toPx())
        )
    } catch (e: Exception) {
        // A failure is only reported, and the node draws no strip.
        handleException("invoke", e)


    }


}
