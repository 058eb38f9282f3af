/*
 * Lays out one row: an optional checkbox, a 72dp product image, and a weighted column of name,
 * text lines and chips. The low-stock / special-deal message, the quantity-limit text and the
 * checkbox status are worked out from data before drawing. Each optional line appears only when
 * its text is non-blank or its flag is set. Taps go to the nullable callbacks, so a null callback
 * turns that tap into a no-op. The private InfoChip draws both the quantity-limit chip and the
 * heat-sensitive chip.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.commons.utils.optimizely.enableCartSelect
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ui.composables.ImageComponent
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferData
import com.melvovan.mobile.prepay.compose.common.CartText

/**
 * Top part of an available cart card (written from AvailableItemICL.CardCompose, its caller): the
 * select checkbox, the product image and name, weight, the low-stock / special-deal and quantity
 * limit lines, the heat sensitive chip and the discount labels. Sections two (actions and prices)
 * and three (subscription) follow it in the card.
 */
@Composable
fun AvailableItemSectionOne(
    data: IProductCardInterfaceEx,
    editMode: Boolean = false,
    isShowWeight: Boolean = false,
    localWeight: String? = null,
    combo: ComboOfferData? = null,
    onCheckBoxClickCb: ((Boolean) -> Unit)? = null,
    limitQuantityCb: (() -> Unit)? = null,
    heatSensitive: (() -> Unit)? = null,
    productClickCb: (() -> Unit)? = null,
    comboClickCb: (() -> Unit)? = null,
    trialClickCb: (() -> Unit)? = null,
    thumbClickCb: (() -> Unit)? = null,
    groupedLabels: List<Cart.LineItemDiscount>? = null,
) {
    // The helpers below use this context to resolve their localized text.
    val context = LocalContext.current
    // Null or blank hides the red message line further down.
    val lowSpecialDealMsg = getLowSpecialDealMsg(context, data)
    // Null or blank hides the quantity-limit chip.
    val limitQuantity = getLimitQuantity(context, data)
    // The checkbox is shown when cart selection is supported, or in batch edit mode.
    val checkBoxStatus = getCheckBoxStatus(
        data,
        editMode || enableCartSelect()
    )
    // The row is aligned to the top, which makes the checkbox's 24dp top padding centre it against
    // the 72dp image: (72 - 24) / 2 = 24.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // A null status and a status with show false both hide the checkbox and its space.
        if (checkBoxStatus?.show == true) {
            // The disabled check comes first, so a disabled item that is also checked still draws
            // the disabled icon.
            val icon = when {
                !checkBoxStatus.enable -> R.drawable.ic_vector_disbale_check
                checkBoxStatus.checked -> R.drawable.ic_cart_checked_v2
                else -> R.drawable.ic_check_box_unchecked_icl
            }
            // A disabled selector keeps its place but takes no click; a click reports the state
            // after the tap.
            val checkBoxModifier = Modifier
                .padding(top = 24.dp)
                .size(24.dp)
                .clip(roundedCorners4)
                .melvovanId("product_card_check_box")
            // The image carries no content description, so accessibility services get no label for
            // the checkbox.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = if (checkBoxStatus.enable) {
                    // Example: a checked box passes false to onCheckBoxClickCb, and an unchecked
                    // box passes true.
                    checkBoxModifier.clickable { onCheckBoxClickCb?.invoke(!checkBoxStatus.checked) }
                } else {
                    checkBoxModifier
                }
            )
        }
        // The image and the name both forward to productClickCb, so tapping either opens the same
        // target.
        ImageComponent(
            modifier = Modifier
                .size(72.dp)
                .clickable { productClickCb?.invoke() },
            imageUrl = data.productImage
        )
        // Weight 1f gives this column all the width left after the checkbox, the image and the 8dp
        // gaps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Long names are cut at two lines and end in an ellipsis.
            CartText(
                text = data.productName,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { productClickCb?.invoke() }
                    .melvovanId("product_card_brand_name"),
                style = ICLTokens.typography.bodyDefault.copy(color = ICLTokens.colors.colorTextPrimary),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // Both the flag and a non-blank weight are needed for this line to show. The null
            // check also lets localWeight pass as a non-null String.
            if (isShowWeight && !localWeight.isNullOrBlank()) {
                CartText(
                    text = localWeight,
                    modifier = Modifier.melvovanId("product_card_weight"),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextSecondary),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp
                    )
                )
            }
            // Drawn in the error/discount colour to set it apart from the grey weight line.
            if (!lowSpecialDealMsg.isNullOrBlank()) {
                CartText(
                    text = lowSpecialDealMsg,
                    modifier = Modifier.melvovanId("product_card_low_special_deals_qty"),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextErrorDiscount),
                        fontSize = 12.sp,
                        fontWeight = FontWeight(400),
                        lineHeight = 16.sp
                    )
                )
            }
            // Tapping the chip calls limitQuantityCb, if one is set.
            if (!limitQuantity.isNullOrBlank()) {
                InfoChip(
                    text = limitQuantity,
                    testId = melvovanId("cart_product_quantity_limit"),
                    onClick = { limitQuantityCb?.invoke() }
                )
            }
            // The chip text is fixed and comes from a string resource; only the flag on data
            // decides whether it shows.
            if (data.showHeatSensitive) {
                InfoChip(
                    text = stringResource(id = R.string.ids_heat_sensitive_cart),
                    testId = melvovanId("cart_product_heat_sensitive"),
                    onClick = { heatSensitive?.invoke() }
                )
            }
            // A cart with errors passes no labels, so none are drawn.
            if (!groupedLabels.isNullOrEmpty()) {
                // checkboxSelected is true when no checkbox is shown; otherwise it follows the
                // checked state. Example: show false gives true; show true with checked false
                // gives false. thumbClickCb is passed in as applyDiscountClickCb.
                DiscountLabelSection(
                    comboOfferData = combo,
                    checkboxSelected = checkBoxStatus?.show != true || checkBoxStatus.checked,
                    list = groupedLabels,
                    comboClickCb = comboClickCb,
                    trialClickCb = trialClickCb,
                    applyDiscountClickCb = thumbClickCb
                )
            }
        }
    }
}

/** A gray rounded chip with an info icon, as the quantity limit and heat sensitive lines use. */
@Composable
private fun InfoChip(text: String, testId: String, onClick: () -> Unit) {
    // A pill-shaped text button (CircleShape) at least 24dp tall, with a grey background and 8dp
    // by 4dp content padding.
    ICLTextButton(
        onClick = onClick,
        modifier = Modifier.heightIn(min = 24.dp),
        testId = testId,
        shape = CircleShape,
        colors = ButtonColors(
            containerColor = colorResource(id = R.color.ColorBgGray),
            contentColor = ICLTokens.colors.colorTextPrimary
        ),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
        textStyle = ICLTokens.typography.bodyTinyB
    ) {
        // The chip text is kept to one line with an ellipsis, so a long message cannot push the
        // icon out.
        CartText(
            text = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // A 16dp info icon placed 4dp after the text, tinted in the secondary text colour.
        Icon(
            painter = painterResource(id = R.drawable.ic_icl_info),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(16.dp),
            tint = ICLTokens.colors.colorTextSecondary
        )
    }
}
