/*
 * Loads products similar to a given one and publishes them, along with a summary of that product,
 * into the view model's similarItems state. A missing product id does nothing. A failed or
 * unsuccessful call shows a service-unavailable error toast instead. On success, the caller's
 * toast is shown after the list is set, if one was given.
 */
package com.melvovan.mobile.product.plp.compose

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductKoinContext
import com.melvovan.mobile.product.home.views.expansion.SimilarItems
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.qna.ui.ToastState
import org.koin.core.context.GlobalContext
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ProductListViewModel.loadSimilarItems(
    product: Product,
    toastMessage: Spanned?,
    toastType: ToastVariation?,
) {
    val productId = product.productId ?: return
    val response =
        runCatching {
            val palApi = ProductKoinContext.get().scopeRegistry.rootScope.get<PALApi>()
            palApi.getSimilarProducts(productId.toString())
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    if (response == null || !response.isSuccessful) {
        val serviceError =
            GlobalContext.get().scopeRegistry.rootScope.get<Application>()
                .getString(R.string.ids_app_common_service_unavailable)
        toastState.value = ToastState(ToastError, SpannableString(serviceError), true)
        return
    }
    val similarResponse = response.data
    // Null entries are dropped. A null chain and an empty list both end as an empty list.
    val similarItems =
        similarResponse
            ?.similarItems
            ?.items
            ?.filterNotNull()
            ?.takeIf { it.isNotEmpty() }
            .orEmpty()
    // Brand "Acme" and name "Milk" give "Acme, Milk". A null part prints as "null".
    val title = "${product.brandName}, ${product.name}"
    this.similarItems.value =
        SimilarItems(
            currentItem =
                CurrentItem(
                    id = productId.toString(),
                    imageUrl = product.imageUrl.orEmpty(),
                    name = title,
                    hasExactReplacement = product.hasExactReplacement == true,
                ),
            similarItems = similarItems,
        )
    if (toastMessage != null && toastType != null) {
        toastState.value = ToastState(toastType, toastMessage, true)
    }
}
