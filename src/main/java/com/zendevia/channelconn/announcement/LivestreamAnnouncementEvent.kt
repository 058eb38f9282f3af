/*
 * Models announcement changes as a pin with text or an unpin, plus a reset event that wraps one of
 * them.
 */
package com.zendevia.channelconn.announcement

internal sealed interface LivestreamAnnouncementEvent {

    data class ResetEvent(val announcementEvent: AnnouncementEvent) : LivestreamAnnouncementEvent

    sealed interface AnnouncementEvent : LivestreamAnnouncementEvent {

        object Unpin : AnnouncementEvent

        data class Pin(val text: String) : AnnouncementEvent
    }
}
