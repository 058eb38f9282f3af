/*
 * Converts the JSON response of the recent-purchase query into nested GetRecentPurchaseInfoQuery
 * model objects and back, with one adapter per nesting level. Data reads the top-level field and
 * hands its object to GetRecentPurchaseInfo, which hands orderHistory to OrderHistory, which in
 * turn splits into Product and LastDateShipped. Each fromJson collects fields into local variables
 * in whatever order the keys arrive, then builds the model once its loop ends. Each toJson writes
 * the same fields back in a fixed order, and no adapter keeps state between calls.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery

object GetRecentPurchaseInfoQuery_ResponseAdapter {
  object Data : Adapter<GetRecentPurchaseInfoQuery.Data> {
    /**
     * Position in this list is the index selectName returns, so each entry must line up with its
     * numbered branch in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "getRecentPurchaseInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentPurchaseInfoQuery.Data {
      // Starts as null so a response without this key still yields Data with a null field rather
      // than failing.
      var _getRecentPurchaseInfo: GetRecentPurchaseInfoQuery.GetRecentPurchaseInfo? = null
      while(true) {
        // Any result other than 0 ends the loop, and the object is built from whatever was read so
        // far.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through the child adapter, and nullable() lets a
          // JSON null here become a null field.
          0 -> _getRecentPurchaseInfo =
              GetRecentPurchaseInfoQuery_ResponseAdapter.GetRecentPurchaseInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecentPurchaseInfoQuery.Data(
        getRecentPurchaseInfo = _getRecentPurchaseInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecentPurchaseInfoQuery.Data,
    ) {
      writer.name("getRecentPurchaseInfo")
      // Uses the same obj().nullable() wrapping as fromJson, so a null field is written as JSON
      // null and reads back as null.
      GetRecentPurchaseInfoQuery_ResponseAdapter.GetRecentPurchaseInfo.obj().nullable().toJson(writer, customScalarAdapters, value.getRecentPurchaseInfo)
    }
  }

  object GetRecentPurchaseInfo : Adapter<GetRecentPurchaseInfoQuery.GetRecentPurchaseInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "orderHistory",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentPurchaseInfoQuery.GetRecentPurchaseInfo {
      var _orderHistory: GetRecentPurchaseInfoQuery.OrderHistory? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A key repeated in the input just overwrites the earlier value, so the last occurrence
          // wins.
          0 -> _orderHistory =
              GetRecentPurchaseInfoQuery_ResponseAdapter.OrderHistory.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecentPurchaseInfoQuery.GetRecentPurchaseInfo(
        orderHistory = _orderHistory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecentPurchaseInfoQuery.GetRecentPurchaseInfo,
    ) {
      writer.name("orderHistory")
      GetRecentPurchaseInfoQuery_ResponseAdapter.OrderHistory.obj().nullable().toJson(writer, customScalarAdapters, value.orderHistory)
    }
  }

  object OrderHistory : Adapter<GetRecentPurchaseInfoQuery.OrderHistory> {
    /**
     * Two names, so selectName yields 0 for product and 1 for lastDateShipped, and the keys may
     * arrive in either order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "product",
      "lastDateShipped",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentPurchaseInfoQuery.OrderHistory {
      var _product: GetRecentPurchaseInfoQuery.Product? = null
      var _lastDateShipped: GetRecentPurchaseInfoQuery.LastDateShipped? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product =
              GetRecentPurchaseInfoQuery_ResponseAdapter.Product.obj().nullable().fromJson(reader, customScalarAdapters)
          // For input {"lastDateShipped":{...},"product":{...}} this branch runs first, then
          // branch 0, and both variables end up set.
          1 -> _lastDateShipped =
              GetRecentPurchaseInfoQuery_ResponseAdapter.LastDateShipped.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecentPurchaseInfoQuery.OrderHistory(
        product = _product, 
        lastDateShipped = _lastDateShipped
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecentPurchaseInfoQuery.OrderHistory,
    ) {
      // Output always lists product before lastDateShipped, whatever order they were read in.
      writer.name("product")
      GetRecentPurchaseInfoQuery_ResponseAdapter.Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
      writer.name("lastDateShipped")
      GetRecentPurchaseInfoQuery_ResponseAdapter.LastDateShipped.obj().nullable().toJson(writer, customScalarAdapters, value.lastDateShipped)
    }
  }

  object Product : Adapter<GetRecentPurchaseInfoQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentPurchaseInfoQuery.Product {
      var _id: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter is the non-null integer adapter, matching the non-null Int that Product
          // stores.
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes id required: if the id key never appears, _id stays null and this throws
      // instead of building a Product.
      return GetRecentPurchaseInfoQuery.Product(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecentPurchaseInfoQuery.Product,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object LastDateShipped : Adapter<GetRecentPurchaseInfoQuery.LastDateShipped> {
    val RESPONSE_NAMES: List<String> = listOf(
      "formatted",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRecentPurchaseInfoQuery.LastDateShipped {
      var _formatted: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so formatted may be null even when the key
          // is present, and a missing key also leaves it null.
          0 -> _formatted = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecentPurchaseInfoQuery.LastDateShipped(
        formatted = _formatted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetRecentPurchaseInfoQuery.LastDateShipped,
    ) {
      writer.name("formatted")
      // Writes JSON null when formatted is null, so the key is still present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
  }
}
