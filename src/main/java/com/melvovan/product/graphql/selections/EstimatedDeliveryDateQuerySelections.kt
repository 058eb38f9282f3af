/*
 * Describes the selection set of the estimated delivery date query as a static tree of compiled
 * fields: one root list field that takes an input object argument and selects delivery and price
 * fields. Each private list is a child selection attached through selections(...), and only __root
 * is public.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncompleteDestructuring", "unused")

package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.EstimatedDeliveryDate
import com.melvovan.product.graphql.type.GraphQLBoolean
import com.melvovan.product.graphql.type.GraphQLFloat
import com.melvovan.product.graphql.type.GraphQLString
import com.melvovan.product.graphql.type.PriceFormat

object EstimatedDeliveryDateQuerySelections {
  /**
   * Kotlin initializes these object properties in declaration order, so each child list must be
   * declared above the one that refers to it. Moving it below would pass null into selections().
   */
  private val __freeShippingThreshold: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "formatted",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __estimatedDeliveryDate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deliveryFrom",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deliveryTo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "freeShippingThreshold",
      type = PriceFormat.type
    ).selections(__freeShippingThreshold).build(),
    CompiledField.Builder(
      name = "estimatedCarrierShippingDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isExpressDelivery",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The input argument combines two variables filled in at execution time, ids and enableExpress,
   * with isAutoShip fixed to false. The list and its elements are both nullable, since neither
   * carries notNull().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "estimatedDeliveryDate",
      type = EstimatedDeliveryDate.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "productIds" to CompiledVariable("ids"),
          "isAutoShip" to false,
          "enableExpressDelivery" to CompiledVariable("enableExpress")
        )
      ).build())
    ).selections(__estimatedDeliveryDate).build()
  )
}
