package com.melvovan.mobile.postpay.myaccount

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava [Consumer].
 */
internal class FunctionConsumer<T>(private val function: (T) -> Any) : Consumer<T> {

    /**
     * The function's return value is discarded; only its side effect matters.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
