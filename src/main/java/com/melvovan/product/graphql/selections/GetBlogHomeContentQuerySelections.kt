/*
 * Declares the field tree that the blog home content query selects: a nullable blogHome holding
 * sections, each with a type and a content. Each content's list entries carry a title, a url and
 * an icon image url. The private lists are declared from the leaves upward, and __root exposes the
 * whole tree.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncompleteDestructuring", "unused")

package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.BlogHome
import com.melvovan.product.graphql.type.BlogSection
import com.melvovan.product.graphql.type.BlogSectionContent
import com.melvovan.product.graphql.type.BlogSectionListItem
import com.melvovan.product.graphql.type.DefaultImage
import com.melvovan.product.graphql.type.GraphQLString

object GetBlogHomeContentQuerySelections {
  /**
   * Only the image url is selected, and it is non-null whenever the iconImage object itself is
   * present.
   */
  private val __iconImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconImage",
      type = DefaultImage.type
    ).selections(__iconImage).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * BlogSectionListItem.type.notNull().list() allows the list itself to be null but not the
   * entries inside it.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "list",
      type = BlogSectionListItem.type.notNull().list()
    ).selections(__list).build()
  )

  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = BlogSectionContent.type
    ).selections(__content).build()
  )

  /**
   * Unlike list above, sections must be a present list with no null elements, reading the
   * notNull() calls from the inside out.
   */
  private val __blogHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sections",
      type = BlogSection.type.notNull().list().notNull()
    ).selections(__sections).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blogHome",
      type = BlogHome.type
    ).selections(__blogHome).build()
  )
}
