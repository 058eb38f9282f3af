/*
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each value.
 */
package com.melvovan.mobile.content.catalog.newhome

import io.reactivex.functions.Consumer

internal class NewHomeViewModelSamConsumer0<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = function(t)
}
