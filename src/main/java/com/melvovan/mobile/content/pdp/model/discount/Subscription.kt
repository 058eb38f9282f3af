/*
 * Describes a product's subscription offer and replaces the generated equals, hashCode and
 * toString with versions that cover all seventeen properties inside try/catch. Each override
 * reports exceptions to HandleExceptionUtils.handleException under "Product" and falls back to
 * false, 0 or an empty string. A property added to the constructor is left out of all three until
 * they are edited too. The extension isSubDiscountApplied decides from the two formatted prices
 * whether a subscription discount shows.
 */
package com.melvovan.mobile.content.pdp.model.discount

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.response.NextOrderBundleResponse

data class Subscription(
    val content: Content? = null,
    val defaultFrequencyId: String? = null,
    val discountPercentage: Double? = null,
    val discountedPrice: DiscountedPrice? = null,
    val frequencies: List<Frequency>? = null,
    val pricePerUnit: String? = null,
    val salePrice: SalePrice? = null,
    val displayType: Int = 0,
    val isFirstTimeSubscriber: Boolean? = null,
    val activeSubscriptionId: String? = null,
    val nextDeliveryDate: String? = null,
    val activeSubscriptionUrl: String? = null,
    val promoBannerEnabled: Boolean? = null,
    val quantityLimit: Int? = null,
    val pdpDetailMessages: List<SubscribeProductDetailMessage>? = null,
    val remindMessages: List<NextOrderBundleResponse.RemindMessage>? = null,
    val valueLabelType: Int? = null
) {
    /**
     * Compares the same properties as hashCode, so objects that are equal also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        try {
            // The same instance skips all property checks.
            if (this === other) return true
            // Also rejects null and any other type.
            if (other !is Subscription) return false
            if (content != other.content) return false
            if (defaultFrequencyId != other.defaultFrequencyId) return false
            if (discountPercentage != other.discountPercentage) return false
            if (discountedPrice != other.discountedPrice) return false
            if (frequencies != other.frequencies) return false
            if (pricePerUnit != other.pricePerUnit) return false
            if (salePrice != other.salePrice) return false
            if (displayType != other.displayType) return false
            if (isFirstTimeSubscriber != other.isFirstTimeSubscriber) return false
            if (activeSubscriptionId != other.activeSubscriptionId) return false
            if (nextDeliveryDate != other.nextDeliveryDate) return false
            if (activeSubscriptionUrl != other.activeSubscriptionUrl) return false
            if (promoBannerEnabled != other.promoBannerEnabled) return false
            if (quantityLimit != other.quantityLimit) return false
            if (pdpDetailMessages != other.pdpDetailMessages) return false
            if (remindMessages != other.remindMessages) return false
            if (valueLabelType != other.valueLabelType) return false
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
        }
        // Reached only when a comparison threw.
        return false
    }

    override fun hashCode(): Int {
        try {
            var result = content?.hashCode() ?: 0
            // Each step multiplies by 31 before adding, so property order matters; with content
            // null and defaultFrequencyId hashing to 7, result becomes 31 * 0 + 7 = 7.
            result = 31 * result + (defaultFrequencyId?.hashCode() ?: 0)
            result = 31 * result + (discountPercentage?.hashCode() ?: 0)
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            result = 31 * result + (frequencies?.hashCode() ?: 0)
            result = 31 * result + (pricePerUnit?.hashCode() ?: 0)
            result = 31 * result + (salePrice?.hashCode() ?: 0)
            // displayType is a non-null Int, so it needs no null fallback.
            result = 31 * result + displayType.hashCode()
            result = 31 * result + (isFirstTimeSubscriber?.hashCode() ?: 0)
            result = 31 * result + (activeSubscriptionId?.hashCode() ?: 0)
            result = 31 * result + (nextDeliveryDate?.hashCode() ?: 0)
            result = 31 * result + (activeSubscriptionUrl?.hashCode() ?: 0)
            result = 31 * result + (promoBannerEnabled?.hashCode() ?: 0)
            result = 31 * result + (quantityLimit?.hashCode() ?: 0)
            result = 31 * result + (pdpDetailMessages?.hashCode() ?: 0)
            result = 31 * result + (remindMessages?.hashCode() ?: 0)
            result = 31 * result + (valueLabelType?.hashCode() ?: 0)
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
        }
        // Fallback when hashing threw; every Subscription that fails this way hashes to 0.
        return 0
    }

    override fun toString(): String {
        try {
            // Lists the properties in declaration order, in the same form the generated data class
            // toString uses.
            return "Subscription(content=$content, defaultFrequencyId=$defaultFrequencyId, discountPercentage=$discountPercentage, discountedPrice=$discountedPrice, frequencies=$frequencies, pricePerUnit=$pricePerUnit, salePrice=$salePrice, displayType=$displayType, isFirstTimeSubscriber=$isFirstTimeSubscriber, activeSubscriptionId=$activeSubscriptionId, nextDeliveryDate=$nextDeliveryDate, activeSubscriptionUrl=$activeSubscriptionUrl, promoBannerEnabled=$promoBannerEnabled, quantityLimit=$quantityLimit, pdpDetailMessages=$pdpDetailMessages, remindMessages=$remindMessages, valueLabelType=$valueLabelType)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
        }
        // The result is empty only when building the string threw.
        return ""
    }
}

/**
 * True when either salePrice or discountedPrice carries a non-null formatted value; a null price
 * object counts as no discount, so both null gives false.
 */
fun Subscription.isSubDiscountApplied(): Boolean {
    try {
        return salePrice?.formatted != null || discountedPrice?.formatted != null
    } catch (e: Exception) {
        // A failure reads as no discount applied.
        HandleExceptionUtils.handleException("isSubDiscountApplied", e, "Product");return false
    }
}
