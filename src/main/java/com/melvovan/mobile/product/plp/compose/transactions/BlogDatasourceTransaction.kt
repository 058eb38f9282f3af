/*
 * Lifecycle-driven transaction that starts a blog search for a fixed keyword when its owner is
 * created. When a deeplink is supplied, it also marks the shared interaction type as
 * deeplink-originated.
 */
package com.melvovan.mobile.product.plp.compose.transactions

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.product.plp.compose.SearchBlogViewModel
import com.melvovan.mobile.product.search.SuggestionsType
import timber.log.Timber

class BlogDatasourceTransaction(
    private val blogViewModel: SearchBlogViewModel,
    private val keyword: String,
    private val deeplink: Uri?

    ) : Transaction {
    init {
        deeplink?.let {
            // Writes state on SearchBlogViewModel's companion, so every reader of interactionType
            // sees it and it stays set after this transaction is gone.
            SearchBlogViewModel.interactionType = SuggestionsType.Deeplink.typeName
            Timber.d("interactionType-> ${SearchBlogViewModel.interactionType}") }
    }
    override fun beginTransaction(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner) {

        when (event) {
            Lifecycle.Event.ON_CREATE ->{
                // Only creation triggers the search; every other event is ignored.
                blogViewModel.searchBlogList(keyword)
            }

            else -> null
        }        }
}
