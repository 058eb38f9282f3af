/*
 * Describes a query with no variables that reads the free-shipping threshold. The nullable
 * freeShippingThreshold root field, aliased getFreeShippingThreshold, selects amount with
 * includeSurcharge fixed to false, and amount selects its formatted string and numeric value.
 */
package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.FreeShippingThreshold
import com.melvovan.product.graphql.type.GraphQLFloat
import com.melvovan.product.graphql.type.GraphQLString
import com.melvovan.product.graphql.type.Price

public object GlobalFreeShippingThresholdQuerySelections {
  /**
   * formatted and value are both non-null, giving a display string and a Float for the same
   * amount.
   */
  private val amountSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "formatted",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "value",
          type = GraphQLFloat.type.notNull()
      ).build()
  )

  /**
   * includeSurcharge is a literal false, so every request sends the same argument; amount is typed
   * Price!, so it is non-null whenever a threshold object is returned.
   */
  private val freeShippingThresholdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "amount",
          type = Price.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "includeSurcharge",
            value = false
        ).build()
      )
      )
      .selections(amountSelections)
      .build()
  )

  /**
   * The root field takes no arguments, unlike the product-specific threshold query that passes
   * $input.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "freeShippingThreshold",
          type = FreeShippingThreshold.type
      )
      .alias("getFreeShippingThreshold")
      .selections(freeShippingThresholdSelections)
      .build()
  )
}
