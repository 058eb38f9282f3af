/*
 * Lazily created, process-wide singleton that turns analytics events into timestamped text and
 * pushes it into a ReplaySubject. The subject replays its last 100 items, so a subscriber such as
 * the event view model also receives recent events sent before it subscribed.
 */
package com.melvovan.app.other.eventviewer

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

import io.reactivex.subjects.ReplaySubject

import java.text.SimpleDateFormat
import java.util.Calendar

import timber.log.Timber

class LogEventEmitter private constructor() {

    companion object {
        private const val CACHE_EVENT_SIZE = 100
        private val FORMATTER = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

        val instance: LogEventEmitter by lazy {
            LogEventEmitter()
        }
    }

    private val subject: ReplaySubject<String> = ReplaySubject.create(CACHE_EVENT_SIZE)

    fun getSubject(): ReplaySubject<String> {
        return subject
    }

    fun addEvent(event: AnalyticsEvent) {
        try {
            val text = StringBuilder()
            // Removes the word Bundle from the bundle's string form. A null bundle yields empty
            // details.
            val body = event.bundle?.toString()?.replace("Bundle", "") ?: ""
            val eventInfo =text.append("event name: ").append(event.name).append(" ").append(System.lineSeparator())
                        .append("event type: ").append(event.type).append(" ").append(System.lineSeparator())
                        .append("details: ").append(body).append("  ").append(System.lineSeparator())
                        .toString()
            addEvent(eventInfo)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun addEvent(event: String) {
        // Each message gets a yyyy/MM/dd HH:mm:ss timestamp and a line separator in front before
        // it is emitted.
        val eventMsg = FORMATTER.format(Calendar.getInstance().getTime()) + " " + System.lineSeparator() + event
        subject.onNext(eventMsg)
    }
}
