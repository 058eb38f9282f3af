package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

/**
 * An L1 category (api/v1/products/l1/category/{categoryUrlName}); every group may be absent.
 */
data class L1CategoryModel(
    val id: Int = 0,
    val label: String? = null,
    val brands: BrandsModel? = null,
    val categories: SeeAllCategoryModel? = null,
    val blog: L1CategoryBlogModel? = null,
    val healthTopic: HealthTopic? = null
)

data class L1CategoryBlogModel(
    @SerializedName("blogList")
    private val _blogList: List<L1CategoryBlog>? = null
) {
    val blogList: List<L1CategoryBlog>
        get() = _blogList ?: ArrayList()
}

data class L1CategoryBlog(
    val title: String? = null,
    val imageUrl: String? = null,
    /** Link of the article, opened as a deeplink. */
    val url: String? = null,
    val articleId: Int? = null
)
