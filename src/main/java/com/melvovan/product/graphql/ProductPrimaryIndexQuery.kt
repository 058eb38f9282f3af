/*
 * Describes one GraphQL query for the Apollo client that fetches a product's image enhance indices
 * and the free shipping threshold in a single request. The data class carries the three variables,
 * serializeVariables turns them into request JSON, and adapter() and rootField() tell the client
 * how to read the response into the nested Data classes. The document aliases both root fields, so
 * the response keys line up with Data's property names. Instances hold no mutable state, and the
 * companion constants are shared by every instance.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.ProductPrimaryIndexQuery_ResponseAdapter
import com.melvovan.product.graphql.adapter.ProductPrimaryIndexQuery_VariablesAdapter
import com.melvovan.product.graphql.selections.ProductPrimaryIndexQuerySelections
import com.melvovan.product.graphql.type.FreeShippingThresholdInput

/**
 * Retrieves the indices of the enhanced images of a product and the free shipping threshold.
 */
public data class ProductPrimaryIndexQuery(
  public val id: Int,
  public val size: Optional<String?> = Optional.Absent,
  public val `input`: FreeShippingThresholdInput,
) : Query<ProductPrimaryIndexQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which is the same for every instance whatever its
   * variable values.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes id, size and input into the variables object; size defaults to Optional.Absent, which
   * marks the variable as not supplied and is distinct from Optional.Present(null).
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    ProductPrimaryIndexQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> =
      ProductPrimaryIndexQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at the "data" key of the schema's Query type, so the client
   * can walk ProductPrimaryIndexQuerySelections over the response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.product.graphql.type.Query.type
  ).selections(ProductPrimaryIndexQuerySelections.__root).build()

  /**
   * Both root fields are nullable, so either half of the response can come back null while the
   * other is still filled.
   */
  public data class Data(
    public val getImageEnhanceIndexList: GetImageEnhanceIndexList?,
    public val getFreeShippingThreshold: GetFreeShippingThreshold?,
  ) : Query.Data

  public data class GetImageEnhanceIndexList(
    /**
     * Unique identifier for the object.
     */
    public val id: Int,
    public val partNumber: String,
    /**
     * Retrieve images for product
     */
    public val images: Images,
  )

  /**
   * The server returns these indices for the image size passed through the size variable.
   */
  public data class Images(
    public val enhanceList: List<Int>,
  )

  public data class GetFreeShippingThreshold(
    /**
     * Whether or not to hide free shipping threshold
     */
    public val hideFreeShippingThreshold: Boolean,
    /**
     * Free shipping threshold amount
     */
    public val amount: Amount,
  )

  /**
   * The document requests this amount with includeSurcharge set to false.
   */
  public data class Amount(
    public val formatted: String,
    public val `value`: Double,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "83b1eae149e9749067b47b1ba0003e8b83f7a2ec47863f46ca4694e2847aa1bc"

    /**
     * The getter rebuilds the string on each access; ${'$'} emits a literal dollar sign, so $id
     * and the other variables are not read as Kotlin string templates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query ProductPrimaryIndexQuery(${'$'}id: Int!, ${'$'}size: String, ${'$'}input: FreeShippingThresholdInput!) { getImageEnhanceIndexList: product(id: ${'$'}id) { id partNumber images(size: ${'$'}size) { enhanceList } } getFreeShippingThreshold: freeShippingThreshold(input: ${'$'}input) { hideFreeShippingThreshold amount(includeSurcharge: false) { formatted value } } }"

    public const val OPERATION_NAME: String = "ProductPrimaryIndexQuery"
  }
}
