/*
 * Writes the single id variable of GetExperimentsInfoQuery as a non-null string. fromJson always
 * throws, because variables only travel to the server.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.product.graphql.GetExperimentsInfoQuery

/**
 * Writes the variables of GetExperimentsInfoQuery into the request; variables are never read back.
 */
object GetExperimentsInfoQuery_VariablesAdapter : Adapter<GetExperimentsInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExperimentsInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetExperimentsInfoQuery,
  ) {
    writer.name("id")
    // id "abc" is written as "id":"abc"; StringAdapter takes a non-null String, so the query's id
    // must be set.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
