package com.melvovan.mobile.product.compose.search.view.ui

import androidx.compose.runtime.Composable
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel

/**
 * Voice search icon of the search bar: recognized speech runs a search on the view model, the same
 * way a barcode scan does in ScanBarCode.
 */
@Composable
fun Voice(searchViewModel: SearchViewModel) {
    com.melvovan.mobile.product.search.view.component.Voice(
        onRecognize = { searchViewModel.processIntent(SearchScreenIntent.ExecuteSearch(it)) }
    )
}
