/*
 * Builds the ordered rows of a cart's order summary and draws a single row in Compose.
 * collectCartSummary reads a CartViewState and CartEffects and appends CartSummaryItem rows and
 * Divider markers in a fixed order: merchandise value and weight, discounts with their breakdown,
 * a divider, subtotal, shipping, tax lines, rewards and store credit. CartSummaryItemView lays out
 * one CartSummaryItem as start and end text with an optional line underneath, styled by its
 * CartBackground. Expand state for the discount breakdown goes through CartEffects: the chevron
 * click calls switchSummaryDiscountsVisibleStatus, and the next build reads
 * expandOrderSummaryDiscounts into each breakdown row's isVisible. formatShippingWeight converts
 * the weight string to the account's unit for the weight line.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartIcon
import com.melvovan.mobile.prepay.carticl.domain.CmsKeyRepo
import com.melvovan.mobile.prepay.carticl.domain.getCmsString
import com.melvovan.mobile.prepay.carticl.ui.composables.CartToolTip
import com.melvovan.mobile.prepay.carticl.ui.views.showTooltip
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.util.NumberFormatUtil

/**
 * A summary row is either a CartSummaryItem with text or a Divider with no data, so a renderer can
 * match on the two cases exhaustively.
 */
sealed interface CartSummary {
    /**
     * Every text slot is optional. isVisible is a var, so a row's shown state can be changed after
     * the list is built. CartSummaryItemView never reads it, so whoever renders the list must skip
     * hidden rows.
     */
    data class CartSummaryItem(
        val startText: CartSummaryText? = null,
        val endText: CartSummaryText? = null,
        val separatedLineText: CartSummaryText? = null,
        var isVisible: Boolean = true,
        val cartBackground: CartBackground = CartBackground(),
    ) : CartSummary {
        /**
         * Checks identity first, then the type, then the five constructor properties one at a
         * time, and stops at the first mismatch. isVisible is included, so a collapsed breakdown
         * row and an expanded one with the same texts are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CartSummaryItem) return false

            if (startText != other.startText) return false
            if (endText != other.endText) return false
            if (separatedLineText != other.separatedLineText) return false
            if (isVisible != other.isVisible) return false
            if (cartBackground != other.cartBackground) return false

            return true
        }

        /**
         * Folds the same five properties with the usual multiply-by-31 step and counts a null text
         * as 0. Items that are equal under equals therefore always get the same hash.
         */
        override fun hashCode(): Int {
            var result = startText?.hashCode() ?: 0
            result = 31 * result + (endText?.hashCode() ?: 0)
            result = 31 * result + (separatedLineText?.hashCode() ?: 0)
            result = 31 * result + isVisible.hashCode()
            result = 31 * result + cartBackground.hashCode()
            return result
        }
    }

    /**
     * A stateless marker. collectCartSummary adds at most one, between the merchandise and
     * discount rows and the subtotal.
     */
    data object Divider : CartSummary
}

/**
 * Draws one item inside a Column. The Column takes its background colour, shape, padding and
 * vertical spacing from the item's CartBackground. The start and end texts share a Row, and the
 * separated line text, when present, is placed under that Row across the full width. The item's
 * isVisible flag is not checked here.
 */
@Composable
fun CartSummaryItemView(
    modifier: Modifier,
    cartSummaryItem: CartSummary.CartSummaryItem
) {
    val cartBackground = cartSummaryItem.cartBackground
    Column(
        modifier = modifier
            .background(
                color = colorResource(cartBackground.color),
                shape = cartBackground.shape
            )
            .padding(cartBackground.padding),
        verticalArrangement = Arrangement.spacedBy(
            cartBackground.verticalSpacing,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Top alignment keeps the amount level with the first line of its label. Tax labels can
        // span several lines because collectCartSummary breaks them before a bracket.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(cartBackground.horizontalSpacing),
            verticalAlignment = Alignment.Top
        ) {
            val startText = cartSummaryItem.startText
            if (startText != null) {
                // Weight 1f lets the label take all width the amount does not use, which pushes
                // the amount to the right edge. If startText is null, the amount sits at the start
                // of the Row instead.
                CartTextView(
                    modifier = Modifier.weight(1f),
                    text = startText
                )
            }

            val endText = cartSummaryItem.endText
            if (endText != null) {
                // The amount has no weight, so it is measured by its own content before the label
                // gets the space that is left.
                CartTextView(
                    modifier = Modifier,
                    text = endText
                )
            }
        }

        val separatedLineText = cartSummaryItem.separatedLineText
        if (separatedLineText != null) {
            // No modifier is passed, so this line uses CartTextView's default modifier rather than
            // a width-filling one.
            CartTextView(
                text = separatedLineText,
            )
        }
    }
}

/**
 * Picks a template from the account's weight code. "pounds" inserts weightLbs unchanged.
 * "kilograms" first runs it through Utils.convertToKg. Any other code returns the raw string with
 * no unit text.
 */
fun formatShippingWeight(
    context: Context,
    weightLbs: String
): String? {
    return try {
        when (MelvoVanAccountManager.getWeightCode()) {
            "pounds" -> CMSUtils.parameterReplace(
                context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_lbs),
                weightLbs
            )
            "kilograms" -> {
                CMSUtils.parameterReplace(
                    context.getString(com.melvovan.mobile.app.R.string.ids_txt_product_weight_kg),
                    Utils.convertToKg(weightLbs)
                )
            }
            else -> weightLbs
        }
    } catch (e: Exception) {
        // Any exception from the lookup, the string resource, the conversion or the replacement is
        // reported under the "Checkout" tag. The function then returns null, which the weight line
        // turns into an empty string.
        HandleExceptionUtils.handleException("formatShippingWeight", e, "Checkout")
        null
    }
}

/**
 * Builds a new list on every call, and the order rows are appended in is the order they are shown.
 * The subtotal row is always added, so the result is never empty. Click lambdas capture context
 * and cartEffects, so the list must be rebuilt after a toggle to pick up the new state.
 */
fun collectCartSummary(
    context: Context,
    cartViewState: CartViewState,
    cartEffects: CartEffects,
): List<CartSummary> {
    // The current value of the CMS flow is read once, so every getCmsString call in this pass uses
    // the same snapshot.
    val cmsDataMap = CmsKeyRepo.cmsDataFlow.value
    // Read once per build. It drives both the chevron icon and the isVisible flag of each discount
    // breakdown row, so those always agree within one list.
    val showDiscounts = cartEffects.expandOrderSummaryDiscounts
    val result = mutableListOf<CartSummary>()

    // A selected quantity of zero or less drops the merchandise row. With a zero discount it also
    // drops the divider.
    val hasProduct = cartViewState.selectedQuantity > 0

    // Merchandise value and total weight
    if (hasProduct) {
        // Only country code "BR" uses a fixed string resource. Every other code uses the CMS value
        // with a resource fallback. Both get the quantity appended; for a quantity of 3 the label
        // ends in " (3)".
        val merchandiseValue = if (cartViewState.shippingRegionalInfo.countryCode != "BR") {
            (cmsDataMap.getCmsString(context, "IDS_TEXT_ITEMS_VALUE", R.string.ids_text_items_value).orEmpty()) + " (${cartViewState.selectedQuantity})"
        } else {
            // This branch reads the resource directly, so the CMS snapshot has no effect on the
            // label for "BR".
            context.getString(R.string.ids_lbl_merchandise_value_brazil) + " (${cartViewState.selectedQuantity})"
        }

        // The end text is the raw subTotal string. The separated line carries the total weight
        // under the label.
        val merchandiseValueText = CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = merchandiseValue,
                id = "bottom_item_total_start_text"
            ),
            endText = CartSummaryText(
                text = cartViewState.subTotal,
                id = "bottom_item_total_end_text",
                textStyle = CartSummaryText.Style(textAlign = TextAlign.End)
            ),
            separatedLineText = CartSummaryText(
                text = run {
                    // Builds the label, a space, then the formatted weight with its numbers passed
                    // through formatAllNumbersInString. If formatShippingWeight fails and returns
                    // null, the line is the label and a trailing space.
                    val cartTotalWeight =
                        cmsDataMap.getCmsString(context, "IDS_LBL_TOTAL_WEIGHT_COLON", R.string.ids_lbl_total_weight_colon).orEmpty()
                    "${cartTotalWeight}" + " " + NumberFormatUtil.formatAllNumbersInString(
                        formatShippingWeight(
                            context,
                            cartViewState.weightTotal
                        ).orEmpty()
                    )
                },
                id = "cart_total_weight",
                textStyle = CartSummaryText.Style(
                    color = R.color.ColorTextSecondary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            )
        )
        result += merchandiseValueText
    }

    // Discounts
    val discountValue = cartViewState.totalDiscount
    // The whole discount section, and the divider's second trigger, depend on this check. A zero
    // total hides the breakdown even when discountBreakdown has data.
    val isTotalDiscountZero = discountValue.checkIfZero()
    if (!isTotalDiscountZero) {
        // 1. Has dropdown status?
        // 1.1, the status data should from discountBreakdown.
        val discountBreakdown = cartViewState.discountBreakdown
        // True when the coupon code and code discounts are both non-blank, or when product
        // discounts is non-blank. A null breakdown gives false. These are exactly the conditions
        // under which sections 3.1 and 3.2 add rows, so the chevron shows only when there is at
        // least one breakdown row to toggle.
        val hasDropdownStatus = discountBreakdown?.let {
            val couponCode = it.couponCode
            val codeDiscounts = it.codeDiscounts
            val hadCouponCode =
                couponCode?.isNotBlank() == true && codeDiscounts?.isNotBlank() == true
            if (hadCouponCode) {
                true
            } else {
                it.productDiscounts?.isNotBlank() == true
            }
        } ?: false

        // 2. Add discount value view.
        val discountViewItem = CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = context.getString(R.string.ids_lbl_discounts),
                id = "bottom_discount_start_text",
                textStyle = CartSummaryText.Style(
                    fontWeight = FontWeight.Bold,
                ),
                tip = if (hasDropdownStatus) {
                    // Shows chevron_down while the breakdown is expanded and chevron_up while it
                    // is collapsed. The click only flips the state in cartEffects, and the icon
                    // and rows change when the list is rebuilt.
                    CartIcon(
                        iconRes = if (showDiscounts) R.drawable.chevron_down else R.drawable.chevron_up,
                        color = R.color.ColorTextPrimary,
                        size = 24.dp,
                        padding = PaddingValues(start = 4.dp, top = 2.dp),
                        iconClick = {
                            cartEffects.switchSummaryDiscountsVisibleStatus()
                        }
                    )
                } else null
            ),
            endText = CartSummaryText(
                text = discountValue ?: "",
                textStyle = CartSummaryText.Style(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    color = R.color.ColorTextErrorDiscount,
                    textAlign = TextAlign.End,
                )
            )
        )
        // The total discount row is added whenever the total is not zero, even when there is no
        // breakdown and so no chevron.
        result += discountViewItem

        // 3. Add coupon code discount detail when click discount total view.

        // 3.1 Coupon code.
        if (discountBreakdown != null) {
            // Both the coupon code and its amount must be non-blank. A code with a blank amount
            // adds no row, and it also does not count toward hasDropdownStatus.
            val couponCode = discountBreakdown.couponCode
            if (!couponCode.isNullOrBlank() && !discountBreakdown.codeDiscounts.isNullOrBlank()) {
                // This row is always added when its data is present, and isVisible carries the open
                // or closed state. The renderer decides whether the row is shown, so the row count
                // stays the same when the list is toggled.
                val couponDiscountItemView = CartSummary.CartSummaryItem(
                    startText = CartSummaryText(
                        text = discountBreakdown.couponCode,
                        id = "expand_coupon_discount_start_text",
                        textStyle = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        ),
                    ),
                    endText = CartSummaryText(
                        text = discountBreakdown.codeDiscounts,
                        id = "expand_coupon_discount_end_text",
                        textStyle = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            color = R.color.ColorTextErrorDiscount,
                            textAlign = TextAlign.End
                        ),
                    ),
                    isVisible = showDiscounts
                )

                // The coupon row always comes before the product discount row when both are
                // present.
                result += couponDiscountItemView
            }
        }

        // 3.2 Product discount.
        if (discountBreakdown != null) {
            val productDiscount = discountBreakdown.productDiscounts
            if (!productDiscount.isNullOrBlank()) {
                // Uses a fixed label from a string resource. The amount comes from the breakdown,
                // and the row follows the same isVisible rule as the coupon row.
                result += CartSummary.CartSummaryItem(
                    startText = CartSummaryText(
                        text = context.getString(R.string.ids_lbl_product_discounts),
                        id = "expand_product_discount_start_text",
                        textStyle = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        ),
                    ),
                    endText = CartSummaryText(
                        text = discountBreakdown.productDiscounts,
                        id = "expand_product_discount_end_text",
                        textStyle = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            color = R.color.ColorTextErrorDiscount,
                            textAlign = TextAlign.End
                        )
                    ),
                    isVisible = showDiscounts
                )
            }
        }
    }

    // The divider is added only when a merchandise or discount row is above it. For example, an
    // empty cart with zero discount starts directly with the subtotal.
    if (hasProduct || !isTotalDiscountZero) {
        result += CartSummary.Divider
    }

    // Sub total
    result += CartSummary.CartSummaryItem(
        startText = CartSummaryText(
            text = context.getString(R.string.ids_lbl_subtotal),
            id = "bottom_subtotal_start_text",
            textStyle = CartSummaryText.Style(
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 28.sp
            )
        ),
        endText = CartSummaryText(
            text = cartViewState.adjustedSubTotal,
            id = "bottom_subtotal_end_text",
            textStyle = CartSummaryText.Style(
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 28.sp,
                color = R.color.ColorTextPrimary,
                textAlign = TextAlign.End
            ),
        )
    )

    // Shipping.
    if (cartViewState.shippingMethodList?.firstOrNull { it.isSelected == true } != null) {
        // Added only when some shipping method has isSelected equal to true. A null list, an empty
        // list, or one where nothing is selected leaves out the shipping row. The tooltip is
        // opened with an empty title.
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = context.getString(R.string.ids_lbl_shipping),
                id = "bottom_shipping_start_text",
                tip = CartIcon(
                    iconRes = R.drawable.ic_icl_info,
                    size = 20.dp,
                    padding = PaddingValues(start = 4.dp, top = 2.dp),
                    iconClick = {
                        showTooltip(
                            context,
                            "",
                            context.getString(R.string.ids_txt_cart_shipping_tooltip),
                        )
                    },
                ),
            ),
            endText = CartSummaryText(
                text = cartViewState.adjustedShippingTotal,
                id = "bottom_shipping_end_text",
                textStyle = CartSummaryText.Style(textAlign = TextAlign.End),
            )
        )
    }

    // Taxes.
    cartViewState.dutyAndTax?.taxTips?.content?.let {
        // This row has no id. When isTaxCollectedOnDelivery is true the text is normal weight in
        // the discount colour. When it is false or null the text is bold in the primary colour.
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = it,
                textStyle = CartSummaryText.Style(
                    fontWeight = if (cartViewState.dutyAndTax?.taxTips?.isTaxCollectedOnDelivery ?: false) FontWeight.Normal else FontWeight.Bold,
                    color = if (cartViewState.dutyAndTax?.taxTips?.isTaxCollectedOnDelivery ?: false) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary,
                )
            )
        )
    }

    // This block and the four after it (duties, vat, tax, includedVat) follow the same rule and
    // are each checked on their own. Any subset can appear, always in that order. A block adds a
    // row only when its label is non-blank.
    cartViewState.dutyAndTax?.let {
        val dutiesAndTaxes = it.dutiesAndTaxes
        val dutiesAndTaxesLabel = dutiesAndTaxes?.label
        if (!dutiesAndTaxesLabel.isNullOrBlank()) {
            // Only the first "(" gets a line break before it, so "Taxes (estimated)" becomes
            // "Taxes" with "(estimated)" on a second line. Labels without a bracket stay
            // unchanged.
            val formatTitle =
                dutiesAndTaxesLabel.replaceFirst("(", "\n(")

            // The info icon appears only when helpContent is non-blank. A null helpTitle opens the
            // tooltip with an empty title. The amount uses the discount colour only when rawAmount
            // is negative; a null rawAmount counts as 0.0 and stays primary. The description line
            // is added only when it is non-blank.
            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    id = "cart_order_dutyAndTax_title",
                    textStyle = CartSummaryText.Style(maxLines = 5),
                    tip = if (!dutiesAndTaxes.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            size = 20.dp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            iconClick = {
                                showTooltip(
                                    context,
                                    (if (dutiesAndTaxes.helpTitle != null) dutiesAndTaxes.helpTitle.cmsConvertToContent(context) else null).orEmpty(),
                                    (dutiesAndTaxes.helpContent.cmsConvertToContent(context)).orEmpty(),
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = dutiesAndTaxes.content ?: "",
                    id = "bottom_tax_content",
                    textStyle = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        color = if ((dutiesAndTaxes.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!dutiesAndTaxes.description.isNullOrBlank())
                    CartSummaryText(
                        text = dutiesAndTaxes.description,
                        id = "bottom_tax_description"
                    ) else null
            )
        }
    }

    // Same rule as the block above, applied to the duties entry with its own title id.
    cartViewState.dutyAndTax?.let {
        val duties = it.duties
        val dutiesLabel = duties?.label
        if (!dutiesLabel.isNullOrBlank()) {
            val formatTitle =
                dutiesLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    id = "cart_order_duties_title",
                    textStyle = CartSummaryText.Style(maxLines = 5),
                    tip = if (!duties.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            size = 20.dp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            iconClick = {
                                showTooltip(
                                    context,
                                    (if (duties.helpTitle != null) duties.helpTitle.cmsConvertToContent(context) else null).orEmpty(),
                                    (duties.helpContent.cmsConvertToContent(context)).orEmpty(),
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = duties.content ?: "",
                    id = "bottom_tax_content",
                    textStyle = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        color = if ((duties.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!duties.description.isNullOrBlank())
                    CartSummaryText(
                        text = duties.description,
                        id = "bottom_tax_description"
                    ) else null
            )
        }
    }

    // Same rule, applied to the vat entry.
    cartViewState.dutyAndTax?.let {
        val vat = it.vat
        val vatLabel = vat?.label
        if (!vatLabel.isNullOrBlank()) {
            val formatTitle =
                vatLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    id = "cart_order_vat_title",
                    textStyle = CartSummaryText.Style(maxLines = 5),
                    tip = if (!vat.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            size = 20.dp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            iconClick = {
                                showTooltip(
                                    context,
                                    (if (vat.helpTitle != null) vat.helpTitle.cmsConvertToContent(context) else null).orEmpty(),
                                    (vat.helpContent.cmsConvertToContent(context)).orEmpty(),
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = vat.content ?: "",
                    id = "bottom_tax_content",
                    textStyle = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        color = if ((vat.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!vat.description.isNullOrBlank())
                    CartSummaryText(
                        text = vat.description,
                        id = "bottom_tax_description"
                    ) else null
            )
        }
    }

    // Same rule, applied to the tax entry.
    cartViewState.dutyAndTax?.let {
        val tax = it.tax
        val taxLabel = tax?.label
        if (!taxLabel.isNullOrBlank()) {
            val formatTitle =
                taxLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    id = "cart_order_tax_title",
                    textStyle = CartSummaryText.Style(maxLines = 5),
                    tip = if (!tax.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            size = 20.dp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            iconClick = {
                                showTooltip(
                                    context,
                                    (if (tax.helpTitle != null) tax.helpTitle.cmsConvertToContent(context) else null).orEmpty(),
                                    (tax.helpContent.cmsConvertToContent(context)).orEmpty(),
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = tax.content ?: "",
                    id = "bottom_tax_content",
                    textStyle = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        color = if ((tax.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!tax.description.isNullOrBlank())
                    CartSummaryText(
                        text = tax.description,
                        id = "bottom_tax_description"
                    ) else null
            )
        }
    }

    // Same rule, applied to the includedVat entry. Its title id matches the duties-and-taxes
    // block's title id. The end and description ids are also the same across all five blocks, so
    // an id alone does not pick out one tax row.
    cartViewState.dutyAndTax?.let {
        val includedVat = it.includedVat
        val includedVatLabel = includedVat?.label
        if (!includedVatLabel.isNullOrBlank()) {
            val formatTitle =
                includedVatLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    id = "cart_order_dutyAndTax_title",
                    textStyle = CartSummaryText.Style(maxLines = 5),
                    tip = if (!includedVat.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            size = 20.dp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            iconClick = {
                                showTooltip(
                                    context,
                                    (if (includedVat.helpTitle != null) includedVat.helpTitle.cmsConvertToContent(
                                        context
                                    ) else null).orEmpty(),
                                    (includedVat.helpContent.cmsConvertToContent(context)).orEmpty(),
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = includedVat.content ?: "",
                    id = "bottom_tax_content",
                    textStyle = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        color = if ((includedVat.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!includedVat.description.isNullOrBlank())
                    CartSummaryText(
                        text = includedVat.description,
                        id = "bottom_tax_description"
                    ) else null
            )
        }
    }

    // Add legacy rewards value.
    if (cartViewState.showLegacyRewards) {
        // Whether this row is shown depends only on showLegacyRewards. A null rewards value
        // then shows as an empty amount.
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = cmsDataMap.getCmsString(context, "IDS_LBL_REWARDS_CREDIT", R.string.ids_lbl_rewards_credit).orEmpty(),
                id = "bottom_rewards_credits_start_text",
                tip = CartIcon(
                    iconRes = R.drawable.ic_icl_info,
                    size = 20.dp,
                    padding = PaddingValues(start = 4.dp, top = 2.dp),
                    iconClick = {
                        CartUtils.showRewards(context, cartViewState.hasRewardsCreditApplied)
                    }
                )
            ),
            endText = CartSummaryText(
                text = cartViewState.rewards ?: "",
                id = "bottom_rewards_credits_end_text",
                textStyle = CartSummaryText.Style(
                    color = R.color.ColorTextErrorDiscount,
                    textAlign = TextAlign.End,
                )
            ),
        )
    }

    // Add store credit value.
    val storeCreditApplied = cartViewState.storeCreditApplied
    // Skipped when storeCreditApplied is null or blank. The shown amount is the string as given,
    // in the discount colour.
    if (storeCreditApplied.isNotNullOrBlank()) {
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = context.getString(R.string.ids_lbl_store_credit),
                id = "bottom_store_credits_start_text",
                tip = CartIcon(
                    iconRes = R.drawable.ic_icl_info,
                    size = 20.dp,
                    padding = PaddingValues(start = 4.dp, top = 2.dp),
                    iconClick = {
                        context.findActivity()?.let {
                            // The dialog needs a fragment manager, so a context whose activity is
                            // missing or is not a FragmentActivity makes the info icon do nothing.
                            if (it is FragmentActivity) {
                                // A new CartToolTip is created on each click and shown under the
                                // tag "tooltip".
                                val dialog = CartToolTip()
                                dialog.show(it.supportFragmentManager, "tooltip")
                            }
                        }
                    },
                ),
            ),
            endText = CartSummaryText(
                text = storeCreditApplied,
                id = "bottom_store_credits_end_text",
                textStyle = CartSummaryText.Style(
                    color = R.color.ColorTextErrorDiscount,
                    textAlign = TextAlign.End,
                )
            ),
        )
    }

    // The caller gets a mutable list typed as read-only. Rows that are present but hidden are
    // still in it, with isVisible set to false.
    return result
}
