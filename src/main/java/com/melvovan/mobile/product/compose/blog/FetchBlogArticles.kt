/*
 * Wraps the catalogApi article fetch in a cold Flow that emits one result and sends any failure to
 * onFetchBlogArticlesError.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.core.models.legacy.blog.BlogArticlesV3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

fun BlogComposeViewModel.emitBlogArticles(): Flow<BlogArticlesV3> = flow {
    // The request runs on each collection, not when the flow is created.
    emit(catalogApi.getBlogArticles())
}.catch { e ->
    onFetchBlogArticlesError(e)
}
