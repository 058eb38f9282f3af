/*
 * Builds a cold Flow that emits the GraphQL blog home content once and calls
 * onFetchBlogHomeContentError on failure, discarding the exception.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun BlogComposeViewModel.emitBlogHomeContent() = flow {
    // The lookup runs on each collection, so its errors are caught below too.
    val graphqlService = ProductJavaComponent.get(GraphqlService::class.java)
    emit(graphqlService.getBlogHomeContent())
}.catch { _ ->
    onFetchBlogHomeContentError()
}
