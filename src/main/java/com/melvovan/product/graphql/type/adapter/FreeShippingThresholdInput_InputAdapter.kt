/*
 * Writes a FreeShippingThresholdInput as its single field, productId, for the variables of the
 * free-shipping queries.
 */
package com.melvovan.product.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.product.graphql.type.FreeShippingThresholdInput

object FreeShippingThresholdInput_InputAdapter : Adapter<FreeShippingThresholdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FreeShippingThresholdInput {
    // Input objects are only written as request variables, so reading one back is always an error.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the name and value are written; the surrounding braces come from obj() at the call sites,
   * so productId 42 yields {"productId":42} there.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FreeShippingThresholdInput,
  ) {
    writer.name("productId")
    IntAdapter.toJson(writer, customScalarAdapters, value.productId)
  }
}
