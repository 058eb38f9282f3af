/*
 * Converts the JSON response of the cart product and stock query to and from its model types, in
 * both directions. The Data adapter is the entry point and hands nested objects to child adapters
 * through the obj(), nullable() and list() wrappers, along two paths: OptionsProduct,
 * GroupingAttributes, AttributeValuePair and Value, and StockProduct, Inventory and
 * BackInStockDate. Every fromJson keeps one local per field, fills it by the index selectName
 * returns for RESPONSE_NAMES, and leaves the loop on any other result. It then builds the model,
 * using !! on required fields. Each toJson writes the same fields in a fixed order.
 */
package com.melvovan.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.GetCartProductAndStockDataQuery

public object GetCartProductAndStockDataQuery_ResponseAdapter {
  public object Data : Adapter<GetCartProductAndStockDataQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on those
     * positions, so reordering the names means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("optionsProducts", "stockProducts")

    /**
     * Keys may arrive in any order, because each one is matched by index rather than read in
     * sequence; a key that repeats simply overwrites the earlier local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.Data {
      var optionsProducts: List<GetCartProductAndStockDataQuery.OptionsProduct?>? = null
      var stockProducts: List<GetCartProductAndStockDataQuery.StockProduct?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here obj() handles the object braces, nullable() lets a single array element be JSON
          // null, and list() reads the array, so [{...}, null] yields a two-element list whose
          // second entry is null.
          0 -> optionsProducts = OptionsProduct.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          1 -> stockProducts = StockProduct.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The elements may be null but the lists themselves are required, so if either key never
      // appeared, !! throws a NullPointerException and the whole response fails to parse.
      return GetCartProductAndStockDataQuery.Data(
        optionsProducts = optionsProducts!!,
        stockProducts = stockProducts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.Data,
    ) {
      // Writes each name before its value through the same wrapper chain used for reading, so the
      // output round-trips through fromJson.
      writer.name("optionsProducts")
      OptionsProduct.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.optionsProducts)

      writer.name("stockProducts")
      StockProduct.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.stockProducts)
    }
  }

  public object OptionsProduct : Adapter<GetCartProductAndStockDataQuery.OptionsProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasAvailableProductGroupings",
        "groupingAttributes")

    /**
     * Only id is required here; the other two fields stay null when their keys are absent or hold
     * JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.OptionsProduct {
      var id: Int? = null
      var hasAvailableProductGroupings: Boolean? = null
      var groupingAttributes: GetCartProductAndStockDataQuery.GroupingAttributes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null as well as true or false, unlike the
          // BooleanAdapter used for showBackStoreDate.
          1 -> hasAvailableProductGroupings =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only the object as a whole is nullable; once present, its attributeValuePair list is
          // required by GroupingAttributes.
          2 -> groupingAttributes = GroupingAttributes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws if the key was missing, while the nullable fields pass through unchanged.
      return GetCartProductAndStockDataQuery.OptionsProduct(
        id = id!!,
        hasAvailableProductGroupings = hasAvailableProductGroupings,
        groupingAttributes = groupingAttributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.OptionsProduct,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("hasAvailableProductGroupings")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasAvailableProductGroupings)

      writer.name("groupingAttributes")
      GroupingAttributes.obj().nullable().toJson(writer, customScalarAdapters,
          value.groupingAttributes)
    }
  }

  public object GroupingAttributes : Adapter<GetCartProductAndStockDataQuery.GroupingAttributes> {
    public val RESPONSE_NAMES: List<String> = listOf("attributeValuePair")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.GroupingAttributes {
      // The list is required, but unlike the outer lists in Data, its elements are not wrapped in
      // nullable().
      var attributeValuePair: List<GetCartProductAndStockDataQuery.AttributeValuePair>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because this chain has no nullable() step, a JSON null element inside the array is not
          // accepted.
          0 ->
              attributeValuePair = AttributeValuePair.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws if attributeValuePair never appeared, even when the parent GroupingAttributes
      // object itself is present.
      return GetCartProductAndStockDataQuery.GroupingAttributes(
        attributeValuePair = attributeValuePair!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.GroupingAttributes,
    ) {
      writer.name("attributeValuePair")
      AttributeValuePair.obj().list().toJson(writer, customScalarAdapters,
          value.attributeValuePair)
    }
  }

  public object AttributeValuePair : Adapter<GetCartProductAndStockDataQuery.AttributeValuePair> {
    public val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.AttributeValuePair {
      var value: GetCartProductAndStockDataQuery.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Value is required and not wrapped in nullable(), so an explicit JSON null here is
          // rejected rather than stored.
          0 -> value = Value.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCartProductAndStockDataQuery.AttributeValuePair(
        value = value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.AttributeValuePair,
    ) {
      writer.name("value")
      Value.obj().toJson(writer, customScalarAdapters, value.value)
    }
  }

  public object Value : Adapter<GetCartProductAndStockDataQuery.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.Value {
      // Both fields are required, so a Value read from {"id":3,"label":"x"} or
      // {"label":"x","id":3} is equal, but omitting either key makes the !! below throw.
      var id: Int? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCartProductAndStockDataQuery.Value(
        id = id!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.Value,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object StockProduct : Adapter<GetCartProductAndStockDataQuery.StockProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "inventory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.StockProduct {
      var id: Int? = null
      var inventory: GetCartProductAndStockDataQuery.Inventory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // inventory has no nullable() step, so every stock product must carry an inventory
          // object.
          1 -> inventory = Inventory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCartProductAndStockDataQuery.StockProduct(
        id = id!!,
        inventory = inventory!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.StockProduct,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("inventory")
      Inventory.obj().toJson(writer, customScalarAdapters, value.inventory)
    }
  }

  public object Inventory : Adapter<GetCartProductAndStockDataQuery.Inventory> {
    public val RESPONSE_NAMES: List<String> = listOf("backInStockDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.Inventory {
      var backInStockDate: GetCartProductAndStockDataQuery.BackInStockDate? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // backInStockDate may be absent or JSON null, and either case leaves the local null.
          0 -> backInStockDate = BackInStockDate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other builders, this one has no !!, so an Inventory can always be built even
      // without a backInStockDate.
      return GetCartProductAndStockDataQuery.Inventory(
        backInStockDate = backInStockDate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.Inventory,
    ) {
      writer.name("backInStockDate")
      BackInStockDate.obj().nullable().toJson(writer, customScalarAdapters,
          value.backInStockDate)
    }
  }

  public object BackInStockDate : Adapter<GetCartProductAndStockDataQuery.BackInStockDate> {
    public val RESPONSE_NAMES: List<String> = listOf("raw", "showBackStoreDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartProductAndStockDataQuery.BackInStockDate {
      var raw: String? = null
      var showBackStoreDate: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // raw may be null, while showBackStoreDate must be a real boolean.
          0 -> raw = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> showBackStoreDate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // showBackStoreDate!! throws if the flag was missing, even when raw was read.
      return GetCartProductAndStockDataQuery.BackInStockDate(
        raw = raw,
        showBackStoreDate = showBackStoreDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartProductAndStockDataQuery.BackInStockDate,
    ) {
      writer.name("raw")
      // A null raw is written as an explicit JSON null rather than being left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.raw)

      writer.name("showBackStoreDate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showBackStoreDate)
    }
  }
}
