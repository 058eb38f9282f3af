/*
 * Writes GetCartProductAndStockDataQuery's variables into the request JSON. optionIds is written
 * first, then stockIds, each as an array of ints. Reading the variables back is not supported.
 */
package com.melvovan.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.melvovan.graphql.GetCartProductAndStockDataQuery

/**
 * Writes the query's variables: the option ids and the stock ids.
 */
object GetCartProductAndStockDataQuery_VariablesAdapter : Adapter<GetCartProductAndStockDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery {
    // Variables only travel from client to server, so parsing them back throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCartProductAndStockDataQuery) {
    // Each name() must come right before its value, and the keys must match the variable names
    // declared in the query document.
    writer.name("optionIds")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.optionIds)
    writer.name("stockIds")
    IntAdapter.list().toJson(writer, customScalarAdapters, value.stockIds)
  }
}
