package com.melvovan.mobile.prepay.mvi

/** Sees each event together with the state it is applied to, e.g. for logging or tracking. */
interface Middleware<S, E> {
    fun apply(state: S, event: E)
}
