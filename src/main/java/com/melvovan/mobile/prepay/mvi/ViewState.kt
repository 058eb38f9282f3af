package com.melvovan.mobile.prepay.mvi

/** Marker for the state a screen renders; a [BaseViewModel] holds one in its uiState. */
interface ViewState
