/*
 * Pairs a filter section with the search query entered for it.
 */
package com.melvovan.mobile.product.filter.refactor

import com.melvovan.mobile.product.filter.refactor.models.Section

data class SearchPayload(val section: Section, val query: String)
