/*
 * Turns a PriceModel into display instructions for the price views. getDiscountPriceViewInfo fills
 * a ViewInfo with one PriceViewInfo for the main (discount) price slot and one for the list price
 * slot. It chooses text, color, strike-through flag and visibility from which prices are present,
 * whether they are equal, the in-cart flag and discountDisplayType. When the prices differ,
 * generatePriceColor recolors the discount price by discount type. Any exception yields null
 * rather than a partial result.
 */
@file:JvmName("PriceUtilsKt")

package com.melvovan.mobile.commons.extentions

import android.content.Context
import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat

import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel

/**
 * Type 1 gives the error-discount color and type 2 the trial emphasis color; any other value,
 * including null, keeps defaultColor, while a failure returns 0.
 */
fun generatePriceColor(discountType: Int?, context: Context, defaultColor: Int): Int {
    return try {
        when (discountType) {
            1 -> ContextCompat.getColor(context, R.color.ColorTextErrorDiscount)
            2 -> ContextCompat.getColor(context, R.color.ColorTextEmphasisTrial)
            else -> defaultColor
        }
    } catch (e: java.lang.Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
            "generatePriceColor",
            e,
            "Commons"
        )
        0
    }
}

/**
 * When given, priceColor replaces blue for a differing discount price. listPriceVisibility is used
 * only for the list slot when the prices are equal without an in-cart discount, and its default
 * INVISIBLE keeps that slot's layout space.
 */
fun getDiscountPriceViewInfo(
    context: Context,
    data: PriceModel,
    priceColor: Int? = null,
    listPriceVisibility: Int? = View.INVISIBLE
): ViewInfo? {
    return try {
        ViewInfo(null, null).apply {
            data.run {
                // When both prices are blank, neither discountInfo nor listInfo is assigned and
                // only the label flag is computed below.
                val isNotDiscountCondition1: Boolean =
                    listPrice.isNullOrBlank() && discountPrice.isNullOrBlank()
                val isNotDiscountCondition2 = listPrice.isNullOrBlank() || discountPrice.isNullOrBlank()
                // Prices are compared as string content, so "8.00" and "8" count as different.
                val condition1 = discountPrice != listPrice
                val condition2 = discountPrice == listPrice
                // condition3 covers differing prices with no in-cart discount and
                // discountDisplayType 2, which are shown as the list price alone; condition4 and
                // condition5 split equal prices by the in-cart flag.
                val condition3 = condition1 && isInCartDiscount != true && discountDisplayType == 2
                val condition4 = condition2 && isInCartDiscount == true
                val condition5 = condition2 && isInCartDiscount != true

                val priceMainGreyColor =
                    NonBusinessUtils.getColor(context, R.color.ColorTextSecondary)
                val priceBlueColor = NonBusinessUtils.getColor(context, R.color.FlagColorBgSpecial)
                val priceBlackColor = NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)

                if (!isNotDiscountCondition1) {
                    // Here exactly one price is blank, and listInfo is left unassigned.
                    if (isNotDiscountCondition2) {
                        // With one price missing, the list price is preferred unless it is
                        // blank.
                        discountInfo = (if (listPrice.isNullOrBlank())
                            discountPrice else listPrice)?.let {
                            PriceViewInfo(
                                text = it,
                                color = priceBlackColor,
                                visible = View.VISIBLE
                            )
                        }
                    } else {

                        // Only the list price is shown, in black in the main slot, and the list
                        // slot is removed from layout with GONE.
                        if (condition3) {
                            discountInfo = listPrice?.let {
                                PriceViewInfo(
                                    text = it,
                                    color = priceBlackColor,
                                    visible = View.VISIBLE
                                )
                            }
                            listInfo = PriceViewInfo(visible = View.GONE, color = priceBlackColor)
                        } else {
                            // TODO for another type discountDisplayType
                            if (!condition2) {
                                // For differing prices in general, the list price is struck
                                // through in grey and the discount price uses priceColor or blue,
                                // but is hidden for an in-cart discount. For example, list "10",
                                // discount "8", discountType 1 and no in-cart discount give a grey
                                // struck "10" and "8" in the error-discount color.
                                listInfo = listPrice?.let {
                                    PriceViewInfo(
                                        text = it,
                                        color = priceMainGreyColor,
                                        flag = Paint.STRIKE_THRU_TEXT_FLAG,
                                        visible = View.VISIBLE
                                    )
                                }
                                discountInfo = discountPrice?.let {
                                    PriceViewInfo(
                                        text = it,
                                        color = priceColor ?: priceBlueColor,
                                        visible = if (isInCartDiscount == true) View.GONE else {
                                            View.VISIBLE
                                        }
                                    )
                                }
                                // The block gets the discount type and the color just chosen, and
                                // generatePriceColor keeps that color for types other than 1 and
                                // 2.
                                ifAllNotNull(discountType, discountInfo?.color) { typeValue, colorValue ->
                                    try {
                                        discountInfo?.color = generatePriceColor(
                                            typeValue,
                                            context,
                                            colorValue
                                        )
                                    } catch (e: java.lang.Exception) {
                                        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                                            "getDiscountPriceViewInfo\$lambda\$0",
                                            e,
                                            "Commons"
                                        )
                                    }
                                }
                            } else {
                                // With equal prices and an in-cart discount, the main slot is
                                // hidden and the list price is shown struck through in grey.
                                if (condition4) {
                                    discountInfo = PriceViewInfo(
                                        text = listPrice,
                                        color = priceBlackColor,
                                        visible = View.GONE
                                    )
                                    listInfo =
                                        PriceViewInfo(
                                            text = listPrice,
                                            color = priceMainGreyColor,
                                            flag = Paint.STRIKE_THRU_TEXT_FLAG,
                                            visible = View.VISIBLE
                                        )
                                } else {
                                    // With equal prices and no in-cart discount, the list price is
                                    // shown once, in black, in the main slot.
                                    if (condition5) {
                                        discountInfo = PriceViewInfo(
                                            text = listPrice,
                                            color = priceBlackColor,
                                            visible = View.VISIBLE
                                        )
                                        listInfo =
                                            PriceViewInfo(
                                                color = priceBlackColor,
                                                visible = listPriceVisibility
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
                // This is set after every branch, including when both prices are blank: the label
                // shows for an in-cart discount unless the product is out of stock.
                seePriceInCartLabelVisible = isInCartDiscount == true && isOOS != true
            }
        }
    } catch (e: java.lang.Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
            "getDiscountPriceViewInfo",
            e,
            "Commons"
        )
        null
    }
}
