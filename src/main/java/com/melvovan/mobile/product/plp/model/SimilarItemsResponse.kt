/*
 * Holds exactly one required SimilarItems value and nothing else.
 */
package com.melvovan.mobile.product.plp.model

data class SimilarItemsResponse(val similarItems: SimilarItems)
