/*
 * Adapts a Kotlin lambda to RxJava's Consumer, handing each received value straight to it.
 */
package com.melvovan.mobile.content.catalog.newhome

import io.reactivex.functions.Consumer

internal class NewHomeFragmentConsumer(private val function: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(value: Any?) {
        return function(value)
    }

}
