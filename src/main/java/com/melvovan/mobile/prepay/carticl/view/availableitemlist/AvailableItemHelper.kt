/*
 * Turns a cart product card into display data: checkbox state, a quantity-limit message, a
 * low-stock or special-deal message, and ordered discount labels. Each function reads only the
 * product it is given, so there is no shared state and no required call order. getAllLabels and
 * sortAllLineItemDiscount order discounts the same way, picking a CartProductDiscountType priority
 * by ItemGroupType. getAllLabels also filters the list, adds a trial label and keeps at most two.
 */
package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import android.content.Context
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.ui.composables.ItemGroupType

/**
 * Only an explicit true enables the checkbox; both null and false give CheckBoxStatus(false,
 * false, false). When enabled, the second argument is the inverse of isSelectorDisabled.
 */
internal fun getCheckBoxStatus(data: IProductCardInterfaceEx, isEnableCartSelectSupported: Boolean? = false): CheckBoxStatus? {
    return if (isEnableCartSelectSupported == true) {
        CheckBoxStatus(
            true,
            !data.isSelectorDisabled,
            data.prodSelectedState
        )
    } else {
        CheckBoxStatus(false, false, false)
    }
}

fun getLimitQuantity(context: Context, data: IProductCardInterfaceEx): String? {
    var result: String? = null
    val maxQuantity = data.maxQuantity
    // The message appears only when the quantity has reached the cap. For example, with
    // maxQuantity 5 and productQuantity "5", 5 >= 5 holds and the text is built.
    if (maxQuantity != null && data.isQuantityLimited &&
        NumberUtil.parseString2Int(data.productQuantity) >= maxQuantity
    ) {
        // The "{0}" placeholder in the string resource is replaced with the maximum quantity.
        result = context.getString(R.string.ids_txt_limit_qty_line_item).replace(
            "{0}", data.maxQuantity?.toString() ?: "36"
        )
    }
    return result
}

fun getLowSpecialDealMsg(context: Context, data: IProductCardInterfaceEx): String? {
    // runCatching turns any exception thrown inside the block into a null result.
    return runCatching {
        val maxQuantity = data.maxQuantity ?: 0
        // The fallbacks keep an unparsable quantity from counting as over the limit: with
        // maxQuantity null and productQuantity "abc", 0 <= -1 is false.
        val curQuantity = data.productQuantity?.toIntOrNull() ?: -1
        val isOverLimitQuantity =
            data.isQuantityLimited && maxQuantity <= curQuantity
        val specialDealMessage = data.prodLineItemDiscounts?.firstNotNullOfOrNull { it?.specialEndingMessage } ?: ""

        // Low stock takes precedence; the special-deal text is used only when the quantity is over
        // its limit.
        when {
            (data.isLowStock) -> context.getString(R.string.ids_low_stock)
            specialDealMessage.isNotNullOrBlank() && isOverLimitQuantity -> specialDealMessage
            else -> null
        }
    }.getOrNull()
}

fun getAllLabels(context: Context, product: IProductCardInterfaceEx, itemGroupType: ItemGroupType = ItemGroupType.None) : List<Cart.LineItemDiscount>? {
    val trialDiscount = product.eligibleSimpleDiscountType
    val listFilter = product.prodLineItemDiscounts?.filterNotNull().orEmpty()
        .map {
            // Each copy has its specialEndingMessage cleared, so the labels never carry that text.
            it.copy(specialEndingMessage = "")
        }
        .filter {
            CartProductDiscountType.isInCartLabelList(CartProductDiscountType.fromType(it.discountType))
        }.toMutableList()

    // trial label
    if (trialDiscount != null && trialDiscount.discountType == CartProductDiscountType.Trial.type &&
        !trialDiscount.discountAmount.isNullOrBlank()
    ) {
        // Existing trial entries are removed so only the built trial label remains.
        listFilter.removeIf {
            it.discountType == trialDiscount.discountType
        }
        listFilter.add(
            Cart.LineItemDiscount(
                subscriptionDiscountDescription = "",
                formattedAmount = trialDiscount.discountAmount,
                discountMessage = "",
                discountDisplayName = context.getString(R.string.ids_lbl_flag_trial_product),
                discountType = CartProductDiscountType.Trial.type,
                specialEndingMessage = "",
                discountEndingMessage = "",
                endingMessage = "",
                comboProductId = "",
                discountedQuantity = 3
            )
        )
    }

    // In combo and promo groups, the group's own discount type is dropped before sorting.
    // compareBy puts types that fromType cannot map (null keys) first.
    val lineItemDiscounts = when (itemGroupType) {
        ItemGroupType.COMBO -> {
            val combo = listFilter.filter {
                it.discountType != CartProductDiscountType.Combo.type
            }
            combo.sortedWith(compareBy {
                CartProductDiscountType.fromType(it.discountType)?.priorityInComboGroup
            })
        }
        ItemGroupType.PROMO -> {
            val prom = listFilter.filter {
                it.discountType != CartProductDiscountType.PromoCode.type
            }
            prom.sortedWith(compareBy {
                CartProductDiscountType.fromType(it.discountType)?.priorityInPromGroup
            })
        }
        else -> listFilter.sortedWith(compareBy {
            CartProductDiscountType.fromType(it.discountType)?.defaultPriority
        })
    }

    val labelDiscounts = lineItemDiscounts.filter { isInLabelList(it.discountType) }

    // only the first combo label is kept, then at most two labels are shown
    val addedDiscountTypes = mutableSetOf<Int>()
    val discountFilterResult = mutableListOf<Cart.LineItemDiscount>()
    for (discount in labelDiscounts) {
        // Non-combo discounts are always kept, but a combo is kept only the first time it appears.
        // For example, [Combo, Combo, Trial] becomes [Combo, Trial].
        if (discount.discountType != CartProductDiscountType.Combo.type || discount.discountType !in addedDiscountTypes) {
            discountFilterResult.add(discount)
            discount.discountType?.let { addedDiscountTypes.add(it) }
        }
    }

    // At most two labels are returned; subList gives a view of discountFilterResult, not a copy.
    return discountFilterResult.subList(0, minOf(2, discountFilterResult.size))
}

/**
 * Uses the same group-dependent ordering as getAllLabels, without its filtering, trial label or
 * limit of two. sortedBy is stable, so discounts with equal priority keep their input order.
 */
fun sortAllLineItemDiscount(product: IProductCardInterfaceEx, itemGroupType: ItemGroupType = ItemGroupType.None): List<Cart.LineItemDiscount>? {
    val listFilter = product.prodLineItemDiscounts?.filterNotNull() ?: emptyList()

    return when (itemGroupType) {
        ItemGroupType.COMBO -> {
            listFilter.sortedBy {
                CartProductDiscountType.fromType(it.discountType)?.priorityInComboGroup
            }
        }
        ItemGroupType.PROMO -> {
            listFilter.sortedBy {
                CartProductDiscountType.fromType(it.discountType)?.priorityInPromGroup
            }
        }
        else -> listFilter.sortedBy {
            CartProductDiscountType.fromType(it.discountType)?.defaultPriority
        }
    }
}
