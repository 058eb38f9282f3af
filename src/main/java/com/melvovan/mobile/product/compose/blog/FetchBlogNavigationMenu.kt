/*
 * Launches the blog menu request in viewModelScope, so it is cancelled with the view model, and
 * routes the result to a success or error handler.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.product.graphql.GetBlogMenuQuery
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun BlogComposeViewModel.fetchBlogNavigationMenu() {
    viewModelScope.launch {
        // The type is nullable, so success may pass null.
        flow<GetBlogMenuQuery.Data?> {
            emit(ProductJavaComponent.get(GraphqlService::class.java).getBlogNavigationMenu())
        }
            .catch { _ ->
                onFetchBlogNavigationMenuError()
            }
            .collect { data ->
                onFetchBlogNavigationMenuSuccess(data)
            }
    }
}
