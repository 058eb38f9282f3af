/*
 * Converts product data between three models: StoreLandingProduct, the plp content Product and the
 * plplanding Product. StoreLandingProduct keeps private nullable fields under Gson names, some
 * with alternate keys, and its getters turn nulls into empty, zero or false defaults. asProduct
 * reads through those getters to build a plplanding Product, while asStoreLandingProduct goes the
 * other way from a content Product, delegating flags, special-deal info and notify-me data to the
 * smaller converters. Each function catches any exception, reports it through HandleExceptionUtils
 * under its own name with the Product tag, and returns null or a default instead of throwing.
 */
package com.melvovan.mobile.product.storelanding.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.NotifyMeModel
import com.melvovan.mobile.product.plplanding.models.BackInStock
import com.melvovan.mobile.product.plplanding.models.NotifyMe
import com.melvovan.mobile.product.plplanding.models.Product
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.product.plplanding.models.Attribute
import com.melvovan.mobile.product.plplanding.models.Discount
import com.melvovan.mobile.product.plplanding.models.ProductFlags
import com.melvovan.mobile.product.plplanding.models.ProductRank
import com.melvovan.mobile.product.plplanding.models.SpecialDealInfo

/**
 * Builds a plplanding Product by reading through the getters rather than the raw fields, so a
 * missing value arrives as its default: a product with no rating and no display name yields rating
 * 0.0 and name "". Nested objects such as discount, notifyMe, productRanks and attributes are
 * passed on unchanged, while isProductCompared and name are not carried over.
 */
fun StoreLandingProduct.asProduct(): Product? = try{
    // The first eighteen arguments are positional and so must follow Product's constructor order.
    // Many of them are Booleans, so a swapped pair would still compile and silently move flags
    // between parameters.
    Product(
    this.getProductId(),
    this.getDisplayName(),
    this.getPartNumber(),
    this.getListPrice(),
    this.getDiscountPrice(),
    this.tag,
    this.isOutOfStock(),
    this.getHidePrice(),
    this.isDiscontinued(),
    this.isNotAvailable(),
    this.getShowDiscount(),
    this.getRating(),
    this.getRatingCount(),
    this.getRatingUrl(),
    this.reviewUrl,
    this.isShippingSaver(),
    this.isFeaturedBrand(),
    this.getShowGroupMessage(),
    _isSeasonallyUnavailable = this.isSeasonallyUnavailable(),
    _brandCode = this.getBrandCode(),
    _primaryImageIndex = this.getPrimaryImageIndex(),
    _hasRating = this.getHasRating(),
    hasTag = this.hasTag,
    _currencySymbol = this.getCurrencySymbol(),
    _isCurrencySymbolOnLeft = this.isCurrencySymbolOnLeft(),
    discountPriceValue = this.discountPriceValue,
    discountMessage = this.discountMessage,
    _isComingSoon = this.isComingSoon(),
    discountPercentage = this.discountPercentage,
    discountType = this.discountType,
    _isInCartDiscount = this.isInCartDiscount(),
    _ratingStarsMap = this.getRatingStarsMap(),
    lastPurchaseDateFormatted = this.lastPurchaseDateFormatted,
    _productFlags = this.getProductFlags(),
    specialDealInfo = this.specialDealInfo?.let {
        // Rebuilds the plplanding special-deal info as the content model, with the claimed
        // percentage converted to Double and the completely-claimed flag copied. A null
        // specialDealInfo stays null.
        com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo(it.percentageClaimed.toDouble(), it.isCompletelyClaimed)
    },
    discount = this.discount,
    notifyMe = this.notifyMe,
    productRanks = this.productRanks,
    pricePerUnit = this.pricePerUnit,
    dimensions = this.dimensions,
    dimensionsIn = this.dimensionsIn,
    dimensionsCm = this.dimensionsCm,
    weight = this.weight,
    actualWeight = this.actualWeight,
    weightLb = this.weightLb,
    weightKg = this.weightKg,
    attributes = this.attributes,
    packageQuantity = this.packageQuantity,
    formattedExpirationDate = this.formattedExpirationDate,
    _discountDisplayType = this.getDiscountDisplayType(),
    prohibited = this.prohibited,
    brandName = this.brandName
)
}catch (e: Exception){
    // Any failure while building the Product is reported under asProduct and becomes null, so
    // callers get null rather than a partly built product.
    HandleExceptionUtils.handleException("asProduct", e, "Product")
    null
}

/**
 * Converts a plp content Product into a StoreLandingProduct, the reverse direction of asProduct.
 * Raw content values go straight into the private fields, so nulls stay null until a getter
 * supplies a default. salesDiscountPercentage is stored as its string form, and null stays null.
 * Fields not passed here keep their null defaults, including discount, productRanks, pricePerUnit,
 * attributes, and the dimension and weight fields.
 */
fun com.melvovan.mobile.content.plp.model.Product.asStoreLandingProduct(): StoreLandingProduct? = try{
    // The positional arguments follow the constructor from _productId through _showGroupMessage.
    // Everything after that is named, which skips isProductCompared and leaves it null.
    StoreLandingProduct(
    this.productId,
    this.displayName,
    this.partNumber,
    this.listPrice,
    this.discountPrice,
    this.tag,
    this.isOutOfStock,
    this.hidePrice,
    this.isDiscontinued,
    this.isNotAvailable,
    this.showDiscount,
    this.rating,
    this.ratingCount,
    this.ratingUrl,
    this.reviewUrl,
    this.isShippingSaver,
    this.isFeaturedBrand,
    this.showGroupMessage,
    _isSeasonallyUnavailable = this.isSeasonallyUnavailable,
    _brandCode = this.brandCode,
    _primaryImageIndex = this.primaryImageIndex,
    _hasRating = this.hasRating,
    hasTag = this.hasTag,
    _currencySymbol = this.currencySymbol,
    _isCurrencySymbolOnLeft = this.isCurrencySymbolOnLeft,
    discountPriceValue = this.discountPriceValue,
    discountMessage = this.discountMessage,
    _isComingSoon = this.isComingSoon,
    discountPercentage = this.salesDiscountPercentage?.toString(),
    discountType = this.discountType,
    _isInCartDiscount = this.isInCartDiscount,
    _ratingStarsMap = this.ratingStarsMap,
    lastPurchaseDateFormatted = this.lastPurchaseDateFormatted,
    _productFlags =this.productFlags?.asStoreLandingProductFlags(),
    specialDealInfo =this.specialDealInfo?.asStoreLandingSpecialDealInfo(),
    notifyMe = this.notifyMe?.asStoreLandingNotifyMeModel(),
    _discountDisplayType = this.discountDisplayType,
    prohibited = this.prohibited,
    brandName = this.brandName
)
}catch (e: Exception){
    // The nested converters catch their own failures and return null, so an exception reaching
    // this point comes from this mapping itself; it is reported and yields null.
    HandleExceptionUtils.handleException("asStoreLandingProduct", e, "Product")
    null
}


/**
 * Copies display name, flag and flag colour, in that order, into the plplanding ProductFlags. A
 * failure returns null, which leaves the product without flags instead of failing
 * asStoreLandingProduct.
 */
fun com.melvovan.mobile.content.plp.model.ProductFlags.asStoreLandingProductFlags(): com.melvovan.mobile.product.plplanding.models.ProductFlags? = try{
    // The labelled this refers to the content flags being converted, the extension receiver.
    com.melvovan.mobile.product.plplanding.models.ProductFlags(this@asStoreLandingProductFlags.displayName,this@asStoreLandingProductFlags.flag, this@asStoreLandingProductFlags.flagColor)
}catch (e: Exception){
    HandleExceptionUtils.handleException("asStoreLandingProductFlags", e, "Product")
    null
}

/**
 * Moves special-deal info from the content model to the plplanding model, converting the claimed
 * percentage with toInt. A null percentage stays null rather than becoming zero.
 */
fun com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo.asStoreLandingSpecialDealInfo(): com.melvovan.mobile.product.plplanding.models.SpecialDealInfo? = try{
    com.melvovan.mobile.product.plplanding.models.SpecialDealInfo(
    _percentageClaimed = this@asStoreLandingSpecialDealInfo.percentageClaimed?.toInt(),
    _isCompletelyClaimed =this@asStoreLandingSpecialDealInfo.isCompletelyClaimed
)
}catch (e: Exception){
    HandleExceptionUtils.handleException("asStoreLandingSpecialDealInfo", e, "Product")
    null
}

/**
 * Keeps only the back-in-stock registration time. A BackInStock is built even when backInStock is
 * null, so such a model yields a NotifyMe whose time is null rather than a null NotifyMe.
 */
fun NotifyMeModel.asStoreLandingNotifyMeModel(): NotifyMe? = try{
    NotifyMe(
    backInStock = BackInStock(_timeRegistered = this.backInStock?.timeRegistered)
)
}catch (e: Exception){
    HandleExceptionUtils.handleException("asStoreLandingNotifyMeModel", e, "Product")
    null
}

/**
 * Product model for StoreLanding with nullable properties;
 * the getters fall back to defaults where the backend sends null values
 */
data class StoreLandingProduct(
    @SerializedName(value = "productId", alternate = ["id"])
    private val _productId: Int? = null,
    
    @SerializedName("displayName")
    private val _displayName: String? = null,
    
    @SerializedName("partNumber")
    private val _partNumber: String? = null,
    
    @SerializedName("listPrice")
    private val _listPrice: String? = null,
    
    @SerializedName(value = "discountPrice", alternate = ["discountedPrice"])
    private val _discountPrice: String? = null,

    val tag: String? = null,

    @SerializedName("isOutOfStock")
    private val _isOutOfStock: Boolean? = null,
    
    @SerializedName("hidePrice")
    private val _hidePrice: Boolean? = null,
    
    @SerializedName("isDiscontinued")
    private val _isDiscontinued: Boolean? = null,
    
    @SerializedName("isNotAvailable")
    private val _isNotAvailable: Boolean? = null,
    
    @SerializedName("showDiscount")
    private val _showDiscount: Boolean? = null,
    
    @SerializedName("rating")
    private val _rating: Double? = null,
    
    @SerializedName("ratingCount")
    private val _ratingCount: Int? = null,
    
    @SerializedName("ratingUrl")
    private val _ratingUrl: String? = null,

    val reviewUrl: String? = null,

    @SerializedName("isShippingSaver")
    private val _isShippingSaver: Boolean? = null,
    
    @SerializedName("isFeaturedBrand")
    private val _isFeaturedBrand: Boolean? = null,
    
    @SerializedName("showGroupMessage")
    private val _showGroupMessage: Boolean? = null,

    @SerializedName("isProductCompared")
    private val isProductCompared: Boolean? = null,

    @SerializedName("isSeasonallyUnavailable")
    private val _isSeasonallyUnavailable: Boolean? = null,
    
    @SerializedName("brandCode")
    private val _brandCode: String? = null,
    
    @SerializedName("primaryImageIndex")
    private val _primaryImageIndex: Int? = null,
    
    @SerializedName("hasRating")
    private val _hasRating: Boolean? = null,
    
    val hasTag: Boolean? = null,
    
    @SerializedName("currencySymbol")
    private val _currencySymbol: String? = null,
    
    @SerializedName("isCurrencySymbolOnLeft")
    private val _isCurrencySymbolOnLeft: Boolean? = null,
    
    val discountPriceValue: String? = null,
    
    val discountMessage: String? = null,
    
    @SerializedName("isComingSoon")
    private val _isComingSoon: Boolean? = null,
    
    @SerializedName(value = "salesDiscountPercentage", alternate = ["discountPercentage"])
    val discountPercentage: String? = null,
    
    val discountType: Int? = null,
    
    @SerializedName("isInCartDiscount")
    private val _isInCartDiscount: Boolean? = null,
    
    @SerializedName("ratingStarsMap")
    private val _ratingStarsMap: List<Double>? = null,
    
    val lastPurchaseDateFormatted: String? = null,
    
    @SerializedName(value = "productFlags", alternate = ["productFlag"])
    private val _productFlags: ProductFlags? = null,
    
    val specialDealInfo: SpecialDealInfo? = null,
    
    val discount: Discount? = null,
    
    val notifyMe: NotifyMe? = null,
    
    @SerializedName("productRanks")
    val productRanks: List<ProductRank>? = null,
    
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
    
    @SerializedName("discountDisplayType")
    private val _discountDisplayType: Int? = null,
    
    val prohibited: Boolean? = null,
    
    val brandName: String? = null,
    
    val name: String? = null
) {
    // Reads the productId key, or the alternate id key that Gson also maps here. A missing id
    // becomes 0, so 0 also stands for an absent id.
    fun getProductId(): Int {
        return try {
            _productId ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductId", e, "Product")
            0
        }
    }
   
    // String getters fall back to an empty string when the value is absent. They still declare a
    // nullable return and give null from the catch branch, so callers need null handling.
    fun getDisplayName(): String? {
        return try {
            _displayName ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
            null
        }
    }
   
    fun getPartNumber(): String? {
        return try {
            _partNumber ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartNumber", e, "Product")
            null
        }
    }
   
    fun getListPrice(): String? {
        return try {
            _listPrice ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getListPrice", e, "Product")
            null
        }
    }
   
    // Reads discountPrice or its alternate discountedPrice key, and an absent value gives "".
    // getPrice uses the raw field instead, so this empty fallback never reaches price parsing.
    fun getDiscountPrice(): String? {
        return try {
            _discountPrice ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDiscountPrice", e, "Product")
            null
        }
    }
   
    // Boolean getters like this one treat an absent value as false, both on null and in the catch
    // branch. A product with no stock data therefore reads as not out of stock.
    fun isOutOfStock(): Boolean {
        return try {
            _isOutOfStock ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOutOfStock", e, "Product")
            false
        }
    }
   
    fun getHidePrice(): Boolean {
        return try {
            _hidePrice ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHidePrice", e, "Product")
            false
        }
    }
   
    fun isDiscontinued(): Boolean {
        return try {
            _isDiscontinued ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isDiscontinued", e, "Product")
            false
        }
    }
   
    fun isNotAvailable(): Boolean {
        return try {
            _isNotAvailable ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNotAvailable", e, "Product")
            false
        }
    }
   
    fun getShowDiscount(): Boolean {
        return try {
            _showDiscount ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowDiscount", e, "Product")
            false
        }
    }
   
    // An absent rating becomes 0.0. getHasRating is a separate flag, so a 0.0 rating alone does
    // not show whether the product was rated.
    fun getRating(): Double {
        return try {
            _rating ?: 0.0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRating", e, "Product")
            0.0
        }
    }
   
    // An absent count becomes 0, matching the 0.0 rating default.
    fun getRatingCount(): Int {
        return try {
            _ratingCount ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRatingCount", e, "Product")
            0
        }
    }
   
    fun getRatingUrl(): String? {
        return try {
            _ratingUrl ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRatingUrl", e, "Product")
            null
        }
    }
   
    fun isShippingSaver(): Boolean {
        return try {
            _isShippingSaver ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShippingSaver", e, "Product")
            false
        }
    }
   
    fun isFeaturedBrand(): Boolean {
        return try {
            _isFeaturedBrand ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isFeaturedBrand", e, "Product")
            false
        }
    }
   
    fun getShowGroupMessage(): Boolean {
        return try {
            _showGroupMessage ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShowGroupMessage", e, "Product")
            false
        }
    }
    
    // Defaults to false when absent, so the product is treated as available this season.
    fun isSeasonallyUnavailable(): Boolean {
        return try {
            _isSeasonallyUnavailable ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSeasonallyUnavailable", e, "Product")
            false
        }
    }
   
    fun getBrandCode(): String? {
        return try {
            _brandCode ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBrandCode", e, "Product")
            null
        }
    }

    // An absent primary image index defaults to 0.
    fun getPrimaryImageIndex(): Int {
        return try {
            _primaryImageIndex ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPrimaryImageIndex", e, "Product")
            0
        }
    }
   
    fun getHasRating(): Boolean {
        return try {
            _hasRating ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHasRating", e, "Product")
            false
        }
    }
   
    // An absent symbol becomes "". Side placement comes separately from isCurrencySymbolOnLeft,
    // which defaults to false.
    fun getCurrencySymbol(): String? {
        return try {
            _currencySymbol ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCurrencySymbol", e, "Product")
            null
        }
    }
   
    fun isCurrencySymbolOnLeft(): Boolean {
        return try {
            _isCurrencySymbolOnLeft ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCurrencySymbolOnLeft", e, "Product")
            false
        }
    }
   
    fun isComingSoon(): Boolean {
        return try {
            _isComingSoon ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isComingSoon", e, "Product")
            false
        }
    }
   
    fun isInCartDiscount(): Boolean {
        return try {
            _isInCartDiscount ?: false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInCartDiscount", e, "Product")
            false
        }
    }
    
    // An absent star map becomes a new empty ArrayList, so callers iterating it see zero entries.
    // Only the catch branch returns null.
    fun getRatingStarsMap(): List<Double>? {
        return try {
            _ratingStarsMap ?: ArrayList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRatingStarsMap", e, "Product")
            null
        }
    }
    
    // Prefers the discount price and falls back to the list price, parsing each with
    // getDoublePrice. With discountPrice null and listPrice "25.00", the list price is parsed;
    // when both are null the result is null. This reads the raw fields rather than the getters, so
    // their empty-string defaults are never parsed.
    fun getPrice(): Double? {
        return try {
            _discountPrice?.getDoublePrice() ?: _listPrice?.getDoublePrice()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPrice", e, "Product")
            null
        }
    }
    
    // Unlike the other getters, this passes the raw nullable value through with no default, so a
    // null flag object reaches Product unchanged.
    fun getProductFlags(): ProductFlags? = try {
        _productFlags
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getProductFlags", e, "Product")
        null
    }
    
    // Also returns the raw value with no default, so it is null when the display type is absent.
    fun getDiscountDisplayType(): Int? = try {
        _discountDisplayType
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getDiscountDisplayType", e, "Product")
        null
    }
}
