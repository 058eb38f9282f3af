/*
 * Converts a GraphQL response carrying one product flag between JSON and typed objects. Data reads
 * an optional "product" object and delegates it to Product, which reads a single required boolean.
 * Reading and writing use the same field names, and obj() wraps the nested object in its braces.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.ProductMelatoninQuery

object ProductMelatoninQuery_ResponseAdapter {
  object Data : Adapter<ProductMelatoninQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "product"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMelatoninQuery.Data {
      var product0: ProductMelatoninQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for "product" leaves the field null through nullable(), and Data is still
          // built.
          0 -> product0 = Product.obj().nullable().fromJson(reader, customScalarAdapters)

          else ->  break
        }
      }
      return ProductMelatoninQuery.Data(
        product = product0
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMelatoninQuery.Data) {
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<ProductMelatoninQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
        "isMelatoninWarningProduct"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductMelatoninQuery.Product {
      var isMelatoninWarningProduct0: Boolean? = null
      // Only index 0 stores a value; any other result from selectName ends the loop, and a
      // repeated key keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isMelatoninWarningProduct0 = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else ->  break
        }
      }
      // A product object that lacks the flag makes !! throw a NullPointerException rather than
      // defaulting to false.
      return ProductMelatoninQuery.Product(
        isMelatoninWarningProduct = isMelatoninWarningProduct0!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductMelatoninQuery.Product) {
      writer.name("isMelatoninWarningProduct")
      // The flag is written as a plain boolean, because the type forbids null here.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMelatoninWarningProduct)
    }
  }
}
