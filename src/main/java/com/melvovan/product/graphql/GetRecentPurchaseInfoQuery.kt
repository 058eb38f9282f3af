/*
 * Asks, for one user id and one product id, when that user's order history last shipped that
 * product, and tells Apollo how to send and decode the query. serializeVariables turns the two
 * constructor values into request variables, and adapter() decodes the reply into Data. The
 * document aliases the user field as getRecentPurchaseInfo, which is why Data exposes it under
 * that name. Every level below Data may be null.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.GetRecentPurchaseInfoQuery_ResponseAdapter
import com.melvovan.product.graphql.selections.GetRecentPurchaseInfoQuerySelections
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter

/**
 * Apollo operation GetRecentPurchaseInfo: the response shapes follow GetRecentPurchaseInfoQuery_ResponseAdapter and the document
 * follows GetRecentPurchaseInfoQuerySelections.
 */
data class GetRecentPurchaseInfoQuery(
  val id: String,
  val productId: Int
) : Query<GetRecentPurchaseInfoQuery.Data> {
  /**
   * id() returns the operation id; it is unrelated to the id property, which is the user id sent
   * as a variable.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes id and then productId, both required by the document: for id "u1" and productId 42, the
   * variables are {"id":"u1","productId":42}. Because this is a data class, two queries are equal
   * only when both values match.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    writer.name("productId")
    IntAdapter.toJson(writer, customScalarAdapters, productId)
  }

  override fun adapter(): Adapter<Data> = GetRecentPurchaseInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(GetRecentPurchaseInfoQuerySelections.__root).build()

  data class Data(
    val getRecentPurchaseInfo: GetRecentPurchaseInfo?
  ) : Query.Data

  data class GetRecentPurchaseInfo(
    val orderHistory: OrderHistory?
  )

  data class OrderHistory(
    val product: Product?,
    val lastDateShipped: LastDateShipped?
  )

  data class Product(
    val id: Int
  )

  data class LastDateShipped(
    val formatted: String?
  )

  companion object {
    /** SHA-256 of OPERATION_DOCUMENT; it changes whenever the document does. */
    const val OPERATION_ID: String = "9264790ad63cff48508be6d566dc1e07d5fec70e38cfa3be2ec6d5945dfcee5f"

    val OPERATION_DOCUMENT: String
      get() = "query GetRecentPurchaseInfo(${'$'}id: String!, ${'$'}productId: Int!) { getRecentPurchaseInfo: user(id: ${'$'}id) { orderHistory(productId: ${'$'}productId) { product { id } lastDateShipped { formatted } } } }"

    const val OPERATION_NAME: String = "GetRecentPurchaseInfo"
  }
}
