/*
 * Defines a product model that Gson fills from JSON, where several keys accept an alternate name,
 * and converts it to and from the other product shapes used by the home and listing screens.
 * Nullable backing fields hold whatever was parsed, and public getters replace null with an empty
 * string, false, zero or an empty list, so callers rarely see null. Extension functions build a
 * Product from buy-it-again and wishlist items and expose one through NewHomeProductInterface.
 * asProductModel copies a Product into the legacy ProductModel. The hand-written equals, hashCode
 * and toString all work on the raw backing fields, not on the defaulted getters.
 */
package com.melvovan.mobile.product.plplanding.models

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import com.melvovan.mobile.service.model.product.wishlist.UgcItem
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.core.models.legacy.ProductModel

/** Returns null when the raw item is not a [Product]. */
fun ProductInfoInterface.asNewHomeProductInfoInterface(): NewHomeProductInterface? {
    // The safe cast also gives null when rawItem itself is null, so the function returns early
    // before any adapter is built.
    val p = rawItem as? Product ?: return null
    // The anonymous object keeps the receiver and p and reads them again on every getter call. Id
    // and name come from the receiver, while brand, price, rating and image data come from the
    // Product.
    return object : NewHomeProductInterface {
            /**
             * A string template always produces non-null text, whatever type the receiver's
             * productId has.
             */
            override fun getProductId(): String? =
                "${this@asNewHomeProductInfoInterface.productId}"

            /**
             * Brand, part number and both prices go through Product's defaulted getters, so a
             * missing value reaches the home card as "" rather than null.
             */
            override fun getProductBrandsCode(): String? =
                p.brandCode

            override fun getProductName(): String? =
                this@asNewHomeProductInfoInterface.displayName

            override fun getProductPartNumber(): String? =
                p.partNumber

            override fun getProductListPrice(): String? =
                p.listPrice

            override fun getProductDiscountPrice(): String? =
                p.discountPrice

            /**
             * isInCartDiscount defaults to false, so this never reports null.
             */
            override fun getIsInCartDiscount(): Boolean? = p.isInCartDiscount

            /**
             * Rating and count come from getters that default to 0.0 and 0, so a product parsed
             * without them reports "0.0" and "0".
             */
            override fun getProductRating(): String? =
                "${p.rating}"

            override fun getProductRatingCount(): String? =
                "${p.ratingCount}"

            /**
             * Discount type and percentage have no defaults, so a null value passes straight
             * through.
             */
            override fun getProductDiscountType(): Int? =
                p.discountType

            override fun getSalesDiscountPercentage(): String? =
                p.discountPercentage

            /**
             * Part numbers shorter than three characters give no image URL, and this includes a
             * missing one, which the getter turns into "". For example, "AB" returns null, while
             * "ABC12" with primaryImageIndex 2 calls convertImageUrl with "ABC12" and "2". A
             * missing index is passed as "0".
             */
            override fun getImageUrl(): String? {
                        if (p.partNumber.orEmpty().length < 3)
                            return null

                        return UrlUtils.convertImageUrl(p.partNumber, "${p.primaryImageIndex}")
                    }

            /**
             * These four values are always null for an adapted Product, whatever the Product
             * holds.
             */
            override fun getProductCategory(): String? =
                null

            override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? =
                null

            override fun getProductRndRating(): String? =
                null

            override fun getSpecialDeal(): SpecialDealInfo? =
                null
        }
    }

/**
 * Builds a Product from a buy-it-again entry by passing its fields to the constructor's backing
 * parameters. Every other field stays null, so its getter falls back to its default. The result is
 * always a non-null Product, and a null salesDiscountPercentage stays null through the safe call.
 */
fun BuyItAgainModel.Product.asProduct(): Product? =
    Product(
        _productId = this.id,
        _displayName = this.name,
        _partNumber = this.partNumber,
        _listPrice = this.listPrice,
        _discountPrice = this.discountedPrice,
        _primaryImageIndex = this.primaryImageIndex,
        discountPercentage = this.salesDiscountPercentage?.toString(),
        discountType = this.discountType,
        _isInCartDiscount = this.isInCartDiscount,
    )

/**
 * Converts a wishlist item's productInfo into a Product, using the localized list and discount
 * prices. Inside with, this refers to productInfo, so a missing productInfo returns null before
 * any Product is built. Fields not passed stay null.
 */
fun UgcItem.asProduct(): Product? {
    with (this.productInfo) {
        if(this == null) {
            return null
        }

        return Product(
            _productId = this.productId,
            _displayName = this.displayName,
            _partNumber = this.partNumber,
            _listPrice = this.listPriceLocalized,
            _discountPrice = this.discountPriceLocalized,
            _primaryImageIndex = primaryImageIndex,
            discountType = this.discountType,
        )
    }
}

/**
 * Gson model for a product. The alternate names on several SerializedName annotations let one
 * class read payloads that use, for example, id instead of productId or discountedPrice instead of
 * discountPrice. When a payload carries both names, Gson keeps the one it processes last.
 * Underscored private fields keep the parsed value, null included, and the matching getters below
 * supply defaults. Fields without a getter are public and stay nullable.
 */
@Suppress("Unused", "PropertyName")
@Deprecated("not used")
data class Product(
    @SerializedName(value = "productId", alternate = ["id"]) private val _productId: Int? = null,
    @SerializedName(value = "displayName", alternate = ["name"]) private val _displayName: String? = null,
    @SerializedName("partNumber") private val _partNumber: String? = null,
    @SerializedName("listPrice") private val _listPrice: String? = null,
    @SerializedName(value = "discountPrice", alternate = ["discountedPrice"]) private val _discountPrice: String? = null,
    val tag: String? = null,
    @SerializedName("isOutOfStock") private val _isOutOfStock: Boolean? = null,
    @SerializedName("hidePrice") private val _hidePrice: Boolean? = null,
    @SerializedName("isDiscontinued") private val _isDiscontinued: Boolean? = null,
    @SerializedName("isNotAvailable") private val _isNotAvailable: Boolean? = null,
    @SerializedName("showDiscount") private val _showDiscount: Boolean? = null,
    @SerializedName("rating") private val _rating: Double? = null,
    @SerializedName("ratingCount") private val _ratingCount: Int? = null,
    @SerializedName("ratingUrl") private val _ratingUrl: String? = null,
    val reviewUrl: String? = null,
    @SerializedName("isShippingSaver") private val _isShippingSaver: Boolean? = null,
    @SerializedName("isFeaturedBrand") private val _isFeaturedBrand: Boolean? = null,
    @SerializedName("showGroupMessage") private val _showGroupMessage: Boolean? = null,
    @SerializedName("isProductCompared") private val isProductCompared: Boolean? = null,
    @SerializedName("isSeasonallyUnavailable") private val _isSeasonallyUnavailable: Boolean? = null,
    @SerializedName("brandCode") private val _brandCode: String? = null,
    @SerializedName("primaryImageIndex") private val _primaryImageIndex: Int? = null,
    @SerializedName("hasRating") private val _hasRating: Boolean? = null,
    val hasTag: Boolean? = null,
    @SerializedName("currencySymbol") private val _currencySymbol: String? = null,
    @SerializedName("isCurrencySymbolOnLeft") private val _isCurrencySymbolOnLeft: Boolean? = null,
    val discountPriceValue: String? = null,
    val discountMessage: String? = null,
    @SerializedName("isComingSoon") private val _isComingSoon: Boolean? = null,
    @SerializedName(value = "salesDiscountPercentage", alternate = ["discountPercentage"]) val discountPercentage: String? = null,
    val discountType: Int? = null,
    @SerializedName("isInCartDiscount") private val _isInCartDiscount: Boolean? = null,
    @SerializedName("ratingStarsMap") private val _ratingStarsMap: List<Double>? = null,
    val lastPurchaseDateFormatted: String? = null,
    @SerializedName(value = "productFlags", alternate = ["productFlag"]) private val _productFlags: ProductFlags? = null,
    val specialDealInfo: SpecialDealInfo? = null,
    val discount: Discount? = null,
    val notifyMe: NotifyMe? = null,
    @SerializedName("productRanks") val productRanks: List<ProductRank>? = null,
    val pricePerUnit: String? = null,
    val dimensions: String? = null,
    val dimensionsIn: String? = null,
    val dimensionsCm: String? = null,
    val weight: String? = null,
    val actualWeight: String? = null,
    val weightLb: String? = null,
    val weightKg: String? = null,
    val attributes: List<Attribute>? = null,
    val packageQuantity: String? = null,
    val formattedExpirationDate: String? = null,
    @SerializedName("discountDisplayType") private val _discountDisplayType: Int? = null,
    val prohibited: Boolean? = null,
    val brandName: String? = null,
) {

    // Each getter below replaces a missing value with 0, 0.0, "" or false. Although several are
    // typed String?, they never return null, so a missing name reads as "" rather than null.
    val productId: Int
        get() = _productId ?: 0

    val displayName: String?
        get() = _displayName ?: ""

    val partNumber: String?
        get() = _partNumber ?: ""

    val listPrice: String?
        get() = _listPrice ?: ""

    val discountPrice: String?
        get() = _discountPrice ?: ""

    val isOutOfStock: Boolean
        get() = _isOutOfStock ?: false

    val hidePrice: Boolean
        get() = _hidePrice ?: false

    val isDiscontinued: Boolean
        get() = _isDiscontinued ?: false

    val isNotAvailable: Boolean
        get() = _isNotAvailable ?: false

    val showDiscount: Boolean
        get() = _showDiscount ?: false

    val rating: Double
        get() = _rating ?: 0.0

    val ratingCount: Int
        get() = _ratingCount ?: 0

    val ratingUrl: String?
        get() = _ratingUrl ?: ""

    val isShippingSaver: Boolean
        get() = _isShippingSaver ?: false

    val isFeaturedBrand: Boolean
        get() = _isFeaturedBrand ?: false

    val showGroupMessage: Boolean
        get() = _showGroupMessage ?: false

    val isSeasonallyUnavailable: Boolean
        get() = _isSeasonallyUnavailable ?: false

    val brandCode: String?
        get() = _brandCode ?: ""

    val primaryImageIndex: Int
        get() = _primaryImageIndex ?: 0

    val hasRating: Boolean
        get() = _hasRating ?: false

    val currencySymbol: String?
        get() = _currencySymbol ?: ""

    val isCurrencySymbolOnLeft: Boolean
        get() = _isCurrencySymbolOnLeft ?: false

    val isComingSoon: Boolean
        get() = _isComingSoon ?: false

    val isInCartDiscount: Boolean
        get() = _isInCartDiscount ?: false

    // A missing star map yields a new empty list on each access, not a shared instance.
    val ratingStarsMap: List<Double>?
        get() = _ratingStarsMap ?: ArrayList()

    // The discount price is chosen whenever its raw field is non-null, even if it is empty. Only
    // when that field is null does the list price decide, and if both are null the result is null.
    // For example, discountPrice "" with listPrice "9.99" still parses "", because the check reads
    // the backing field, not the defaulted getter.
    val price: Double?
        get() = if (_discountPrice != null) _discountPrice.getDoublePrice() else _listPrice?.getDoublePrice()

    // Copies id, name, rating, count, prices, the discontinued flag and the part number into a new
    // legacy ProductModel. It reads them through the defaulted getters, so missing values arrive
    // as "0", "0.0" or "". The image URL is assembled from the part number and the primary image
    // index, and the index is 0 when missing.
    fun asProductModel(): ProductModel? {
        return ProductModel().apply {
            setPid(this@Product.productId.toString())
            setProdName(this@Product.displayName)
            setRating(this@Product.rating.toString())
            setRatingCount(this@Product.ratingCount.toString())
            setListPrice(this@Product.listPrice)
            setDiscountedPrice(this@Product.discountPrice)
            setIsDiscontinued(this@Product.isDiscontinued)
            // Stock and availability are set to fixed values, independent of this product's
            // isOutOfStock and isNotAvailable.
            setIsOutOfStock(false)
            setIsAvailable(true)
            setPartNumber(this@Product.partNumber)
            setImgUrl(ImageUtil.assembleImageURLFromPartNumberAndIndex(this@Product.partNumber, this@Product.primaryImageIndex))
        }
    }

    // Unlike the getters above, these two pass null through unchanged.
    val productFlags: ProductFlags?
        get() = _productFlags

    val discountDisplayType: Int?
        get() = _discountDisplayType

    // Compares every constructor field by its raw backing value, not through the defaulting
    // getters. A product parsed with displayName null therefore differs from one parsed with
    // displayName "", even though both getters return "". A field added to the constructor is
    // ignored here unless it is listed.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Product) return false

        if (_productId != other._productId) return false
        if (_displayName != other._displayName) return false
        if (_partNumber != other._partNumber) return false
        if (_listPrice != other._listPrice) return false
        if (_discountPrice != other._discountPrice) return false
        if (tag != other.tag) return false
        if (_isOutOfStock != other._isOutOfStock) return false
        if (_hidePrice != other._hidePrice) return false
        if (_isDiscontinued != other._isDiscontinued) return false
        if (_isNotAvailable != other._isNotAvailable) return false
        if (_showDiscount != other._showDiscount) return false
        // Compared as objects so that equals() semantics apply rather than IEEE 754 comparison
        if (_rating as Any? != other._rating as Any?) return false
        if (_ratingCount != other._ratingCount) return false
        if (_ratingUrl != other._ratingUrl) return false
        if (reviewUrl != other.reviewUrl) return false
        if (_isShippingSaver != other._isShippingSaver) return false
        if (_isFeaturedBrand != other._isFeaturedBrand) return false
        if (_showGroupMessage != other._showGroupMessage) return false
        if (isProductCompared != other.isProductCompared) return false
        if (_isSeasonallyUnavailable != other._isSeasonallyUnavailable) return false
        if (_brandCode != other._brandCode) return false
        if (_primaryImageIndex != other._primaryImageIndex) return false
        if (_hasRating != other._hasRating) return false
        if (hasTag != other.hasTag) return false
        if (_currencySymbol != other._currencySymbol) return false
        if (_isCurrencySymbolOnLeft != other._isCurrencySymbolOnLeft) return false
        if (discountPriceValue != other.discountPriceValue) return false
        if (discountMessage != other.discountMessage) return false
        if (_isComingSoon != other._isComingSoon) return false
        if (discountPercentage != other.discountPercentage) return false
        if (discountType != other.discountType) return false
        if (_isInCartDiscount != other._isInCartDiscount) return false
        // The star map, productRanks and attributes are lists, so List.equals compares them
        // element by element and in order.
        if (_ratingStarsMap != other._ratingStarsMap) return false
        if (lastPurchaseDateFormatted != other.lastPurchaseDateFormatted) return false
        if (_productFlags != other._productFlags) return false
        if (specialDealInfo != other.specialDealInfo) return false
        if (discount != other.discount) return false
        if (notifyMe != other.notifyMe) return false
        if (productRanks != other.productRanks) return false
        if (pricePerUnit != other.pricePerUnit) return false
        if (dimensions != other.dimensions) return false
        if (dimensionsIn != other.dimensionsIn) return false
        if (dimensionsCm != other.dimensionsCm) return false
        if (weight != other.weight) return false
        if (actualWeight != other.actualWeight) return false
        if (weightLb != other.weightLb) return false
        if (weightKg != other.weightKg) return false
        if (attributes != other.attributes) return false
        if (packageQuantity != other.packageQuantity) return false
        if (formattedExpirationDate != other.formattedExpirationDate) return false
        if (_discountDisplayType != other._discountDisplayType) return false
        if (prohibited != other.prohibited) return false
        if (brandName != other.brandName) return false

        return true
    }

    // Folds the same fields, in the same order as equals, using the usual multiply-by-31 scheme. A
    // null field adds 0 through Kotlin's nullable hashCode. Int overflow simply wraps, and the
    // field set matches equals field for field.
    override fun hashCode(): Int {
        var result = _productId.hashCode()
        result = 31 * result + _displayName.hashCode()
        result = 31 * result + _partNumber.hashCode()
        result = 31 * result + _listPrice.hashCode()
        result = 31 * result + _discountPrice.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + _isOutOfStock.hashCode()
        result = 31 * result + _hidePrice.hashCode()
        result = 31 * result + _isDiscontinued.hashCode()
        result = 31 * result + _isNotAvailable.hashCode()
        result = 31 * result + _showDiscount.hashCode()
        // _rating is hashed as a boxed Double, which matches the object comparison that equals
        // uses for it.
        result = 31 * result + _rating.hashCode()
        result = 31 * result + _ratingCount.hashCode()
        result = 31 * result + _ratingUrl.hashCode()
        result = 31 * result + reviewUrl.hashCode()
        result = 31 * result + _isShippingSaver.hashCode()
        result = 31 * result + _isFeaturedBrand.hashCode()
        result = 31 * result + _showGroupMessage.hashCode()
        result = 31 * result + isProductCompared.hashCode()
        result = 31 * result + _isSeasonallyUnavailable.hashCode()
        result = 31 * result + _brandCode.hashCode()
        result = 31 * result + _primaryImageIndex.hashCode()
        result = 31 * result + _hasRating.hashCode()
        result = 31 * result + hasTag.hashCode()
        result = 31 * result + _currencySymbol.hashCode()
        result = 31 * result + _isCurrencySymbolOnLeft.hashCode()
        result = 31 * result + discountPriceValue.hashCode()
        result = 31 * result + discountMessage.hashCode()
        result = 31 * result + _isComingSoon.hashCode()
        result = 31 * result + discountPercentage.hashCode()
        result = 31 * result + discountType.hashCode()
        result = 31 * result + _isInCartDiscount.hashCode()
        result = 31 * result + _ratingStarsMap.hashCode()
        result = 31 * result + lastPurchaseDateFormatted.hashCode()
        result = 31 * result + _productFlags.hashCode()
        result = 31 * result + specialDealInfo.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + notifyMe.hashCode()
        result = 31 * result + productRanks.hashCode()
        result = 31 * result + pricePerUnit.hashCode()
        result = 31 * result + dimensions.hashCode()
        result = 31 * result + dimensionsIn.hashCode()
        result = 31 * result + dimensionsCm.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + actualWeight.hashCode()
        result = 31 * result + weightLb.hashCode()
        result = 31 * result + weightKg.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + packageQuantity.hashCode()
        result = 31 * result + formattedExpirationDate.hashCode()
        result = 31 * result + _discountDisplayType.hashCode()
        result = 31 * result + prohibited.hashCode()
        result = 31 * result + brandName.hashCode()

        return result
    }

    // Prints the raw backing fields, so missing values appear as null rather than as the getter
    // defaults.
    override fun toString(): String {
        return "Product(" +
            "_productId=$_productId, " +
            "_displayName=$_displayName, " +
            "_partNumber=$_partNumber, " +
            "_listPrice=$_listPrice, " +
            "_discountPrice=$_discountPrice, " +
            "tag=$tag, " +
            "_isOutOfStock=$_isOutOfStock, " +
            "_hidePrice=$_hidePrice, " +
            "_isDiscontinued=$_isDiscontinued, " +
            "_isNotAvailable=$_isNotAvailable, " +
            "_showDiscount=$_showDiscount, " +
            "_rating=$_rating, " +
            "_ratingCount=$_ratingCount, " +
            "_ratingUrl=$_ratingUrl, " +
            "reviewUrl=$reviewUrl, " +
            "_isShippingSaver=$_isShippingSaver, " +
            "_isFeaturedBrand=$_isFeaturedBrand, " +
            "_showGroupMessage=$_showGroupMessage, " +
            "isProductCompared=$isProductCompared, " +
            "_isSeasonallyUnavailable=$_isSeasonallyUnavailable, " +
            "_brandCode=$_brandCode, " +
            "_primaryImageIndex=$_primaryImageIndex, " +
            "_hasRating=$_hasRating, " +
            "hasTag=$hasTag, " +
            "_currencySymbol=$_currencySymbol, " +
            "_isCurrencySymbolOnLeft=$_isCurrencySymbolOnLeft, " +
            "discountPriceValue=$discountPriceValue, " +
            "discountMessage=$discountMessage, " +
            "_isComingSoon=$_isComingSoon, " +
            "discountPercentage=$discountPercentage, " +
            "discountType=$discountType, " +
            "_isInCartDiscount=$_isInCartDiscount, " +
            "_ratingStarsMap=$_ratingStarsMap, " +
            "lastPurchaseDateFormatted=$lastPurchaseDateFormatted, " +
            "_productFlags=$_productFlags, " +
            "specialDealInfo=$specialDealInfo, " +
            "discount=$discount, " +
            "notifyMe=$notifyMe, " +
            "productRanks=$productRanks, " +
            "pricePerUnit=$pricePerUnit, " +
            "dimensions=$dimensions, " +
            "dimensionsIn=$dimensionsIn, " +
            "dimensionsCm=$dimensionsCm, " +
            "weight=$weight, " +
            "actualWeight=$actualWeight, " +
            "weightLb=$weightLb, " +
            "weightKg=$weightKg, " +
            "attributes=$attributes, " +
            "packageQuantity=$packageQuantity, " +
            "formattedExpirationDate=$formattedExpirationDate, " +
            "_discountDisplayType=$_discountDisplayType, " +
            "prohibited=$prohibited, " +
            "brandName=$brandName" +
            ")"
    }
}
