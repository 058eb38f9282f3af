/*
 * Converts folder and wishlist models from the network layer into the Folder, Product and
 * MyListItem types the my-list feature uses. Each mapper is an extension function wrapped in
 * try/catch: any exception while building the result is reported through HandleExceptionUtils
 * under the tag "Checkout", and the mapper returns null, so callers must handle null. Missing
 * fields fall back to defaults such as empty strings, 0, 0.0 or false. Out-of-stock is derived
 * from the product's stockStatus code, and the set of codes that count differs between mappers.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlist.model.ProductStockStatus
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

/**
 * Takes id and itemCount from the caller and name, description and shareType from the request;
 * shareType is passed through as is, whereas the UgcFavoriteFolder mapper turns a null shareType
 * into 0.
 */
fun FavoriteFolderRequest.mapToFolder(id: String, itemCount: Int): Folder? = try {
    Folder(
        id = id,
        name = name,
        description = description,
        shareType = shareType,
        itemsCount = itemCount,
        isDefault = null,
        isRemovable = isDefault ?: false
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("mapToFolder", e, "Checkout")
    null
}

/**
 * A null itemCount or shareType becomes 0.
 */
fun UgcFavoriteFolder.mapToFolder(): Folder? = try {
    Folder(
        id = id,
        isDefault = null,
        itemsCount = itemCount ?: 0,
        description = description,
        name = name,
        shareType = shareType ?: 0,
        isRemovable = isDefault ?: false
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("mapToFolder", e, "Checkout")
    null
}

fun UgcItem.mapToMyListProduct(): Product? = try {
    // Four codes count as out of stock here: OutOfStock, OutOfStockComingSoon, OutOfStockETA and
    // OutOfStockSeasonallyUnavailable; a null productInfo or stockStatus gives false.
    val outOfStock = productInfo?.stockStatus?.let {
        it == ProductStockStatus.OutOfStock.code
                || it == ProductStockStatus.OutOfStockComingSoon.code
                || it == ProductStockStatus.OutOfStockETA.code
                || it == ProductStockStatus.OutOfStockSeasonallyUnavailable.code
    } ?: false
    // discountratio is filled from discountPrice, the same value the MyListItem mappers store as
    // netSavings; the localized price strings and displayName default to empty.
    Product(
        productId = productId,
        discountType = productInfo?.discountType,
        priceLocalized = productInfo?.listPriceLocalized ?: "",
        discountPriceLocalized = productInfo?.discountPriceLocalized ?: "",
        discountratio = productInfo?.discountPrice,
        isBuyable = productInfo?.isAvailable ?: false,
        isDiscontinued = productInfo?.isDiscontinued ?: false,
        isOutOfStock = outOfStock,
        discountMessage = productInfo?.discountMessage,
        displayName = productInfo?.displayName ?: "",
        rating = productInfo?.averageRating,
        numberOfRatings = productInfo?.numOfRates,
        image = productInfo?.productImageUrl,
        partNumber = productInfo?.partNumber,
        groupId = productInfo?.groupId,
        category = productInfo?.category
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("mapToMyListProduct", e, "Checkout")
    null
}

/**
 * Maps a bare ProductInfo; unlike the UgcItem mapper, its out-of-stock set also includes
 * NotAvailable and ComingSoon, willNotify is always false, and no discount price, type or message
 * is passed.
 */
fun ProductInfo.mapToMyListItem(): MyListItem? = try {
    val isOutOfStock = stockStatus?.let {
        it == ProductStockStatus.OutOfStock.code
                || it == ProductStockStatus.OutOfStockComingSoon.code
                || it == ProductStockStatus.OutOfStockETA.code
                || it == ProductStockStatus.OutOfStockSeasonallyUnavailable.code
                || it == ProductStockStatus.NotAvailable.code
                || it == ProductStockStatus.ComingSoon.code
    } ?: false
    MyListItem(
        id = productId,
        rawItem = this,
        imageUrl = productImageUrl,
        image = null,
        name = displayName ?: "",
        rating = averageRating?.toString() ?: "",
        ratingCount = numOfRates?.toString() ?: "",
        price = listPriceLocalized ?: "",
        discontinued = isDiscontinued ?: false,
        outOfStock = isOutOfStock,
        willNotify = false,
        flags = mutableListOf<DiscountLabelJsonModel>().apply {
            // Flags of type 1 are skipped; add() returns true, so only the first remaining flag becomes a label
            flags?.filterNotNull()?.filter {
                it.type != 1
            }?.firstOrNull {
                // Example: for flags of types 1, 2 and 3, the type 1 flag is filtered out, the
                // type 2 flag becomes the only label, and the type 3 flag is never reached.
                this.add(
                    DiscountLabelJsonModel().apply {
                        backgroundColor = it.bgColor
                        // The font color is fixed to white whatever the flag's bgColor is.
                        fontColor = "#FFFFFF"
                        discountLabelType = it.type
                        message = it.message
                        label = it.name
                    }
                )
            }
        },
        partNumber = partNumber,
        isAvailable = isAvailable ?: false,
        netSavings = discountPrice ?: 0.0,
        groupId = groupId,
        category = category,
        brandName = brandName ?: "",
        brandCode = brandCode ?: ""
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("mapToMyListItem", e, "Checkout")
    null
}

/**
 * scrollToTop is copied unchanged onto the item and defaults to false.
 */
fun UgcItem.mapToMyListItem(scrollToTop: Boolean = false): MyListItem? = try {
    // Uses the same four codes as mapToMyListProduct, so a NotAvailable or ComingSoon product
    // counts as in stock here but as out of stock in the ProductInfo mapper.
    val isOutOfStock = productInfo?.stockStatus?.let {
        it == ProductStockStatus.OutOfStock.code
                || it == ProductStockStatus.OutOfStockComingSoon.code
                || it == ProductStockStatus.OutOfStockETA.code
                || it == ProductStockStatus.OutOfStockSeasonallyUnavailable.code
    } ?: false
    // The UgcItem is stored as rawItem, so the whole UgcItem is kept, not its nested
    // ProductInfo.
    MyListItem(
        id = productId,
        rawItem = this,
        imageUrl = productInfo?.productImageUrl,
        image = null,
        name = productInfo?.displayName ?: "",
        rating = productInfo?.averageRating?.toString() ?: "",
        ratingCount = productInfo?.numOfRates?.toString() ?: "",
        price = productInfo?.listPriceLocalized ?: "",
        discountPrice = productInfo?.discountPriceLocalized ?: "",
        discountType = productInfo?.discountType,
        discontinued = productInfo?.isDiscontinued ?: false,
        outOfStock = isOutOfStock,
        willNotify = outOfStockNotification ?: false,
        flags = mutableListOf<DiscountLabelJsonModel>().apply {
            // Flags of type 1 are skipped; add() returns true, so only the first remaining flag becomes a label
            productInfo?.flags?.filterNotNull()?.filter {
                it.type != 1
            }?.firstOrNull {
                this.add(
                    DiscountLabelJsonModel().apply {
                        backgroundColor = it.bgColor
                        fontColor = "#FFFFFF"
                        discountLabelType = it.type
                        message = it.message
                        label = it.name
                    }
                )
            }
        },
        isSeasonallyUnavailable = productInfo?.stockStatus?.let {
            // Only OutOfStockSeasonallyUnavailable sets this, so such a product is marked both
            // outOfStock and seasonally unavailable.
            it == ProductStockStatus.OutOfStockSeasonallyUnavailable.code
        } ?: false,
        partNumber = productInfo?.partNumber,
        discountMessage = productInfo?.discountMessage,
        isAvailable = productInfo?.isAvailable ?: false,
        netSavings = productInfo?.discountPrice ?: 0.0,
        groupId = productInfo?.groupId,
        category = productInfo?.category,
        brandName = productInfo?.brandName ?: "",
        brandCode = productInfo?.brandCode ?: "",
        fromListsInfo = favorites?.filterNotNull()?.map {
            // Each non-null favorites entry becomes a Folder holding only id and name; a null
            // favorites list gives an empty list.
            Folder(id = it.id, name = it.name)
        } ?: emptyList(),
        scrollToTop = scrollToTop
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("mapToMyListItem", e, "Checkout")
    null
}
