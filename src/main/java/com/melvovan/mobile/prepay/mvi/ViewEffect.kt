package com.melvovan.mobile.prepay.mvi

/** Marker for one-off results (toasts, navigation, focus) a [BaseViewModel] sends to the screen. */
interface ViewEffect
