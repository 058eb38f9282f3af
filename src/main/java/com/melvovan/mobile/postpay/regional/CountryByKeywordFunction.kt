/*
 * Rx mapping step that filters the fragment's loaded country list by a keyword fixed at
 * construction, using the fragment's matchKeyword.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import io.reactivex.functions.Function

internal class CountryByKeywordFunction(
        private val fragment: RegionalSelectionFragment,
        private val keyword: String
) : Function<String, List<RegionalListItem>?> {
    /**
     * Ignores its string input and yields null until a response with a country list has been
     * loaded.
     */
    override fun apply(stringOptional: String): List<RegionalListItem>? {
        return fragment.regionalApiResponse
                ?.countryList
                ?.filter { fragment.matchKeyword(it, keyword) }
    }
}
