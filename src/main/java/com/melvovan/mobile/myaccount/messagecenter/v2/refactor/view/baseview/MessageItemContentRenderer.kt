/*
 * Draws one entry of an indexed lazy list as an ImportantMessageItem by calling the Compose
 * Composer API directly. Change flags decide whether the body runs or the group is skipped. A
 * remembered ImportantMessageClickHandler keeps the click lambda the same across recompositions
 * until its inputs change.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message

class MessageItemContentRenderer(
    private val items: List<Any?>,
    private val importantMessageClick: ((Message) -> Unit)?,
    private val importantMessages: SnapshotStateList<Message>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // When the caller left the scope bits unset (changed and 6 is 0), the composer is asked: 4
        // means the scope changed, 2 means it did not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Index uses bits 0x30 in the same way: 32 means changed, 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The group is skipped only when the masked bits equal 146 and bit 0 does not force a run;
        // for example, scope unchanged and index changed give dirty 34, which masks to 2, so the
        // body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // Every entry of items must be a Message here, or the cast throws.
            val item = items[index] as Message
            composer.startReplaceGroup(296063966)
            // The handler is rebuilt when the callback or item instance changes, or when nothing
            // is stored yet.
            val invalid = composer.changed(importantMessageClick) or composer.changedInstance(item)
            var it = composer.rememberedValue()
            val isEmpty = it == Composer.Companion.Empty
            if (invalid || isEmpty) {
                it = ImportantMessageClickHandler(
                    importantMessageClick = importantMessageClick,
                    item = item
                )
                composer.updateRememberedValue(it)
            }
            // The last-entry flag uses importantMessages, not items, and is never true when that
            // list is empty, because lastIndex is then -1.
            ImportantMessageItem(
                item,
                it as (Message) -> Unit,
                index == importantMessages.lastIndex,
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
