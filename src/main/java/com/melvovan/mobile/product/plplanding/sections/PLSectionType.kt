/*
 * Section kinds; PLSection resolves UI metadata and item identity by this value.
 */
package com.melvovan.mobile.product.plplanding.sections

enum class PLSectionType {
    SubCategory,
    TrendingBrands,
    ShopByHealthTopic,

    Popular,
    Special,
    Sponsor,
    BestSelling,
    Trending,
    Trial,
    Blogs,

    ShopBySpecialty
}
