/*
 * Carries everything one product card in the product list shows: image, brand, name, rating,
 * prices, sale and autoship details, tags, wishlist state and the action button. It holds values
 * only and runs no logic, and most fields have defaults, so callers pass just what applies.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.graphics.Color
import com.melvovan.mobile.content.plp.model.BogoDiscountInfo
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.v2.card.model.InventoryUiState

/**
 * Open, so subclasses can extend it. Callers must pass image, brandName, productName, stars,
 * price, pricePerServing and promoMessage, which is nullable but has no default. saleMessageColor
 * holds a color resource ID, while priceColor and progressBarColor hold Compose Color values.
 */
open class ProductCardDataV6(
    val express: Boolean = false,
    val image: String,
    val tag: TagData = TagData(TagType.None, ""),
    val isInWishList: Boolean = false,
    val hasMoreOptions: Boolean = false,
    val brandName: String,
    val productName: String,
    val stars: Double,
    val reviewCount: Int = 0,
    val saleInfo: String = "",
    val price: String,
    val seePriceInCart: Boolean = false,
    val priceColor: Color = Color.Black,
    val pricePerServing: String,
    val discountTag: String = "",
    val originalPrice: String = "",
    val saveInCart: String = "",
    val saleProgress: Int = 0,
    val progressBarColor: Color = Color.Gray,
    val saleMessage: String = "",
    val saleMessageColor: Int = R.color.ColorTextPrimary,
    val showASLabelOnly: Boolean = false,
    val autoShipPrice: String = "",
    val autoShipDiscount: Double = 0.0,
    val notificationSet: Boolean = false,
    val actionButton: ProductAction = ProductAction.None,
    val id: Int = -1,
    //Inform if it is a sponsored product
    val isSponsored: Boolean = false,
    val promoMessage: String?,
    val promoCodeAppliedMessage: String?=null,
    val actionButtonTitle: Int = 0,
    val bogoDiscountInfo: BogoDiscountInfo? = null,
    val flashDealInventory: InventoryUiState? = null,
    val isFsaHsaEligible:Boolean =false,
)
