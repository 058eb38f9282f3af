/*
 * Same role as AnswerVotesCollector: forwards only the answerVotes map of each QnaState to the
 * wrapped collector.
 */
package com.melvovan.mobile.product.qna

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialAnswerVotesCollector(
    private val collector: FlowCollector<Map<String, Pair<Boolean, Int>>>
) : FlowCollector<QnaState> {

    override suspend fun emit(value: QnaState) {
        collector.emit(value.answerVotes)
    }
}
