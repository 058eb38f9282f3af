/*
 * Declares the fields the free shipping threshold query selects: a nullable threshold object with
 * a hide flag and an amount, given as formatted text and as a numeric value. Children are declared
 * before the lists that refer to them, and __root is the only public entry.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncompleteDestructuring", "unused")

package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.FreeShippingThreshold
import com.melvovan.product.graphql.type.GraphQLBoolean
import com.melvovan.product.graphql.type.GraphQLFloat
import com.melvovan.product.graphql.type.GraphQLString
import com.melvovan.product.graphql.type.Price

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
   * includeSurcharge is a literal false written into the selection itself rather than a variable,
   * so callers cannot change it for a single request.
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
      ).build())
    ).selections(__amount).build()
  )

  /**
   * The alias renames the response key to GetFreeShippingThreshold, and because there is no
   * notNull(), the whole object may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "freeShippingThreshold",
      type = FreeShippingThreshold.type
    ).alias("GetFreeShippingThreshold").selections(__freeShippingThreshold).build()
  )
}
