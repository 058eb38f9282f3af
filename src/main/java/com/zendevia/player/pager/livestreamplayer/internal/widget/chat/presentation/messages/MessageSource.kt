/*
 * Keeps a shared list of chat message items behind a read-write lock, so appends, replacements,
 * insertions and removals exclude each other while reads only exclude writers. Readers get a
 * snapshot copy, so later writes do not change a list already returned.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages.ChatMessagesView.MessageItem
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class MessageSource {

    private val lock = ReentrantReadWriteLock()
    private val internalList = mutableListOf<MessageItem>()

    fun appendMessageList(newList: List<MessageItem>) {
        lock.write {
            internalList.addAll(newList)
        }
    }

    fun clearAndAppend(newList: List<MessageItem>) {
        lock.write {
            internalList.clear()
            internalList.addAll(newList)
        }
    }

    fun getMessages(): List<MessageItem> {
        lock.read {
            return internalList.toList()
        }
    }

    fun recoverMessage(message: MessageItem) {
        lock.write {
            // Finds the first item with a later elapsedTime; with times 1, 3, 5 and a recovered 3
            // this gives index 2, after the existing 3. If the list is already ordered by time, it
            // stays ordered.
            val insertIndex = internalList.indexOfFirst { it.elapsedTime > message.elapsedTime }

            // -1 means no later item exists, so the message goes at the end.
            if (insertIndex == -1) {
                internalList.add(message)
            } else {
                internalList.add(insertIndex, message)
            }
        }
    }

    fun removeMessageById(id: String) {
        lock.write {
            // An unknown id leaves the list unchanged, and with duplicate ids only one item is
            // removed.
            val item = internalList.find { it.id == id }
            if (item != null) {
                internalList.remove(item)
            }
        }
    }

}
