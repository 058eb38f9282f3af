/*
 * Plain value holder for one livestream question; being a data class, two instances are equal when
 * all three fields match.
 */
package com.zendevia.channelconn.question

data class LivestreamQuestion(val id: String, val prompt: String, val isEmailRequired: Boolean)
