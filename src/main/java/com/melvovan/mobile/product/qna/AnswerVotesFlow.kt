/*
 * Flow view over a QnaState source that emits each state's answerVotes map by wrapping the
 * collector in AnswerVotesCollector.
 */
package com.melvovan.mobile.product.qna

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnswerVotesFlow(private val source: Flow<QnaState>) : Flow<Map<String, Pair<Boolean, Int>>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Pair<Boolean, Int>>>) {
        source.collect(AnswerVotesCollector(collector))
    }
}
