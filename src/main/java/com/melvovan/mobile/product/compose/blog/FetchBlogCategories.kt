/*
 * Wraps the catalogApi category fetch in a cold Flow with one emission.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.mobile.product.blogkt.landing.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BlogComposeViewModel.emitBlogCategories(): Flow<List<Category>> = flow {
    // With no catch, failures reach the collector.
    emit(catalogApi.getBlogCategories())
}
