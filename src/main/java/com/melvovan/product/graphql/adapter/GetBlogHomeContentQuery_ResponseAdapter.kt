/*
 * Converts the JSON response of GetBlogHomeContentQuery to and from its Kotlin model classes. The
 * tree runs Data, then BlogHome, then its sections (Section), then each section's content
 * (Content), then that content's list items (List), then each item's iconImage (IconImage). Each
 * adapter delegates its nested objects to the adapter below it through obj(), which opens and
 * closes the JSON object around the inner fromJson or toJson. Reading accepts fields in any order,
 * and writing emits them in RESPONSE_NAMES order. Only BlogHome.sections and IconImage.url use !!,
 * so reading fails if either key is missing.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.GetBlogHomeContentQuery

public object GetBlogHomeContentQuery_ResponseAdapter {
    public object BlogHome : Adapter<GetBlogHomeContentQuery.BlogHome> {
        /**
         * Written as kotlin.collections.List because the nested object named List declared below
         * shadows the standard type inside this adapter object.
         */
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("sections")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetBlogHomeContentQuery.BlogHome {
            var _sections: kotlin.collections.List<GetBlogHomeContentQuery.Section>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither the list nor its elements are wrapped in nullable(), so every
                    // section must be a JSON object. If the key is missing altogether, the !!
                    // below throws NullPointerException.
                    0 -> _sections = Section.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBlogHomeContentQuery.BlogHome(
                sections = _sections!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetBlogHomeContentQuery.BlogHome,
        ) {
            writer.name("sections")
            // Writes the sections array with each element serialized by Section.toJson inside its
            // own object.
            Section.obj().list().toJson(writer, customScalarAdapters, value.sections)
        }
    }

    public object Content : Adapter<GetBlogHomeContentQuery.Content> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("title", "list")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetBlogHomeContentQuery.Content {
            var _title: String? = null
            var _list: kotlin.collections.List<GetBlogHomeContentQuery.List>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Here List is the nested adapter object, not the Kotlin collection. The field
                    // may be null, but when present every element must be a non-null object. For
                    // "list": [] the result is an empty list, while an absent key leaves null.
                    1 -> _list = List.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBlogHomeContentQuery.Content(
                title = _title,
                list = _list
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetBlogHomeContentQuery.Content,
        ) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("list")
            // Mirrors the read chain, so a null list is written as JSON null rather than being
            // left out.
            List.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
        }
    }

    public object Data : Adapter<GetBlogHomeContentQuery.Data> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("blogHome")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetBlogHomeContentQuery.Data {
            var _blogHome: GetBlogHomeContentQuery.BlogHome? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent blogHome yields a Data holding null without ever reaching
                    // the required-sections check in BlogHome.
                    0 -> _blogHome = BlogHome.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBlogHomeContentQuery.Data(_blogHome)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetBlogHomeContentQuery.Data,
        ) {
            writer.name("blogHome")
            // Writes JSON null for a null blogHome, so the key is always present in the output.
            BlogHome.obj().nullable().toJson(writer, customScalarAdapters, value.blogHome)
        }
    }

    public object IconImage : Adapter<GetBlogHomeContentQuery.IconImage> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("url")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetBlogHomeContentQuery.IconImage {
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is not nullable, so a JSON null url is rejected, and an absent
                    // key fails at the !! below.
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBlogHomeContentQuery.IconImage(
                url = _url!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetBlogHomeContentQuery.IconImage,
        ) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Handles one entry of Content.list, where all three fields are optional and stay null when
     * their keys are absent.
     */
    public object List : Adapter<GetBlogHomeContentQuery.List> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("iconImage", "title", "url")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetBlogHomeContentQuery.List {
            var _iconImage: GetBlogHomeContentQuery.IconImage? = null
            var _title: String? = null
            var _url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing iconImage is allowed, but a present icon object must contain url
                    // because IconImage.fromJson requires it.
                    0 -> _iconImage = IconImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBlogHomeContentQuery.List(
                iconImage = _iconImage,
                title = _title,
                url = _url
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetBlogHomeContentQuery.List,
        ) {
            writer.name("iconImage")
            IconImage.obj().nullable().toJson(writer, customScalarAdapters, value.iconImage)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Handles one element of BlogHome.sections, where type and content may each be null.
     */
    public object Section : Adapter<GetBlogHomeContentQuery.Section> {
        public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("type", "content")

        override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetBlogHomeContentQuery.Section {
            var _type: String? = null
            var _content: GetBlogHomeContentQuery.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A present content object goes to Content.fromJson, whose nested list may
                    // itself be null.
                    1 -> _content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetBlogHomeContentQuery.Section(
                type = _type,
                content = _content
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetBlogHomeContentQuery.Section,
        ) {
            // Fields are written in RESPONSE_NAMES order, and null values become explicit JSON
            // nulls.
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("content")
            Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
        }
    }
}
