/*
 * Pairs one subscriber with one event so that a later suspend invocation delivers that event.
 */
package app.core

import com.braze.events.IEventSubscriber

internal class EventSubscriberTrigger(
    val subscriber: IEventSubscriber<Any>,
    val event: Any,

) {
    suspend operator fun invoke() {
        subscriber.trigger(event)
    }
}
