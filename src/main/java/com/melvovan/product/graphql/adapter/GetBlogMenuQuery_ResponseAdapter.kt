/*
 * Converts the blog-menu query response between JSON and the GetBlogMenuQuery model classes, with
 * one adapter object per nesting level: Data holds a list of BlogMenu, each BlogMenu holds a list
 * of Item, and each Item holds an optional IconImage. Each fromJson reads keys with
 * reader.selectName against its own RESPONSE_NAMES and stores each value in a local variable by
 * the returned index. It builds the model only after the loop ends, and it reaches child levels by
 * wrapping the child adapter with obj(), list() or nullable(). Each toJson writes the same keys
 * back in a fixed order. Required fields are asserted with !!, so a response that lacks one fails
 * with a NullPointerException instead of giving a partial model.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.GetBlogMenuQuery

object GetBlogMenuQuery_ResponseAdapter {
  object Data : Adapter<GetBlogMenuQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogMenuQuery.Data {
      var blogMenu: List<GetBlogMenuQuery.BlogMenu>? = null

      // Each matched key overwrites its variable, so if a name repeats, the last value wins; any
      // selectName result without a branch here (anything but 0) ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blogMenu = BlogMenu.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // blogMenu is required: if the key never appears, the variable stays null and !! throws,
      // while an empty JSON array is accepted and gives an empty list.
      return GetBlogMenuQuery.Data(
        blogMenu = blogMenu!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetBlogMenuQuery.Data) {
      writer.name("blogMenu")
      BlogMenu.obj().list().toJson(writer, customScalarAdapters, value.blogMenu)
    }

    /**
     * A name's position in this list is the index selectName returns, so reordering the list
     * without renumbering the when branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("blogMenu")
  }

  object BlogMenu : Adapter<GetBlogMenuQuery.BlogMenu> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogMenuQuery.BlogMenu {
      var title: String? = null
      var items: List<GetBlogMenuQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // title may be absent or null and then stays null, but items must be present; for
      // {"title":"Menu","items":[]} the result has title "Menu" and an empty item list.
      return GetBlogMenuQuery.BlogMenu(
        title = title,
        items = items!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetBlogMenuQuery.BlogMenu) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("title", "items")
  }

  object Item : Adapter<GetBlogMenuQuery.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogMenuQuery.Item {
      var iconImage: GetBlogMenuQuery.IconImage? = null
      var url: String? = null
      var title: String? = null

      // All three fields are optional, so a key that never appears leaves its variable null and
      // the Item is still built without error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> iconImage = IconImage.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetBlogMenuQuery.Item(
        iconImage = iconImage,
        url = url,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetBlogMenuQuery.Item) {
      writer.name("iconImage")
      IconImage.obj().nullable().toJson(writer, customScalarAdapters, value.iconImage)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val RESPONSE_NAMES: List<String> = listOf("iconImage", "url", "title")
  }

  object IconImage : Adapter<GetBlogMenuQuery.IconImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBlogMenuQuery.IconImage {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Item.url, the icon's url is read with the non-null StringAdapter and asserted with
      // !!, so an iconImage object without a url string makes the whole parse fail.
      return GetBlogMenuQuery.IconImage(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetBlogMenuQuery.IconImage) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }
}
