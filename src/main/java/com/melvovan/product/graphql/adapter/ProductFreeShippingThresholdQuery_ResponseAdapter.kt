/*
 * Maps the JSON of one GraphQL response to and from typed data objects: a free shipping threshold
 * holding a hide flag and an amount. Data reads a single nullable top-level object and hands it to
 * GetProductFreeShippingThreshold, which in turn hands its "amount" object to Amount. Each reader
 * loops over field names, stores each value by its index in RESPONSE_NAMES, and builds the result
 * object after the loop. Each writer emits the same names in a fixed order, and nested objects
 * reach it through obj(), which supplies the enclosing braces.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.ProductFreeShippingThresholdQuery

object ProductFreeShippingThresholdQuery_ResponseAdapter {
  object Data : Adapter<ProductFreeShippingThresholdQuery.Data> {
    /**
     * Each position in this list is the branch number used in fromJson, so reordering the names
     * without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "getProductFreeShippingThreshold"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFreeShippingThresholdQuery.Data {
      var getProductFreeShippingThreshold0: ProductFreeShippingThresholdQuery.GetProductFreeShippingThreshold? = null
      // Fields may arrive in any order because each one is matched by name, and a repeated name
      // overwrites the earlier value; any result from selectName other than a listed index ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null gives a null field, and obj() reads the braces around the
          // nested object before GetProductFreeShippingThreshold reads its fields.
          0 -> getProductFreeShippingThreshold0 = GetProductFreeShippingThreshold.obj().nullable().fromJson(reader, customScalarAdapters)

          else ->  break
        }
      }
      // No !! is used here, so a response without this key still yields Data, with the field left
      // null.
      return ProductFreeShippingThresholdQuery.Data(
        getProductFreeShippingThreshold = getProductFreeShippingThreshold0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFreeShippingThresholdQuery.Data) {
      writer.name("getProductFreeShippingThreshold")
      // The name is always written, so a null value comes out as a JSON null rather than an absent
      // key.
      GetProductFreeShippingThreshold.obj().nullable().toJson(writer, customScalarAdapters, value.getProductFreeShippingThreshold)
    }
  }

  object GetProductFreeShippingThreshold : Adapter<ProductFreeShippingThresholdQuery.GetProductFreeShippingThreshold> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hideFreeShippingThreshold",
        "amount"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFreeShippingThresholdQuery.GetProductFreeShippingThreshold {
      var hideFreeShippingThreshold0: Boolean? = null
      var amount1: ProductFreeShippingThresholdQuery.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hideFreeShippingThreshold0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount1 = Amount.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Both fields are required: if either key never appeared, !! throws a NullPointerException
      // instead of returning a partial object.
      return ProductFreeShippingThresholdQuery.GetProductFreeShippingThreshold(
        hideFreeShippingThreshold = hideFreeShippingThreshold0!!,
        amount = amount1!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFreeShippingThresholdQuery.GetProductFreeShippingThreshold) {
      writer.name("hideFreeShippingThreshold")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideFreeShippingThreshold)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Amount : Adapter<ProductFreeShippingThresholdQuery.Amount> {
    val RESPONSE_NAMES: List<String> = listOf(
        "formatted",
        "value"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFreeShippingThresholdQuery.Amount {
      var formatted0: String? = null
      var value1: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formatted0 = StringAdapter.fromJson(reader, customScalarAdapters)
          // For input {"value": 35.0, "formatted": ...}, selectName returns 1 first, so value1
          // becomes 35.0 before formatted0 is set; the order in the JSON does not matter.
          1 -> value1 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return ProductFreeShippingThresholdQuery.Amount(
        formatted = formatted0!!,
        value = value1!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductFreeShippingThresholdQuery.Amount) {
      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
