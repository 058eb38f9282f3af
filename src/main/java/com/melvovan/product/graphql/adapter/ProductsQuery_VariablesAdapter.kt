/*
 * Writes the single input variable of ProductsQuery as a nested JSON object through
 * ProductsQueryInput_InputAdapter. fromJson always throws, because variables are never parsed from
 * a reply.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.ProductsQuery
import com.melvovan.product.graphql.type.adapter.ProductsQueryInput_InputAdapter

/**
 * Writes the variables of ProductsQuery into the request; variables are never read back.
 */
object ProductsQuery_VariablesAdapter : Adapter<ProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsQuery,
  ) {
    writer.name("input")
    // Which fields ProductsQueryInput sends is decided in that input adapter, not here; this
    // method only names the key and wraps the object.
    ProductsQueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
