/*
 * Asks PALApi for products like a given one and turns the outcome into view-model state plus a
 * one-off toast effect. PALApi is looked up from Koin on each call, and a failed lookup or a
 * thrown request both end as a null response, which takes the error branch instead of propagating.
 * On success, updateState stores a SimilarItems holding the product's own card fields and the
 * replacements list, and the caller's toast is emitted.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.plp.compose.CurrentItem
import org.koin.core.context.GlobalContext

/**
 * Fetches similar products from PAL API and replaces the expanded section content with SimilarItems.
 * Shows the given toast on success and a service-unavailable toast on failure; no-op when product.productId is null.
 */
suspend fun ExpansionViewModel.viewSimilar(
    product: ProductCardV5Data,
    toastMessage: Spanned?,
    toastType: ToastVariation?
) {
    val productId = product.productId ?: return
    // A missing PALApi binding becomes null here and is later treated as failure.
    val palApi = runCatching {
        getKoin().get<PALApi>()
    }.getOrNull()
    val response = palApi?.let { runCatching { it.getSimilarProducts(productId) } }
        ?.getOrNull()
    // A successful response with null data or only null items yields an empty list: items [null,
    // null] filter to empty, takeIf gives null, and the elvis gives emptyList.
    val similarItems = response
        ?.let { if (it.isSuccessful()) it else null }
        ?.data
        ?.let { data ->
            data.similarItems?.items
                ?.filterNotNull()
                ?.takeIf { it.isNotEmpty() }
        } ?: emptyList()

    // Success depends only on the response, so an empty replacements list still takes the success
    // path.
    val apiSuccess = response?.isSuccessful() == true

    if (apiSuccess) {
        updateState { copy(similarItem = SimilarItems(CurrentItem(pid = product.productId ?: "", image = product.productImageUrl ?: "", name = "${product.brandName}, ${product.productDisplayName}",), replacements = similarItems)) }
        // The caller's toast is optional; if either part is null, only the state update happens.
        if (toastMessage != null && toastType != null) {
            emitEffect(
                ExpansionEffect.ShowToast(
                    message = toastMessage,
                    type = toastType
                )
            )
        }
    } else {
        // The error text comes from the Application registered in Koin's global context.
        val message =
            GlobalContext.get().get<Application>()
                .getString(R.string.ids_app_common_service_unavailable)
        emitEffect(ExpansionEffect.ShowToast(SpannableString(message), ToastError))
    }
}
