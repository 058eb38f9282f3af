/*
 * Turns a flow of list indexes into a flow of section letters, emitting one letter or null for
 * each upstream index, in order.
 */
package com.melvovan.mobile.product.plp.compose.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrandSelectorIndexBarMapFlow(
    private val upstream: Flow<Int>,
    private val sections: List<Map.Entry<String, Int>>
) : Flow<String?> {
    public override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(object : FlowCollector<Int> {
            public override suspend fun emit(value: Int) {
                // Last section whose start index is at or before the given index.
                val listIterator: ListIterator<Map.Entry<String, Int>> = sections.listIterator(sections.size)
                var entry: Map.Entry<String, Int>? = null
                while (listIterator.hasPrevious()) {
                    val previous: Map.Entry<String, Int> = listIterator.previous()
                    if (previous.value <= value) {
                        entry = previous
                        break
                    }
                }
                // The letter is null if no section starts at or before the index, for example
                // index 3 when the only section is B=5.
                val letter: String? = entry?.key
                collector.emit(letter)
            }
        })
    }
}
