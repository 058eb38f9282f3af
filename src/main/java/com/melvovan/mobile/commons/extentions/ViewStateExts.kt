/*
 * Applies the block to the BehaviorSubject's current value and emits the result; without a current
 * value it only logs an error.
 */
package com.melvovan.mobile.commons.extentions

import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

fun <VS : Any> BehaviorSubject<VS>.updateViewState(block: (VS) -> VS) {
    val current: VS? = this.value
    if (current != null) {
        this.onNext(block.invoke(current))
    } else {
        Timber.e("BehaviorSubject should have been initialized")
    }
}
