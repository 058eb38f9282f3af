/*
 * Declares the fields the blog menu query selects: a list of menus, each with a title and its
 * items, and each item with a url, a title and an icon image url. Leaf selections are declared
 * first, so __root, built last, can refer to fully initialized children.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "IncompleteDestructuring", "unused")

package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.BlogMenu
import com.melvovan.product.graphql.type.BlogMenuItem
import com.melvovan.product.graphql.type.DefaultImage
import com.melvovan.product.graphql.type.GraphQLString

object GetBlogMenuQuerySelections {
  /**
   * Has the same shape as the icon selection in the blog home query, but is declared separately
   * for this query.
   */
  private val __iconImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "iconImage",
      type = DefaultImage.type
    ).selections(__iconImage).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  private val __blogMenu: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = BlogMenuItem.type.notNull().list().notNull()
    ).selections(__items).build()
  )

  /**
   * The root list and each menu in it are non-null, as are each menu's items list and its entries;
   * titles and urls stay nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blogMenu",
      type = BlogMenu.type.notNull().list().notNull()
    ).selections(__blogMenu).build()
  )
}
