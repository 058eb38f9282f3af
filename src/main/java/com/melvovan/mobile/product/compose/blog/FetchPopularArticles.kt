/*
 * Fetches popular articles from the catalog API and emits them into the collector, which accepts a
 * null list and null entries.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BlogComposeViewModel.fetchPopularArticles(collector: FlowCollector<List<BlogArticleV3?>?>) {
    collector.emit(catalogApi.getPopularArticles())
}
