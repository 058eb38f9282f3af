/*
 * Selects home or per-category state and refresh; Other refreshes nothing.
 */
package com.melvovan.mobile.product.home

enum class PageType {
    Home, Category, Other
}
