/*
 * Maps a GraphQL response that combines an image list and a free shipping threshold between JSON
 * and typed objects. Data reads two independent nullable top-level objects and passes each one to
 * its own adapter: GetImageEnhanceIndexList, which passes its "images" object on to Images, and
 * GetFreeShippingThreshold, which passes its "amount" object on to Amount. Every reader collects
 * values by their index in RESPONSE_NAMES and then builds the result, and every writer emits the
 * same names in list order. The threshold and amount parts have the same field layout as the
 * single-threshold response adapter, but they build this query's own types.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.ProductPrimaryIndexQuery

object ProductPrimaryIndexQuery_ResponseAdapter {
  object Data : Adapter<ProductPrimaryIndexQuery.Data> {
    /**
     * The two indices, 0 and 1, match the when branches below, so the order of this list and the
     * branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "getImageEnhanceIndexList",
        "getFreeShippingThreshold"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPrimaryIndexQuery.Data {
      var getImageEnhanceIndexList0: ProductPrimaryIndexQuery.GetImageEnhanceIndexList? = null
      var getFreeShippingThreshold1: ProductPrimaryIndexQuery.GetFreeShippingThreshold? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getImageEnhanceIndexList0 = GetImageEnhanceIndexList.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each top-level entry may be null or missing without affecting the other, because both
          // go through nullable() and neither is checked with !!.
          1 -> getFreeShippingThreshold1 = GetFreeShippingThreshold.obj().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return ProductPrimaryIndexQuery.Data(
        getImageEnhanceIndexList = getImageEnhanceIndexList0,
        getFreeShippingThreshold = getFreeShippingThreshold1
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPrimaryIndexQuery.Data) {
      writer.name("getImageEnhanceIndexList")
      // Both names are always written, and a null value is written as a JSON null.
      GetImageEnhanceIndexList.obj().nullable().toJson(writer, customScalarAdapters, value.getImageEnhanceIndexList)
      writer.name("getFreeShippingThreshold")
      GetFreeShippingThreshold.obj().nullable().toJson(writer, customScalarAdapters, value.getFreeShippingThreshold)
    }
  }

  object GetImageEnhanceIndexList : Adapter<ProductPrimaryIndexQuery.GetImageEnhanceIndexList> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "partNumber",
        "images"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPrimaryIndexQuery.GetImageEnhanceIndexList {
      var id0: Int? = null
      var partNumber1: String? = null
      var images2: ProductPrimaryIndexQuery.Images? = null
      while (true) {
        // Each key is matched by name, so {"images": ..., "id": 7, "partNumber": ...} sets images2
        // first and id0 = 7 second; a repeated key keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id0 = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> partNumber1 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> images2 = Images.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // All three fields are required: if id, partNumber or images is missing, !! throws a
      // NullPointerException.
      return ProductPrimaryIndexQuery.GetImageEnhanceIndexList(
        id = id0!!,
        partNumber = partNumber1!!,
        images = images2!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPrimaryIndexQuery.GetImageEnhanceIndexList) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("partNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.partNumber)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Images : Adapter<ProductPrimaryIndexQuery.Images> {
    val RESPONSE_NAMES: List<String> = listOf(
        "enhanceList"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPrimaryIndexQuery.Images {
      var enhanceList0: List<Int>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array of integers in order, so [3, 1] yields listOf(3, 1); an
          // empty array gives an empty list, but a missing key fails at the !! below.
          0 -> enhanceList0 = IntAdapter.list().fromJson(reader, customScalarAdapters)

          else ->  break
        }
      }
      return ProductPrimaryIndexQuery.Images(
        enhanceList = enhanceList0!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPrimaryIndexQuery.Images) {
      writer.name("enhanceList")
      // The list is written as a JSON array in its stored order.
      IntAdapter.list().toJson(writer, customScalarAdapters, value.enhanceList)
    }
  }

  object GetFreeShippingThreshold : Adapter<ProductPrimaryIndexQuery.GetFreeShippingThreshold> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hideFreeShippingThreshold",
        "amount"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPrimaryIndexQuery.GetFreeShippingThreshold {
      var hideFreeShippingThreshold0: Boolean? = null
      var amount1: ProductPrimaryIndexQuery.Amount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "hideFreeShippingThreshold" and "amount" are stored; any other result from
          // selectName ends the loop.
          0 -> hideFreeShippingThreshold0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount1 = Amount.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // A threshold object without its flag or amount makes !! throw, so a partly filled threshold
      // is never returned.
      return ProductPrimaryIndexQuery.GetFreeShippingThreshold(
        hideFreeShippingThreshold = hideFreeShippingThreshold0!!,
        amount = amount1!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPrimaryIndexQuery.GetFreeShippingThreshold) {
      writer.name("hideFreeShippingThreshold")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hideFreeShippingThreshold)
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object Amount : Adapter<ProductPrimaryIndexQuery.Amount> {
    val RESPONSE_NAMES: List<String> = listOf(
        "formatted",
        "value"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPrimaryIndexQuery.Amount {
      var formatted0: String? = null
      var value1: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The formatted text and the numeric value are read separately, and neither is derived
          // from the other.
          0 -> formatted0 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value1 = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Both parts must be present: a missing "formatted" or "value" makes !! throw a
      // NullPointerException.
      return ProductPrimaryIndexQuery.Amount(
        formatted = formatted0!!,
        value = value1!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPrimaryIndexQuery.Amount) {
      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
      writer.name("value")
      // The value is written through DoubleAdapter, so it comes out as a JSON number.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
