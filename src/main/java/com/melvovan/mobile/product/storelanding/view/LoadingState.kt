/*
 * Three load phases, and only Loading carries a progress value.
 */
package com.melvovan.mobile.product.storelanding.view

sealed class LoadingState {
    object Initializing: LoadingState()
    data class Loading(val progress: Float): LoadingState()
    object Finished: LoadingState()
}
