/*
 * Fetches blog homepage banners from the catalog API and emits them into the supplied flow
 * collector.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.product.blogkt.landing.view.sections.banner.BlogHomeBanner
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BlogComposeViewModel.fetchBlogHomeBanners(collector: FlowCollector<List<BlogHomeBanner>>) {
    // If the API call throws, nothing is emitted.
    collector.emit(catalogApi.getBlogHomepageBanners())
}
