/*
 * Flow of answerVotes maps from a QnaState source; each collect wraps the downstream collector in
 * SpecialAnswerVotesCollector, adding no buffering or deduplication.
 */
package com.melvovan.mobile.product.qna

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialAnswerVotesFlow(private val source: Flow<QnaState>) : Flow<Map<String, Pair<Boolean, Int>>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Pair<Boolean, Int>>>) {
        source.collect(SpecialAnswerVotesCollector(collector))
    }
}
