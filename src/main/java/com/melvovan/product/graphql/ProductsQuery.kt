/*
 * Defines a GraphQL query that sends one ProductsQueryInput and gets back a list of products, each
 * with its id and a hasAvailableProductGroupings flag. The query object serializes its input
 * through the variables adapter, and the response adapter and root selections turn the returned
 * JSON into Data. The document aliases the products field as hasAvailableProductGroupings, so the
 * list and each element's Boolean share that name.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.ProductsQuery_ResponseAdapter
import com.melvovan.product.graphql.adapter.ProductsQuery_VariablesAdapter
import com.melvovan.product.graphql.selections.ProductsQuerySelections
import com.melvovan.product.graphql.type.ProductsQueryInput

public data class ProductsQuery(
  public val `input`: ProductsQueryInput,
) : Query<ProductsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Only the single input variable is written, and it is required because the document declares
    // it non-null.
    ProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = ProductsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.product.graphql.type.Query.type
  ).selections(ProductsQuerySelections.__root).build()

  /**
   * The list itself is never null, but its entries are nullable, so callers must skip or handle
   * null products.
   */
  public data class Data(
    /**
     * Products matching the query input
     */
    public val hasAvailableProductGroupings: List<HasAvailableProductGrouping?>,
  ) : Query.Data

  public data class HasAvailableProductGrouping(
    /**
     * Unique identifier for the object.
     */
    public val id: Int,
    public val hasAvailableProductGroupings: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "04e90a060f4d5b35812aad52bc70694ac93a63ec89cd9f6c04b17f8b4deb3777"

    /**
     * ${'$'} keeps $input as a literal GraphQL variable instead of a Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ProductsQuery(${'$'}input: ProductsQueryInput!) { hasAvailableProductGroupings: products(input: ${'$'}input) { id hasAvailableProductGroupings } }"

    public const val OPERATION_NAME: String = "ProductsQuery"
  }
}
