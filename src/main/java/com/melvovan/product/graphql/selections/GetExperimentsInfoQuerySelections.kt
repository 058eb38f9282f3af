/*
 * Declares the single root selection of the experiments info query. It requests the experiments
 * field for a given user and reads back a base64 string and a list of experiments, each with an
 * id, an end date and a chosen variant. Every leaf here is non-null.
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
import com.melvovan.product.graphql.type.Experiment
import com.melvovan.product.graphql.type.ExperimentData
import com.melvovan.product.graphql.type.GraphQLInt
import com.melvovan.product.graphql.type.GraphQLString

object GetExperimentsInfoQuerySelections {
  /**
   * The 1 suffix keeps this per-experiment selection apart from __experiments below, since both
   * sit under fields named experiments.
   */
  private val __experiments1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chosenVariant",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __experiments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "base64",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "experiments",
      type = Experiment.type.notNull().list().notNull()
    ).selections(__experiments1).build()
  )

  /**
   * The alias makes the result appear under the key getExperimentsInfo rather than experiments.
   * userId is taken from the operation variable id at execution time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "experiments",
      type = ExperimentData.type.notNull()
    ).alias("getExperimentsInfo").arguments(listOf(
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("id")
      ).build())
    ).selections(__experiments).build()
  )
}
