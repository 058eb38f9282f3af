/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields a products query requests
 * and which arguments it passes. Traversal starts at __root, which nests __products, then
 * __groupingAttributes, __attributeValuePair and finally __value. The lists are declared
 * leaf-first because object properties initialize in text order, so a reference to one declared
 * further down would still be null.
 */
package com.melvovan.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.graphql.type.AttributeValue
import com.melvovan.graphql.type.AttributeValuePair
import com.melvovan.graphql.type.GraphQLBoolean
import com.melvovan.graphql.type.GraphQLInt
import com.melvovan.graphql.type.GraphQLString
import com.melvovan.graphql.type.Product
import com.melvovan.graphql.type.ProductGroupingAttribute

internal object ProductsQuerySelections {
  /**
   * Leaf selection of two non-null scalars, id and label, with no sub-selections.
   */
  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __attributeValuePair: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value", 
      type = AttributeValue.type.notNull()
    ).selections(__value).build()
  )

  /**
   * isDisabled is passed as the literal false, not a variable. The list type is non-null, and so
   * is each pair in it.
   */
  private val __groupingAttributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributeValuePair", 
      type = AttributeValuePair.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "isDisabled", 
        value = false
      ).build()
    )).selections(__attributeValuePair).build()
  )

  /**
   * Only id is non-null here; hasAvailableProductGroupings and groupingAttributes may be null.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasAvailableProductGroupings", 
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "groupingAttributes", 
      type = ProductGroupingAttribute.type
    ).selections(__groupingAttributes).build()
  )

  /**
   * The input argument is an object whose ids entry binds to the operation variable named id, so
   * callers must supply that variable. The returned list is non-null, but the products in it may
   * be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products", 
      type = Product.type.list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf(
          "ids" to CompiledVariable("id")
        )
      ).build()
    )).selections(__products).build()
  )
}
