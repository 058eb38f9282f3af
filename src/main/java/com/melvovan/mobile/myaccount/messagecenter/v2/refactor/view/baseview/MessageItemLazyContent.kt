/*
 * Renders one row of a lazy message list by taking the message at the given index from items and
 * passing it, with handler objects built around the click and delete callbacks and the shared
 * open-message-id state, to StandardMessageItemWithSwipe. Every row built from the same
 * openMessageIdDelegate reads and hands out that one MutableState, so rows share which message id
 * is currently open.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.Message

/**
 * items is what rows are read from by position, while standardMessages is used only to decide
 * which index counts as last.
 */
class MessageItemLazyContent(
    private val items: List<Message>,
    private val standardMessageClick: (Message) -> Unit,
    private val standardDelete: (Message) -> Unit,
    private val standardMessages: SnapshotStateList<Message>,
    private val openMessageIdDelegate: MutableState<String?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the list lookup throws IndexOutOfBoundsException.
        val message = items[index]
        // The handler is rebuilt only when the standardMessageClick reference changes between
        // recompositions.
        val onClick = remember(standardMessageClick) {
            MessageItemClickHandler(standardMessageClick, openMessageIdDelegate)
        }
        val onDelete = remember(standardDelete) {
            MessageItemDeleteHandler(standardDelete)
        }
        // Compared against standardMessages, not items: with five standard messages, only index 4
        // is last, and an empty list has lastIndex -1, so no row is last.
        val isLast = index == standardMessages.lastIndex
        val openMessageId = openMessageIdOf(openMessageIdDelegate)
        // Built once when the row enters composition and reused afterwards, since remember has no
        // keys here.
        val onOpenMessageId = remember {
            OpenMessageIdHandler(openMessageIdDelegate)
        }
        // Keyed on message, so a new handler is built if this slot later shows a different
        // message.
        val onSwipeStart = remember(message) {
            MessageItemOpenHandler(message, openMessageIdDelegate)
        }
        val onSwipeEnd = remember {
            MessageItemCloseHandler(openMessageIdDelegate)
        }
        StandardMessageItemWithSwipe(
            message,
            onClick,
            onDelete,
            isLast,
            openMessageId,
            onOpenMessageId,
            onSwipeStart,
            onSwipeEnd
        )
    }
}
