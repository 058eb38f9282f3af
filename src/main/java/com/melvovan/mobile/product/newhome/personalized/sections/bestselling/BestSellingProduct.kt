/*
 * Groups country and global product lists with their totals; all start as null and have private
 * setters, so outside code can only read them.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import com.melvovan.mobile.product.plplanding.models.Product

class BestSellingProduct {
    var countryTotal: Int? = null
        private set
    var globalTotal: Int? = null
        private set
    var country: List<Product>? = null
        private set
    var global: List<Product>? = null
        private set
}
