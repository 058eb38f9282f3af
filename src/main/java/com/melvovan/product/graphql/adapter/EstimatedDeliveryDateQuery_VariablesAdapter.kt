/*
 * Turns an EstimatedDeliveryDateQuery's ids list and enableExpress flag into request variables, in
 * that order. Reading variables back always throws.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.product.graphql.EstimatedDeliveryDateQuery

/**
 * Writes the variables of EstimatedDeliveryDateQuery into the request; variables are never read back.
 */
object EstimatedDeliveryDateQuery_VariablesAdapter : Adapter<EstimatedDeliveryDateQuery> {
  /**
   * fromJson exists only to satisfy Adapter; any call fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EstimatedDeliveryDateQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EstimatedDeliveryDateQuery,
  ) {
    writer.name("ids")
    // ids [12, 34] with enableExpress true are written as "ids":[12,34],"enableExpress":true, and
    // list() writes each element with IntAdapter.
    IntAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    writer.name("enableExpress")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enableExpress)
  }
}
