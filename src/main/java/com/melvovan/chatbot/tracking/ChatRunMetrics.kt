package com.melvovan.chatbot.tracking

/**
 * Analytics for one chat session: a send/response pair per agent turn.
 *
 * Emits one `sagebot_send` when a query goes out and one `sagebot_response`
 * when its run is finished. Follow-up events (card clicks, feedback) are
 * stamped with a run id through [record].
 *
 * Total latency is measured from [sent] to [finished] using [now]; first-text
 * latency from [sent] to the first [textReceived].
 *
 * State lives across a session and is only cleared by [reset].
 *
 * @param metrics the analytics seam every event is handed to
 * @param now current time in milliseconds
 * @param pid the id stamped as `pid` on every event
 */
class ChatRunMetrics(
    private val metrics: ChatMetrics,
    private val now: () -> Long,
    private val pid: () -> String,
) {
    /**
     * One query in flight; its start time is the base for both latencies.
     */
    private class ActiveRun(
        val runId: String,
        val sessionId: String,
        val startedAt: Long,
    ) {
        /**
         * Stays null until text arrives, so a run with no text reports a null firstTokenMs.
         */
        var firstTokenAt: Long? = null
    }

    /**
     * At most one run at a time; a new send replaces any unfinished run, which then never reports.
     */
    private var active: ActiveRun? = null
    /**
     * Kept across runs so a turn number maps to its run id; this list is 0-based while turns are
     * 1-based.
     */
    private val runIds = mutableListOf<String>()

    /**
     * Starts a run for a sent query and emits `sagebot_send`.
     */
    fun sent(
        sessionId: String,
        runId: String,
        queryLength: Int,
        source: String,
    ) {
        // Sending again before finished drops the earlier run without emitting a response for it.
        active = ActiveRun(runId = runId, sessionId = sessionId, startedAt = now())
        runIds.add(runId)
        metrics.record(
            name = ChatMetric.SEND,
            data = base(sessionId, runId, pid()) +
                mapOf("turnIndex" to runIds.size, "source" to source, "length" to queryLength),
        )
    }

    /** Notes the arrival of response text; the first occurrence in a run marks
     * the first-text latency. */
    fun textReceived() {
        val run = active ?: return
        // Only the first arrival counts; later text leaves the latency unchanged.
        if (run.firstTokenAt == null) run.firstTokenAt = now()
    }

    /**
     * Closes the in-flight run and emits `sagebot_response`. No-op if there is none.
     */
    fun finished(
        result: String,
        cardCount: Int,
        failure: RunFailure? = null,
    ) {
        val run = active ?: return
        // Cleared first so a repeated finish cannot report the same run twice.
        active = null
        val firstTokenAt = run.firstTokenAt
        // Example: sent at 1000, first text at 1300, finished at 2500 gives totalMs 1500 and
        // firstTokenMs 300.
        metrics.record(
            name = ChatMetric.RESPONSE,
            data = base(run.sessionId, run.runId, pid()) +
                mapOf(
                    "result" to result,
                    "totalMs" to (now() - run.startedAt),
                    "firstTokenMs" to firstTokenAt?.let { firstTokenAt - run.startedAt },
                    "cardCount" to cardCount,
                    "hasCards" to (cardCount > 0),
                ) +
                failureDetails(failure),
        )
    }

    /** The run id for a 1-based user turn, or null if out of range. */
    fun runIdForTurn(userTurn: Int): String? = runIds.getOrNull(userTurn - 1)

    /** The most recent run id, or null before the first query. */
    fun latestRunId(): String? = runIds.lastOrNull()

    /**
     * Emits a follow-up event stamped with [runId], or does nothing when
     * [runId] is null.
     */
    fun record(
        name: String,
        sessionId: String,
        runId: String?,
        extra: Map<String, Any?>,
    ) {
        // Events for turns with no known run are dropped.
        runId ?: return
        metrics.record(name, base(sessionId, runId, pid()) + extra)
    }

    /** Clears run state. */
    fun reset() {
        active = null
        runIds.clear()
    }
}
