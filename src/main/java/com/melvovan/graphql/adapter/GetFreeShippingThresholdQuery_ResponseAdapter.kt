/*
 * Converts the JSON response of GetFreeShippingThresholdQuery into its Kotlin model and back, with
 * one adapter object per nesting level. Data reads the top-level GetFreeShippingThreshold field,
 * which may be null, and hands its object to GetFreeShippingThreshold, which in turn hands the
 * amount object to Amount. Each fromJson collects fields in whatever order the reader yields them
 * and builds the model only at the end. Each toJson writes names and values in a fixed order and
 * relies on obj() to open and close the nested JSON objects.
 */
package com.melvovan.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.GetFreeShippingThresholdQuery

object GetFreeShippingThresholdQuery_ResponseAdapter {
  object Amount: Adapter<GetFreeShippingThresholdQuery.Amount> {
    /**
     * The index in this list is what selectName returns, so its order must match the when branches
     * below: "formatted" is 0 and "value" is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("formatted", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreeShippingThresholdQuery.Amount {
      var formatted: String? = null
      var value: Double? = null
      // Fields may arrive in any order; for {"value": 4.5, "formatted": ...}, selectName yields 1
      // and then 0, and any other result ends the loop. A repeated key overwrites the earlier
      // value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing either one fails here with a
      // NullPointerException from !!.
      return GetFreeShippingThresholdQuery.Amount(
        formatted = formatted!!,
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFreeShippingThresholdQuery.Amount
    ) {
      // Only the name/value pairs are written; the enclosing object braces come from the obj()
      // wrapper that the caller uses.
      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object GetFreeShippingThreshold: Adapter<GetFreeShippingThresholdQuery.GetFreeShippingThreshold>
      {
    val RESPONSE_NAMES: List<String> = listOf("hideFreeShippingThreshold", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreeShippingThresholdQuery.GetFreeShippingThreshold {
      var hideFreeShippingThreshold: Boolean? = null
      var amount: GetFreeShippingThresholdQuery.Amount? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hideFreeShippingThreshold =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around Amount's own field reading.
          1 -> amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetFreeShippingThresholdQuery.GetFreeShippingThreshold(
        hideFreeShippingThreshold = hideFreeShippingThreshold!!,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFreeShippingThresholdQuery.GetFreeShippingThreshold
    ) {
      writer.name("hideFreeShippingThreshold")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideFreeShippingThreshold)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Data: Adapter<GetFreeShippingThresholdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("GetFreeShippingThreshold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetFreeShippingThresholdQuery.Data {
      var getFreeShippingThreshold: GetFreeShippingThresholdQuery.GetFreeShippingThreshold? = null
      // Unlike the when loops above, this reads only while the next selected name is index 0, so
      // if the field never appears the model gets null instead of failing.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        getFreeShippingThreshold = GetFreeShippingThreshold.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return GetFreeShippingThresholdQuery.Data(
        getFreeShippingThreshold = getFreeShippingThreshold
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetFreeShippingThresholdQuery.Data
    ) {
      writer.name("GetFreeShippingThreshold")
      GetFreeShippingThreshold.obj().nullable().toJson(writer,
          customScalarAdapters, value.getFreeShippingThreshold)
    }
  }
}
