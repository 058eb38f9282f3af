/*
 * Carries an optional mark flag, message ids and property, all defaulting to null.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.model

data class MarkMessageRequest(
        val markAs: Boolean? = null,
        val messageIds: List<String>? = null,
        val property: Int? = null
)
