/*
 * Describes, as Apollo compiled selections, one query that reads a list of products for the input
 * variable and, for each product, its required id and its nullable hasAvailableProductGroupings
 * flag.
 */
package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.GraphQLBoolean
import com.melvovan.product.graphql.type.GraphQLInt
import com.melvovan.product.graphql.type.Product

public object ProductsQuerySelections {
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasAvailableProductGroupings",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The outer list is non-null but its items are not, so a list holding null entries is accepted;
   * the alias reuses the inner field's name as the response key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = Product.type.list().notNull()
    )
    .alias("hasAvailableProductGroupings")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__products)
    .build()
  )
}
