/*
 * Describes a query for one product's isMelatoninWarningProduct flag. The nullable product root
 * field takes argument id, bound to the variable named productId, and selects only that Boolean!
 * field.
 */
package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.GraphQLBoolean
import com.melvovan.product.graphql.type.Product

public object ProductMelatoninQuerySelections {
  private val productSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isMelatoninWarningProduct",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * The argument is named id but reads the variable productId; this mapping is what links the two,
   * so the variable name must match the one the query declares.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "product",
          type = Product.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("productId")
        ).build()
      )
      )
      .selections(productSelections)
      .build()
  )
}
