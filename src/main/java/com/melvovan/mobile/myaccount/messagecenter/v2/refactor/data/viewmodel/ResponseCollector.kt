/*
 * Routes tagged request results to the matching response callback, choosing by the "important" or
 * "standard" tag.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ResponseCollector<T>(
    private val onImportantResponse: (T) -> Unit,
    private val onStandardResponse: (T) -> Unit,
) : FlowCollector<Pair<String, T?>> {
    override suspend fun emit(value: Pair<String, T?>) {
        val (type, response) = value
        // Failed requests emit a null response and are skipped here.
        if (response != null) {
            // For example ("standard", x) calls only onStandardResponse(x); a tag other than the
            // two known ones is ignored.
            when (type) {
                "important" -> {
                    onImportantResponse(response)
                }
                "standard" -> {
                    onStandardResponse(response)
                }
            }
        }
    }
}
