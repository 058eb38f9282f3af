/*
 * Immutable screen state that the article view model emits and the overlay renders. By default the
 * bar is shown, while the shop button, sheet and audio controls are hidden.
 */
package com.melvovan.mobile.product.compose.blog.article

import com.melvovan.mobile.product.plplanding.models.Product

data class BlogArticleState(
    val floatingBarVisible: Boolean = true,
    val shopByArticleButtonVisible: Boolean = false,
    val shopByArticleSheetVisible: Boolean = false,
    val products: List<Product> = emptyList(),
    val productsInCart: List<Int> = emptyList(),
    val headphoneVisible: Boolean = false,
    val playingAudio: Boolean = false
)
