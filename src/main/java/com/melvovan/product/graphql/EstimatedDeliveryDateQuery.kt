/*
 * Defines the EstimatedDeliveryDate GraphQL query for Apollo, supplying its text, name and id
 * along with hooks to write its variables and read its response. The variables adapter writes ids
 * and enableExpress as $ids and $enableExpress. The response adapter reads the reply into Data,
 * which holds a nullable list of EstimatedDeliveryDate entries. rootField gives the selection tree
 * rooted at the schema's Query type, which Apollo uses to walk the response for its cache.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.EstimatedDeliveryDateQuery_ResponseAdapter
import com.melvovan.product.graphql.adapter.EstimatedDeliveryDateQuery_VariablesAdapter
import com.melvovan.product.graphql.selections.EstimatedDeliveryDateQuerySelections
import java.io.IOException

data class EstimatedDeliveryDateQuery(
  val ids: List<Int>,
  val enableExpress: Boolean,
) : Query<EstimatedDeliveryDateQuery.Data> {
  /**
   * Apollo can send this fixed hash in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // The ids list is typed with non-null Int, which matches the [Int!]! variable declared in the
    // document.
    EstimatedDeliveryDateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the JSON object found under "data".
   */
  override fun adapter(): Adapter<Data> =
      EstimatedDeliveryDateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.product.graphql.type.Query.type
  )
    .selections(EstimatedDeliveryDateQuerySelections.__root)
    .build()

  /**
   * Both the list and each of its entries may be null, so callers must handle both cases.
   */
  data class Data(
    val estimatedDeliveryDate: List<EstimatedDeliveryDate?>?,
  ) : Query.Data

  data class EstimatedDeliveryDate(
    val deliveryFrom: String?,
    val deliveryTo: String?,
    val freeShippingThreshold: FreeShippingThreshold?,
    val estimatedCarrierShippingDate: String?,
    val isExpressDelivery: Boolean?,
  )

  /**
   * Both fields are non-null, so they are required whenever the threshold object is present.
   */
  data class FreeShippingThreshold(
    val value: Double,
    val formatted: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "55e3b86e611095b1c036da799e5c5e5ffd7b15e195e31eb51e736d178a3f0ac2"

    const val OPERATION_NAME: String = "EstimatedDeliveryDate"

    /**
     * isAutoShip is fixed to false in the text, so only the product ids and the express flag vary
     * between calls.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query EstimatedDeliveryDate(\$ids: [Int!]!, \$enableExpress: Boolean!) { estimatedDeliveryDate(input: { productIds: \$ids isAutoShip: false enableExpressDelivery: \$enableExpress } ) { deliveryFrom deliveryTo freeShippingThreshold { value formatted } estimatedCarrierShippingDate isExpressDelivery } }"
  }
}
