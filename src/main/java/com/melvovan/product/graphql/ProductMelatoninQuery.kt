/*
 * Asks whether one product, looked up by integer id, carries the melatonin warning flag, and tells
 * Apollo how to send and decode the query. productId is the only variable. The reply is decoded
 * into Data, where product may be null but the flag inside it is a non-null Boolean.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.ProductMelatoninQuery_ResponseAdapter
import com.melvovan.product.graphql.selections.ProductMelatoninQuerySelections
import com.apollographql.apollo3.api.IntAdapter

/**
 * Apollo operation ProductMelatonin: the response shapes follow ProductMelatoninQuery_ResponseAdapter and the document
 * follows ProductMelatoninQuerySelections.
 */
data class ProductMelatoninQuery(
  val productId: Int
) : Query<ProductMelatoninQuery.Data> {
  /**
   * Equality comes from the data class, so queries for different product ids are not equal.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * productId 42 is written as "productId":42; being a non-optional Int, it is always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("productId")
    IntAdapter.toJson(writer, customScalarAdapters, productId)
  }

  override fun adapter(): Adapter<Data> = ProductMelatoninQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(ProductMelatoninQuerySelections.__root).build()

  data class Data(
    val product: Product?
  ) : Query.Data

  /**
   * A null product in Data means there is no flag to read, so callers need a default for that
   * case.
   */
  data class Product(
    val isMelatoninWarningProduct: Boolean
  )

  companion object {
    /** SHA-256 of OPERATION_DOCUMENT; it changes whenever the document does. */
    const val OPERATION_ID: String = "80997e8c082a1479018adc4387bc23113d0b6742575c62fa2601e4ffa0aba324"

    val OPERATION_DOCUMENT: String
      get() = "query ProductMelatonin(${'$'}productId: Int!) { product(id: ${'$'}productId) { isMelatoninWarningProduct } }"

    const val OPERATION_NAME: String = "ProductMelatonin"
  }
}
