/*
 * Picks which product or post list of an explore component to publish and pushes the component as
 * a success into the view model's state, or reports it as empty. Product components are checked in
 * the order deals, brands of the week, trials; post components in the order social posts, shop by
 * blog. The chosen product list first goes through a step that gives unnamed products placeholder
 * flags when at least one other product has a name. When nothing qualifies, a supplied onError
 * takes over; otherwise the view model gets an error and its visibility is set to false.
 */
package com.melvovan.mobile.product.explore.compose.model

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.ProductFlags
import com.melvovan.mobile.product.explore.compose.ComponentsViewModel
import timber.log.Timber

fun disposeProductComponent(
    viewModel: ComponentsViewModel,
    c: ExploreComponent?,
    onError: ((ExploreComponent?) -> Unit)? = null
) {
    try {
        // Returns the list unchanged, null included, when no product has a non-blank display name;
        // otherwise each product without one gets placeholder flags. Example: [A named "New", B
        // with null flags] gives [A, B with placeholder flags], while [C with a blank name, D with
        // null flags] comes back as it was. On an exception it reports the error and yields null,
        // which then becomes the products.
        val addPlaceholderEmptyNames: (List<Product>?) -> List<Product>? = { productList ->
            try {
                val existingNames = productList?.firstOrNull {
                    it.productFlags?.displayName?.isNotNullOrBlank() == true
                }

                // If no existing names, return as-is
                if (existingNames == null) {
                    productList
                } else {
                    // Map products: keep existing, add "placeholder" to empty/null ones
                    productList?.map { product ->
                        val displayName = product.productFlags?.displayName
                        if (product.productFlags != null && displayName != null && displayName.isNotNullOrBlank()) {
                            product
                        } else {
                            // Replaces the whole ProductFlags object, not only its name.
                            product.copy(
                                productFlags = ProductFlags(
                                    displayName = "placeholder",
                                    flagColor = "#00000000",
                                    fontColor = "#00000000"
                                )
                            )
                        }
                    }
                }
            } catch (exp: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                    "disposeProductComponent\$lambda\$0",
                    exp,
                    "Product"
                )
                null
            }
        }
        if (!c?.deals?.products.isNullOrEmpty()) {
            viewModel.state.value = com.melvovan.mobile.product.network.DataState.Success(
                c?.copy(
                    deals = c?.deals?.copy(
                        products = addPlaceholderEmptyNames(c.deals?.products)
                    )
                )
            )
        } else if (c?.brandsOfWeek != null) {
            // This branch is taken whenever brandsOfWeek is non-null, even if its product list is
            // null or empty, unlike the other two branches.
            viewModel.state.value = com.melvovan.mobile.product.network.DataState.Success(
                c?.copy(
                    brandsOfWeek = c.brandsOfWeek?.copy(
                        products = addPlaceholderEmptyNames(c.brandsOfWeek?.products)
                    )
                )
            )
        } else if (!c?.trialsComponent?.products.isNullOrEmpty()) {
            viewModel.state.value = com.melvovan.mobile.product.network.DataState.Success(
                c?.copy(
                    trialsComponent = c.trialsComponent?.copy(
                        products = addPlaceholderEmptyNames(c.trialsComponent?.products)
                    )
                )
            )
        } else {
            // With onError present the caller handles the empty case and the view model is left
            // untouched.
            if (onError != null) {
                onError.invoke(c)
            } else {
                // The log names deals whenever a deals object exists, even with no products, and
                // trials in every other case.
                if (c?.deals != null) {
                    Timber.tag("ExploreComposePage").e("deals product list is empty")
                } else {
                    Timber.tag("ExploreComposePage").e("trials product list is empty")
                }
                viewModel.setError(Throwable("empty"))
                viewModel.visibilityState.value = false
            }
        }
    } catch (exp: Exception) {
        // Exceptions outside the lambda are reported and swallowed, so the state keeps its
        // previous value.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
            "disposeProductComponent",
            exp,
            "Product"
        )
    }
}

fun disposePostsComponent(
    viewModel: ComponentsViewModel,
    c: ExploreComponent?,
    onError: ((ExploreComponent?) -> Unit)? = null
) {
    try {
        // Copying with the same field leaves the component's content as it was; only the list's
        // presence decides the branch.
        if (!c?.socialPosts?.items.isNullOrEmpty()) {
            viewModel.state.value = com.melvovan.mobile.product.network.DataState.Success(
                c?.copy(
                    socialPosts = c?.socialPosts
                )
            )
        } else if (!c?.shopByBlog?.products.isNullOrEmpty()) {
            viewModel.state.value = com.melvovan.mobile.product.network.DataState.Success(
                c?.copy(
                    shopByBlog = c?.shopByBlog
                )
            )
        } else {
            if (onError != null) {
                onError.invoke(c)
            } else {
                if (c?.deals != null) {
                    Timber.tag("ExploreComposePage").e("deals product list is empty")
                } else {
                    Timber.tag("ExploreComposePage").e("trials product list is empty")
                }
                viewModel.setError(Throwable("empty"))
                viewModel.visibilityState.value = false
            }
        }
    } catch (exp: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
            "disposePostsComponent",
            exp,
            "Product"
        )
    }
}
