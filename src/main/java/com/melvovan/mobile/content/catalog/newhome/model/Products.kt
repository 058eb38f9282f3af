/*
 * Wraps an optional list of Product items, which defaults to null.
 */
package com.melvovan.mobile.content.catalog.newhome.model

data class Products(val products: List<Product>?= null)
