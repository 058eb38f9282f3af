/*
 * Renders one row of an indexed lazy list. It takes items[index] and draws a PersistCard when type
 * equals "promotion", and an HtmlCard otherwise. A changed mask is built from the incoming flags,
 * the body is skipped when the composer allows it, and each branch gets its own replace group so
 * the two card kinds never share a slot.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.melvovan.mobile.product.home.models.data.CardItem
import kotlin.jvm.functions.Function4

class ItemsIndexedContent(
    private val items: List<CardItem>
) : Function4<LazyItemScope,
        @ParameterName(name = "index") Int,
        Composer,
        @ParameterName(name = "changed") Int,
        Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // If bits 0x6 of changed are clear, the composer is asked about scope: 0x4 is added if it
        // changed, 0x2 if not. Otherwise the caller's bits are kept.
        val changed1 = when {
            changed and 0x6 == 0 -> changed or
                    when {
                        composer.changed(scope) -> 0x4
                        else -> 0x2
                    }
            else -> changed
        }
        // Same step for index on bits 0x30, adding 0x20 if it changed or 0x10 if not.
        val changed2 = when {
            changed and 0x30 == 0 -> changed1 or
                    when {
                        composer.changed(index) -> 0x20
                        else -> 0x10
                    }
            else -> changed1
        }
        // With changed = 0, an unchanged scope and an unchanged index give changed2 = 0x12. Then
        // 0x12 and 0x93 is 0x12, not 0x92, so the first argument is true.
        if (composer.shouldExecute(changed2 and 0x93 != 0x92, changed2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                        2039820996,
                        changed2,
                        -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // Throws if index is outside items.
            items[index].let {
                composer.startReplaceGroup(-1151335146)
                if (it.type == "promotion") {
                    composer.startReplaceGroup(517050860)
                    PersistCard(
                        item = it,
                        index = index,
                        composer = composer,
                        i = (changed2 and 0x7E) shl 3 and 0x380
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1151193353)
                    HtmlCard(
                        card = it,
                        index = index,
                        composer = composer,
                        i = (changed2 and 0x7E) shl 3 and 0x380
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the output of the last run in place when the body is not executed.
            composer.skipToGroupEnd()
        }
    }
}
