/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding the function's return value.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.bestselling

import io.reactivex.functions.Consumer

class ConsumerWrapper<T, R>(private val function: (T) -> R) : Consumer<T> {
    override fun accept(t: T) {
      function.invoke(t)
    }
}
