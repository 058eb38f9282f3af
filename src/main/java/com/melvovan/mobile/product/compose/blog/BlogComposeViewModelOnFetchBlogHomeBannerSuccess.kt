/*
 * Reduces a fetched banner list into the banner state, wrapping the list in `BlogHomeBanners` and
 * picking the status from whether the list has any items.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanner
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanners
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

/**
 * The list type is non-null, so `isNullOrEmpty` only ever checks for an empty list.
 */
internal class BlogComposeViewModelOnFetchBlogHomeBannerSuccess(val blogHomeBanners: List<BlogHomeBanner>) :
    (ViewState<BlogHomeBanners?, ViewData.Status>) -> ViewState<BlogHomeBanners?, ViewData.Status> {
    /**
     * Two banners give their wrapper plus SUCCESS, while an empty list is still wrapped and passed
     * to `copy` with ERROR.
     */
    override fun invoke(state: ViewState<BlogHomeBanners?, ViewData.Status>): ViewState<BlogHomeBanners?, ViewData.Status> {
        // An empty banner list is shown as an error state.
        return state.copy(
            BlogHomeBanners(blogHomeBanners),
            if (blogHomeBanners.isNullOrEmpty()) ViewData.Status.ERROR else ViewData.Status.SUCCESS
        )
    }
}
