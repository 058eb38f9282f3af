/*
 * Fetches the free-shipping threshold for one product, together with a flag saying whether to hide
 * it, and tells Apollo how to send and decode the query. The input object is written as the single
 * input variable through FreeShippingThresholdInput_InputAdapter. adapter() decodes the reply into
 * Data, where the aliased getProductFreeShippingThreshold may be null but its flag and amount are
 * not.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.ProductFreeShippingThresholdQuery_ResponseAdapter
import com.melvovan.product.graphql.selections.ProductFreeShippingThresholdQuerySelections
import com.melvovan.product.graphql.type.FreeShippingThresholdInput
import com.melvovan.product.graphql.type.adapter.FreeShippingThresholdInput_InputAdapter

/**
 * Apollo operation ProductFreeShippingThreshold: the response shapes follow ProductFreeShippingThresholdQuery_ResponseAdapter and the document
 * follows ProductFreeShippingThresholdQuerySelections.
 */
data class ProductFreeShippingThresholdQuery(
  val input: FreeShippingThresholdInput
) : Query<ProductFreeShippingThresholdQuery.Data> {
  /**
   * As a data class, two queries are equal exactly when their input values are equal.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the input adapter's fields in a JSON object, so productId 42 is sent as
   * {"input":{"productId":42}}.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    FreeShippingThresholdInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = ProductFreeShippingThresholdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(ProductFreeShippingThresholdQuerySelections.__root).build()

  data class Data(
    val getProductFreeShippingThreshold: GetProductFreeShippingThreshold?
  ) : Query.Data

  data class GetProductFreeShippingThreshold(
    val hideFreeShippingThreshold: Boolean,
    val amount: Amount
  )

  data class Amount(
    val formatted: String,
    val value: Double
  )

  companion object {
    /** SHA-256 of OPERATION_DOCUMENT; it changes whenever the document does. */
    const val OPERATION_ID: String = "5c52c0b4200672f1c4e6a81ac63b5b73c8127468b5a6e2cccf1e9bcacb09987c"

    /**
     * includeSurcharge is fixed to false in the document rather than passed as a variable, so this
     * query cannot return a surcharged amount.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProductFreeShippingThreshold(${'$'}input: FreeShippingThresholdInput!) { getProductFreeShippingThreshold: freeShippingThreshold(input: ${'$'}input) { hideFreeShippingThreshold amount(includeSurcharge: false) { formatted value } } }"

    const val OPERATION_NAME: String = "ProductFreeShippingThreshold"
  }
}
