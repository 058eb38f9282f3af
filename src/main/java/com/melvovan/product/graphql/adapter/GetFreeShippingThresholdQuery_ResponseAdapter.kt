/*
 * Converts the free-shipping-threshold response between JSON and GetFreeShippingThresholdQuery
 * models across three levels: Data, an optional GetFreeShippingThreshold, and that object's
 * Amount. Each fromJson loops over reader.selectName with its RESPONSE_NAMES, stores values by
 * index, then constructs the model. Each toJson writes the same keys in order and nests child
 * adapters with obj() and nullable(). Only the top-level threshold object may be null; below it,
 * every field is asserted with !!.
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
import com.melvovan.product.graphql.GetFreeShippingThresholdQuery

object GetFreeShippingThresholdQuery_ResponseAdapter {
  object Data : Adapter<GetFreeShippingThresholdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFreeShippingThresholdQuery.Data {
      var getFreeShippingThreshold: GetFreeShippingThresholdQuery.GetFreeShippingThreshold? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null value, and a missing key also leaves the
          // variable null, so Data is built without error in both cases.
          0 -> getFreeShippingThreshold = GetFreeShippingThreshold.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFreeShippingThresholdQuery.Data(
        getFreeShippingThreshold = getFreeShippingThreshold
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFreeShippingThresholdQuery.Data) {
      // The key written here is the same capitalized GetFreeShippingThreshold that fromJson
      // matches, so output from toJson reads back correctly; the name match is case-sensitive, so
      // changing the case on only one side would stop the field from being found.
      writer.name("GetFreeShippingThreshold")
      GetFreeShippingThreshold.obj().nullable().toJson(writer, customScalarAdapters, value.getFreeShippingThreshold)
    }

    val RESPONSE_NAMES: List<String> = listOf("GetFreeShippingThreshold")
  }

  object GetFreeShippingThreshold : Adapter<GetFreeShippingThresholdQuery.GetFreeShippingThreshold> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFreeShippingThresholdQuery.GetFreeShippingThreshold {
      var hideFreeShippingThreshold: Boolean? = null
      var amount: GetFreeShippingThresholdQuery.Amount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hideFreeShippingThreshold and amount are both required whenever the parent object is
          // non-null; either one missing makes !! throw below.
          0 -> hideFreeShippingThreshold = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetFreeShippingThresholdQuery.GetFreeShippingThreshold(
        hideFreeShippingThreshold = hideFreeShippingThreshold!!,
        amount = amount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFreeShippingThresholdQuery.GetFreeShippingThreshold) {
      writer.name("hideFreeShippingThreshold")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideFreeShippingThreshold)

      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }

    val RESPONSE_NAMES: List<String> = listOf("hideFreeShippingThreshold", "amount")
  }

  object Amount : Adapter<GetFreeShippingThresholdQuery.Amount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFreeShippingThresholdQuery.Amount {
      var formatted: String? = null
      // value is read as a Double and formatted as a separate display string; this adapter does
      // not check the two against each other.
      var value: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"formatted":"50.00","value":50.0} gives formatted "50.00" and value 50.0; if either key
      // is left out, !! throws.
      return GetFreeShippingThresholdQuery.Amount(
        formatted = formatted!!,
        value = value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetFreeShippingThresholdQuery.Amount) {
      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)

      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    /**
     * Index 0 maps to formatted and index 1 to value, matching the when branches above, so
     * reordering this list without changing those branches would swap the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("formatted", "value")
  }
}
