/*
 * Maps the experiments-info response between JSON and GetExperimentsInfoQuery models: Data wraps
 * one GetExperimentsInfo object, which carries a base64 string and a list of Experiment entries.
 * Parsing descends through obj() and list() wrappers, and each level reads keys through selectName
 * against its RESPONSE_NAMES and fills local variables by index. Serializing writes the same keys
 * in the same order. No field here is nullable, so every constructor call asserts with !! and any
 * missing key aborts the parse.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.GetExperimentsInfoQuery

object GetExperimentsInfoQuery_ResponseAdapter {
  object Data : Adapter<GetExperimentsInfoQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExperimentsInfoQuery.Data {
      var getExperimentsInfo: GetExperimentsInfoQuery.GetExperimentsInfo? = null

      // An index with no branch ends the loop, and a repeated key just reassigns the variable, so
      // the last occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getExperimentsInfo = GetExperimentsInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // getExperimentsInfo has no nullable() wrapper, so the response must contain a non-null
      // object under this key or parsing fails.
      return GetExperimentsInfoQuery.Data(
        getExperimentsInfo = getExperimentsInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetExperimentsInfoQuery.Data) {
      writer.name("getExperimentsInfo")
      GetExperimentsInfo.obj().toJson(writer, customScalarAdapters, value.getExperimentsInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("getExperimentsInfo")
  }

  object GetExperimentsInfo : Adapter<GetExperimentsInfoQuery.GetExperimentsInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExperimentsInfoQuery.GetExperimentsInfo {
      // base64 is kept as the raw string from the response; nothing in this adapter decodes it.
      var base64: String? = null
      var experiments: List<GetExperimentsInfoQuery.Experiment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> base64 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> experiments = Experiment.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetExperimentsInfoQuery.GetExperimentsInfo(
        base64 = base64!!,
        experiments = experiments!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetExperimentsInfoQuery.GetExperimentsInfo) {
      writer.name("base64")
      StringAdapter.toJson(writer, customScalarAdapters, value.base64)

      writer.name("experiments")
      Experiment.obj().list().toJson(writer, customScalarAdapters, value.experiments)
    }

    val RESPONSE_NAMES: List<String> = listOf("base64", "experiments")
  }

  object Experiment : Adapter<GetExperimentsInfoQuery.Experiment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetExperimentsInfoQuery.Experiment {
      // chosenVariant is read through IntAdapter, while endDate stays a plain String with no date
      // parsing done here.
      var chosenVariant: Int? = null
      var endDate: String? = null
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chosenVariant = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"chosenVariant":1,"endDate":"x","id":"a"}, all three values are set; leaving out any
      // one key leaves a null that !! turns into a NullPointerException.
      return GetExperimentsInfoQuery.Experiment(
        chosenVariant = chosenVariant!!,
        endDate = endDate!!,
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetExperimentsInfoQuery.Experiment) {
      writer.name("chosenVariant")
      IntAdapter.toJson(writer, customScalarAdapters, value.chosenVariant)

      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The order of names fixes the branch numbers above, so 0 is chosenVariant, 1 is endDate and 2
     * is id; the two must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("chosenVariant", "endDate", "id")
  }
}
