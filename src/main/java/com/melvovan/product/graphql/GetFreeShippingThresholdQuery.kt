/*
 * Defines a GraphQL query with no variables that fetches the free shipping threshold. The query
 * text and id are constants, and variable serialization writes nothing. The reply goes through a
 * response adapter into Data, GetFreeShippingThreshold and Amount.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.GetFreeShippingThresholdQuery_ResponseAdapter
import com.melvovan.product.graphql.selections.GetFreeShippingThresholdQuerySelections

class GetFreeShippingThresholdQuery : Query<GetFreeShippingThresholdQuery.Data> {
  /**
   * The class has no properties, so every instance equals every other and all share one hash code,
   * which makes two separately created queries interchangeable.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetFreeShippingThresholdQuery_ResponseAdapter.Data.obj()

  /**
   * The selections for the data root come from the generated selections object, separately from
   * the document string below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(GetFreeShippingThresholdQuerySelections.__root).build()

  data class Data(
    val getFreeShippingThreshold: GetFreeShippingThreshold?
  ) : Query.Data

  data class GetFreeShippingThreshold(
    val hideFreeShippingThreshold: Boolean,
    val amount: Amount
  )

  /**
   * Holds both a formatted string and a numeric value for the same amount.
   */
  data class Amount(
    val formatted: String,
    val value: Double
  )

  companion object {
    const val OPERATION_ID: String = "51cc4e0e4d450612a0c7c68f71b0094b1018a62f10840ed017f1ad4af7975ec9"

    val OPERATION_DOCUMENT: String
      get() {
        // The amount field is requested with includeSurcharge set to false, so the reply carries
        // the amount for that argument.
        return "query GetFreeShippingThreshold { GetFreeShippingThreshold: freeShippingThreshold { hideFreeShippingThreshold amount(includeSurcharge: false) { formatted value } } }"
      }

    const val OPERATION_NAME: String = "GetFreeShippingThreshold"
  }
}
