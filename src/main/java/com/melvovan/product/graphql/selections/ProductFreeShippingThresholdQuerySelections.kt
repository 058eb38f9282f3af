/*
 * Describes a query for the free-shipping threshold that applies to an input passed as $input. The
 * nullable freeShippingThreshold root field, aliased getProductFreeShippingThreshold, selects a
 * hideFreeShippingThreshold flag and the amount, with includeSurcharge fixed to false. Apart from
 * the root argument and that flag, its selections match the global threshold query.
 */
package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.FreeShippingThreshold
import com.melvovan.product.graphql.type.GraphQLBoolean
import com.melvovan.product.graphql.type.GraphQLFloat
import com.melvovan.product.graphql.type.GraphQLString
import com.melvovan.product.graphql.type.Price

public object ProductFreeShippingThresholdQuerySelections {
  /**
   * Both amount fields are non-null: formatted as a String and value as a Float.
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
   * hideFreeShippingThreshold is Boolean! and comes back next to the amount, so both are present
   * whenever a threshold object is returned.
   */
  private val freeShippingThresholdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "hideFreeShippingThreshold",
          type = GraphQLBoolean.type.notNull()
      ).build(),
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
   * The input argument is bound to the $input variable, and the alias
   * getProductFreeShippingThreshold becomes the response key.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "freeShippingThreshold",
          type = FreeShippingThreshold.type
      )
      .alias("getProductFreeShippingThreshold")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build()
      )
      )
      .selections(freeShippingThresholdSelections)
      .build()
  )
}
