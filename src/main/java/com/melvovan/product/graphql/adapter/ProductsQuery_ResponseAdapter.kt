/*
 * Converts the JSON response of ProductsQuery to and from its Kotlin data classes, using Apollo's
 * streaming JsonReader and JsonWriter. Data handles the top-level object and passes each array
 * element to HasAvailableProductGrouping through obj().nullable().list(), which reads or writes a
 * JSON array whose elements may be null and are each a nested object. Both fromJson methods follow
 * one pattern. They collect fields into local nullable variables while selectName matches a listed
 * name, then build the result, and fail when a required field is missing.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncompleteDestructuring", "unused")

package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.ProductsQuery

object ProductsQuery_ResponseAdapter {
  /**
   * @link com.melvovan.product.graphql.ProductsQuery.Data
   */
  object Data : Adapter<ProductsQuery.Data> {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, so the
     * 0 branch in the when below stands for this name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "hasAvailableProductGroupings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsQuery.Data {
      var _hasAvailableProductGroupings: List<ProductsQuery.HasAvailableProductGrouping?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasAvailableProductGroupings =
              HasAvailableProductGrouping.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The !! throws a NullPointerException when the response had no such key, because the list
      // itself is required even though its elements may be null.
      return ProductsQuery.Data(
          hasAvailableProductGroupings = _hasAvailableProductGroupings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsQuery.Data,
    ) {
      writer.name("hasAvailableProductGroupings")
      HasAvailableProductGrouping.obj().nullable().list().toJson(writer,
          customScalarAdapters, value.hasAvailableProductGroupings)
    }
  }

  /**
   * @link com.melvovan.product.graphql.ProductsQuery.HasAvailableProductGrouping
   */
  object HasAvailableProductGrouping : Adapter<ProductsQuery.HasAvailableProductGrouping> {
    /**
     * The second name is the same as the top-level field's name, but here it holds a nullable
     * Boolean rather than a list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "hasAvailableProductGroupings"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductsQuery.HasAvailableProductGrouping {
      var _id: Int? = null
      var _hasAvailableProductGroupings: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasAvailableProductGroupings = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // id is required and fails through !! when absent, while the Boolean is passed through as
      // read. For example, {"id": 7, "hasAvailableProductGroupings": null} gives id 7 and a null
      // flag.
      return ProductsQuery.HasAvailableProductGrouping(
          id = _id!!,
          hasAvailableProductGroupings = _hasAvailableProductGroupings
      )
    }

    /**
     * Writes only the field names and values; the surrounding braces come from the obj() wrapper
     * that Data uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ProductsQuery.HasAvailableProductGrouping,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("hasAvailableProductGroupings")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasAvailableProductGroupings)
    }
  }
}
