/*
 * Defines an Apollo query with no variables that fetches the free shipping threshold. Apollo's
 * runtime sends the text from document() with id() and name(), and serializeVariables writes
 * nothing. It reads the JSON response through adapter() and rootField() into Data,
 * GetFreeShippingThreshold and Amount.
 */
package com.melvovan.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.adapter.GetFreeShippingThresholdQuery_ResponseAdapter
import com.melvovan.graphql.selections.GetFreeShippingThresholdQuerySelections

/**
 * Fetches the free shipping threshold information.
 */
class GetFreeShippingThresholdQuery : Query<GetFreeShippingThresholdQuery.Data> {
  /**
   * The class holds no state, so any two instances are equal. hashCode below is derived from the
   * class alone, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other is GetFreeShippingThresholdQuery
  }

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // GetFreeShippingThresholdQuery has no variables
  }

  override fun adapter(): Adapter<GetFreeShippingThresholdQuery.Data> =
      GetFreeShippingThresholdQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field, typed as the schema's Query type, with the generated
   * selection tree that the response is matched against.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.graphql.type.Query.type
  )
    .selections(GetFreeShippingThresholdQuerySelections.__root)
    .build()

  /**
   * The response adapter reads this property from the document's alias key
   * GetFreeShippingThreshold, not freeShippingThreshold.
   */
  data class Data(
      val getFreeShippingThreshold: GetFreeShippingThreshold?
    ) : Query.Data

  /**
   * Free shipping threshold details.
   */
  data class GetFreeShippingThreshold(
    val hideFreeShippingThreshold: Boolean,
    val amount: Amount
  )

  /**
   * Holds the fields read from amount(includeSurcharge: false), so both formatted and value leave
   * the surcharge out.
   */
  data class Amount(
    val formatted: String,
    val value: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "51cc4e0e4d450612a0c7c68f71b0094b1018a62f10840ed017f1ad4af7975ec9"

    /**
     * Aliases freeShippingThreshold to GetFreeShippingThreshold in the response JSON, which is the
     * key the response adapter expects.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFreeShippingThreshold { GetFreeShippingThreshold: freeShippingThreshold { hideFreeShippingThreshold amount(includeSurcharge: false) { formatted value } } }"

    const val OPERATION_NAME: String = "GetFreeShippingThreshold"
  }
}
