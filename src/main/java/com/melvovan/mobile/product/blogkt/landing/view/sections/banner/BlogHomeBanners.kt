/*
 * Wraps the optional list of banners shown by the banner section.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

data class BlogHomeBanners(
    val data: List<BlogHomeBanner>?
)
