/*
 * Describes the back-in-stock query as compiled fields: products, filtered by an input whose ids
 * come from the variable named id, each giving its id and a required inventory, whose nullable
 * backInStockDate holds a raw string and a required showBackStoreDate flag. Lists are declared
 * leaf first so that each is initialised before the field that nests it.
 */
package com.melvovan.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.graphql.type.BackInStockDate
import com.melvovan.graphql.type.GraphQLBoolean
import com.melvovan.graphql.type.GraphQLInt
import com.melvovan.graphql.type.GraphQLString
import com.melvovan.graphql.type.Inventory
import com.melvovan.graphql.type.Product

object GetProductBackInStockDateQuerySelections {
  /**
   * raw may be null while showBackStoreDate is required, so the date string can be missing even
   * when the flag is present.
   */
  private val __backInStockDate: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "raw",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "showBackStoreDate",
      type = GraphQLBoolean.type.notNull()
      ).build()
      )

  private val __inventory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "backInStockDate",
      type = BackInStockDate.type
      ).selections(__backInStockDate)
  .build()
      )

  private val __products: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "inventory",
      type = Inventory.type.notNull()
      ).selections(__inventory)
  .build()
      )

  /**
   * The list type is [Product]!, so the list is required but individual products may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "products",
      type = Product.type.list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "ids" to CompiledVariable("id")
        )
        ).build()))
  .selections(__products)
  .build()
      )
}
