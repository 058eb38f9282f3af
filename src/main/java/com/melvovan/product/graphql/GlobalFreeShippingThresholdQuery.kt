/*
 * Fetches the store-wide free-shipping threshold with no variables, and tells Apollo how to send
 * and decode the query. The document aliases freeShippingThreshold as getFreeShippingThreshold and
 * requests amount with includeSurcharge set to false. adapter() turns the reply into Data. Only
 * the top level may be null; when it is present, amount and both its formatted and value fields
 * are non-null.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.GlobalFreeShippingThresholdQuery_ResponseAdapter
import com.melvovan.product.graphql.selections.GlobalFreeShippingThresholdQuerySelections

/**
 * Apollo operation GlobalFreeShippingThreshold: the response shapes follow GlobalFreeShippingThresholdQuery_ResponseAdapter and the document
 * follows GlobalFreeShippingThresholdQuerySelections.
 */
class GlobalFreeShippingThresholdQuery : Query<GlobalFreeShippingThresholdQuery.Data> {
  /**
   * Every instance is equal to every other, because there are no variables to tell them apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GlobalFreeShippingThresholdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(GlobalFreeShippingThresholdQuerySelections.__root).build()

  data class Data(
    val getFreeShippingThreshold: GetFreeShippingThreshold?
  ) : Query.Data

  data class GetFreeShippingThreshold(
    val amount: Amount
  )

  data class Amount(
    val formatted: String,
    val value: Double
  )

  companion object {
    /** SHA-256 of OPERATION_DOCUMENT; it changes whenever the document does. */
    const val OPERATION_ID: String = "a7d7ed2613a4ab5d02940821ad35895dfc71dd6fb618f493b34be5307681dea5"

    /**
     * The alias in this document is the name Data uses for the field, so renaming it means
     * changing Data and the response adapter too.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GlobalFreeShippingThreshold { getFreeShippingThreshold: freeShippingThreshold { amount(includeSurcharge: false) { formatted value } } }"

    const val OPERATION_NAME: String = "GlobalFreeShippingThreshold"
  }
}
