/*
 * Defines an Apollo query that fetches back-in-stock dates for a list of product ids. Because it
 * is a data class, equality and hashing follow the id list, so two queries with the same ids in
 * the same order are equal. serializeVariables passes the list to a generated adapter as the $id
 * variable. The response is decoded into products, each with an inventory whose backInStockDate
 * may be null.
 */
package com.melvovan.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.adapter.GetProductBackInStockDateQuery_ResponseAdapter
import com.melvovan.graphql.adapter.GetProductBackInStockDateQuery_VariablesAdapter
import com.melvovan.graphql.selections.GetProductBackInStockDateQuerySelections

data class GetProductBackInStockDateQuery(
  val id: List<Int>
) : Query<GetProductBackInStockDateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The document declares $id as [Int!]!, which matches the non-null List<Int> that the adapter
    // writes.
    GetProductBackInStockDateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<GetProductBackInStockDateQuery.Data> =
      GetProductBackInStockDateQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.graphql.type.Query.type
  )
    .selections(GetProductBackInStockDateQuerySelections.__root)
    .build()

  data class Data(
      val products: List<Product>
    ) : Query.Data

  data class Product(
    val id: Int,
    val inventory: Inventory
  )

  data class Inventory(
    val backInStockDate: BackInStockDate?
  )

  /**
   * raw may be null even when a date object is present, while showBackStoreDate is always set.
   */
  data class BackInStockDate(
    val raw: String?,
    val showBackStoreDate: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "af86b203b704dcdb6099bb77cd6d421cc281ced31e0628f04fb943092aa711c6"

    /**
     * ${"$"} inserts a literal dollar sign, because a bare $id would be read as a Kotlin string
     * template; the text sent is $id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProductBackInStockDate(${"$"}id: [Int!]!) { products(input: { ids: ${"$"}id } ) { id inventory { backInStockDate { raw showBackStoreDate } } } }"

    const val OPERATION_NAME: String = "GetProductBackInStockDate"
  }
}
