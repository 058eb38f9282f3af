/*
 * Describes, as a tree of compiled fields, what the cart query selects: two aliased reads of the
 * same products field, one for option products and one for stock products, each with its own id
 * list variable. Leaf lists are declared first and referenced by the lists above them, ending in
 * __root, the only public value. Because properties of an object initialise in declaration order,
 * a list must appear before any list that nests it, or the outer field would capture null.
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
import com.melvovan.graphql.type.BackInStockDate
import com.melvovan.graphql.type.GraphQLBoolean
import com.melvovan.graphql.type.GraphQLInt
import com.melvovan.graphql.type.GraphQLString
import com.melvovan.graphql.type.Inventory
import com.melvovan.graphql.type.Product
import com.melvovan.graphql.type.ProductGroupingAttribute

object GetCartProductAndStockDataQuerySelections {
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
      ).selections(__value)
  .build()
      )

  /**
   * The isDisabled argument is fixed to false rather than taken from a variable; the type reads as
   * [AttributeValuePair!]!, a required list whose elements are also required.
   */
  private val __groupingAttributes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "attributeValuePair",
      type = AttributeValuePair.type.notNull().list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
        name = "isDisabled",
        value = false
        ).build()))
  .selections(__attributeValuePair)
  .build()
      )

  /**
   * Only id is non-null; hasAvailableProductGroupings and groupingAttributes use nullable types,
   * so their values may be null.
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
      ).selections(__groupingAttributes)
  .build()
      )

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

  /**
   * Stock variant of the product selection: id plus the required inventory object, down to its
   * back-in-stock date.
   */
  private val __products1: List<CompiledSelection> = listOf(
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
   * Both fields query "products" with an "input" argument whose ids come from the operation
   * variables optionIds and stockIds; the aliases keep the two results apart in the response, and
   * each one uses a different selection set.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "products",
      type = Product.type.list().notNull()
      ).alias("optionsProducts")
  .arguments(listOf(
        CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "ids" to CompiledVariable("optionIds")
        )
        ).build()))
  .selections(__products)
  .build(),
      CompiledField.Builder(
      name = "products",
      type = Product.type.list().notNull()
      ).alias("stockProducts")
  .arguments(listOf(
        CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any?>(
          "ids" to CompiledVariable("stockIds")
        )
        ).build()))
  .selections(__products1)
  .build()
      )
}
