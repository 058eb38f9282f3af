/*
 * Describes, as Apollo compiled selections, the fields one query reads through two aliased root
 * fields: a product found by the id variable, with its images for the size variable, and the free
 * shipping threshold for the input variable. The private lists are nested into __root, the one
 * public member. Each list is declared above the list that nests it, because object properties are
 * initialized in order from the top, so every nested list already exists when its parent is built.
 */
package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.FreeShippingThreshold
import com.melvovan.product.graphql.type.GraphQLBoolean
import com.melvovan.product.graphql.type.GraphQLFloat
import com.melvovan.product.graphql.type.GraphQLInt
import com.melvovan.product.graphql.type.GraphQLString
import com.melvovan.product.graphql.type.Price
import com.melvovan.product.graphql.type.Product
import com.melvovan.product.graphql.type.ProductImages

public object ProductPrimaryIndexQuerySelections {
  /**
   * Selection under images: enhanceList must be a non-null list whose items are each non-null
   * integers, so [0, 2, 5] fits but null or [1, null] does not.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enhanceList",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Fields read from the product: id and partNumber are required, and images takes its size
   * argument from the query's size variable, so the value is supplied with the caller's variables
   * rather than fixed here.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "partNumber",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ProductImages.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "size",
        value = CompiledVariable("size")
      ).build()
    ))
    .selections(__images)
    .build()
  )

  /**
   * Selection under amount: a formatted string and its numeric value as a Double, both required.
   */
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
   * Fields read from the threshold; unlike the other arguments, includeSurcharge is a literal
   * false built into the selection, so no variable can change it.
   */
  private val __freeShippingThreshold: List<CompiledSelection> = listOf(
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
    ))
    .selections(__amount)
    .build()
  )

  /**
   * Both root fields are nullable, so either may be absent in a response; the aliases become the
   * response keys, while the field names and arguments stay those of the schema fields product and
   * freeShippingThreshold.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "product",
      type = Product.type
    )
    .alias("getImageEnhanceIndexList")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__product)
    .build(),
    CompiledField.Builder(
      name = "freeShippingThreshold",
      type = FreeShippingThreshold.type
    )
    .alias("getFreeShippingThreshold")
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__freeShippingThreshold)
    .build()
  )
}
