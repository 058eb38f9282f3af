/*
 * Writes a products query input's filters as named JSON fields, in the order ids then partNumbers,
 * and refuses to read one back.
 */
package com.melvovan.product.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.product.graphql.type.ProductsQueryInput

object ProductsQueryInput_InputAdapter : Adapter<ProductsQueryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQueryInput {
    // Input values are only sent, never parsed from a response, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsQueryInput,
  ) {
    // An absent filter writes neither name nor value, so the field is omitted; a present null
    // still writes the name and a JSON null.
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // present unwraps the Optional, nullable lets null through, and list writes each element in
      // order.
      IntAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }
    if (value.partNumbers is Optional.Present) {
      writer.name("partNumbers")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.partNumbers)
    }
  }
}
