/*
 * Chooses the tax and duty popup title and text for order review, and answers yes/no questions
 * about which tax rows apply, using the shipping country code, shipping method flags and amounts
 * on OrderReviewModel. Each function catches any exception, reports it through
 * HandleExceptionUtils under the Checkout tag and returns a fallback: null for popups and the
 * symbol, false for the flags. The section 2 popup relies on showDuties, and isDDU relies on
 * showSalesTaxInfo. No function keeps state between calls.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.tax.PopupTitleAndContent

fun getPopupTitleAndTextForSection1(
    context: Context,
    model: OrderReviewModel,
): PopupTitleAndContent? = try {
    // This is a template with a {0} placeholder that only the else branch fills in, though it is
    // read on every call.
    val tooltipText = context.getString(R.string.ids_txt_duty_taxes_and_fees_europe)
    val countryCode = model.shippingAddress?.countryCode
    // Branches are tried in order, so the China and Canada DDP flags win over the country code;
    // for example, a CH address with isCanadaDDP true gets the Canada text.
    when {
        model.isChinaDDP == true -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_ttl_duty_taxes_and_fees),
                context.getString(R.string.ids_txt_duty_taxes_and_fees_china),
            )
        }

        model.isCanadaDDP == true -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_lbl_duties_and_taxes),
                context.getString(R.string.ids_txt_duty_taxes_and_fees_canada),
            )
        }

        "CH" == countryCode -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_lbl_duties),
                context.getString(R.string.ids_txt_duty_taxes_and_fees_switzerland),
            )
        }

        "IL" == countryCode -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_ttl_duty_taxes_and_fees),
                context.getString(R.string.ids_txt_duty_taxes_and_fees_israel),
            )
        }

        "NO" == countryCode -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_ttl_duty_taxes_and_fees),
                context.getString(R.string.ids_txt_duty_taxes_and_fees_norway),
            )
        }

        "BR" == countryCode -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_ttl_duty_taxes_and_fees),
                context.getString(R.string.ids_txt_duty_taxes_and_fees_generic),
            )
        }

        "GB" == countryCode -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_lbl_vat),
                context.getString(R.string.ids_txt_tooltip_vat_gb),
            )
        }

        else -> {
            // Listed countries have their name put into {0}; any other code, null included, gets
            // the European label, so "QA" shows the Qatar name and "FR" shows the European text.
            val countryNameMap =
                mapOf(
                    "SA" to context.getString(R.string.ids_lbl_saudiarabia),
                    "AE" to context.getString(R.string.ids_lbl_uae),
                    "ZA" to context.getString(R.string.ids_lbl_south_africa),
                    "IN" to context.getString(R.string.ids_lbl_india),
                    "QA" to context.getString(R.string.ids_lbl_qatar),
                    "KW" to context.getString(R.string.ids_lbl_kuwait),
                )
            val countryName = countryNameMap[countryCode]
            if (countryName != null) {
                PopupTitleAndContent(
                    context.getString(R.string.ids_ttl_duty_taxes_and_fees),
                    tooltipText.replace("{0}", countryName),
                )
            } else {
                PopupTitleAndContent(
                    context.getString(R.string.ids_ttl_duty_taxes_and_fees),
                    tooltipText.replace(
                        "{0}",
                        context.getString(R.string.ids_lbl_european),
                    ),
                )
            }
        }
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getPopupTitleAndTextForSection1", e, "Checkout")
    null
}

/**
 * Only the final fallback popup has a title; the AU, NZ and duties cases use an empty title.
 */
fun getPopupTitleAndTextForSection2(
    context: Context,
    model: OrderReviewModel,
): PopupTitleAndContent? = try {
    val countryCode = model.shippingAddress?.countryCode
    when {
        "AU" == countryCode -> {
            PopupTitleAndContent("", context.getString(R.string.ids_txt_gst_info))
        }

        "NZ" == countryCode -> {
            PopupTitleAndContent("", context.getString(R.string.ids_txt_gst_info_nz))
        }

        // This is reached only for codes other than AU and NZ, and it is true for CH or for any
        // positive duties amount.
        model.showDuties() -> {
            PopupTitleAndContent(
                "",
                context.getString(R.string.ids_txt_switzerland_taxes),
            )
        }

        else -> {
            PopupTitleAndContent(
                context.getString(R.string.ids_lbl_factors_in_calc_tax),
                context.getString(R.string.ids_txt_sales_tax_info),
            )
        }
    }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getPopupTitleAndTextForSection2", e, "Checkout")
    null
}

fun OrderReviewModel.hideTax(): Boolean = try {
    // True for any listed country, or for any country whenever the shipping method is flagged DDP.
    shippingAddress?.countryCode == "CH" ||
        shippingMethod?.isDDP == true ||
        shippingAddress?.countryCode in
        setOf(
            "CA",
            "CN",
            "NO",
            "CH",
            "TW",
        )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("hideTax", e, "Checkout")
    false
}

fun OrderReviewModel.isDDU(): Boolean = try {
    // True only when isDomestic and isDDP are both known and both false, and the country does not
    // show sales tax info; a null shipping method gives false.
    shippingMethod?.isDomestic != null && shippingMethod?.isDDP != null &&
        shippingMethod?.isDomestic != true &&
        shippingMethod?.isDDP != true &&
        !showSalesTaxInfo(shippingAddress?.countryCode)
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isDDU", e, "Checkout")
    false
}

fun OrderReviewModel.showDuties(): Boolean = try {
    // Null duties count as zero, so only CH or a positive amount shows duties.
    shippingAddress?.countryCode == "CH" || (duties ?: 0.00) > 0.00
} catch (e: Exception) {
    HandleExceptionUtils.handleException("showDuties", e, "Checkout")
    false
}

fun showSalesTaxInfo(countryCode: String?): Boolean = try {
    // A null code is never in the set, so it gives false.
    countryCode in setOf("US", "AU", "CH", "NZ")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("showSalesTaxInfo", e, "Checkout")
    false
}

fun showVatInfo(countryCode: String?): Boolean = try {
    countryCode in setOf("GB")
} catch (e: Exception) {
    HandleExceptionUtils.handleException("showVatInfo", e, "Checkout")
    false
}

// The symbol is whatever precedes the first digit of the formatted total.
fun getCurrencySymbol(orderReviewModel: OrderReviewModel): String? = try {
    // For a total of "CHF 12.50" the loop yields "CHF " with its trailing space; a null total
    // gives an empty string, and a total with no digit gives the whole string.
    val symbol = StringBuffer()
    orderReviewModel.total?.let { str ->
        for (element in str) {
            if (element.isDigit()) {
                break
            }
            symbol.append(element)
        }
    }
    symbol.toString()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getCurrencySymbol", e, "Checkout")
    null
}
