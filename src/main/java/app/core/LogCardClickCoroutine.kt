/*
 * Records a click on one card: it logs a click event when one can be built, marks the card as
 * clicked through the storage provider, and writes a log line through the given coroutine scope.
 * Any exception along the way becomes a warning log rather than reaching the caller.
 */
package app.core

import com.braze.models.cards.Card
import com.braze.storage.ICardStorageProvider
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.CoroutineScope

class LogCardClickCoroutine(
    private val storage: CardStorage,
    private val card: Card,
    private val cardStorageProvider: ICardStorageProvider,
    private val eventManager: EventManager,
) {
    fun logClick(coroutineScope: CoroutineScope) {
        try {
            val cardId = card.id
            val cardEvent = CardEventRegistry.createCardClickEvent(cardId)
            // A null event means no event is logged, but the card is still marked as clicked
            // below.
            if (cardEvent != null) {
                eventManager.logEvent(cardEvent)
            }
            cardStorageProvider.markCardAsClicked(card.id)
            coroutineScope.brazelog { clickLogMessage(card) }
        } catch (e: Exception) {
            // Because the catch covers every step, a failure in logging may leave the card
            // unmarked or marked without an event.
            coroutineScope.brazelog(BrazeLogger.Priority.W, e) { clickFailureMessage(card) }
        }
    }

    companion object {
        fun clickLogMessage(card: Card) = "Logged click for card with id: ${card.id}"
        fun clickFailureMessage(card: Card) = "Failed to log card as clicked for id: ${card.id}"
    }
}
