/*
 * Helpers for the product detail and listing screens. They turn a product flag into a discount
 * label list, tint and fill a claim progress bar, build a spec model from a product bean, and
 * classify discount, promo and display codes by comparing them with enum values. They also decide
 * whether a trial counts as purchased and format shipping weight, reading login state and weight
 * unit from the account manager.
 */
package com.melvovan.mobile.content.pdp.helper

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.widget.ProgressBar
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.ProductSpecModelForContent
import com.melvovan.mobile.content.pdp.model.data.PromoType
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.product.pdp.compose.model.pal.Trial
import com.melvovan.mobile.product.pdp.model.DiscountType

/**
 * Wraps the flag as a single label: label and message both take the display name, and the flag
 * code becomes the label type.
 */
fun convertDiscountLabelV3ForPlp(flag: ProductFlags?): List<DiscountLabelJsonModel>? {
    return if (flag != null) {
        listOf(DiscountLabelJsonModel().apply {
            label = flag.displayName
            message = flag.displayName
            backgroundColor = flag.flagColor
            fontColor = flag.fontColor
            discountLabelType = flag.flag
        })
    } else {
        // A null flag yields an empty list, so this function never returns null.
        listOf()
    }
}

// Tints the progress layer of the bar and caps the progress at 100
fun updateProgressBar(
    percentageClaimed: Double?,
    progressColor: Int?,
    progressBar: ProgressBar?,
) {
    if (percentageClaimed != null && progressColor != null && progressBar != null) {
        val percent = percentageClaimed.toInt()
        // mutate() gives this bar its own drawable state, so the colour filter does not tint other
        // bars sharing the resource; a non-layer drawable leaves the bar untinted.
        val progressDrawable = progressBar.progressDrawable.mutate()?.let {
            if (it is LayerDrawable) it else null
        }
        // Layer 1 is treated as the filled progress layer.
        val innerProgress = progressDrawable?.getDrawable(1)
        if (innerProgress != null) {
            innerProgress.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN)
        }
        // The value is truncated, not rounded: 87.9 sets 87, and 150.0 is capped to 100.
        progressBar.progress = if (percent > 100) 100 else percent
    }
}

@Suppress("deprecation")
fun ProductDetailBeanV3.asProductSpecModel(overviewMore: String?): ProductSpecModelForContent? {
    // Arguments are positional, so their order must follow the constructor's parameter list.
    return ProductSpecModelForContent(overviewMore,
        formattedExpirationDate,
        weight,
        partNumber,
        "",
        packageQuantity,
        dimensions,
        specialNote,
        supplementFacts,
        formattedOnSaleDate,
        brandManufacturerUrl)
}

/**
 * True only when the discount code equals the super special, trial or clearance value.
 */
fun ProductDetailBeanV3.isSpecialDiscounted(): Boolean {
    return this.discountType in listOf(
        DiscountType.SuperSpecial.value,
        DiscountType.Trial.value,
        DiscountType.Clearance.value
    )
}

fun ProductDetailBeanV3.isClearance(): Boolean {
    return this.discountType in listOf(DiscountType.Clearance.value)
}

fun ProductDetailBeanV3.isPromoDiscounted(): Boolean {
    val promoType = this.promoBanner?.promoType
    return if (promoType == PromoType.NewProduct.type || promoType == PromoType.WeeklyDeals.type || promoType == PromoType.BrandOfWeek.type) {
        true
    } else {
        false
    }
}

fun ProductDetailBeanV3.isDisplaySaveInCart(): Boolean {
    return this.discountDisplayType == DiscountDisplayType.SaveInCart.type
}

fun ProductDetailBeanV3.isDisplayStrikeThrough(): Boolean {
    return this.discountDisplayType == DiscountDisplayType.Strikethrough.type
}

/**
 * A non-trial or null code is never purchased. A trial with no trial data falls back to login
 * state. Otherwise the purchased flag decides, with null read as false.
 */
fun com.melvovan.mobile.content.pdp.model.PdpDiscounts.isTrialPurchased(discountType: Int?): Boolean {
    return if (discountType == null || discountType != DiscountType.Trial.value) {
        false
    } else if (trial == null) {
        MelvoVanAccountManager.isLoggedIn()
    } else {
        trial.purchased ?: false
    }
}

/**
 * Same decision as the PdpDiscounts extension, with the trial passed in directly.
 */
fun isTrialPurchased(trial: Trial?, discountType: Int?): Boolean {
    return if (discountType == null || discountType != DiscountType.Trial.value) {
        false
    } else if (trial == null) {
        MelvoVanAccountManager.isLoggedIn()
    } else {
        trial.purchased ?: false
    }
}

/**
 * Shipping weight text in the customer's unit: the lbs template for "pounds", the converted kg
 * template for "kilograms"; any other unit code returns the weight unchanged.
 */
fun formatShippingWeight(context: Context?, weightLbs: String?): String? =
    when (MelvoVanAccountManager.getWeightCode()) {
        "pounds" -> Utils.getWeightInCurrentUnitOfMeasure(context, weightLbs, false)
        "kilograms" -> Utils.getWeightInCurrentUnitOfMeasure(context, weightLbs, true)
        else -> weightLbs
    }
