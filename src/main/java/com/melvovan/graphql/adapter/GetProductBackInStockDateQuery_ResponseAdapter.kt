/*
 * Converts the JSON response of GetProductBackInStockDateQuery into its Kotlin model and back
 * through four nested adapters. Data reads the products list, each Product reads an id and an
 * Inventory, and Inventory reads an optional BackInStockDate. Control passes downward through
 * obj(), which opens each nested JSON object before the child adapter reads its fields.
 * Nullability differs by level: products, id, inventory and showBackStoreDate must be present,
 * while backInStockDate and raw may be null.
 */
package com.melvovan.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.GetProductBackInStockDateQuery

object GetProductBackInStockDateQuery_ResponseAdapter {
  object BackInStockDate: Adapter<GetProductBackInStockDateQuery.BackInStockDate> {
    val RESPONSE_NAMES: List<String> = listOf("raw", "showBackStoreDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductBackInStockDateQuery.BackInStockDate {
      var raw: String? = null
      var showBackStoreDate: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and raw also stays null when the key is
          // absent, so the model never fails on this field.
          0 -> raw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showBackStoreDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only showBackStoreDate is required here, and its absence throws a NullPointerException
      // from !!.
      return GetProductBackInStockDateQuery.BackInStockDate(
        raw = raw,
        showBackStoreDate = showBackStoreDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductBackInStockDateQuery.BackInStockDate
    ) {
      writer.name("raw")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.raw)
      writer.name("showBackStoreDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showBackStoreDate)
    }
  }

  object Inventory: Adapter<GetProductBackInStockDateQuery.Inventory> {
    val RESPONSE_NAMES: List<String> = listOf("backInStockDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductBackInStockDateQuery.Inventory {
      var backInStockDate: GetProductBackInStockDateQuery.BackInStockDate? = null
      // The loop runs only while backInStockDate is the next selected name, so an absent key
      // leaves the value null rather than failing.
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        backInStockDate = BackInStockDate.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return GetProductBackInStockDateQuery.Inventory(
        backInStockDate = backInStockDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductBackInStockDateQuery.Inventory
    ) {
      writer.name("backInStockDate")
      // nullable() writes a JSON null when backInStockDate is null instead of calling
      // BackInStockDate's toJson.
      BackInStockDate.obj().nullable().toJson(writer, customScalarAdapters, value.backInStockDate)
    }
  }

  object Product: Adapter<GetProductBackInStockDateQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id", "inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductBackInStockDateQuery.Product {
      var id: Int? = null
      var inventory: GetProductBackInStockDateQuery.Inventory? = null
      // Fields may come in either order; for {"inventory": {...}, "id": 7}, selectName gives 1 and
      // then 0, and any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> inventory = Inventory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and inventory are both required, so a missing one throws here, while inventory may
      // still hold a null backInStockDate.
      return GetProductBackInStockDateQuery.Product(
        id = id!!,
        inventory = inventory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductBackInStockDateQuery.Product
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("inventory")
      Inventory.obj().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  object Data: Adapter<GetProductBackInStockDateQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductBackInStockDateQuery.Data {
      var products: List<GetProductBackInStockDateQuery.Product?>? = null
      while(reader.selectName(RESPONSE_NAMES) == 0) {
        // Each list element is nullable, so a null product in the array is read without failing
        // and then left out of Data.products; the list itself must be present.
        products = Product.obj().nullable().list().fromJson(reader, customScalarAdapters)
      }
      // Because of filterNotNull, an input array such as [p1, null, p2] yields a two-element list,
      // so a later toJson writes two products, not three.
      return GetProductBackInStockDateQuery.Data(
        products = products!!.filterNotNull()
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductBackInStockDateQuery.Data
    ) {
      writer.name("products")
      // The nullable list adapter is used for writing too, even though the filtered list holds no
      // null elements.
      Product.obj().nullable().list().toJson(writer, customScalarAdapters, value.products)
    }
  }
}
