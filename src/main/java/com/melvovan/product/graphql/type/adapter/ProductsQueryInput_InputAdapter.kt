package com.melvovan.product.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.product.graphql.type.ProductsQueryInput

object ProductsQueryInput_InputAdapter : Adapter<ProductsQueryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQueryInput {
    // Input objects are only written as request variables, so reading one back is always an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsQueryInput,
  ) {
    // Only Present fields are written, so an Absent field is omitted rather than sent as null.
    if (value.ids is Optional.Present) {
      writer.name("ids")
      // The nullable wrapper lets Present(null) be written as an explicit JSON null.
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.IntAdapter))).toJson(writer, customScalarAdapters, value.ids)
    }
    if (value.partNumbers is Optional.Present) {
      writer.name("partNumbers")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.partNumbers)
    }
  }
}
