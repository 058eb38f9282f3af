/*
 * Converts the products query response between JSON and the ProductsQuery model classes, with one
 * adapter object per nested level: Data reads the products list, each Product may hold
 * GroupingAttributes, that holds AttributeValuePair entries, and each entry wraps a Value with an
 * id and label. Every fromJson follows the same pattern: nullable locals, a loop that asks
 * selectName for the index of the next known key, and a constructor call that asserts the required
 * fields with !!. Nested objects are reached through the obj(), nullable() and list() wrappers, so
 * each adapter handles only the fields inside its own object. Every toJson writes the same keys in
 * RESPONSE_NAMES order.
 */
package com.melvovan.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.ProductsQuery

object ProductsQuery_ResponseAdapter {
  object Data: Adapter<ProductsQuery.Data> {
    /**
     * The position of each name in this list is the number matched in fromJson's when branches, so
     * reordering names without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "products"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Data {
      var _products: List<ProductsQuery.Product?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element may be null because nullable() sits inside list(), but the list itself is
          // required: a response without "products" leaves _products null and the !! below throws
          // NullPointerException.
          0 -> _products = Product.obj().nullable().list().fromJson(reader, customScalarAdapters
              )
          else -> break
        }
      }
      return ProductsQuery.Data(
        products = _products!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsQuery.Data) {
      writer.name("products") 
      Product.obj().nullable().list().toJson(writer, customScalarAdapters, value.products)
    }
  }

  object Product: Adapter<ProductsQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "hasAvailableProductGroupings",
      "groupingAttributes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Product {
      var _id: Int? = null
      var _hasAvailableProductGroupings: Boolean? = null
      var _groupingAttributes: ProductsQuery.GroupingAttributes? = null
      while (true) {
        // For the key "hasAvailableProductGroupings" selectName returns 1; the loop ends as soon
        // as it returns a value outside 0..2.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasAvailableProductGroupings =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _groupingAttributes = GroupingAttributes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is asserted; the boolean and groupingAttributes stay null when they are absent or
      // JSON null, matching their nullable adapters.
      return ProductsQuery.Product(
        id = _id!!, 
        hasAvailableProductGroupings = _hasAvailableProductGroupings, 
        groupingAttributes = _groupingAttributes
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsQuery.Product) {
      writer.name("id") 
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasAvailableProductGroupings") 
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
              value.hasAvailableProductGroupings)
      writer.name("groupingAttributes") 
      GroupingAttributes.obj().nullable().toJson(writer, customScalarAdapters, value.groupingAttributes)
    }
  }

  object GroupingAttributes: Adapter<ProductsQuery.GroupingAttributes> {
    val RESPONSE_NAMES: List<String> = listOf(
      "attributeValuePair"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.GroupingAttributes {
      var _attributeValuePair: List<ProductsQuery.AttributeValuePair>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here list() is applied without nullable(), so a null element in the array is not
          // accepted, unlike the products list in Data.
          0 -> _attributeValuePair = AttributeValuePair.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProductsQuery.GroupingAttributes(
        attributeValuePair = _attributeValuePair!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsQuery.GroupingAttributes) {
      writer.name("attributeValuePair") 
      AttributeValuePair.obj().list().toJson(writer, customScalarAdapters, value.attributeValuePair)
    }
  }

  object AttributeValuePair: Adapter<ProductsQuery.AttributeValuePair> {
    val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.AttributeValuePair {
      var _value: ProductsQuery.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = Value.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductsQuery.AttributeValuePair(
        value = _value!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsQuery.AttributeValuePair) {
      writer.name("value") 
      Value.obj().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Value: Adapter<ProductsQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "label"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Value {
      var _id: Int? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id": 3, "label": "Red"} sets _id = 3 through branch 0 and _label = "Red"
      // through branch 1, giving Value(id = 3, label = "Red"); dropping either key makes its !!
      // throw NullPointerException.
      return ProductsQuery.Value(
        id = _id!!, 
        label = _label!!
      )
    }

    /**
     * Writes the fields only; the obj() wrapper used by AttributeValuePair supplies the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsQuery.Value) {
      writer.name("id") 
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label") 
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }
}
