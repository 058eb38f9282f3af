/*
 * Collects each emitted list of visible lazy-list items and sends LogViewPromotion2 once per card
 * that has trackingInfo. It records each sent key in the view model's impressionEventLog, so
 * repeated emissions and recompositions do not resend. The position sent is 1-based.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

import androidx.compose.foundation.lazy.LazyListItemInfo
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.data.CardItem
import kotlinx.coroutines.flow.FlowCollector

internal class ImpressionLogCollector<T>(
    private val cards: List<CardItem>,
    private val viewModel: OperationCardsViewModel,
    private val dispatchIntent: (HomeIntent) -> Unit
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        value.forEach { item ->
            val card = cards.getOrNull(item.index)
            // The key joins promoName and index, for example "X -- 2", so the same promotion seen
            // at another position is logged again.
            val logKey = "${card?.trackingInfo?.promoName} -- ${item.index}"
            card?.trackingInfo?.let {
                if (!viewModel.impressionEventLog.contains(logKey)) {
                    dispatchIntent(
                        HomeIntent.LogViewPromotion2(
                            it, item.index + 1,
                            "operational cards"
                        )
                    )
                    viewModel.impressionEventLog.add(logKey)
                }
            }
        }
    }
}
