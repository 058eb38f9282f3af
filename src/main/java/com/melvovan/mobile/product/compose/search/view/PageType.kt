package com.melvovan.mobile.product.compose.search.view

/**
 * Enum representing the types of pages that search results can be divided into.
 */
enum class PageType(val type: Int) {
    /**
     * Each type code matches the declaration order.
     */
    ProductsPage(type = 0), ReviewsPage(type = 1), OrdersPage(
        type = 2
    ),
    BlogPage(type = 3)
}
