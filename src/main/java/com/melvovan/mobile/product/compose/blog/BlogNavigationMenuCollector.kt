/*
 * Fetches the blog navigation menu through the GraphQL service and emits the single result,
 * possibly null, into the flow that fetchBlogNavigationMenu collects.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.product.graphql.GetBlogMenuQuery

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<GetBlogMenuQuery.Data?>.collectBlogNavigationMenu() {
    val respond = ProductJavaComponent.get(GraphqlService::class.java).getBlogNavigationMenu()
    emit(value = respond)
}
