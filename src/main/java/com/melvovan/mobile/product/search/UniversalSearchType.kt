/*
 * Search categories, each paired with a numeric index: Products 0, Blog 1.
 */
package com.melvovan.mobile.product.search

enum class UniversalSearchType(val index: Int) {
    Products(0),
    Blog(1)
}
