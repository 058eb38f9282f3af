/*
 * Pairs search text with an optional category id, visible only within this module.
 */
package com.melvovan.mobile.product.search

internal data class SearchQuery(val text: String, val catId: Int?)
