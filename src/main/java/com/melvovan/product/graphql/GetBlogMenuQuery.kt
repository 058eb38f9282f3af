/*
 * Describes a GraphQL query with no variables that fetches the blog menus, each holding a title
 * and a list of linked items with optional icons, and tells Apollo how to send and decode it. The
 * document, name and id go out with the request. adapter() turns the reply's data into Data, where
 * the blogMenu and items lists are non-null and the titles and links are nullable, as the selected
 * schema fields require.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.GetBlogMenuQuery_ResponseAdapter
import com.melvovan.product.graphql.selections.GetBlogMenuQuerySelections

/**
 * Apollo operation GetBlogMenu: the response shapes follow GetBlogMenuQuery_ResponseAdapter and the document
 * follows GetBlogMenuQuerySelections.
 */
class GetBlogMenuQuery : Query<GetBlogMenuQuery.Data> {
  /**
   * All instances are equal and share one hash code, because the query has no variables to tell
   * them apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetBlogMenuQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = com.melvovan.product.graphql.type.Query.type).selections(GetBlogMenuQuerySelections.__root).build()

  data class Data(
    val blogMenu: List<BlogMenu>
  ) : Query.Data

  data class BlogMenu(
    val title: String?,
    val items: List<Item>
  )

  data class Item(
    val iconImage: IconImage?,
    val url: String?,
    val title: String?
  )

  /**
   * url is non-null here, even though the IconImage itself may be missing on an item.
   */
  data class IconImage(
    val url: String
  )

  companion object {
    /** SHA-256 of OPERATION_DOCUMENT; it changes whenever the document does. */
    const val OPERATION_ID: String = "eb006a49876a0dc043f7523c6356666b0d7549430ae8fe0d7ece8c5eead68704"

    val OPERATION_DOCUMENT: String
      get() = "query GetBlogMenu { blogMenu { title items { iconImage { url } url title } } }"

    const val OPERATION_NAME: String = "GetBlogMenu"
  }
}
