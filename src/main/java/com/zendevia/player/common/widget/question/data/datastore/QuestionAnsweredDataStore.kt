/*
 * Holds answered question ids in an in-memory set. The set is loaded once from key-value storage
 * when the store is built. Each addition rewrites the whole set as one comma-joined string.
 */
package com.zendevia.player.common.widget.question.data.datastore

import com.zendevia.storage.KeyValueStorage

internal class QuestionAnsweredDataStore(private val storage: KeyValueStorage) {

    companion object {
        private const val QUESTION_ANSWERED_IDS_KEY = "question_answered_ids"
    }

    private val questionAnsweredIds = mutableSetOf<String>()

    init { questionAnsweredIds.addAll(loadQuestions().orEmpty())
    }

    /**
     * A blank stored value gives null instead of a list that holds one empty id.
     */
    private fun loadQuestions(): List<String>? = storage.getString(QUESTION_ANSWERED_IDS_KEY).takeIf { it.isNotBlank() }?.split(",")

    private fun storeQuestions(questionAnsweredIds: Set<String>) {
        val idsString = questionAnsweredIds.joinToString(separator = ",")
        storage.setValue(QUESTION_ANSWERED_IDS_KEY, idsString)
    }

    fun isQuestionAnswered(id: String): Boolean {
        return questionAnsweredIds.contains(id)
    }

    fun storeQuestionAnswered(id: String) {
        questionAnsweredIds.add(id)
        // Saves the full set on every call, even when the id was already present.
        storeQuestions(questionAnsweredIds)
    }
}
