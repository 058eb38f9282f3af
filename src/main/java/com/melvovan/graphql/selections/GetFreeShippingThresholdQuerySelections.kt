/*
 * Describes the free shipping threshold query as compiled fields: the root freeShippingThreshold
 * field, aliased GetFreeShippingThreshold, selects a hide flag and an amount whose formatted text
 * and numeric value are both required.
 */
package com.melvovan.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.melvovan.graphql.type.FreeShippingThreshold
import com.melvovan.graphql.type.GraphQLBoolean
import com.melvovan.graphql.type.GraphQLFloat
import com.melvovan.graphql.type.GraphQLString
import com.melvovan.graphql.type.Price

object GetFreeShippingThresholdQuerySelections {
  private val __amount: List<CompiledSelection> = listOf(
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
   * amount is requested with includeSurcharge fixed to false, and Price.type.notNull() marks it
   * required, although the parent freeShippingThreshold is nullable at the root.
   */
  private val __freeShippingThreshold: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "hideFreeShippingThreshold",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "amount",
      type = Price.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
        name = "includeSurcharge",
        value = false
        ).build()))
  .selections(__amount)
  .build()
      )

  /**
   * The alias becomes the response key for this field.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "freeShippingThreshold",
      type = FreeShippingThreshold.type
      ).alias("GetFreeShippingThreshold")
  .selections(__freeShippingThreshold)
  .build()
      )
}
