package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.getDoublePrice
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.api.response.ProductCarouselModel
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.AttributeValue
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.Product
import com.melvovan.mobile.prepay.carticl.model.PromoAddOnProduct
import com.melvovan.mobile.prepay.carticl.model.RecProduct
import com.melvovan.mobile.prepay.carticl.model.SimilarItemModel
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.model.WishlistRecommendationItem
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

/**
 * Builds the analytics item for one cart line. It returns null if any step throws, after reporting
 * the error under "Checkout", so callers must handle a missing item. The index defaults to 0 when
 * the caller does not give a list position.
 */
fun LineItemViewState.getItemParam(
    index: Int = 0,
    locationDetail: String
): Bundle? {
    try {
        val itemBundle = Bundle()
        // Dashes are stripped from the part number before it becomes the item id, so ids from
        // every builder in this file match one format.
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, prodName)
        // A missing discounted price is sent as 0.0 rather than leaving the price key out.
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, realDiscountedPrice ?: 0.0)
        // This uses prodQty as is, with no fallback. The LineItem and Prod builders send 1 when
        // their quantity is null.
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, prodQty.toLong())
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        // A non-blank frequencyId marks the line as "autoship". A null or blank one marks it as
        // "one-time".
        itemBundle.putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            if (frequencyId.isNotNullOrBlank()) "autoship" else "one-time"
        )
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
        // "item_group_id" is a custom key, not a FirebaseAnalytics.Param constant. Keep its
        // spelling the same in every builder.
        itemBundle.putString("item_group_id", groupId)
        // A null category is stored as a null string, and the key is still present.
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, level1PrimaryCategory?.name)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, pid)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * This is the same item layout as the LineItemViewState builder. It takes its name from
 * displayName and its category5 from productId.
 */
fun LineItem.getItemParam(
    index: Int = 0,
    locationDetail: String
): Bundle? {
    try {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, realDiscountedPrice ?: 0.0)
        // A null quantity is reported as 1.
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, quantity?.toLong() ?: 1L)
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            if (frequencyId.isNotNullOrBlank()) "autoship" else "one-time"
        )
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
        itemBundle.putString("item_group_id", groupId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, level1PrimaryCategory?.name)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * This is the same layout again for a cart product. It reads the part number from pn and the
 * product id from pid.
 */
fun Cart.CartModel.Prod.getItemParam(
    index: Int,
    locationDetail: String
): Bundle? {
    try {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, pn.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, realDiscountedPrice ?: 0.0)
        // A null prodQty is reported as 1.
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, prodQty?.toLong() ?: 1L)
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            if (frequencyId.isNotNullOrBlank()) "autoship" else "one-time"
        )
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, level1PrimaryCategory?.name)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        itemBundle.putString("item_group_id", groupId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, pid)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * Add-on promo items always report quantity 1 and variant "one-time". The price is the list price,
 * not a discounted price, and 0.0 if that is missing.
 */
fun PromoAddOnProduct.asPromoAddOnItemBundle(
    index: Int,
    locationDetail: String
): Bundle? {
    try {
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, listPrice ?: 0.0)
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
        itemBundle.putString("item_group_id", groupId.toString())
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
        // The category is sent as an empty string, so the key exists but holds no value.
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asPromoAddOnItemBundle",
            e,
            "Checkout"
        )
        return null
    }
}

/**
 * Builds the item for a saved-list entry. It reports quantity 1 and variant "one-time".
 */
fun MyListItem.getItemParam(
    index: Int,
    locationDetail: String
): Bundle? {
    try {
        // A positive raw discount price wins. Otherwise the discountPrice value is converted, and
        // the price is 0.0 when that is null. For example, raw 12.5 gives 12.5. Raw 0.0 with a
        // null discountPrice gives 0.0.
        val price = when {
            discountPriceRaw > 0.0 -> discountPriceRaw
            else -> discountPrice?.getDoublePrice() ?: 0.0
        }
        val itemBundle = Bundle()
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price)
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
        itemBundle.putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
        itemBundle.putString("item_group_id", groupId)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category?.displayName)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
        return itemBundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemParam", e, "Checkout")
        return null
    }
}

/**
 * Builds a tracking item with no quantity, index, name or list name. Null ids, category, brand and
 * brand code become "", and a null price becomes 0.0.
 */
fun ProductTracking.asTrackingItem(): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putString("item_group_id", groupId?.toString() ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, l1CategoryName ?: "")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, price ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId ?: "")
            // promotionStrategy and discountApplied are put without a default, unlike the other
            // strings here.
            putString("promotion_strategy", promotionStrategy)
            putString("discount_applied", discountApplied)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asTrackingItem", e, "Checkout")
        return null
    }
}

/**
 * Thank you page product tracking
 */
fun Product.asThankYouPageItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            // The price goes through getCartPrice rather than being read directly.
            putDouble(FirebaseAnalytics.Param.PRICE, getCartPrice(discountedPrice))
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asThankYouPageItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Builds a free-shipping add-on item. The item id comes from partNumberKt, and a null id is sent
 * as "".
 */
fun ProductCarouselModel.asFreeShippingAddOnItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumberKt?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, discountedPriceAmount ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString("item_group_id", groupId)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asFreeShippingAddOnItemBundle", e, "Checkout")
        return null
    }
}

/**
 * This is the same layout as the ProductCarouselModel add-on builder, read from a RecProduct. It
 * has no "item_group_id". The price is used directly, with no null fallback.
 */
fun RecProduct.asFreeShippingAddOnItemBundle2(index: Int, locationDetail: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, locationDetail)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asFreeShippingAddOnItemBundle2",
            e,
            "Checkout"
        )
        return null
    }
}

/**
 * Builds the item for a similar-product entry. It reports quantity 1, variant "one-time" and list
 * name location. A null discounted price becomes 0.0.
 */
fun SimilarItemModel.asSimilarItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, discountedPriceAmount ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, id.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString("item_group_id", groupId)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asSimilarItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Builds a saved-for-later item. It takes its name from displayName and its category5 from
 * productId. Unlike the add-on builders, it also carries the level 1 category.
 */
fun com.melvovan.mobile.prepay.api.response.Product.getSavedForLaterItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber?.removeDash() ?: "")
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName ?: "")
            putDouble(FirebaseAnalytics.Param.PRICE, discountedPriceAmount ?: 0.0)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode ?: "")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, level1PrimaryCategory?.name)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString("item_group_id", groupId)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getSavedForLaterItemBundle", e, "Checkout")
        return null
    }
}

/**
 * The index is already a Long here, so it is stored without conversion. This item sends no name,
 * brand, category or group id.
 */
fun WishlistRecommendationItem.getWishlistRecommendationItemBundle(
    index: Long,
    location: String
): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index)
            putDouble(FirebaseAnalytics.Param.PRICE, discountPriceAmount)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, pid.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getWishlistRecommendationItemBundle",
            e,
            "Checkout"
        )
        return null
    }
}

/**
 * Builds an item from wishlist product info. A null discount price becomes 0.0. The category comes
 * from category.displayName and may be null.
 */
fun ProductInfo.getItemBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
            putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
            putDouble(FirebaseAnalytics.Param.PRICE, discountPrice ?: 0.0)
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
            putString("item_group_id", groupId)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category?.displayName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemBundle", e, "Checkout")
        return null
    }
}

/**
 * Builds the item for one attribute option. It reports quantity 1 and variant "one-time", and has
 * no category or group id.
 */
fun AttributeValue.asBundle(index: Int, location: String): Bundle? {
    try {
        val bundle = Bundle()
        bundle.apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, partNumber.removeDash())
            putString(FirebaseAnalytics.Param.ITEM_NAME, displayName)
            putDouble(FirebaseAnalytics.Param.PRICE, discountPriceAmount ?: 0.0)
            putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
            putString(FirebaseAnalytics.Param.ITEM_VARIANT, "one-time")
            putString(FirebaseAnalytics.Param.ITEM_BRAND, brandName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, brandCode)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY5, productId.toString())
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, location)
        }
        return bundle
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asBundle", e, "Checkout")
        return null
    }
}

/**
 * Builds the product part of an AddToCartRequestBody for tracking. It returns null if construction
 * throws, after reporting the error under "Checkout".
 */
fun LineItemViewState.asProductTrackingBody(
    index: Int,
    qty: Int = prodQty
): AddToCartRequestBody.Product? {
    try {
        // The index becomes the sequence as a Long. qty defaults to the line's prodQty, so a
        // caller can report a different count, for example 1 for a single added unit. The price is
        // listPricePostDiscount, not the realDiscountedPrice used in the analytics item above.
        return AddToCartRequestBody.Product(
            pid = pid,
            qty = qty,
            frequencyId = frequencyId,
            sequence = index.toLong(),
            price = listPricePostDiscount
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asProductTrackingBody",
            e,
            "Checkout"
        )
        return null
    }
}
