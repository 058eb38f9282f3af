package com.melvovan.mobile.product.storelanding.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.content.plp.model.NotifyMeModel
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.product.plplanding.models.BackInStock
import com.melvovan.mobile.product.plplanding.models.NotifyMe
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * Field-by-field copy into the landing Product; the first eighteen arguments are positional, so
 * their order must match the Product constructor exactly.
 */
fun StoreLandingProduct.asProduct(): Product? = try{
    Product(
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
    isSeasonallyUnavailable = this.isSeasonallyUnavailable,
    brandCode = this.brandCode,
    primaryImageIndex = this.primaryImageIndex,
    hasRating = this.hasRating,
    hasTag = this.hasTag,
    currencySymbol = this.currencySymbol,
    isCurrencySymbolOnLeft = this.isCurrencySymbolOnLeft,
    discountPriceValue = this.discountPriceValue,
    discountMessage = this.discountMessage,
    isComingSoon = this.isComingSoon,
    discountPercentage = this.discountPercentage,
    discountType = this.discountType,
    isInCartDiscount = this.isInCartDiscount,
    ratingStarsMap = this.ratingStarsMap,
    lastPurchaseDateFormatted = this.lastPurchaseDateFormatted,
    productFlags = this.productFlags,
    specialDealInfo = this.specialDealInfo,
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
    dimensionalAttributes = this.attributes,
    packageQuantity = this.packageQuantity,
    formattedExpirationDate = this.formattedExpirationDate,
    discountDisplayType = this.discountDisplayType,
    prohibited = this.prohibited,
    brandName = this.brandName
)
}catch (e: Exception){
    // Any exception during construction is reported and yields null, so callers must expect a
    // missing product.
    HandleExceptionUtils.handleException("asProduct", e, "Product")
    null
}

/**
 * Reverse mapping; tag and discountPriceValue use safe casts, so a non-String value becomes null
 * rather than throwing.
 */
fun com.melvovan.mobile.content.plp.model.Product.asStoreLandingProduct(): StoreLandingProduct? = try{
    StoreLandingProduct(
    this.productId,
    this.displayName,
    this.partNumber,
    this.listPrice,
    this.discountPrice,
    this.tag as? String?,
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
    isSeasonallyUnavailable = this.isSeasonallyUnavailable,
    brandCode = this.brandCode,
    primaryImageIndex = this.primaryImageIndex,
    hasRating = this.hasRating,
    hasTag = this.hasTag,
    currencySymbol = this.currencySymbol,
    isCurrencySymbolOnLeft = this.isCurrencySymbolOnLeft,
    discountPriceValue = this.discountPriceValue as? String?,
    discountMessage = this.discountMessage,
    isComingSoon = this.isComingSoon,
    discountPercentage = this.salesDiscountPercentage?.toString(),
    discountType = this.discountType,
    isInCartDiscount = this.isInCartDiscount,
    ratingStarsMap = this.ratingStarsMap,
    lastPurchaseDateFormatted = this.lastPurchaseDateFormatted,
    productFlags =this.productFlags?.asStoreLandingProductFlags(),
    specialDealInfo =this.specialDealInfo?.asStoreLandingSpecialDealInfo(),
    notifyMe = this.notifyMe?.asStoreLandingNotifyMeModel(),
    discountDisplayType = this.discountDisplayType,
    prohibited = this.prohibited,
    brandName = this.brandName
)
}catch (e: Exception){
    HandleExceptionUtils.handleException("asStoreLandingProduct", e, "Product")
    null
}


/**
 * Copies displayName, flag and flagColor positionally into the landing ProductFlags.
 */
fun ProductFlags.asStoreLandingProductFlags(): com.melvovan.mobile.product.plplanding.models.ProductFlags? = try{
    com.melvovan.mobile.product.plplanding.models.ProductFlags(this@asStoreLandingProductFlags.displayName,this@asStoreLandingProductFlags.flag, this@asStoreLandingProductFlags.flagColor)
}catch (e: Exception){
    HandleExceptionUtils.handleException("asStoreLandingProductFlags", e, "Product")
    null
}

fun SpecialDealInfo.asStoreLandingSpecialDealInfo(): com.melvovan.mobile.product.plplanding.models.SpecialDealInfo? = try{
    com.melvovan.mobile.product.plplanding.models.SpecialDealInfo(
    percentageClaimed = this@asStoreLandingSpecialDealInfo.percentageClaimed?.toInt(),
    isCompletelyClaimed =this@asStoreLandingSpecialDealInfo.isCompletelyClaimed
)
}catch (e: Exception){
    HandleExceptionUtils.handleException("asStoreLandingSpecialDealInfo", e, "Product")
    null
}

fun NotifyMeModel.asStoreLandingNotifyMeModel(): NotifyMe? = try{
    NotifyMe(
    backInStock = BackInStock(timeRegistered = this.backInStock?.timeRegistered)
)
}catch (e: Exception){
    HandleExceptionUtils.handleException("asStoreLandingNotifyMeModel", e, "Product")
    null
}
