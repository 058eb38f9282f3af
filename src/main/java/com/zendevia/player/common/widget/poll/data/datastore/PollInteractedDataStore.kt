/*
 * Remembers which option the user picked for each poll id, holding the answers in an in-memory set
 * and mirroring them as one JSON string under a single storage key. The constructor reads storage
 * once; afterwards lookups use only the set, and each store rewrites the full list.
 */
package com.zendevia.player.common.widget.poll.data.datastore

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.poll.data.model.PollInteracted
import com.zendevia.player.common.widget.poll.data.model.PollsInteracted
import com.zendevia.storage.KeyValueStorage

internal class PollInteractedDataStore(
    private val storage: KeyValueStorage,
    private val gson: Gson,
    private val logger: PlayerLogger
) {

    private val pollsInteracted = mutableSetOf<PollInteracted>()

    init {
        loadPolls()?.polls?.let { answeredPolls ->
            pollsInteracted.addAll(answeredPolls)
        }
    }

    private fun loadPolls(): PollsInteracted? {
        val pollsJson = storage.getString(POLLS_INTERACTED_KEY)
        return if (pollsJson.isBlank()) {
            logger.d("No stored polls interacted")
            null
        } else {
            try {
                gson.fromJson(pollsJson, PollsInteracted::class.java)
            } catch (exception: JsonParseException) {
                logger.e("Error parsing stored polls interacted", throwable = exception)
                // Dropping the unparseable value means the next load finds nothing stored instead
                // of failing again.
                storage.clearValue(POLLS_INTERACTED_KEY)
                null
            }
        }
    }

    private fun storePolls(pollsInteracted: Set<PollInteracted>) {
        val pollsInteractedJson = gson.toJson(PollsInteracted(polls = pollsInteracted.toList()))
        storage.setValue(POLLS_INTERACTED_KEY, pollsInteractedJson)
    }

    fun getPollSelectedOption(id: String): String? {
        return pollsInteracted.find { it.id == id }?.selectedOption
    }

    fun storePollSelectedOption(id: String, selectedOption: String) {
        // PollInteracted compares by id, so if this poll already has an entry the add is a no-op
        // and the earlier selected option stays; the storage write still runs.
        pollsInteracted.add(PollInteracted(id = id, selectedOption = selectedOption))
        storePolls(pollsInteracted)
    }

    companion object {
        private const val POLLS_INTERACTED_KEY = "polls_interacted"
    }
}
