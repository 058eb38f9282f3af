/*
 * Converts wishlist folder and item API models into the list screen's Folder and MyListItem
 * models, and search results into Product cards. Each converter builds its result inside a try
 * block. On any exception it reports the error to HandleExceptionUtils with its own function name
 * and the tag "Product", then returns null, so callers must expect a null result for each item.
 * Most missing product fields fall back to empty strings, false or zero instead of failing. The
 * two MyListItem converters share the same label rule but count different stock codes as out of
 * stock.
 */
package com.melvovan.mobile.content.mylist.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.content.wishlist.model.ProductStockStatus
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

/**
 * The folder id and item count come from the caller rather than the request. Name, description and
 * shareType are passed through unchanged, and a null isDefault becomes false.
 */
fun FavoriteFolderRequest.mapToFolder(
    id: String,
    itemCount: Int
): Folder? {
    return try {
        Folder(
            id = id,
            name = name,
            description = description,
            itemsCount = itemCount,
            shareType = shareType,
            isDefault = isDefault ?: false
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapToFolder", e, "Product")
        null
    }
}

/**
 * A null itemCount or shareType becomes 0 and a null isDefault becomes false, so a sparse folder
 * still maps to a Folder.
 */
fun UgcFavoriteFolder.mapToFolder(): Folder? {
    return try {
        Folder(
            id = id,
            name = name,
            description = description,
            itemsCount = itemCount ?: 0,
            shareType = shareType ?: 0,
            isDefault = isDefault ?: false
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapToFolder", e, "Product")
        null
    }
}


fun UgcItem.mapToMyListItem(): MyListItem? {
    return try {
        val id = productId
        val name = productInfo?.displayName ?: ""
        val imageUrl = productInfo?.productImageUrl
        // Four stock codes count as out of stock here, and a null stockStatus or missing
        // productInfo gives false.
        val outOfStock = productInfo?.stockStatus?.let {
            it == ProductStockStatus.OutOfStock.code ||
                    it == ProductStockStatus.OutOfStockComingSoon.code ||
                    it == ProductStockStatus.OutOfStockETA.code ||
                    it == ProductStockStatus.OutOfStockSeasonallyUnavailable.code
        } ?: false
        // A seasonally unavailable item sets both this and outOfStock, because its code is also in
        // the list above; for example, that code yields outOfStock = true and
        // isSeasonallyUnavailable = true.
        val outOfAssortment = productInfo?.stockStatus == ProductStockStatus.OutOfStockSeasonallyUnavailable.code
        // Comparing with true turns a null isDiscontinued into false.
        val isDiscontinued = productInfo?.isDiscontinued == true
        // The local name is not in scope inside its own initializer, so the right side reads the
        // receiver's outOfStockNotification, with null treated as false.
        val outOfStockNotification = outOfStockNotification == true
        val listPriceLocalized = productInfo?.listPriceLocalized ?: ""
        val discountPriceLocalized = productInfo?.discountPriceLocalized ?: ""
        val discountType = productInfo?.discountType
        // The rating and count become strings, and a missing value becomes an empty string rather
        // than "null".
        val ratingRate = productInfo?.averageRating?.toString() ?: ""
        val ratingCount = productInfo?.numOfRates?.toString() ?: ""
        // The list holds at most one label and stays empty when no flag qualifies.
        val tags = ArrayList<DiscountLabelJsonModel>()
        // Only the first flag that is not of type 1 becomes a label
        productInfo?.flags?.filterNotNull()?.filter { it.type != 1 }?.firstOrNull()?.let { flag ->
            val myJsonObject = DiscountLabelJsonModel()
            myJsonObject.setBackgroundColor(flag.bgColor)
            // The font color is fixed to white whatever the flag carries; only the background
            // color comes from the flag.
            myJsonObject.setFontColor("#FFFFFF")
            myJsonObject.setDiscountLabelType(flag.type)
            myJsonObject.setMessage(flag.message)
            myJsonObject.setLabel(flag.name)
            tags.add(myJsonObject)
        }
        val partNumber = productInfo?.partNumber
        // rawItem keeps the source object next to the converted fields.
        MyListItem(
            id = id,
            rawItem = this,
            imageUrl = imageUrl,
            price = listPriceLocalized,
            name = name,
            rating = ratingRate,
            ratingCount = ratingCount,
            partNumber = partNumber,
            discountPrice = discountPriceLocalized,
            discountType = discountType,
            willNotify = outOfStockNotification,
            outOfStock = outOfStock,
            flags = tags,
            discontinued = isDiscontinued,
            isSeasonallyUnavailable = outOfAssortment
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapToMyListItem", e, "Product")
        null
    }
}

/**
 * Unlike the UgcItem converter, this one also treats NotAvailable, ComingSoon and ComingSoonEta as
 * out of stock. It sets no seasonal, part number, discount price or discount type fields, and it
 * passes favorites through.
 */
fun SearchResultItem.mapToMyListItem(): MyListItem? {
    return try {
        val id = productId
        val name = productInfo?.displayName ?: ""
        val imageUrl = productInfo?.productImageUrl
        val outOfStock = productInfo?.stockStatus?.let {
            it == ProductStockStatus.OutOfStock.code ||
                    it == ProductStockStatus.OutOfStockComingSoon.code ||
                    it == ProductStockStatus.OutOfStockETA.code ||
                    it == ProductStockStatus.OutOfStockSeasonallyUnavailable.code ||
                    it == ProductStockStatus.NotAvailable.code ||
                    it == ProductStockStatus.ComingSoon.code ||
                    it == ProductStockStatus.ComingSoonEta.code
        } ?: false
        val isDiscontinued = productInfo?.isDiscontinued == true
        val listPriceLocalized = productInfo?.listPriceLocalized ?: ""
        val ratingRate = productInfo?.averageRating?.toString() ?: ""
        val ratingCount = productInfo?.numOfRates?.toString() ?: ""
        val tags = ArrayList<DiscountLabelJsonModel>()
        // Only the first flag that is not of type 1 becomes a label
        productInfo?.flags?.filterNotNull()?.filter { it.type != 1 }?.firstOrNull()?.let { flag ->
            val myJsonObject = DiscountLabelJsonModel()
            myJsonObject.setBackgroundColor(flag.bgColor)
            myJsonObject.setFontColor("#FFFFFF")
            myJsonObject.setDiscountLabelType(flag.type)
            myJsonObject.setMessage(flag.message)
            myJsonObject.setLabel(flag.name)
            tags.add(myJsonObject)
        }
        // As above, the right side reads the receiver's property, and null becomes false.
        val outOfStockNotification = outOfStockNotification == true
        MyListItem(
            id = id,
            rawItem = this,
            imageUrl = imageUrl,
            price = listPriceLocalized,
            name = name,
            rating = ratingRate,
            ratingCount = ratingCount,
            outOfStock = outOfStock,
            discontinued = isDiscontinued,
            willNotify = outOfStockNotification,
            flags = tags,
            favorites =  favorites
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("mapToMyListItem", e, "Product")
        null
    }
}

fun SearchResultItem.mapToProductItem(): Product? {
    return try {
        // Only the first non-null flag is used, with no type filter, unlike the label rule in the
        // MyListItem converters. discountMessage is kept only when discountType is exactly 102,
        // and null otherwise. isOutOfStock covers six codes, including the ones behind
        // isComingSoon and isNotAvailable. Seasonal unavailability is reported only through
        // isSeasonallyUnavailable and does not set isOutOfStock.
        Product(
            productFlags = this.productInfo?.flags?.filterNotNull()?.firstOrNull()?.let { itFlag ->
                ProductFlags(itFlag.displayName, itFlag.flag, itFlag.flagColor, itFlag.fontColor)
            },
            salesDiscountPercentage = this.productInfo?.discountPercentage?.toDouble()?.let { if (it > 0.0) it else null },

            brandCode = this.productInfo?.brandCode,
            discountMessage = if (this.productInfo?.discountType?.let { it == 102 } == true) this.productInfo?.discountMessage else null,

            discountPrice = this.productInfo?.discountPriceLocalized,
            productName = this.productInfo?.displayName,
            hidePrice = this.productInfo?.hidePrice,
            isComingSoon = this.productInfo?.stockStatus == ProductStockStatus.ComingSoon.code,
            isDiscontinued = this.productInfo?.isDiscontinued,
            isNotAvailable = this.productInfo?.stockStatus == ProductStockStatus.NotAvailable.code,
            isOutOfStock = this.productInfo?.stockStatus == ProductStockStatus.OutOfStock.code ||
                    this.productInfo?.stockStatus == ProductStockStatus.OutOfStockComingSoon.code ||
                    this.productInfo?.stockStatus == ProductStockStatus.OutOfStockETA.code ||
                    this.productInfo?.stockStatus == ProductStockStatus.NotAvailable.code ||
                    this.productInfo?.stockStatus == ProductStockStatus.ComingSoon.code ||
                    this.productInfo?.stockStatus == ProductStockStatus.ComingSoonEta.code,
            isSeasonallyUnavailable = this.productInfo?.stockStatus == ProductStockStatus.OutOfStockSeasonallyUnavailable.code,
            isShippingSaver = this.productInfo?.isShippingSaver,
            listPrice = this.productInfo?.listPriceLocalized,
            partNumber = this.productInfo?.partNumber,
            primaryImageIndex = this.productInfo?.primaryImageIndex,
            productId = this.productId,
            rating = this.productInfo?.averageRating,

            ratingCount = this.productInfo?.numOfRates,
            reviewUrl = this.productInfo?.productReviewUrl,
            url = this.productInfo?.productUrl,
            isInCartDiscount = this.productInfo?.isInCartDiscount
        )
    } catch (e: Exception) {
        // Any failure while reading productInfo drops the whole card, which comes back as null.
        HandleExceptionUtils.handleException("mapToProductItem", e, "Product")
        null
    }
}
