/*
 * Holds one product as parsed from JSON by Gson, for the order-detail screens. Nearly every field
 * is a private nullable backing value, and a public getter turns a missing value into a default:
 * 0, "", false or an empty list. Alternate serialized names let one class read payloads that spell
 * a key differently, such as "id" or "productId". asProductModel copies a subset into the legacy
 * ProductModel, and getPrice parses a numeric price. equals, hashCode and toString are
 * hand-written over the raw backing fields, and each catches exceptions, reports them to
 * HandleExceptionUtils and returns a fallback.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.core.models.legacy.ProductModel

data class Product(
    @SerializedName(value = "productId", alternate = arrayOf("id")) private val _productId: Int? = null,
    @SerializedName(value = "displayName", alternate = arrayOf("name")) private val _displayName: String? = null,
    @SerializedName("partNumber") private val _partNumber: String? = null,
    @SerializedName("listPrice") private val _listPrice: String? = null,
    @SerializedName(
        value = "discountPrice",
        alternate = arrayOf("discountedPrice")
    ) private val _discountPrice: String? = null,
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
    @SerializedName(
        value = "salesDiscountPercentage",
        alternate = arrayOf("discountPercentage")
    ) val discountPercentage: String? = null,
    val discountType: Int? = null,
    @SerializedName("isInCartDiscount") private val _isInCartDiscount: Boolean? = null,
    @SerializedName("ratingStarsMap") private val _ratingStarsMap: List<Double>? = null,
    val lastPurchaseDateFormatted: String? = null,
    @SerializedName(
        value = "productFlags",
        alternate = arrayOf("productFlag")
    ) private val _productFlags: ProductFlags? = null,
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
    val imageUrl: String? = null

) {

  // A missing id and a real id of 0 both read as 0 here, so callers cannot tell them apart through
  // this getter. Only the raw _productId keeps the difference, and equals and hashCode compare
  // that raw field.
  val productId: Int
    get() = _productId ?: 0

  // Returns "" when the payload had neither "displayName" nor "name".
  val displayName: String
    get() = _displayName ?: ""

  val partNumber: String
    get() = _partNumber ?: ""

  // Returns "" when absent. getPrice does not use this getter; it checks the raw field for null
  // instead.
  val listPrice: String
    get() = _listPrice ?: ""

  // Filled from either "discountPrice" or "discountedPrice", and returns "" when both are absent.
  val discountPrice: String
    get() = _discountPrice ?: ""

  // Defaults to false when absent. asProductModel does not read this value.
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

  // Defaults to 0.0, which asProductModel turns into the text "0.0".
  val rating: Double
    get() = _rating ?: 0.0

  // Defaults to 0, which asProductModel turns into the text "0".
  val ratingCount: Int
    get() = _ratingCount ?: 0

  val ratingUrl: String
    get() = _ratingUrl ?: ""

  val isShippingSaver: Boolean
    get() = _isShippingSaver ?: false

  val isFeaturedBrand: Boolean
    get() = _isFeaturedBrand ?: false

  val showGroupMessage: Boolean
    get() = _showGroupMessage ?: false

  val isSeasonallyUnavailable: Boolean
    get() = _isSeasonallyUnavailable ?: false

  val brandCode: String
    get() = _brandCode ?: ""

  // Defaults to 0 when the payload gives no index.
  val primaryImageIndex: Int
    get() = _primaryImageIndex ?: 0

  val hasRating: Boolean
    get() = _hasRating ?: false

  // Returns "" when absent, so a caller building a price label gets no symbol, not the text
  // "null".
  val currencySymbol: String
    get() = _currencySymbol ?: ""

  // Defaults to false when absent.
  val isCurrencySymbolOnLeft: Boolean
    get() = _isCurrencySymbolOnLeft ?: false

  val isComingSoon: Boolean
    get() = _isComingSoon ?: false

  val isInCartDiscount: Boolean
    get() = _isInCartDiscount ?: false

  // When the backing list is null, each read builds a new empty ArrayList, so two reads never
  // return the same instance.
  val ratingStarsMap: List<Double>
    get() = _ratingStarsMap ?: ArrayList()

  // Unlike the getters above, this one passes the nullable value through with no default, so
  // callers must handle null. Filled from either "productFlags" or "productFlag".
  val productFlags: ProductFlags?
    get() = _productFlags

  // Also nullable with no default, so a missing display type stays null instead of becoming 0.
  val discountDisplayType: Int?
    get() = _discountDisplayType

  // Copies identity, name, rating and price fields into a new legacy ProductModel. Numbers go
  // through string templates, so productId 123 becomes "123", and a missing rating becomes "0.0"
  // through its getter default. If any step throws, the exception is reported under the name
  // "asProductModel" and null is returned instead of a half-filled model.
  fun asProductModel(): ProductModel? {
    try {
      val productModel = ProductModel()
      // Uses the getter, so a product without an id gives pid "0".
      productModel.pid = "$productId"
      productModel.prodName = displayName
      productModel.rating = "$rating"
      productModel.ratingCount = "$ratingCount"
      productModel.listPrice = listPrice
      productModel.discountedPrice = discountPrice
      // Only the discontinued flag comes from this product. The stock and availability flags on
      // the next two lines are set to fixed values.
      productModel.setIsDiscontinued(isDiscontinued)
      // Always false here, whatever isOutOfStock holds.
      productModel.setIsOutOfStock(false)
      // Always true here, whatever isNotAvailable holds.
      productModel.setIsAvailable(true)
      productModel.partNumber = partNumber
      // Passed through as is and may be null, since imageUrl has no default getter.
      productModel.imgUrl = imageUrl
      return productModel
    }catch (ex: Exception){
      HandleExceptionUtils.handleException("asProductModel",ex,"MyAccount")
      return null
    }
  }

  // Picks the discounted price when present, otherwise the list price, and parses the chosen
  // string with getDoublePrice. The choice depends on null, not on emptiness. For example,
  // discount "" and list "10" still sends "" to the parser and never looks at "10". Returns null
  // when both raw fields are null, or when parsing throws, in which case the exception is reported
  // under "getPrice".
  fun getPrice(): Double? {
    return try {
      when {
        // Tests the raw field instead of the discountPrice getter, because the getter would turn
        // null into "" and this branch would never fall through to the list price. Smart-casting
        // to non-null works because the field is a private val.
        _discountPrice != null -> {
          _discountPrice.getDoublePrice()
        }
        // Reached only when no discount price was parsed from the JSON at all.
        _listPrice != null -> {
          _listPrice.getDoublePrice()
        }
        else -> {
          null
        }
      }
    } catch (ex: Exception) {
      HandleExceptionUtils.handleException("getPrice", ex, "MyAccount")
      null
    }
  }

  // Compares every backing field in turn and returns false at the first that differs. It compares
  // the raw nullable values, so a product whose _productId is null is not equal to one whose
  // _productId is 0, even though both read 0 through productId. Any exception is reported under
  // "equals" and the result is false.
  override fun equals(other: Any?): Boolean {
    try {
      // A reference match returns true at once and skips all the field comparisons.
      if (this === other) return true
      // This also rejects null. Since a data class is final, other is then exactly a Product.
      if (other !is Product) return false
      val product = other
      if (_productId != product._productId) return false
      if (_displayName != product._displayName) return false
      if (_partNumber != product._partNumber) return false
      if (_listPrice != product._listPrice) return false
      if (_discountPrice != product._discountPrice) return false
      if (tag != product.tag) return false
      if (_isOutOfStock != product._isOutOfStock) return false
      if (_hidePrice != product._hidePrice) return false
      if (_isDiscontinued != product._isDiscontinued) return false
      if (_isNotAvailable != product._isNotAvailable) return false
      if (_showDiscount != product._showDiscount) return false
      if (_rating != product._rating) return false
      if (_ratingCount != product._ratingCount) return false
      if (_ratingUrl != product._ratingUrl) return false
      if (reviewUrl != product.reviewUrl) return false
      if (_isShippingSaver != product._isShippingSaver) return false
      if (_isFeaturedBrand != product._isFeaturedBrand) return false
      if (_showGroupMessage != product._showGroupMessage) return false
      if (isProductCompared != product.isProductCompared) return false
      if (_isSeasonallyUnavailable != product._isSeasonallyUnavailable) return false
      if (_brandCode != product._brandCode) return false
      if (_primaryImageIndex != product._primaryImageIndex) return false
      if (_hasRating != product._hasRating) return false
      if (hasTag != product.hasTag) return false
      if (_currencySymbol != product._currencySymbol) return false
      if (_isCurrencySymbolOnLeft != product._isCurrencySymbolOnLeft) return false
      if (discountPriceValue != product.discountPriceValue) return false
      if (discountMessage != product.discountMessage) return false
      if (_isComingSoon != product._isComingSoon) return false
      if (discountPercentage != product.discountPercentage) return false
      if (discountType != product.discountType) return false
      if (_isInCartDiscount != product._isInCartDiscount) return false
      // The lists compare element by element through List.equals, not by reference.
      if (_ratingStarsMap != product._ratingStarsMap) return false
      if (lastPurchaseDateFormatted != product.lastPurchaseDateFormatted) return false
      // The nested objects on this and the next few lines compare through their own equals, so
      // their equality rules carry into this one.
      if (_productFlags != product._productFlags) return false
      if (specialDealInfo != product.specialDealInfo) return false
      if (discount != product.discount) return false
      if (notifyMe != product.notifyMe) return false
      if (productRanks != product.productRanks) return false
      if (pricePerUnit != product.pricePerUnit) return false
      if (dimensions != product.dimensions) return false
      if (dimensionsIn != product.dimensionsIn) return false
      if (dimensionsCm != product.dimensionsCm) return false
      if (weight != product.weight) return false
      if (actualWeight != product.actualWeight) return false
      if (weightLb != product.weightLb) return false
      if (weightKg != product.weightKg) return false
      if (attributes != product.attributes) return false
      if (packageQuantity != product.packageQuantity) return false
      if (formattedExpirationDate != product.formattedExpirationDate) return false
      if (_discountDisplayType != product._discountDisplayType) return false
      if (prohibited != product.prohibited) return false
      if (brandName != product.brandName) return false
      // imageUrl is the last field checked. Reaching this point means every earlier field matched.
      return if (imageUrl != product.imageUrl) false else true
    }catch (ex: Exception){
      HandleExceptionUtils.handleException("equals", ex, "MyAccount")
    }
    // Reached only when the try block threw, so equality falls back to false after reporting.
    return false
  }

  // Combines the same fields, in the same order, that equals compares, so two equal products
  // always get the same hash. Each step multiplies the running value by 31 and adds the field's
  // hash, with null adding 0. For example, _productId 5 with _displayName null gives 5 after the
  // first step and 155 after the second. Int overflow wraps silently.
  override fun hashCode(): Int {
    try {
      var result = 0
      // Starting from 0, the first field's hash becomes the whole result, since 31 * 0 is 0.
      result = 31 * result + if (_productId != null) _productId.hashCode() else 0
      result = 31 * result + if (_displayName != null) _displayName.hashCode() else 0
      result = 31 * result + if (_partNumber != null) _partNumber.hashCode() else 0
      result = 31 * result + if (_listPrice != null) _listPrice.hashCode() else 0
      result = 31 * result + if (_discountPrice != null) _discountPrice.hashCode() else 0
      result = 31 * result + if (tag != null) tag.hashCode() else 0
      result = 31 * result + if (_isOutOfStock != null) _isOutOfStock.hashCode() else 0
      result = 31 * result + if (_hidePrice != null) _hidePrice.hashCode() else 0
      result = 31 * result + if (_isDiscontinued != null) _isDiscontinued.hashCode() else 0
      result = 31 * result + if (_isNotAvailable != null) _isNotAvailable.hashCode() else 0
      result = 31 * result + if (_showDiscount != null) _showDiscount.hashCode() else 0
      result = 31 * result + if (_rating != null) _rating.hashCode() else 0
      result = 31 * result + if (_ratingCount != null) _ratingCount.hashCode() else 0
      result = 31 * result + if (_ratingUrl != null) _ratingUrl.hashCode() else 0
      result = 31 * result + if (reviewUrl != null) reviewUrl.hashCode() else 0
      result = 31 * result + if (_isShippingSaver != null) _isShippingSaver.hashCode() else 0
      result = 31 * result + if (_isFeaturedBrand != null) _isFeaturedBrand.hashCode() else 0
      result = 31 * result + if (_showGroupMessage != null) _showGroupMessage.hashCode() else 0
      result = 31 * result + if (isProductCompared != null) isProductCompared.hashCode() else 0
      result =
          31 * result + if (_isSeasonallyUnavailable != null) _isSeasonallyUnavailable.hashCode() else 0
      result = 31 * result + if (_brandCode != null) _brandCode.hashCode() else 0
      result = 31 * result + if (_primaryImageIndex != null) _primaryImageIndex.hashCode() else 0
      result = 31 * result + if (_hasRating != null) _hasRating.hashCode() else 0
      result = 31 * result + if (hasTag != null) hasTag.hashCode() else 0
      result = 31 * result + if (_currencySymbol != null) _currencySymbol.hashCode() else 0
      result =
          31 * result + if (_isCurrencySymbolOnLeft != null) _isCurrencySymbolOnLeft.hashCode() else 0
      result = 31 * result + if (discountPriceValue != null) discountPriceValue.hashCode() else 0
      result = 31 * result + if (discountMessage != null) discountMessage.hashCode() else 0
      result = 31 * result + if (_isComingSoon != null) _isComingSoon.hashCode() else 0
      result = 31 * result + if (discountPercentage != null) discountPercentage.hashCode() else 0
      result = 31 * result + if (discountType != null) discountType.hashCode() else 0
      result = 31 * result + if (_isInCartDiscount != null) _isInCartDiscount.hashCode() else 0
      // The same null-adds-0 rule, written with the elvis operator instead of if/else.
      result = 31 * result + (_ratingStarsMap?.hashCode() ?: 0)
      result =
          31 * result + if (lastPurchaseDateFormatted != null) lastPurchaseDateFormatted.hashCode() else 0
      result = 31 * result + if (_productFlags != null) _productFlags.hashCode() else 0
      result = 31 * result + if (specialDealInfo != null) specialDealInfo.hashCode() else 0
      result = 31 * result + if (discount != null) discount.hashCode() else 0
      result = 31 * result + if (notifyMe != null) notifyMe.hashCode() else 0
      result = 31 * result + if (productRanks != null) productRanks.hashCode() else 0
      result = 31 * result + if (pricePerUnit != null) pricePerUnit.hashCode() else 0
      result = 31 * result + if (dimensions != null) dimensions.hashCode() else 0
      result = 31 * result + if (dimensionsIn != null) dimensionsIn.hashCode() else 0
      result = 31 * result + if (dimensionsCm != null) dimensionsCm.hashCode() else 0
      result = 31 * result + if (weight != null) weight.hashCode() else 0
      result = 31 * result + if (actualWeight != null) actualWeight.hashCode() else 0
      result = 31 * result + if (weightLb != null) weightLb.hashCode() else 0
      result = 31 * result + if (weightKg != null) weightKg.hashCode() else 0
      result = 31 * result + if (attributes != null) attributes.hashCode() else 0
      result = 31 * result + if (packageQuantity != null) packageQuantity.hashCode() else 0
      result =
          31 * result + if (formattedExpirationDate != null) formattedExpirationDate.hashCode() else 0
      // A field added to equals must also be added here, or equal products could hash differently.
      result = 31 * result + if (_discountDisplayType != null) _discountDisplayType.hashCode() else 0
      result = 31 * result + if (prohibited != null) prohibited.hashCode() else 0
      result = 31 * result + if (brandName != null) brandName.hashCode() else 0
      result = 31 * result + if (imageUrl != null) imageUrl.hashCode() else 0
      // Returned only when every step finished without throwing.
      return result
    }catch (ex: Exception){
      HandleExceptionUtils.handleException("hashCode", ex, "MyAccount")
    }
    // On an exception, after it is reported under "hashCode", every product hashes to 0.
    return 0
  }

  // Prints the raw backing fields, not the getters, so absent values show as null and the output
  // shows what was parsed instead of the defaults callers see. String concatenation turns each
  // null into the text "null". Nested objects and lists print through their own toString.
  override fun toString(): String {
    return try {
      "Product(_productId=" + _productId + ", " +
              "_displayName=" + _displayName + ", " +
              "_partNumber=" + _partNumber + ", " +
              "_listPrice=" + _listPrice + ", " +
              "_discountPrice=" + _discountPrice + ", " +
              "tag=" + tag + ", " +
              "_isOutOfStock=" + _isOutOfStock + ", " +
              "_hidePrice=" + _hidePrice + ", " +
              "_isDiscontinued=" + _isDiscontinued + ", " +
              "_isNotAvailable=" + _isNotAvailable + ", " +
              "_showDiscount=" + _showDiscount + ", " +
              "_rating=" + _rating + ", " +
              "_ratingCount=" + _ratingCount + ", " +
              "_ratingUrl=" + _ratingUrl + ", " +
              "reviewUrl=" + reviewUrl + ", " +
              "_isShippingSaver=" + _isShippingSaver + ", " +
              "_isFeaturedBrand=" + _isFeaturedBrand + ", " +
              "_showGroupMessage=" + _showGroupMessage + ", " +
              "isProductCompared=" + isProductCompared + ", " +
              "_isSeasonallyUnavailable=" + _isSeasonallyUnavailable + ", " +
              "_brandCode=" + _brandCode + ", " +
              "_primaryImageIndex=" + _primaryImageIndex + ", " +
              "_hasRating=" + _hasRating + ", " +
              "hasTag=" + hasTag + ", " +
              "_currencySymbol=" + _currencySymbol + ", " +
              "_isCurrencySymbolOnLeft=" + _isCurrencySymbolOnLeft + ", " +
              "discountPriceValue=" + discountPriceValue + ", " +
              "discountMessage=" + discountMessage + ", " +
              "_isComingSoon=" + _isComingSoon + ", " +
              "discountPercentage=" + discountPercentage + ", " +
              "discountType=" + discountType + ", " +
              "_isInCartDiscount=" + _isInCartDiscount + ", " +
              "_ratingStarsMap=" + _ratingStarsMap + ", " +
              "lastPurchaseDateFormatted=" + lastPurchaseDateFormatted + ", " +
              "_productFlags=" + _productFlags + ", " +
              "specialDealInfo=" + specialDealInfo + ", " +
              "discount=" + discount + ", " +
              "notifyMe=" + notifyMe + ", " +
              "productRanks=" + productRanks + ", " +
              "pricePerUnit=" + pricePerUnit + ", " +
              "dimensions=" + dimensions + ", " +
              "dimensionsIn=" + dimensionsIn + ", " +
              "dimensionsCm=" + dimensionsCm + ", " +
              "weight=" + weight + ", " +
              "actualWeight=" + actualWeight + ", " +
              "weightLb=" + weightLb + ", " +
              "weightKg=" + weightKg + ", " +
              "attributes=" + attributes + ", " +
              "packageQuantity=" + packageQuantity + ", " +
              "formattedExpirationDate=" + formattedExpirationDate + ", " +
              "_discountDisplayType=" + _discountDisplayType + ", " +
              "prohibited=" + prohibited + ", " +
              "brandName=" + brandName + ", " +
              "imageUrl=" + imageUrl + ")"
    }catch (ex: Exception){
      // After reporting under "toString", the method returns the four-letter text "null", not a
      // null reference, so callers always get a non-null String.
      HandleExceptionUtils.handleException("toString", ex, "MyAccount")
      "null"
    }
  }
}
