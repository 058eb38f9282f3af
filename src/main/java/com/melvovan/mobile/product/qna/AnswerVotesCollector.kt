/*
 * Adapts a QnaState collector so the downstream collector receives only each state's answerVotes
 * map.
 */
package com.melvovan.mobile.product.qna

import kotlinx.coroutines.flow.FlowCollector

class AnswerVotesCollector(
    private val collector: FlowCollector<Map<String, Pair<Boolean, Int>>>
) : FlowCollector<QnaState> {

    override suspend fun emit(value: QnaState) {
        collector.emit(value.answerVotes)
    }
}
