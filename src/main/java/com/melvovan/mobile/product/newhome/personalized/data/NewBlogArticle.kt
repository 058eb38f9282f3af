/*
 * Holds one blog article's fields, each nullable and defaulting to null, so it can be built empty
 * and filled in later.
 */
package com.melvovan.mobile.product.newhome.personalized.data

data class NewBlogArticle(
    var date: String? = null,
    var articleID: Int? = null,
    var articleURL: String? = null,
    var imageURL: String? = null,
    var title: String? = null,
    var preview: String? = null,
    var categoryDisplayName: String? = null,
    var categoryId: Int? = null,
    var contentType: Int? = null,
    var contentTypeImageUrl: String? = null,
)
