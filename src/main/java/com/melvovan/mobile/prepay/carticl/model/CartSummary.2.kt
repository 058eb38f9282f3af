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
import com.melvovan.mobile.prepay.carticl.domain.CmsKeyRepo
import com.melvovan.mobile.prepay.carticl.domain.getCmsString
import com.melvovan.mobile.prepay.carticl.ui.composables.CartToolTip
import com.melvovan.mobile.prepay.carticl.ui.views.showTooltip
import com.melvovan.mobile.prepay.checkout.findActivity
import com.melvovan.mobile.prepay.util.NumberFormatUtil

/**
 * This builds the ordered rows of the cart summary. The order is merchandise, discounts and their
 * breakdown, divider, subtotal, shipping, tax tip, the five duty and tax rows, legacy rewards, and
 * store credit. Rows whose data is null or blank are skipped, and the subtotal row is always
 * present.
 */
fun collectCartSummary(
    context: Context,
    cartViewState: CartViewState,
    cartEffects: CartEffects,
): List<CartSummary> {
    // This casts the current value of the CMS flow. It is read once, so every getCmsString call in
    // this pass uses the same snapshot.
    val cmsDataMap = CmsKeyRepo.cmsDataFlow.value as Map<*, *>
    val showDiscounts = cartEffects.expandOrderSummaryDiscounts
    val result = mutableListOf<CartSummary>()

    // The merchandise row and the weight line depend on at least one selected item. With zero
    // items, only the subtotal and the optional rows below it are built.
    val hasProduct = cartViewState.selectedQuantity > 0

    // Merchandise value and total weight
    if (hasProduct) {
        // Any country code other than "BR" uses the CMS-backed label and falls back to the string
        // resource. "BR" always uses its own resource and does not look at CMS. Both labels end
        // with the selected count, for example "... (3)".
        val merchandiseValue = if (cartViewState.shippingRegionalInfo.countryCode != "BR") {
            (getCmsString(
                cmsDataMap = cmsDataMap,
                context = context,
                cmsNameByIntDef = "IDS_TEXT_ITEMS_VALUE",
                defaultValue = R.string.ids_text_items_value,
            )) + " (${cartViewState.selectedQuantity})"
        } else {
            context.getString(R.string.ids_lbl_merchandise_value_brazil) + " (${cartViewState.selectedQuantity})"
        }

        val merchandiseValueText = CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = merchandiseValue,
                tag = "bottom_item_total_start_text"
            ),
            endText = CartSummaryText(
                text = cartViewState.subTotal,
                tag = "bottom_item_total_end_text",
                style = CartSummaryText.Style(textAlign = TextAlign.End)
            ),
            separatedLineText = CartSummaryText(
                text = run {
                    // The weight text is built as the CMS label, a space, and then the formatted
                    // weight with its digits passed through NumberFormatUtil. If
                    // formatShippingWeight returns null, the text is whatever
                    // formatAllNumbersInString produces for null.
                    val cartTotalWeight =
                        getCmsString(
                            cmsDataMap = cmsDataMap,
                            context = context,
                            cmsNameByIntDef = "IDS_LBL_TOTAL_WEIGHT_COLON",
                            defaultValue = R.string.ids_lbl_total_weight_colon,
                        )
                    "${cartTotalWeight}" + " " + NumberFormatUtil.formatAllNumbersInString(
                        formatShippingWeight(
                            context,
                            cartViewState.weightTotal
                        )
                    )
                },
                tag = "cart_total_weight",
                style = CartSummaryText.Style(
                    textColor = R.color.ColorTextSecondary,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            )
        )
        // The merchandise row always comes first in the result, ahead of any discount rows.
        result += merchandiseValueText
    }

    // Discounts
    val discountValue = cartViewState.totalDiscount
    // When the total discount counts as zero, the whole discount block is left out, including the
    // breakdown rows, even if the breakdown has values.
    val isTotalDiscountZero = discountValue.checkIfZero()
    if (!isTotalDiscountZero) {
        // 1. Has dropdown status?
        // 1.1, the status data should from discountBreakdown.
        val discountBreakdown = cartViewState.discountBreakdown
        // The chevron is offered only when there is something to expand: a coupon row needs both a
        // non-blank code and a non-blank amount, and a product row needs a non-blank amount. These
        // are the same checks that decide whether the rows are added further down, so if one side
        // changes the other must change too, or the toggle will open nothing.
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
                tag = "bottom_discount_start_text",
                style = CartSummaryText.Style(
                    fontWeight = FontWeight.Bold,
                ),
                icon = if (hasDropdownStatus) {
                    // The icon shows chevron_down while the breakdown rows are expanded and
                    // chevron_up while they are collapsed. Tapping it only flips the flag in
                    // cartEffects, and the list is then built again from the new value.
                    CartIcon(
                        iconRes = if (showDiscounts) R.drawable.chevron_down else R.drawable.chevron_up,
                        colorRes = R.color.ColorTextPrimary,
                        iconSize = 24.sp,
                        padding = PaddingValues(start = 4.dp, top = 2.dp),
                        onClick = {
                            cartEffects.switchSummaryDiscountsVisibleStatus()
                        }
                    )
                } else null
            ),
            endText = CartSummaryText(
                text = discountValue ?: "",
                style = CartSummaryText.Style(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    textColor = R.color.ColorTextErrorDiscount,
                    textAlign = TextAlign.End,
                )
            )
        )
        result += discountViewItem

        // 3. Add coupon code discount detail when click discount total view.

        // 3.1 Coupon code.
        if (discountBreakdown != null) {
            val couponCode = discountBreakdown.couponCode
            if (!couponCode.isNullOrBlank() && !discountBreakdown.codeDiscounts.isNullOrBlank()) {
                // This row is always added when its data is present, and isExpand carries the open
                // or closed state. The renderer decides whether the row is shown, so the row count
                // stays the same when the list is toggled.
                val couponDiscountItemView = CartSummary.CartSummaryItem(
                    startText = CartSummaryText(
                        text = discountBreakdown.couponCode,
                        tag = "expand_coupon_discount_start_text",
                        style = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        ),
                    ),
                    endText = CartSummaryText(
                        text = discountBreakdown.codeDiscounts,
                        tag = "expand_coupon_discount_start_text",
                        style = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            textColor = R.color.ColorTextErrorDiscount,
                            textAlign = TextAlign.End
                        ),
                    ),
                    isExpand = showDiscounts
                )

                result += couponDiscountItemView
            }
        }

        // 3.2 Product discount.
        if (discountBreakdown != null) {
            val productDiscount = discountBreakdown.productDiscounts
            if (!productDiscount.isNullOrBlank()) {
                result += CartSummary.CartSummaryItem(
                    startText = CartSummaryText(
                        text = context.getString(R.string.ids_lbl_product_discounts),
                        tag = "expand_product_discount_start_text",
                        style = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        ),
                    ),
                    endText = CartSummaryText(
                        text = discountBreakdown.productDiscounts,
                        tag = "expand_product_discount_end_text",
                        style = CartSummaryText.Style(
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            textColor = R.color.ColorTextErrorDiscount,
                            textAlign = TextAlign.End
                        )
                    ),
                    isExpand = showDiscounts
                )
            }
        }
    }

    // The divider appears only when a merchandise row or a discount row was added above it. With
    // no items and no discount, the list starts directly at the subtotal and has no leading
    // divider.
    if (hasProduct || !isTotalDiscountZero) {
        result += CartSummary.Divider
    }

    // Sub total
    result += CartSummary.CartSummaryItem(
        startText = CartSummaryText(
            text = context.getString(R.string.ids_lbl_subtotal),
            tag = "bottom_subtotal_start_text",
            style = CartSummaryText.Style(
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 28.sp
            )
        ),
        endText = CartSummaryText(
            text = cartViewState.adjustedSubTotal,
            tag = "bottom_subtotal_end_text",
            style = CartSummaryText.Style(
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 28.sp,
                textColor = R.color.ColorTextPrimary,
                textAlign = TextAlign.End
            ),
        )
    )

    // Shipping.
    if (cartViewState.shippingMethodList?.firstOrNull { it.isSelected == true } != null) {
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = context.getString(R.string.ids_lbl_shipping),
                tag = "bottom_shipping_start_text",
                icon = CartIcon(
                    iconRes = R.drawable.ic_icl_info,
                    iconSize = 20.sp,
                    padding = PaddingValues(start = 4.dp, top = 2.dp),
                    onClick = {
                        context.showTooltip(
                            htmlTitle = null,
                            htmlContent = context.getString(R.string.ids_txt_cart_shipping_tooltip),
                        )
                    },
                ),
            ),
            endText = CartSummaryText(
                text = cartViewState.adjustedShippingTotal,
                tag = "bottom_shipping_end_text",
                style = CartSummaryText.Style(textAlign = TextAlign.End),
            )
        )
    }

    // Taxes.
    cartViewState.dutyAndTax?.taxTips?.content?.let {
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = it,
                style = CartSummaryText.Style(
                    fontWeight = if (cartViewState.dutyAndTax?.taxTips?.isTaxCollectedOnDelivery ?: false) FontWeight.Normal else FontWeight.Bold,
                    textColor = if (cartViewState.dutyAndTax?.taxTips?.isTaxCollectedOnDelivery ?: false) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary,
                )
            )
        )
    }

    // The dutiesAndTaxes, duties, vat, tax and includedVat rows are built the same way. Each one
    // appears only when its label is not blank, and they are added in this fixed order.
    cartViewState.dutyAndTax?.let {
        val dutiesAndTaxes = it.dutiesAndTaxes
        val dutiesAndTaxesLabel = dutiesAndTaxes?.label
        if (!dutiesAndTaxesLabel.isNullOrBlank()) {
            val formatTitle =
                dutiesAndTaxesLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    tag = "cart_order_dutyAndTax_title",
                    style = CartSummaryText.Style(maxLines = 5),
                    icon = if (!dutiesAndTaxes.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            iconSize = 20.sp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            onClick = {
                                context.showTooltip(
                                    htmlTitle = if (dutiesAndTaxes.helpTitle != null) dutiesAndTaxes.helpTitle.cmsConvertToContent(context) else null,
                                    htmlContent = dutiesAndTaxes.helpContent.cmsConvertToContent(context)
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = dutiesAndTaxes.content ?: "",
                    tag = "bottom_tax_content",
                    style = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        textColor = if ((dutiesAndTaxes.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!dutiesAndTaxes.description.isNullOrBlank())
                    CartSummaryText(
                        text = dutiesAndTaxes.description,
                        tag = "bottom_tax_description"
                    ) else null
            )
        }
    }

    cartViewState.dutyAndTax?.let {
        val duties = it.duties
        val dutiesLabel = duties?.label
        if (!dutiesLabel.isNullOrBlank()) {
            val formatTitle =
                dutiesLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    tag = "cart_order_duties_title",
                    style = CartSummaryText.Style(maxLines = 5),
                    icon = if (!duties.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            iconSize = 20.sp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            onClick = {
                                context.showTooltip(
                                    htmlTitle = if (duties.helpTitle != null) duties.helpTitle.cmsConvertToContent(context) else null,
                                    htmlContent = duties.helpContent.cmsConvertToContent(context)
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = duties.content ?: "",
                    tag = "bottom_tax_content",
                    style = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        textColor = if ((duties.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!duties.description.isNullOrBlank())
                    CartSummaryText(
                        text = duties.description,
                        tag = "bottom_tax_description"
                    ) else null
            )
        }
    }

    cartViewState.dutyAndTax?.let {
        val vat = it.vat
        val vatLabel = vat?.label
        if (!vatLabel.isNullOrBlank()) {
            val formatTitle =
                vatLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    tag = "cart_order_vat_title",
                    style = CartSummaryText.Style(maxLines = 5),
                    icon = if (!vat.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            iconSize = 20.sp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            onClick = {
                                context.showTooltip(
                                    htmlTitle = if (vat.helpTitle != null) vat.helpTitle.cmsConvertToContent(context) else null,
                                    htmlContent = vat.helpContent.cmsConvertToContent(context)
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = vat.content ?: "",
                    tag = "bottom_tax_content",
                    style = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        textColor = if ((vat.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!vat.description.isNullOrBlank())
                    CartSummaryText(
                        text = vat.description,
                        tag = "bottom_tax_description"
                    ) else null
            )
        }
    }

    cartViewState.dutyAndTax?.let {
        val tax = it.tax
        val taxLabel = tax?.label
        if (!taxLabel.isNullOrBlank()) {
            val formatTitle =
                taxLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    tag = "cart_order_tax_title",
                    style = CartSummaryText.Style(maxLines = 5),
                    icon = if (!tax.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            iconSize = 20.sp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            onClick = {
                                context.showTooltip(
                                    htmlTitle = if (tax.helpTitle != null) tax.helpTitle.cmsConvertToContent(context) else null,
                                    htmlContent = tax.helpContent.cmsConvertToContent(context)
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = tax.content ?: "",
                    tag = "bottom_tax_content",
                    style = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        textColor = if ((tax.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!tax.description.isNullOrBlank())
                    CartSummaryText(
                        text = tax.description,
                        tag = "bottom_tax_description"
                    ) else null
            )
        }
    }

    cartViewState.dutyAndTax?.let {
        val includedVat = it.includedVat
        val includedVatLabel = includedVat?.label
        if (!includedVatLabel.isNullOrBlank()) {
            val formatTitle =
                includedVatLabel.replaceFirst("(", "\n(")

            result += CartSummary.CartSummaryItem(
                startText = CartSummaryText(
                    text = formatTitle,
                    tag = "cart_order_dutyAndTax_title",
                    style = CartSummaryText.Style(maxLines = 5),
                    icon = if (!includedVat.helpContent.isNullOrBlank())
                        CartIcon(iconRes = R.drawable.ic_icl_info,
                            iconSize = 20.sp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            onClick = {
                                context.showTooltip(
                                    htmlTitle = if (includedVat.helpTitle != null) includedVat.helpTitle.cmsConvertToContent(
                                        context
                                    ) else null,
                                    htmlContent = includedVat.helpContent.cmsConvertToContent(context)
                                )
                            }) else null
                ),
                endText = CartSummaryText(
                    text = includedVat.content ?: "",
                    tag = "bottom_tax_content",
                    style = CartSummaryText.Style(
                        textAlign = TextAlign.End,
                        textColor = if ((includedVat.rawAmount
                                ?: 0.0) < 0.0
                        ) R.color.ColorTextErrorDiscount else R.color.ColorTextPrimary
                    ),
                ),
                separatedLineText = if (!includedVat.description.isNullOrBlank())
                    CartSummaryText(
                        text = includedVat.description,
                        tag = "bottom_tax_description"
                    ) else null
            )
        }
    }

    // Add legacy rewards value.
    if (cartViewState.getShowLegacyRewards()) {
        // Whether this row is shown depends only on getShowLegacyRewards(). A null rewards value
        // then shows as an empty amount.
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = getCmsString(
                    cmsDataMap = cmsDataMap,
                    context = context,
                    cmsNameByIntDef = "IDS_LBL_REWARDS_CREDIT",
                    defaultValue = R.string.ids_lbl_rewards_credit,
                ),
                tag = "bottom_rewards_credits_start_text",
                icon = CartIcon(
                    iconRes = R.drawable.ic_icl_info,
                    iconSize = 20.sp,
                    padding = PaddingValues(start = 4.dp, top = 2.dp),
                    onClick = {
                        CartUtils.showRewards(context, cartViewState.hasRewardsCreditApplied)
                    }
                )
            ),
            endText = CartSummaryText(
                text = cartViewState.rewards ?: "",
                tag = "bottom_rewards_credits_end_text",
                style = CartSummaryText.Style(
                    textColor = R.color.ColorTextErrorDiscount,
                    textAlign = TextAlign.End,
                )
            ),
        )
    }

    // Add store credit value.
    val storeCreditApplied = cartViewState.storeCreditApplied
    // The store credit row appears only when the applied credit text is neither null nor blank.
    if (storeCreditApplied.isNotNullOrBlank()) {
        result += CartSummary.CartSummaryItem(
            startText = CartSummaryText(
                text = context.getString(R.string.ids_lbl_store_credit),
                tag = "bottom_store_credits_start_text",
                icon = CartIcon(
                    iconRes = R.drawable.ic_icl_info,
                    iconSize = 20.sp,
                    padding = PaddingValues(start = 4.dp, top = 2.dp),
                    onClick = {
                        context.findActivity()?.let {
                            // The tooltip dialog needs a FragmentManager. If the context does not
                            // resolve to a FragmentActivity, the tap does nothing.
                            if (it is FragmentActivity) {
                                val dialog = CartToolTip()
                                dialog.show(it.supportFragmentManager, "tooltip")
                            }
                        }
                    },
                ),
            ),
            endText = CartSummaryText(
                text = storeCreditApplied,
                tag = "bottom_store_credits_end_text",
                style = CartSummaryText.Style(
                    textColor = R.color.ColorTextErrorDiscount,
                    textAlign = TextAlign.End,
                )
            ),
        )
    }

    return result
}
