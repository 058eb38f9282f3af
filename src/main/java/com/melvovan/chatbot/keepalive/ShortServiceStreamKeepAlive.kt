/*
 * Counts overlapping streams so one ChatStreamService runs while any stream is open: begin raises
 * the count and starts the service if it is not already running, and end lowers it and stops the
 * service once the count reaches zero.
 */
package com.melvovan.chatbot.keepalive

import android.content.Context
import android.content.Intent

/**
 * Keeps the process alive for the duration of an in-flight stream by running a short foreground
 * service. Reference-counts [begin]/[end] so overlapping streams share one service.
 */
class ShortServiceStreamKeepAlive(
    context: Context,
    private val title: String,
    private val text: String,
) : StreamKeepAlive {
    private val appContext = context.applicationContext
    /**
     * Number of open streams; end never takes it below zero, so an extra end leaves it at 0.
     */
    private var active = 0
    /**
     * Set only after startForegroundService returns, so a start that threw is tried again on the
     * next begin.
     */
    private var running = false

    override fun begin() {
        active += 1
        startIfNeeded()
    }

    override fun end() {
        if (active > 0) active -= 1
        if (active == 0) stopService()
    }

    private fun startIfNeeded() {
        if (running || active == 0) return
        try {
            appContext.startForegroundService(
                Intent(appContext, ChatStreamService::class.java)
                    .putExtra(ChatStreamService.EXTRA_TITLE, title)
                    .putExtra(ChatStreamService.EXTRA_TEXT, text)
            )
            running = true
        } catch (e: IllegalStateException) {
            logger.w(e) { "Keep-alive service could not be started" }
        } catch (e: SecurityException) {
            logger.w(e) { "Keep-alive service is not permitted" }
        }
    }

    private fun stopService() {
        if (!running) return
        running = false
        appContext.stopService(Intent(appContext, ChatStreamService::class.java))
    }
}
