/*
 * Holds a product's id, name and quantity, which defaults to one.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.unavailableproducts

data class ProductItem(
    val id: Int,
    val name: String,          // 商品名称
    val quantity: Int = 1      // 数量
)
