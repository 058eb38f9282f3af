/*
 * Draws a V2 skeleton card for each index of a lazy row, with only 20.dp top padding and no inset
 * that depends on the index. Scope and index change flags decide whether the card is drawn or the
 * composer skips to the end of its group. items only sets which indices exist.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.product.plp.v2.card.ProductCardV2VerticalSkeleton

class ProductSectionSkeletonV2ItemContent(
    private val items: List<*>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // change flags: bits 0x6 track the item scope, bits 0x30 the index
        var dirty = changed
        if (changed and 6 == 0) {
            // The order of the or operands does not change the result. An unchanged scope still
            // adds 2 and a changed one adds 4.
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // When both slots report no change, bit 0x80 is set and bit 0 is clear, the skeleton is
        // not redrawn.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // The value is unused, but the read throws for an index outside items.
            val item = items[index]
            composer.startReplaceGroup(-382580824)

            ProductCardV2VerticalSkeleton(
                modifier = Modifier.padding(top = 20.dp)
            )

            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
