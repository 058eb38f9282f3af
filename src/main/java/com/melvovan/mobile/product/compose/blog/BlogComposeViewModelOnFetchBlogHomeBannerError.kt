/*
 * Marks the banner section as failed by passing ERROR to `updateState` on the current state.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanners
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

/**
 * Takes a state and returns a new one, so it can be used as a reducer function.
 */
internal class BlogComposeViewModelOnFetchBlogHomeBannerError :
    (ViewState<BlogHomeBanners?, ViewData.Status>) -> ViewState<BlogHomeBanners?, ViewData.Status> {
    override fun invoke(state: ViewState<BlogHomeBanners?, ViewData.Status>): ViewState<BlogHomeBanners?, ViewData.Status> {
        return state.updateState(ViewData.Status.ERROR)!!
    }
}
