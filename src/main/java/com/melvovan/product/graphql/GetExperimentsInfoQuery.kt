/*
 * Defines a GraphQL query that fetches experiment data for one user id. The query text, its id and
 * its name are constants, and an instance's id is written out as the query variable by a separate
 * variables adapter. The reply is read by a response adapter into the nested Data,
 * GetExperimentsInfo and Experiment classes.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.GetExperimentsInfoQuery_ResponseAdapter
import com.melvovan.product.graphql.adapter.GetExperimentsInfoQuery_VariablesAdapter
import com.melvovan.product.graphql.selections.GetExperimentsInfoQuerySelections

data class GetExperimentsInfoQuery(val id: String) : Query<GetExperimentsInfoQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's id property as the $id variable that the document declares as a
    // non-null String.
    GetExperimentsInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetExperimentsInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, and its selections come
   * from the generated selections object rather than from the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(GetExperimentsInfoQuerySelections.__root).build()

  data class Data(
    val getExperimentsInfo: GetExperimentsInfo
  ) : Query.Data

  data class GetExperimentsInfo(
    val base64: String,
    val experiments: List<Experiment>
  )

  data class Experiment(
    val chosenVariant: Int,
    val endDate: String,
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "37a72fc01007974a1ef83e54c5d1932c108b055d50899aa4b1d410b418def1bc"

    val OPERATION_DOCUMENT: String
      get() {
        // The server field experiments is aliased to getExperimentsInfo in the document, which
        // matches the name of the Data property.
        return "query GetExperimentsInfo(\$id: String!) { getExperimentsInfo: experiments(userId: \$id) { base64 experiments { chosenVariant endDate id } } }"
      }

    const val OPERATION_NAME: String = "GetExperimentsInfo"
  }
}
