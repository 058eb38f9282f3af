/*
 * Writes the variables of a GetProductsHighlightInfoQuery in a fixed order. The input object, the
 * id string and the productIds list are always written. isFirstCustomer, promoCode and deviceId
 * follow, each only when it is Optional.Present. Reading variables back always throws
 * IllegalStateException.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.GetProductsHighlightInfoQuery
import com.melvovan.product.graphql.type.adapter.ProductsQueryInput_InputAdapter

/**
 * Writes the variables of GetProductsHighlightInfoQuery into the request; variables are never read back.
 */
object GetProductsHighlightInfoQuery_VariablesAdapter : Adapter<GetProductsHighlightInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductsHighlightInfoQuery,
  ) {
    writer.name("input")
    // obj() wraps the ProductsQueryInput fields in their own JSON object under the input key.
    ProductsQueryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("productIds")
    // productIds [1, 2] becomes "productIds":[1,2].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.productIds)
    // Absent optional variables are left out of the request rather than sent as null.
    if (value.isFirstCustomer is Optional.Present) {
      writer.name("isFirstCustomer")
      // present() unwraps the Present value: Present(true) sends true, Present(null) sends
      // "isFirstCustomer":null, and Absent sends no key at all.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFirstCustomer)
    }
    if (value.promoCode is Optional.Present) {
      writer.name("promoCode")
      // promoCode and deviceId follow the same rule, so Present(null) sends an explicit null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promoCode)
    }
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
  }
}
