/*
 * Converts the JSON response of the free-shipping threshold query into
 * GlobalFreeShippingThresholdQuery models and back through three nested adapters: Data,
 * GetFreeShippingThreshold and Amount. Data reads its one field as optional, while every field
 * beneath it is required and enforced with !! once each read loop ends. Each fromJson matches keys
 * by their index in RESPONSE_NAMES, so keys may arrive in any order, and each toJson writes them
 * in a fixed order.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.GlobalFreeShippingThresholdQuery

object GlobalFreeShippingThresholdQuery_ResponseAdapter {
  object Data : Adapter<GlobalFreeShippingThresholdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getFreeShippingThreshold",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GlobalFreeShippingThresholdQuery.Data {
      // Null by default, so a missing or null getFreeShippingThreshold gives Data with a null
      // field.
      var _getFreeShippingThreshold: GlobalFreeShippingThresholdQuery.GetFreeShippingThreshold?
          = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getFreeShippingThreshold =
              GlobalFreeShippingThresholdQuery_ResponseAdapter.GetFreeShippingThreshold.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GlobalFreeShippingThresholdQuery.Data(
        getFreeShippingThreshold = _getFreeShippingThreshold
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GlobalFreeShippingThresholdQuery.Data,
    ) {
      writer.name("getFreeShippingThreshold")
      GlobalFreeShippingThresholdQuery_ResponseAdapter.GetFreeShippingThreshold.obj().nullable().toJson(writer, customScalarAdapters, value.getFreeShippingThreshold)
    }
  }

  object GetFreeShippingThreshold : Adapter<GlobalFreeShippingThresholdQuery.GetFreeShippingThreshold> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GlobalFreeShippingThresholdQuery.GetFreeShippingThreshold {
      var _amount: GlobalFreeShippingThresholdQuery.Amount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here obj() is used without nullable(), so amount is read as a required nested object,
          // unlike the optional field above it.
          0 -> _amount =
              GlobalFreeShippingThresholdQuery_ResponseAdapter.Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the amount key is absent, _amount is still null and the !! throws, so no threshold is
      // built without an amount.
      return GlobalFreeShippingThresholdQuery.GetFreeShippingThreshold(
        amount = _amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GlobalFreeShippingThresholdQuery.GetFreeShippingThreshold,
    ) {
      writer.name("amount")
      GlobalFreeShippingThresholdQuery_ResponseAdapter.Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Amount : Adapter<GlobalFreeShippingThresholdQuery.Amount> {
    /**
     * Index 0 is formatted and 1 is value, and these indices must match the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "formatted",
      "value",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GlobalFreeShippingThresholdQuery.Amount {
      var _formatted: String? = null
      var _value: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter is the non-null adapter, so value is expected as a number rather than
          // null.
          1 -> _value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: input {"value": 50.0} alone sets _value to 50.0 but leaves
      // _formatted null, so the first !! throws, while input with both keys in either order builds
      // an Amount.
      return GlobalFreeShippingThresholdQuery.Amount(
        formatted = _formatted!!, 
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GlobalFreeShippingThresholdQuery.Amount,
    ) {
      // formatted is written before value whatever the input order was, and since neither field is
      // nullable no JSON null is written here.
      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
