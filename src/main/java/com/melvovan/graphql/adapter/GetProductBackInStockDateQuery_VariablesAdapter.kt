/*
 * Writes GetProductBackInStockDateQuery's single variable, the product id list, into the request
 * JSON; reading it back is not supported.
 */
package com.melvovan.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.melvovan.graphql.GetProductBackInStockDateQuery

/**
 * Writes the query's variables: the product ids under the variable name id.
 */
object GetProductBackInStockDateQuery_VariablesAdapter : Adapter<GetProductBackInStockDateQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductBackInStockDateQuery {
    // This is an input-only adapter, so any attempt to read it throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductBackInStockDateQuery) {
    // The key must equal the variable name in the query document. For example, ids [7, 9] are
    // written as "id":[7,9].
    writer.name("id")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.id)
  }
}
