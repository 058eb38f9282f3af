package com.melvovan.mobile.product.compose.blog.model

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Holds one process-wide owner; it stays null until assigned and is reset by
 * BlogActivityViewModel.onCleared() or by the owning BlogActivityKt's onDestroy.
 */
object ShareViewModelStoreOwner {
    var viewModelStoreOwner: ViewModelStoreOwner? = null
}
