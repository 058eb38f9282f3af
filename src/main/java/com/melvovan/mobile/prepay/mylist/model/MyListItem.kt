package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.service.model.product.wishlist.L1Category

/**
 * One product row of a wish list folder. rawItem keeps the source object (a UgcItem or a
 * ProductInfo); fromListsInfo holds the folders the product belongs to. isSelected is the
 * batch-manage selection state of the row and is not part of equality.
 */
data class MyListItem(
    val id: Int? = null,
    val rawItem: Any? = null,
    val imageUrl: String? = null,
    val image: String? = null,
    val folderText: String? = null,
    val name: String? = null,
    val description: String? = null,
    val rating: String? = null,
    val ratingCount: String? = null,
    val price: String? = null,
    val discountPrice: String? = null,
    val discountType: Int? = null,
    val discontinued: Boolean = false,
    val outOfStock: Boolean? = null,
    var willNotify: Boolean? = null,
    val flags: List<DiscountLabelJsonModel>? = null,
    val isSeasonallyUnavailable: Boolean? = null,
    val partNumber: String? = null,
    val discountMessage: String? = null,
    val isAvailable: Boolean = false,
    val netSavings: Double? = null,
    val discountPriceRaw: Double = 0.0,
    val groupId: String? = null,
    val category: L1Category? = null,
    val brandName: String? = null,
    val brandCode: String? = null,
    val fromListsInfo: List<Folder> = emptyList(),
    val scrollToTop: Boolean = false
) {
    var isSelected: Boolean = false
}
