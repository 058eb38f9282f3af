/*
 * Holds the resume state of isSelectedValid (a saved value, the last result and a label) and on
 * resume passes itself back to isSelectedValid.
 */
package com.garvatro.components.merchantstoredcards

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [isSelectedValid][StoredCardViewModel.isSelectedValid].
 */
private class IsSelectedValidContinuation(
    private val viewModel: StoredCardViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var savedValue: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its low bits, before isSelectedValid is entered
        // again with this continuation.
        label = label or Int.MIN_VALUE

        return viewModel.isSelectedValid(this)
    }
}
