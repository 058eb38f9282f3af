/*
 * Builds the ordered list of rows for a cart's order summary from a CartViewState, and a
 * composable renders that list in the order given. The rows are: item total with weight, an
 * optional collapsible discounts block, a divider, the subtotal, the selected shipping, a tax
 * note, up to five duty and tax rows, rewards credit, promotional rewards and store credit. Each
 * row is a CartSummary.CartSummaryItem built from CartText start and end texts, which may carry
 * CartIcon click handlers that open tooltips or dialogs later. The discount expansion flag is read
 * once from cartEffects per build, so the list must be rebuilt after toggling. Any exception while
 * building returns null instead of a partial list.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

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
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.cmsConvertToContent
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.helper.showTooltip
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartToolTip


/**
 * Returns the summary rows in display order, or null if any step throws. Click lambdas capture
 * context and cartViewState, so they act on the state as it was when the list was built, not when
 * clicked.
 */
fun collectCartSummary(
    context: Context,
    cartViewState: CartViewState,
    cartEffects: CartEffects
): List<CartSummary>? {
    // A single try covers every section, so one failing field drops the whole summary. Callers
    // must treat null as "no summary to show".
    try {
        // Read once so the chevron direction and the visibility of the discount child rows come
        // from the same value within one list.
        val expandSummaryDiscounts =
            cartEffects.expandOrderSummaryDiscounts.value
        // The order of the add calls below is the order in which the rows are displayed.
        val summaries = arrayListOf<CartSummary>()
        // item total & weight
        if (cartViewState.selectedQuantity > 0) {
            // The default label is the order value. A country code of exactly "BR" swaps in the
            // merchandise label. The comparison is case-sensitive, so "br" keeps the default.
            var selectedItem = context.getString(R.string.ids_lbl_order_value)
            if (cartViewState.shippingRegionalInfo.countryCode == "BR") {
                selectedItem = context.getString(R.string.ids_lbl_merchandise_value_brazil)
            }
            // The quantity is appended in parentheses, so a quantity of 3 gives "<label> (3)".
            val start = CartText(
                text = "$selectedItem (${cartViewState.selectedQuantity})",
                keyForAnalytics = "bottom_item_total_start_text"
            )
            // subTotal is shown exactly as it is stored on the view state, with no formatting
            // here.
            val end = CartText(
                text = cartViewState.subTotal,
                keyForAnalytics = "bottom_item_total_end_text",
                style = CartText.Style(
                    textAlign = TextAlign.End
                )
            )
            // The total weight is shown as a separate line under the item row, formatted by
            // formatShippingWeight.
            val separatedLineText = CartText(
                text = "${context.getString(R.string.ids_lbl_total_weight_colon)} ${
                    formatShippingWeight(context, cartViewState.weightTotal)
                }",
                keyForAnalytics = "cart_total_weight",
                style = CartText.Style(textColor = R.color.ColorTextSecondary, textSize = 14.sp, lineHeight = 20.sp)
            )
            // Positional arguments are start text, end text and separated line text.
            summaries.add(
                CartSummary.CartSummaryItem(
                    start, end, separatedLineText
                )
            )
        }

        // discount
        var hasCouponOrProductDiscount = false
        // When the total discount counts as zero, the whole discount block is skipped, and this
        // flag also decides whether the divider is added.
        val isZeroDiscount = checkIfZero(cartViewState.totalDiscount)
        // discountBreakdown may be null, and the null-safe calls inside still build the
        // "Discounts" header with the total, just without a chevron or child rows. The chevron
        // appears only when a coupon code and its code discount are both non-blank, or when
        // product discounts are non-blank. A coupon code without a code discount alone gives no
        // chevron.
        cartViewState.discountBreakdown.let { discountBreakdown ->
            if (!isZeroDiscount) {
                // check coupon discount && product discount if need show chevron icon
                if (!discountBreakdown?.couponCode.isNullOrBlank() && !discountBreakdown?.codeDiscounts.isNullOrBlank()) hasCouponOrProductDiscount =
                    true
                else if (!discountBreakdown?.productDiscounts.isNullOrBlank()) hasCouponOrProductDiscount =
                    true
                // discount with chevron icon
                val start = CartText(text = context.getString(R.string.ids_lbl_discounts),
                    keyForAnalytics = "bottom_discount_start_text",
                    style = CartText.Style(textWeight = FontWeight.Bold),
                    end = if (hasCouponOrProductDiscount) CartIcon(
                        id = if (expandSummaryDiscounts) R.drawable.chevron_down else R.drawable.chevron_up,
                        colorResId = R.color.ColorTextPrimary,
                        size = 24.dp,
                        padding = PaddingValues(start = 4.dp, top = 2.dp),
                        onClick = {
                            try {
                                // click to expand order summary discounts
                                cartEffects.switchSummaryDiscountsVisibleStatus()
                            } catch (e: Exception) {
                                // The string names this click lambda for logging. The exception is
                                // swallowed after logging, so a failed toggle does not escape the
                                // click handler.
                                HandleExceptionUtils.handleException("collectCartSummary\$lambda\$7", e, "Checkout")
                            }
                        }) else null)
                // The header row's end text has no analytics key, and a null total shows as an
                // empty string.
                val end = CartText(text = cartViewState.totalDiscount ?: "",
                    style = CartText.Style(
                        textColor = R.color.ColorTextErrorDiscount,
                        textSize = 14.sp,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.End
                    )
                )
                // The header row is always visible. Only the child rows below follow the expand
                // flag.
                summaries.add(
                    CartSummary.CartSummaryItem(
                        start, end
                    )
                )

                // coupon code with coupon discount
                if (!discountBreakdown?.couponCode.isNullOrBlank() && !discountBreakdown?.codeDiscounts.isNullOrBlank()) {
                    // The enclosing condition guarantees couponCode is non-blank, so the !! cannot
                    // throw here. It also smart-casts discountBreakdown to non-null for the
                    // codeDiscounts access below.
                    val start = CartText(text = discountBreakdown?.couponCode!!,
                        keyForAnalytics = "expand_coupon_discount_start_text",
                        style = CartText.Style(
                            textSize = 14.sp, lineHeight = 20.sp
                        )
                    )
                    // This row uses its own end text analytics key for its end text.
                    val end = CartText(text = discountBreakdown.codeDiscounts,
                        keyForAnalytics = "expand_coupon_discount_end_text",
                        style = CartText.Style(
                            textColor = R.color.ColorTextErrorDiscount,
                            textSize = 14.sp,
                            lineHeight = 20.sp,
                            textAlign = TextAlign.End
                        )
                    )
                    // The row is added whether the block is expanded or collapsed, and only
                    // isVisible changes. The list therefore keeps the same length across toggles.
                    summaries.add(
                        CartSummary.CartSummaryItem(
                            start, end, isVisible = expandSummaryDiscounts
                        )
                    )
                }

                // product discounts
                if (!discountBreakdown?.productDiscounts.isNullOrBlank()) {
                    // The product discounts row is independent of the coupon row, so both can
                    // appear under the header together.
                    val start = CartText(text = context.getString(R.string.ids_lbl_product_discounts),
                        keyForAnalytics = "expand_product_discount_start_text",
                        style = CartText.Style(
                            textSize = 14.sp, lineHeight = 20.sp
                        )
                    )
                    // A non-blank productDiscounts implies discountBreakdown is non-null, which is
                    // why the !! here cannot throw.
                    val end = CartText(text = discountBreakdown!!.productDiscounts,
                        keyForAnalytics = "expand_product_discount_end_text",
                        style = CartText.Style(
                            textColor = R.color.ColorTextErrorDiscount,
                            textSize = 14.sp,
                            lineHeight = 20.sp,
                            textAlign = TextAlign.End
                        )
                    )
                    // This row follows the same expand flag as the coupon row.
                    summaries.add(
                        CartSummary.CartSummaryItem(
                            start, end, isVisible = expandSummaryDiscounts
                        )
                    )
                }
            }
        }

        // Divider
        if (cartViewState.selectedQuantity > 0 || !isZeroDiscount) {
            // The divider is added only when an item row or a discount block was added above. For
            // example, quantity 0 with a zero discount gives no divider, and the subtotal becomes
            // the first row. The bold subtotal row that follows is always added and uses
            // adjustedSubTotal.
            summaries.add(CartSummary.Divider)
        }

        // subtotal
        summaries.add(
            CartSummary.CartSummaryItem(
                startText = CartText(
                    text = context.getString(R.string.ids_lbl_subtotal),
                    keyForAnalytics = "bottom_subtotal_start_text",
                    style = CartText.Style(
                        textWeight = FontWeight.Bold, textSize = 18.sp, lineHeight = 28.sp
                    )
                ), endText = CartText(
                    text = cartViewState.adjustedSubTotal,
                    keyForAnalytics = "bottom_subtotal_end_text",
                    style = CartText.Style(
                        textColor = R.color.ColorTextPrimary,
                        textWeight = FontWeight.Bold,
                        textSize = 18.sp,
                        lineHeight = 28.sp,
                        textAlign = TextAlign.End
                    )
                )
            )
        )

        // Takes the first shipping method marked selected. The comparison with true treats a null
        // isSelected as unselected. A null list or no selected method means no shipping row is
        // added.
        val shippingListData = cartViewState.shippingMethodList?.find { it.isSelected == true }
        // The amount comes from adjustedShippingTotal on the view state, not from the selected
        // method. The info icon shows a fixed shipping tooltip string.
        shippingListData?.let {
            // shipping
            summaries.add(
                CartSummary.CartSummaryItem(
                    startText = CartText(text = context.getString(R.string.ids_lbl_shipping),
                        keyForAnalytics = "bottom_shipping_start_text",
                        end = CartIcon(
                            id = R.drawable.ic_icl_info,
                            size = 20.dp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            onClick = {
                                try {
                                    // shipping tips
                                    showTooltip(
                                        context, title = null, content = context.getString(R.string.ids_txt_cart_shipping_tooltip)
                                    )
                                } catch (e: Exception) {
                                    // Logs and swallows failures from showing the shipping
                                    // tooltip.
                                    HandleExceptionUtils.handleException("collectCartSummary\$lambda\$10\$lambda\$9", e, "Checkout")
                                }
                            }),
                    ), endText = CartText(
                        text = cartViewState.adjustedShippingTotal,
                        keyForAnalytics = "bottom_shipping_end_text",
                        style = CartText.Style(
                            textAlign = TextAlign.End
                        )
                    )
                )
            )
        }

        // tax tips
        cartViewState.dutyAndTax?.taxTips.let { taxTips ->
            taxTips?.content?.let {
                // Added only when a tax tip with non-null content exists. It is a single start
                // text with no end text and no analytics key.
                summaries.add(
                    CartSummary.CartSummaryItem(
                        startText = CartText(text = it, style = CartText.Style(
                            textColor = when (taxTips.isTaxCollectedOnDelivery == true) {
                                // Tax collected on delivery shows in the discount colour at normal
                                // weight. False or null shows in the primary colour in bold.
                                true -> R.color.ColorTextErrorDiscount
                                else -> R.color.ColorTextPrimary
                            },
                            textWeight = when (taxTips.isTaxCollectedOnDelivery == true) {
                                // The weight rule mirrors the colour rule: normal when collected
                                // on delivery, bold otherwise.
                                true -> FontWeight.Normal
                                else -> FontWeight.Bold
                            },
                        ))
                    )
                )
            }
        }

        // Duties and taxes
        cartViewState.dutyAndTax?.dutiesAndTaxes?.let { dutiesAndTaxes ->
            if (!dutiesAndTaxes.label.isNullOrBlank()) {
                // Duties-and-taxes row, added only for a non-blank label. replaceFirst moves the
                // first opening parenthesis onto a new line, so "Duties (est.)" becomes
                // "Duties\n(est.)", with up to 5 lines. The info icon appears only with non-blank
                // helpContent. Null content shows as empty, and a non-blank description becomes a
                // separate line. The duties, VAT, tax and included VAT rows repeat this shape in
                // that fixed order.
                summaries.add(
                    CartSummary.CartSummaryItem(
                        startText = CartText(
                            text = dutiesAndTaxes.label.replaceFirst("(", "\n("),
                            keyForAnalytics = "cart_order_dutyAndTax_title",
                            style = CartText.Style(
                                maxLines = 5
                            ),
                            end = if (dutiesAndTaxes.helpContent.isNullOrBlank()) null else CartIcon(
                                id = R.drawable.ic_icl_info,
                                size = 20.dp,
                                padding = PaddingValues(start = 4.dp, top = 2.dp),
                                onClick = {
                                    try {
                                        // Title and content pass through cmsConvertToContent
                                        // before display. A null helpTitle gives a null title.
                                        showTooltip(
                                            context,
                                            title = dutiesAndTaxes.helpTitle?.cmsConvertToContent(context),
                                            content = dutiesAndTaxes.helpContent?.cmsConvertToContent(context)
                                        )
                                    } catch (e: Exception) {
                                        // Logs and swallows failures from this row's tooltip.
                                        HandleExceptionUtils.handleException("collectCartSummary\$lambda\$13\$lambda\$12", e, "Checkout")
                                    }
                                })
                        ), endText = CartText(
                            text = dutiesAndTaxes.content ?: "",
                            keyForAnalytics = "bottom_tax_content",
                            style = CartText.Style(
                                textAlign = TextAlign.End
                            )
                        ), separatedLineText = if (dutiesAndTaxes.description.isNullOrBlank()) null else CartText(
                            text = dutiesAndTaxes.description,
                            keyForAnalytics = "bottom_tax_description"
                        )
                    )
                )
            }
        }

        // Duties
        cartViewState.dutyAndTax?.duties?.let { duties ->
            if (!duties.label.isNullOrBlank()) {
                // Duties row, with the same shape as the row above. It has its own title key but
                // shares the end text and description analytics keys used by the other tax rows.
                summaries.add(
                    CartSummary.CartSummaryItem(
                        startText = CartText(
                            text = duties.label.replaceFirst("(", "\n("),
                            keyForAnalytics = "cart_order_duties_title",
                            style = CartText.Style(
                                maxLines = 5
                            ),
                            end = if (duties.helpContent.isNullOrBlank()) null else CartIcon(
                                id = R.drawable.ic_icl_info,
                                size = 20.dp,
                                padding = PaddingValues(start = 4.dp, top = 2.dp),
                                onClick = {
                                    try {
                                        // Converts this row's own help title and content, not
                                        // those of another tax row.
                                        showTooltip(
                                            context,
                                            title = duties.helpTitle?.cmsConvertToContent(context),
                                            content = duties.helpContent?.cmsConvertToContent(context)
                                        )
                                    } catch (e: Exception) {
                                        // Logs and swallows failures from the duties tooltip.
                                        HandleExceptionUtils.handleException("collectCartSummary\$lambda\$15\$lambda\$14", e, "Checkout")
                                    }
                                })
                        ), endText = CartText(
                            text = duties.content ?: "",
                            keyForAnalytics = "bottom_tax_content",
                            style = CartText.Style(
                                textAlign = TextAlign.End
                            )
                        ), separatedLineText = if (duties.description.isNullOrBlank()) null else CartText(
                            text = duties.description,
                            keyForAnalytics = "bottom_tax_description"
                        )
                    )
                )
            }
        }

        // VAT
        cartViewState.dutyAndTax?.vat?.let { vat ->
            if (!vat.label.isNullOrBlank()) {
                // VAT row, built the same way and skipped when its label is null or blank.
                summaries.add(
                    CartSummary.CartSummaryItem(
                        startText = CartText(
                            text = vat.label.replaceFirst("(", "\n("),
                            keyForAnalytics = "cart_order_vat_title",
                            style = CartText.Style(
                                maxLines = 5
                            ),
                            end = if (vat.helpContent.isNullOrBlank()) null else CartIcon(
                                id = R.drawable.ic_icl_info,
                                size = 20.dp,
                                padding = PaddingValues(start = 4.dp, top = 2.dp),
                                onClick = {
                                    try {
                                        // Shows the VAT help text converted through
                                        // cmsConvertToContent.
                                        showTooltip(
                                            context,
                                            title = vat.helpTitle?.cmsConvertToContent(context),
                                            content = vat.helpContent?.cmsConvertToContent(context)
                                        )
                                    } catch (e: Exception) {
                                        // Logs and swallows failures from the VAT tooltip.
                                        HandleExceptionUtils.handleException("collectCartSummary\$lambda\$17\$lambda\$16", e, "Checkout")
                                    }
                                })
                        ), endText = CartText(
                            text = vat.content ?: "",
                            keyForAnalytics = "bottom_tax_content",
                            style = CartText.Style(
                                textAlign = TextAlign.End
                            )
                        ), separatedLineText = if (vat.description.isNullOrBlank()) null else CartText(
                            text = vat.description,
                            keyForAnalytics = "bottom_tax_description"
                        )
                    )
                )
            }
        }

        // Tax
        cartViewState.dutyAndTax?.tax?.let { tax ->
            if (!tax.label.isNullOrBlank()) {
                // Tax row, built the same way and skipped when its label is null or blank.
                summaries.add(
                    CartSummary.CartSummaryItem(
                        startText = CartText(
                            text = tax.label.replaceFirst("(", "\n("),
                            keyForAnalytics = "cart_order_tax_title",
                            style = CartText.Style(
                                maxLines = 5
                            ),
                            end = if (tax.helpContent.isNullOrBlank()) null else CartIcon(
                                id = R.drawable.ic_icl_info,
                                size = 20.dp,
                                padding = PaddingValues(start = 4.dp, top = 2.dp),
                                onClick = {
                                    try {
                                        // Shows the tax help text converted through
                                        // cmsConvertToContent.
                                        showTooltip(
                                            context,
                                            title = tax.helpTitle?.cmsConvertToContent(context),
                                            content = tax.helpContent?.cmsConvertToContent(context)
                                        )
                                    } catch (e: Exception) {
                                        // Logs and swallows failures from the tax tooltip.
                                        HandleExceptionUtils.handleException("collectCartSummary\$lambda\$19\$lambda\$18", e, "Checkout")
                                    }
                                })
                        ), endText = CartText(
                            text = tax.content ?: "",
                            keyForAnalytics = "bottom_tax_content",
                            style = CartText.Style(
                                textAlign = TextAlign.End
                            )
                        ), separatedLineText = if (tax.description.isNullOrBlank()) null else CartText(
                            text = tax.description,
                            keyForAnalytics = "bottom_tax_description"
                        )
                    )
                )
            }
        }

        // Included VAT
        cartViewState.dutyAndTax?.includedVat?.let { includedVat ->
            if (!includedVat.label.isNullOrBlank()) {
                // Included VAT row, built the same way. Its title analytics key is the same one
                // used by the duties-and-taxes row.
                summaries.add(
                    CartSummary.CartSummaryItem(
                        startText = CartText(
                            text = includedVat.label.replaceFirst("(", "\n("),
                            keyForAnalytics = "cart_order_dutyAndTax_title",
                            style = CartText.Style(
                                maxLines = 5
                            ),
                            end = if (includedVat.helpContent.isNullOrBlank()) null else CartIcon(
                                id = R.drawable.ic_icl_info,
                                size = 20.dp,
                                padding = PaddingValues(start = 4.dp, top = 2.dp),
                                onClick = {
                                    try {
                                        // Shows the included VAT help text converted through
                                        // cmsConvertToContent.
                                        showTooltip(
                                            context,
                                            title = includedVat.helpTitle?.cmsConvertToContent(context),
                                            content = includedVat.helpContent?.cmsConvertToContent(context)
                                        )
                                    } catch (e: Exception) {
                                        // Logs and swallows failures from the included VAT
                                        // tooltip.
                                        HandleExceptionUtils.handleException("collectCartSummary\$lambda\$21\$lambda\$20", e, "Checkout")
                                    }
                                })
                        ), endText = CartText(
                            text = includedVat.content ?: "",
                            keyForAnalytics = "bottom_tax_content",
                            style = CartText.Style(
                                textAlign = TextAlign.End
                            )
                        ), separatedLineText = if (includedVat.description.isNullOrBlank()) null else CartText(
                            text = includedVat.description,
                            keyForAnalytics = "bottom_tax_description"
                        )
                    )
                )
            }
        }

        // rewards
        summaries.add(
            CartSummary.CartSummaryItem(
                startText = CartText(text = context.getString(R.string.ids_lbl_rewards_credit),
                    keyForAnalytics = "bottom_rewards_credits_start_text",
                    end = CartIcon(
                        id = R.drawable.ic_icl_info,
                        size = 20.dp,
                        padding = PaddingValues(start = 4.dp, top = 2.dp),
                        onClick = {
                            try {
                                // show rewards
                                CartUtils.showRewards(context, cartViewState.hasRewardsCreditApplied)
                            } catch (e: Exception) {
                                // This handler belongs to the rewards row, which is always added.
                                // Its icon calls CartUtils.showRewards with
                                // hasRewardsCreditApplied, and a null rewards value shows as an
                                // empty end text.
                                HandleExceptionUtils.handleException("collectCartSummary\$lambda\$22", e, "Checkout")
                            }
                        }),
                ), endText = CartText(
                    text = cartViewState.rewards ?: "",
                    keyForAnalytics = "bottom_rewards_credits_end_text",
                    style = CartText.Style(
                        textColor = R.color.ColorTextErrorDiscount, textAlign = TextAlign.End
                    )
                )
            )
        )

        // promotional rewards
        if (cartViewState.promotionalRewardsInDay
                .isNotNullOrBlank()
        ) {
            // Added only when promotionalRewardsInDay is present and non-blank. It is a single
            // text with a leading gift icon on a green rounded background, with no end text and no
            // analytics key.
            summaries.add(
                CartSummary.CartSummaryItem(startText = CartText(
                    text = cartViewState.promotionalRewardsInDay,
                    start = CartIcon(
                        id = R.drawable.ic_lined_gift,
                        colorResId = R.color.ColorTextPrimary,
                        size = 48.dp,
                        padding = PaddingValues(8.dp)
                    ),
                    style = CartText.Style(textColor = R.color.ColorTextSecondary, textSize = 14.sp, lineHeight = 20.sp),
                ), cartBackground = CartBackground(
                    color = R.color.ContainerColorBgGreen,
                    shape = roundedCorners8,
                    padding = PaddingValues(horizontal = 8.dp, vertical = 10.dp),
                )
                )
            )
        }

        // store credits
        if (cartViewState.storeCreditApplied.isNotNullOrBlank()) {
            // Added only when storeCreditApplied is present and non-blank, and that guard is what
            // the !! on the end text relies on. The info icon opens CartToolTip only when context
            // is a FragmentActivity; otherwise the click does nothing.
            summaries.add(
                CartSummary.CartSummaryItem(
                    startText = CartText(text = context.getString(R.string.ids_lbl_store_credit),
                        keyForAnalytics = "bottom_store_credits_start_text",
                        end = CartIcon(
                            id = R.drawable.ic_icl_info,
                            size = 20.dp,
                            padding = PaddingValues(start = 4.dp, top = 2.dp),
                            onClick = {
                                try {
                                    ((context as? FragmentActivity))?.supportFragmentManager?.let {
                                        // The dialog is shown with the fragment tag "tooltip".
                                        CartToolTip().show(it, "tooltip")
                                    }
                                } catch (e: Exception) {
                                    // Logs and swallows failures from opening the store credit
                                    // dialog.
                                    HandleExceptionUtils.handleException("collectCartSummary\$lambda\$24", e, "Checkout")
                                }
                            }),
                    ), endText = CartText(
                        text = cartViewState.storeCreditApplied!!,
                        keyForAnalytics = "bottom_store_credits_end_text",
                        style = CartText.Style(
                            textColor = R.color.ColorTextErrorDiscount, textAlign = TextAlign.End
                        )
                    )
                )
            )
        }

        // The list is never empty, because the subtotal and rewards rows are always added.
        return summaries
    } catch (e: Exception) {
        // The tag "collectCartSummary" separates build failures from the per-lambda click failures
        // logged above.
        HandleExceptionUtils.handleException("collectCartSummary", e, "Checkout")
        // Returns null instead of the rows built so far, so callers never see a half-built
        // summary.
        return null
    }
}
