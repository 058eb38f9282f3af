/*
 * Models the interactive items that can be shown, each with an id and Java-serializable: a
 * question that may require an email, or a poll whose options carry a selected flag and a tally
 * alongside a poll-wide total.
 */
package com.zendevia.common

import java.io.Serializable

sealed interface Interaction : Serializable {

    val id: String

    data class Question(
        override val id: String,
        val prompt: String,
        val isEmailRequired: Boolean
    ) : Interaction {
        companion object {
            const val serialVersionUID: Long = 1L
        }
    }

    data class Poll(
        override val id: String,
        val prompt: String,
        val options: List<PollOption>,
        val total: Int = 0
    ) : Interaction {

        /**
         * Serializable itself so that a Poll's options list can be serialized along with the Poll.
         */
        data class PollOption(
            val text: String,
            val isSelected: Boolean = false,
            val tally: Int = 0
        ): Serializable {
            companion object {
                private const val serialVersionUID: Long = 1L
            }
        }

        companion object {
            const val serialVersionUID: Long = 1L
        }
    }

    companion object {
        const val serialVersionUID: Long = 1L
    }
}
