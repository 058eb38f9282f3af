/*
 * Describes the fields of a query that reads one user's order history for a single product. The
 * nullable user root field takes $id, and its orderHistory field takes $productId; under it, the
 * product id and the formatted last-shipped date are selected. Child lists are declared above the
 * lists that use them and are joined upward into __root.
 */
package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.CustomDate
import com.melvovan.product.graphql.type.GraphQLInt
import com.melvovan.product.graphql.type.GraphQLString
import com.melvovan.product.graphql.type.OrderHistory
import com.melvovan.product.graphql.type.Product
import com.melvovan.product.graphql.type.User

public object GetRecentPurchaseInfoQuerySelections {
  private val productSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Only the nullable formatted string of the shipped date is requested.
   */
  private val lastDateShippedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "formatted",
          type = GraphQLString.type
      ).build()
  )

  /**
   * product and lastDateShipped are both nullable, so an order history entry may lack either.
   */
  private val orderHistorySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "product",
          type = Product.type
      )
      .selections(productSelections)
      .build(),
      CompiledField.Builder(
          name = "lastDateShipped",
          type = CustomDate.type
      )
      .selections(lastDateShippedSelections)
      .build()
  )

  /**
   * orderHistory takes a single productId rather than a list and returns one nullable object.
   */
  private val userSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "orderHistory",
          type = OrderHistory.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "productId",
            value = CompiledVariable("productId")
        ).build()
      )
      )
      .selections(orderHistorySelections)
      .build()
  )

  /**
   * The getRecentPurchaseInfo alias becomes the response key for the user root field.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "user",
          type = User.type
      )
      .alias("getRecentPurchaseInfo")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "id",
            value = CompiledVariable("id")
        ).build()
      )
      )
      .selections(userSelections)
      .build()
  )
}
