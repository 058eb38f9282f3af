/*
 * Fetches experts from the catalog API and emits them to the collector, which accepts a null list
 * and null entries.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.product.blogkt.landing.model.Expert
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BlogComposeViewModel.fetchExperts(collector: FlowCollector<List<Expert?>?>) {
    collector.emit(catalogApi.getExperts())
}
