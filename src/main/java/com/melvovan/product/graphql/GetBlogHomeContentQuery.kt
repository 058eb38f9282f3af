/*
 * Describes a GraphQL query with no variables that fetches the blog home page sections, and tells
 * Apollo how to send it and how to parse the reply. The request carries the operation name,
 * document and id. adapter() decodes the reply's data object into the nested Data classes, whose
 * shape and nullability mirror the fields chosen in the document.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.GetBlogHomeContentQuery_ResponseAdapter
import com.melvovan.product.graphql.selections.GetBlogHomeContentQuerySelections

/**
 * Apollo operation GetBlogHomeContent: the response shapes follow GetBlogHomeContentQuery_ResponseAdapter and the document
 * follows GetBlogHomeContentQuerySelections.
 */
class GetBlogHomeContentQuery : Query<GetBlogHomeContentQuery.Data> {
  /**
   * With no variables, every instance asks for the same thing, so any two instances compare equal
   * and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetBlogHomeContentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(GetBlogHomeContentQuerySelections.__root).build()

  data class Data(
    val blogHome: BlogHome?
  ) : Query.Data

  data class BlogHome(
    val sections: kotlin.collections.List<Section>
  )

  data class Content(
    val title: String?,
    val list: kotlin.collections.List<List>?
  )

  data class IconImage(
    val url: String
  )

  /**
   * Naming this class List hides Kotlin's List inside the query, which is why the other classes
   * spell out kotlin.collections.List.
   */
  data class List(
    val iconImage: IconImage?,
    val title: String?,
    val url: String?
  )

  data class Section(
    val type: String?,
    val content: Content?
  )

  companion object {
    /** SHA-256 of OPERATION_DOCUMENT; it changes whenever the document does. */
    const val OPERATION_ID: String = "b76e0b394f14506d200fff170de3c09b9f0b03ed6315051555a358bf641620cb"

    /**
     * Any field added to this document must also be matched in the data classes, the response
     * adapter and the selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBlogHomeContent { blogHome { sections { type content { title list { iconImage { url } title url } } } } }"

    const val OPERATION_NAME: String = "GetBlogHomeContent"
  }
}
