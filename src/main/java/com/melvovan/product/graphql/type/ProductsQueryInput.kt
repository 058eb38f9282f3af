/*
 * Carries optional id and part-number filters for a products query, both absent by default.
 */
package com.melvovan.product.graphql.type

import com.apollographql.apollo3.api.Optional

data class ProductsQueryInput(
  val ids: Optional<List<Int>?> = Optional.Absent,
  val partNumbers: Optional<List<String>?> = Optional.Absent,
)
