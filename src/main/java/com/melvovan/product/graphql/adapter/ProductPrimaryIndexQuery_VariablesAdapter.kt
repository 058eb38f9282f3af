/*
 * Writes the variables of ProductPrimaryIndexQuery: the integer id first, then size only when it
 * is Optional.Present, then the input object through FreeShippingThresholdInput_InputAdapter.
 * fromJson always throws.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.ProductPrimaryIndexQuery
import com.melvovan.product.graphql.type.adapter.FreeShippingThresholdInput_InputAdapter

/**
 * Writes the variables of ProductPrimaryIndexQuery into the request; variables are never read back.
 */
object ProductPrimaryIndexQuery_VariablesAdapter : Adapter<ProductPrimaryIndexQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPrimaryIndexQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductPrimaryIndexQuery,
  ) {
    writer.name("id")
    // id 42 is written as "id":42.
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    // An absent size is left out of the request rather than sent as null.
    if (value.size is Optional.Present) {
      writer.name("size")
      // present() writes the value inside Present, so Present("M") sends "size":"M" and
      // Present(null) sends "size":null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.size)
    }
    writer.name("input")
    // The input object is nested under the input key as {"productId":...}, because that adapter
    // writes only productId.
    FreeShippingThresholdInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
