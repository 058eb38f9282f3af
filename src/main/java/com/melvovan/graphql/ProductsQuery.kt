/*
 * Apollo query that fetches grouping data for a list of product ids. Apollo identifies and sends
 * the operation through id, document and name. It writes the id list through
 * ProductsQuery_VariablesAdapter, then parses the reply with the Data adapter and the selections
 * behind rootField. The nested Data types follow the shape of the document's selection.
 */
package com.melvovan.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.adapter.ProductsQuery_ResponseAdapter
import com.melvovan.graphql.adapter.ProductsQuery_VariablesAdapter
import com.melvovan.graphql.selections.ProductsQuerySelections

/**
 * Reads, for each product id, whether the product has available groupings and its enabled grouping
 * attribute values.
 */
data class ProductsQuery(
  val id: List<Int>
) : Query<ProductsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant; it is the same for every instance, whatever ids are
   * passed.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the variables; the document text comes from document().
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<ProductsQuery.Data> = ProductsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level data field using the selection set from ProductsQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.graphql.type.Query.type
  )
    .selections(ProductsQuerySelections.__root)
    .build()

  /**
   * The list is required; an element is null for an id the server could not resolve.
   */
  data class Data(
    val products: List<Product?>
  ) : Query.Data

  /**
   * hasAvailableProductGroupings and groupingAttributes are nullable, so callers must handle a
   * product without them.
   */
  data class Product(
    val id: Int,
    val hasAvailableProductGroupings: Boolean?,
    val groupingAttributes: GroupingAttributes?
  )

  data class GroupingAttributes(
    val attributeValuePair: List<AttributeValuePair>
  )

  data class AttributeValuePair(
    val value: Value
  )

  data class Value(
    val id: Int,
    val label: String
  )

  companion object {
    const val OPERATION_ID: String =
        "fc72430c4cfc8355d2947a498c38e9066c796d40d3b4b2bf40b01d5f2972c8d2"

    /**
     * The ${"$"} template emits a literal dollar sign, so $id stays a GraphQL variable rather than
     * a Kotlin template. Only attribute values with isDisabled: false are requested.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Products(${"$"}id: [Int!]!) { products(input: { ids: ${"$"}id } ) { id hasAvailableProductGroupings groupingAttributes { attributeValuePair(isDisabled: false) { value { id label } } } } }"

    const val OPERATION_NAME: String = "Products"
  }
}
