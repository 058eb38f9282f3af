/*
 * Wraps a Kotlin function as an RxJava Consumer, calling it with each accepted value and dropping
 * its result.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recommendation

import io.reactivex.functions.Consumer

internal class RecommendationViewModelConsumer(private val func: (Any) -> Any?) : Consumer<Any> {
    override fun accept(t: Any) {
        func(t)
    }
}
