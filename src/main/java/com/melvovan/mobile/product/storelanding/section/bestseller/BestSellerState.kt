package com.melvovan.mobile.product.storelanding.section.bestseller

import androidx.compose.ui.graphics.Color
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.product.storelanding.data.CategoryFilter

/**
 * State of one best-seller section, filled from the bestSellers part of a store-landing response.
 * isLoading starts true so the skeleton shows before the first response. productCellStyle holds a
 * ProductCarouselStyle ordinal and productsDisplay a ProductDisplayStyle ordinal.
 */
data class BestSellerState(
    val label: String? = null,
    val subTitle: String? = null,
    val eventId: String? = null,
    val viewAllLabel: String? = null,
    val viewAllUrl: String? = null,
    val products: List<Product>? = null,
    val nextQuery: String? = null,
    val filterList: List<CategoryFilter>? = null,
    val isLoading: Boolean = true,
    val backgroundColor: Color? = null,
    val productCellStyle: Int? = null,
    val productsDisplay: Int? = null,
)
