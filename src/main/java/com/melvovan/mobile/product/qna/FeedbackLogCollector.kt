/*
 * Terminal collector for vote maps that only writes each map to the debug log.
 */
package com.melvovan.mobile.product.qna

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal object FeedbackLogCollector : FlowCollector<Map<String, Pair<Boolean, Int>>> {
    override suspend fun emit(value: Map<String, Pair<Boolean, Int>>) {
        Timber.d("feedback: $value")
    }
}
