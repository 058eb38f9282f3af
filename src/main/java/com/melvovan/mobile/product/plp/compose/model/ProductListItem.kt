/*
 * Models the rows a product list can show (products, a blog carousel and placeholders), each
 * exposing a string id.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlogs

sealed class ProductListItem(val id: String) {
    /**
     * The id is the product's pid turned into text with toString.
     */
    data class ProductModel(val product: Product) : ProductListItem(product.pid.toString())

    /**
     * Every blog carousel gets the same fixed id "blog", whatever its blogs or flag.
     */
    data class BlogCarouselModel(val plpBlogs: PlpBlogs, val flag: String) : ProductListItem("blog")

    data class Placeholder(val placeholderId: String) : ProductListItem(placeholderId)
}
