/*
 * Keeps best-selling product details in separate country and global lists, each with its own
 * total. Setters are private, so values come only from inside the class or through reflection.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

class BestSellingProduct {
    var country: List<BestSellingProductDetail>? = null
        private set

    var countryTotal: Int? = null
        private set

    var global: List<BestSellingProductDetail>? = null
        private set

    var globalTotal: Int? = null
        private set
}
