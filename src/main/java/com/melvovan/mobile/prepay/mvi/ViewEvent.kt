package com.melvovan.mobile.prepay.mvi

/** Marker for what the user (or the screen) asks a [BaseViewModel] to do, via setEvent. */
interface ViewEvent
