/*
 * Chooses which PriceDisplayInfo variant a product detail page shows for the current BuyingMode,
 * using the product bean and the optional PdpDiscounts. priceInfoForMode is the only public entry
 * point. It calls private builders for the one-time row, the auto-ship row or the not-available
 * row, then wraps them in a PriceDisplayInfoGroup whose price comes from the row the mode treats
 * as active. Each builder checks a see-in-cart display first, then trial-purchase cases, then
 * chooses between save-in-cart, list price and discounted output. Every method catches exceptions,
 * passes them to HandleExceptionUtils with its own name and returns null, so callers must handle a
 * null group.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.helper.isDisplaySaveInCart
import com.melvovan.mobile.content.pdp.helper.isTrialPurchased
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode

import kotlin.jvm.JvmStatic

import timber.log.Timber

object PDPPriceDisplayHelper {
    /**
     * The group's first row is the one-time row, or the not-available row for a null mode. The
     * second row is the auto-ship row or null. The third argument is the effective price of
     * whichever row the mode selects. A builder returning null makes !! throw, and the catch below
     * then turns that into a null group.
     */
    @JvmStatic
    fun priceInfoForMode(
        mode: BuyingMode?,
        productDetail: ProductDetailBeanV3,
        discounts: PdpDiscounts?
    ): PriceDisplayInfo.PriceDisplayInfoGroup? {
        try{
            return when (mode) {
                BuyingMode.OUT_OF_STOCK,
                BuyingMode.NO_AUTO_SHIP_AND_SAVE -> {
                    // These two modes show no auto-ship row, so the one-time price drives the
                    // group.
                    val oneTime = buildForOneTimePurchase(productDetail, discounts)!!
                    PriceDisplayInfo.PriceDisplayInfoGroup(oneTime, null, oneTime.getEffectivePrice())
                }

                BuyingMode.ONE_TIME_PURCHASE -> {
                    // The auto-ship row is built unselected and only when discounts exist. With
                    // null discounts it stays null while the one-time price still sets the
                    // effective price.
                    val autoShip = discounts?.let { buildForAutoShipAndSave(productDetail, it, false) }
                    val oneTime = buildForOneTimePurchase(productDetail, discounts)!!
                    PriceDisplayInfo.PriceDisplayInfoGroup(oneTime, autoShip, oneTime.getEffectivePrice())
                }

                BuyingMode.AUTO_SHIP_AND_SAVE -> {
                    // The auto-ship row is selected and its price becomes the effective price, so
                    // null discounts leave the effective price null even though the one-time row
                    // is still shown.
                    val autoShip = discounts?.let { buildForAutoShipAndSave(productDetail, it, true) }
                    PriceDisplayInfo.PriceDisplayInfoGroup(
                        buildForOneTimePurchase(productDetail, discounts)!!,
                        autoShip, autoShip?.getEffectivePrice()
                    )
                }

                // A null mode shows only the product's list price, with no auto-ship row.
                null -> {
                    val notAvailable = buildForNotAvailable(productDetail)!!
                    PriceDisplayInfo.PriceDisplayInfoGroup(notAvailable, null, notAvailable.getEffectivePrice())
                }
            }
        } catch (e: Exception){
            HandleExceptionUtils.handleException("priceInfoForMode", e, "Product")
            return null
        }
    }

    /**
     * Checks run in priority order. An in-cart discount gives SeeInCart. A missing discount price,
     * or one equal to the list price, gives ListPrice. Trial-purchased products use promo-based
     * values. Otherwise the product's save-in-cart flag chooses between SaveInCart and Discounted.
     * A missing list price becomes an empty string throughout.
     */
    @JvmStatic
    private fun buildForOneTimePurchase(
        productDetail: ProductDetailBeanV3,
        discounts: PdpDiscounts?
    ): PriceDisplayInfo? {
        try {
            val listPrice = productDetail.listPrice
            val discountPrice = productDetail.discountPrice
            val pricePerUnit = productDetail.pricePerUnit
            if (discounts?.price?.discount?.display?.isInCartDiscount == true)
                return PriceDisplayInfo.SeeInCart(listPrice ?: "")

            // Example: listPrice "10.00" and discountPrice "10.00" are equal, so the plain list
            // price is shown with no discount.
            if (discountPrice == null || discountPrice == listPrice)
                return PriceDisplayInfo.ListPrice(listPrice ?: "", pricePerUnit)

            // Products with no discount type count as SuperSpecial, both for the trial check and
            // for the Discounted label.
            val appliedDiscountType = productDetail.discountType ?: DiscountType.SuperSpecial.value

            // Wrapping the call in let makes null discounts skip this branch, since null == true
            // is false.
            if (discounts?.let { it.isTrialPurchased(appliedDiscountType) } == true) {
                if (discounts?.autoApplyPromo != null && discounts?.price?.discount?.display?.discountDisplayType == DiscountDisplayType.SaveInCart.type) {
                    // The percentage comes from the discount's own percentage first, then the
                    // auto-apply promo's, then 0.
                    return PriceDisplayInfo.SaveInCart(
                        listPrice ?: "",
                        productDetail.listPricePerUnit,
                        discounts?.price?.discount?.discountPercentage?.toInt()
                            ?: discounts?.autoApplyPromo?.discountPercentage?.toInt() ?: 0,
                        productDetail.discountType
                    )
                }
                if (discounts?.autoApplyPromo != null)
                    return PriceDisplayInfo.Discounted(
                        listPrice ?: "",
                        discounts?.price?.discount?.pricePerUnit,
                        discounts?.price?.discount?.formatted ?: "",
                        DiscountType.SuperSpecial.value,
                        discounts?.price?.discount?.discountPercentage?.toInt(),
                        discounts?.price?.discountAmount?.formatted
                    )
                // A trial purchase with no auto-apply promo shows the list price with
                // trialPurchased set.
                return PriceDisplayInfo.ListPrice(
                    listPrice ?: "",
                    productDetail.listPricePerUnit,
                    trialPurchased = true
                )
            }

            // On the non-trial path the percentage comes from the auto-apply promo first, then the
            // product's sales percentage, then 0.
            return if (productDetail.isDisplaySaveInCart()) {
                PriceDisplayInfo.SaveInCart(
                    listPrice ?: "",
                    productDetail.listPricePerUnit,
                    discounts?.autoApplyPromo?.discountPercentage?.toInt() ?: productDetail.salesDiscountPercentage?.toInt() ?: 0,
                    productDetail.discountType
                )
            } else {
                PriceDisplayInfo.Discounted(
                    listPrice ?: "",
                    pricePerUnit,
                    discountPrice,
                    appliedDiscountType,
                    productDetail.salesDiscountPercentage?.toInt(),
                    productDetail.discountAmt
                )
            }
        } catch (e: Exception){
            HandleExceptionUtils.handleException("buildForOneTimePurchase", e, "Product")
            return null
        }
    }

    /**
     * Reads subscription prices from discounts rather than from the product bean. When only a
     * subscription percentage exists, selected decides between a Discounted row and a ListPrice
     * row carrying the percent-off content.
     */
    @JvmStatic
    private fun buildForAutoShipAndSave(
        productDetail: ProductDetailBeanV3,
        discounts: PdpDiscounts,
        selected: Boolean
    ): PriceDisplayInfo? {
        try {
            val listPrice = productDetail.listPrice
            // Holds the subscription discounted price. It is the baseline that the sale price is
            // compared against, and it is the price shown when no distinct sale price exists.
            val listPriceFormatted = discounts.subscription?.discountedPrice?.formatted

            // Checks the sale display, unlike the one-time builder, which checks the discount
            // display.
            if (discounts.price?.sale?.display?.isInCartDiscount == true)
                return PriceDisplayInfo.SeeInCart(listPrice ?: "")

            val discountedPrice = discounts.subscription?.salePrice?.formatted
            val appliedDiscountType = productDetail.discountType ?: DiscountType.SuperSpecial.value
            val discountPercentage =
                discounts.subscription?.discountPercentage?.toInt()

            val trialPurchased = discounts.isTrialPurchased(appliedDiscountType)

            // For a trial purchase with a promo and a SaveInCart display type, the percentage
            // comes from the sale first, then the promo, then 0.
            if (trialPurchased && discounts.autoApplyPromo != null && discounts.price?.sale?.display?.discountDisplayType == DiscountDisplayType.SaveInCart.type) {
                return PriceDisplayInfo.SaveInCart(
                    listPrice ?: "",
                    productDetail.listPricePerUnit,
                    discounts.price?.sale?.discountPercentage?.toInt()
                        ?: discounts.autoApplyPromo?.discountPercentage?.toInt() ?: 0,
                    productDetail.discountType
                )
            }


            if (trialPurchased && discounts.autoApplyPromo != null)
                return PriceDisplayInfo.Discounted(
                    listPrice ?: "",
                    discounts.price?.sale?.pricePerUnit,
                    discounts.price?.sale?.formatted ?: "",
                    DiscountType.SuperSpecial.value,
                    discounts.subscription?.discountPercentage?.toInt(),
                    discounts.price?.saleDiscountAmount?.formatted
                )

            // Example: with a null or equal sale price, a percentage of null or 0 gives ListPrice.
            // A percentage of 5 with selected true gives Discounted at listPriceFormatted with 5
            // percent, or ListPrice with percentOff when selected is false.
            if (discountedPrice == null || discountedPrice == listPriceFormatted) {
                if (discountPercentage == null || discountPercentage <= 0)
                    return PriceDisplayInfo.ListPrice(
                        listPrice ?: "",
                        productDetail.listPricePerUnit
                    )

                return if (selected) {
                    // A Trial discount type is relabelled SuperSpecial. Any other type matches
                    // appliedDiscountType.
                    val discType =
                        if (appliedDiscountType == DiscountType.Trial.value)
                            DiscountType.SuperSpecial.value
                        else
                            productDetail.discountType ?: DiscountType.SuperSpecial.value

                    PriceDisplayInfo.Discounted(
                        listPrice ?: "",
                        discounts.subscription?.salePrice?.pricePerUnit,
                        listPriceFormatted ?: "",
                        discType,
                        discountPercentage,
                        null,
                        true
                    )
                } else {
                    // The unselected row shows the subscription discounted price in the list-price
                    // slot, together with the percent-off content.
                    PriceDisplayInfo.ListPrice(
                        listPriceFormatted ?: "",
                        productDetail.listPricePerUnit,
                        discounts.subscription?.content?.percentOff
                    )
                }
            }

            // Reached only when a sale price exists and differs from the subscription discounted
            // price, so discountedPrice is non-null below.
            val pricePerUnit = discounts.subscription?.salePrice?.pricePerUnit


            Timber.d("applied special discount by: %d", productDetail.discountType)
            // This SaveInCart uses only the product's sales percentage, not the promo percentage,
            // passes no discount type, and turns a missing per-unit price into an empty string.
            return if (productDetail.isDisplaySaveInCart()) {
                PriceDisplayInfo.SaveInCart(
                    productDetail.listPrice ?: "",
                    productDetail.listPricePerUnit ?: "",
                    productDetail.salesDiscountPercentage?.toInt() ?: 0
                )
            } else {
                PriceDisplayInfo.Discounted(
                    listPrice ?: "",
                    pricePerUnit,
                    discountedPrice,
                    productDetail.discountType ?: DiscountType.SuperSpecial.value,
                    productDetail.salesDiscountPercentage?.toInt(),
                    productDetail.discountAmt
                )
            }


        } catch (e: Exception){
            HandleExceptionUtils.handleException("buildForAutoShipAndSave", e, "Product")
            return null
        }
    }

    /**
     * Ignores discounts and shows the product's list price and per-unit price.
     */
    @JvmStatic
    private fun buildForNotAvailable(productDetail: ProductDetailBeanV3): PriceDisplayInfo? {
        try {
            return PriceDisplayInfo.ListPrice(
                productDetail.listPrice ?: "",
                productDetail.pricePerUnit
            )
        } catch (e: Exception){
            HandleExceptionUtils.handleException("buildForNotAvailable", e, "Product")
            return null
        }
    }
}
