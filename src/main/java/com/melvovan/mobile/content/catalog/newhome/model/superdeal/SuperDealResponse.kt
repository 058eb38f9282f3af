/*
 * Pairs a product list with a total size, and both are null when absent.
 */
package com.melvovan.mobile.content.catalog.newhome.model.superdeal

data class SuperDealResponse(val products: List<Product>? = null,
                             val totalSize: Int? = null)
