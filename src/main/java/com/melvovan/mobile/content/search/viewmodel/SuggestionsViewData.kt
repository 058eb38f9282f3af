/*
 * Immutable state for a suggestions view: a status that starts as LOADING, plus an optional
 * response and an optional error message.
 */
package com.melvovan.mobile.content.search.viewmodel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.SuggestionResponse
import com.melvovan.mobile.base.legacy.classes.STATUS

data class SuggestionsViewData(
        val status: STATUS = STATUS.LOADING,
        val data: SuggestionResponse? = null,
        val errorMessage: String? = null
)
