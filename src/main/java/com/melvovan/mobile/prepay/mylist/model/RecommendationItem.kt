/*
 * Holds one recommended product's data. All 23 properties are nullable and default to null, so an
 * instance can be built from any subset of values. The class writes its own equals, hashCode and
 * toString. Each walks every property in declaration order inside a try block. On an exception,
 * the catch hands the method name and the tag "Checkout" to HandleExceptionUtils and then returns
 * a fixed fallback. Because these overrides are written out, Kotlin uses them instead of
 * generating its own, while copy and componentN are still generated.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Prices come in pairs, a String form and a Double value; equals and hashCode treat each as a
 * separate field, so matching text with different values still makes two items unequal.
 */
data class RecommendationItem(
    val BrandCode: String? = null,
    val Discontinued: Boolean? = null,
    val DiscountType: Int? = null,
    val DiscountedPrice: String? = null,
    val DiscountedPriceValue: Double? = null,
    val HasRating: Boolean? = null,
    val ID: Int? = null,
    val InStock: Boolean? = null,
    val IsInCartDiscount: Boolean? = null,
    val ListPrice: String? = null,
    val ListPriceValue: Double? = null,
    val Name: String? = null,
    val NotAvailable: Boolean? = null,
    val OutOfStock: Boolean? = null,
    val PartNumber: String? = null,
    val PrimaryImageIndex: Int? = null,
    val ProdImageRetinaMobile: String? = null,
    val ProductImageMobile: String? = null,
    val ProductURL: String? = null,
    val Rating: Double? = null,
    val RatingCount: Int? = null,
    val RatingURL: String? = null,
    val StoreId: Int? = null,
) {
    override fun equals(other: Any?): Boolean {
        // Same reference is equal at once, skipping the 23 comparisons.
        if (other === this) return true
        try {
            // A data class is final, so this admits only RecommendationItem and also returns false
            // for a null argument.
            if (other !is RecommendationItem) return false
            if (this.BrandCode != other.BrandCode) return false
            if (this.Discontinued != other.Discontinued) return false
            if (this.DiscountType != other.DiscountType) return false
            if (this.DiscountedPrice != other.DiscountedPrice) return false
            // Doubles are compared with equals(), not IEEE 754 equality
            if ((this.DiscountedPriceValue as Any?) != (other.DiscountedPriceValue as Any?)) return false
            if (this.HasRating != other.HasRating) return false
            if (this.ID != other.ID) return false
            if (this.InStock != other.InStock) return false
            if (this.IsInCartDiscount != other.IsInCartDiscount) return false
            if (this.ListPrice != other.ListPrice) return false
            // Boxed comparison means NaN equals NaN, while 0.0 and -0.0 are unequal.
            if ((this.ListPriceValue as Any?) != (other.ListPriceValue as Any?)) return false
            if (this.Name != other.Name) return false
            if (this.NotAvailable != other.NotAvailable) return false
            if (this.OutOfStock != other.OutOfStock) return false
            if (this.PartNumber != other.PartNumber) return false
            if (this.PrimaryImageIndex != other.PrimaryImageIndex) return false
            if (this.ProdImageRetinaMobile != other.ProdImageRetinaMobile) return false
            if (this.ProductImageMobile != other.ProductImageMobile) return false
            if (this.ProductURL != other.ProductURL) return false
            if ((this.Rating as Any?) != (other.Rating as Any?)) return false
            if (this.RatingCount != other.RatingCount) return false
            if (this.RatingURL != other.RatingURL) return false
            if (this.StoreId != other.StoreId) return false
            return true
        } catch (e: Exception) {
            // After the handler runs, control falls through to return false, so a failed
            // comparison reads as not equal.
            HandleExceptionUtils.handleException("equals", e, "Checkout")
        }
        return false
    }

    /**
     * Mixes the same fields that equals compares, so equal items get equal hashes; Double.hashCode
     * follows the same NaN and -0.0 rules as the boxed equality.
     */
    override fun hashCode(): Int {
        try {
            // hashCode on a null receiver gives 0, so an item with every field null hashes to 0.
            var result = BrandCode.hashCode()
            result = 31 * result + Discontinued.hashCode()
            result = 31 * result + DiscountType.hashCode()
            result = 31 * result + DiscountedPrice.hashCode()
            result = 31 * result + DiscountedPriceValue.hashCode()
            result = 31 * result + HasRating.hashCode()
            result = 31 * result + ID.hashCode()
            result = 31 * result + InStock.hashCode()
            result = 31 * result + IsInCartDiscount.hashCode()
            result = 31 * result + ListPrice.hashCode()
            result = 31 * result + ListPriceValue.hashCode()
            result = 31 * result + Name.hashCode()
            result = 31 * result + NotAvailable.hashCode()
            result = 31 * result + OutOfStock.hashCode()
            result = 31 * result + PartNumber.hashCode()
            result = 31 * result + PrimaryImageIndex.hashCode()
            result = 31 * result + ProdImageRetinaMobile.hashCode()
            result = 31 * result + ProductImageMobile.hashCode()
            result = 31 * result + ProductURL.hashCode()
            result = 31 * result + Rating.hashCode()
            result = 31 * result + RatingCount.hashCode()
            result = 31 * result + RatingURL.hashCode()
            // Each step multiplies by 31 and Int overflow wraps silently. For example, with
            // StoreId = 5 and all else null, every earlier step stays 0 and the result is 5.
            result = 31 * result + StoreId.hashCode()
            return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
        }
        return 0
    }


    override fun toString(): String {
        try {
            // Null properties appear as the text null in this template.
            return "RecommendationItem(BrandCode=$BrandCode, Discontinued=$Discontinued, DiscountType=$DiscountType, DiscountedPrice=$DiscountedPrice, DiscountedPriceValue=$DiscountedPriceValue, HasRating=$HasRating, ID=$ID, InStock=$InStock, IsInCartDiscount=$IsInCartDiscount, ListPrice=$ListPrice, ListPriceValue=$ListPriceValue, Name=$Name, NotAvailable=$NotAvailable, OutOfStock=$OutOfStock, PartNumber=$PartNumber, PrimaryImageIndex=$PrimaryImageIndex, ProdImageRetinaMobile=$ProdImageRetinaMobile, ProductImageMobile=$ProductImageMobile, ProductURL=$ProductURL, Rating=$Rating, RatingCount=$RatingCount, RatingURL=$RatingURL, StoreId=$StoreId)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
        }
        return ""
    }
}
