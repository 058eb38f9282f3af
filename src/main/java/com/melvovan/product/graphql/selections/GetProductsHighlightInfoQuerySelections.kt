/*
 * Describes, as a tree of Apollo CompiledField values, every field a product-highlight query
 * requests, with each field's GraphQL type, arguments and child selections. Each private list
 * holds the children of one field, and the public __root list joins them under three top-level
 * entries. Two entries query the same products field with the same $input variable, one for
 * grouping data and one for price data; the third reads the user's last orders and wish list for
 * $productIds. CompiledVariable only names a variable, and its value is supplied with each
 * request.
 */
package com.melvovan.product.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.product.graphql.type.Attribute
import com.melvovan.product.graphql.type.AttributeValue
import com.melvovan.product.graphql.type.CustomDate
import com.melvovan.product.graphql.type.Display
import com.melvovan.product.graphql.type.GraphQLBoolean
import com.melvovan.product.graphql.type.GraphQLFloat
import com.melvovan.product.graphql.type.GraphQLInt
import com.melvovan.product.graphql.type.GraphQLString
import com.melvovan.product.graphql.type.LastOrder
import com.melvovan.product.graphql.type.Price
import com.melvovan.product.graphql.type.Product
import com.melvovan.product.graphql.type.ProductGrouping
import com.melvovan.product.graphql.type.ProductGroupingValue
import com.melvovan.product.graphql.type.ProductPrice
import com.melvovan.product.graphql.type.User
import com.melvovan.product.graphql.type.WishList
import com.melvovan.product.graphql.type.WishListFolder

/**
 * Object properties initialize top to bottom, so each child list must stay declared above the
 * field whose selections() call uses it; moving a parent list above its child breaks that order.
 */
public object GetProductsHighlightInfoQuerySelections {
  /**
   * Children of productGroupings.attribute; both labels are declared String!, so the schema
   * promises a value for each.
   */
  private val attributeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "pluralLabel",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "label",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Read under each productGroupingValues entry; isDisabled is the only field requested from an
   * attribute value.
   */
  private val attributeValueSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isDisabled",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * One productGroupingValues entry: its Int! id plus the attributeValue object, whose children
   * come from the list above.
   */
  private val productGroupingValuesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "attributeValue",
          type = AttributeValue.type.notNull()
      )
      .selections(attributeValueSelections)
      .build()
  )

  /**
   * Children of each product grouping. productGroupingValues is typed [ProductGroupingValue!]!, so
   * neither the list nor any element may be null, though an empty list still fits that type.
   */
  private val productGroupingsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "attribute",
          type = Attribute.type.notNull()
      )
      .selections(attributeSelections)
      .build(),
      CompiledField.Builder(
          name = "productGroupingValues",
          type = ProductGroupingValue.type.notNull().list().notNull()
      )
      .selections(productGroupingValuesSelections)
      .build()
  )

  /**
   * Subtree under the hasAvailableProductGroupings alias. The two productGroupings arguments are
   * literal true values, not variables, so every request sends excludeRestrictedProducts and
   * isAvailableToPurchase unchanged.
   */
  private val productsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "productGroupings",
          type = ProductGrouping.type.notNull().list().notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "excludeRestrictedProducts",
            value = true
        ).build(),
        CompiledArgument.Builder(
            name = "isAvailableToPurchase",
            value = true
        ).build()
      )
      )
      .selections(productGroupingsSelections)
      .build()
  )

  /**
   * Shape of price.discount: value and formatted are non-null, while discountPercentage is a
   * nullable Float.
   */
  private val discountSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "formatted",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "discountPercentage",
          type = GraphQLFloat.type
      ).build()
  )

  /**
   * Requests the same three fields as discountSelections, attached to price.subscription instead.
   */
  private val subscriptionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "formatted",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "discountPercentage",
          type = GraphQLFloat.type
      ).build()
  )

  /**
   * Both display fields are nullable, and this list is reached only through sale.display.
   */
  private val displaySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "discountDisplayType",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "isInCartDiscount",
          type = GraphQLBoolean.type
      ).build()
  )

  /**
   * price.sale requests the three fields that discount and subscription request, plus the nullable
   * display object.
   */
  private val saleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "formatted",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "discountPercentage",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "display",
          type = Display.type
      )
      .selections(displaySelections)
      .build()
  )

  /**
   * discount, subscription and sale are each a nullable Price, so any of the three may be absent
   * for a given product.
   */
  private val priceSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "discount",
          type = Price.type
      )
      .selections(discountSelections)
      .build(),
      CompiledField.Builder(
          name = "subscription",
          type = Price.type
      )
      .selections(subscriptionSelections)
      .build(),
      CompiledField.Builder(
          name = "sale",
          type = Price.type
      )
      .selections(saleSelections)
      .build()
  )

  /**
   * Subtree under the hasASPrice alias. The nullable price field takes deviceId, isFirstCustomer
   * and promoCode, each bound to the query variable of the same name.
   */
  private val products1Selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "price",
          type = ProductPrice.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "deviceId",
            value = CompiledVariable("deviceId")
        ).build(),
        CompiledArgument.Builder(
            name = "isFirstCustomer",
            value = CompiledVariable("isFirstCustomer")
        ).build(),
        CompiledArgument.Builder(
            name = "promoCode",
            value = CompiledVariable("promoCode")
        ).build()
      )
      )
      .selections(priceSelections)
      .build()
  )

  /**
   * Only the Int! id of the product on a last-order entry is requested.
   */
  private val productSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * value is a non-null String, while formatted may be null.
   */
  private val lastPurchasedDateFormattedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "formatted",
          type = GraphQLString.type
      ).build()
  )

  /**
   * One lastOrders entry: a non-null product, an optional purchase date and a non-null Int count.
   */
  private val lastOrdersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "product",
          type = Product.type.notNull()
      )
      .selections(productSelections)
      .build(),
      CompiledField.Builder(
          name = "lastPurchasedDateFormatted",
          type = CustomDate.type
      )
      .selections(lastPurchasedDateFormattedSelections)
      .build(),
      CompiledField.Builder(
          name = "totalOrderedCount",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Wish-list product; as in productSelections, only its id is read.
   */
  private val product1Selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Folder id is typed String!, unlike the Int! ids selected for products.
   */
  private val foldersSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
      ).build()
  )

  /**
   * folders is typed [WishListFolder], so the list and each of its items may be null.
   */
  private val wishListSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "product",
          type = Product.type.notNull()
      )
      .selections(product1Selections)
      .build(),
      CompiledField.Builder(
          name = "folders",
          type = WishListFolder.type.list()
      )
      .selections(foldersSelections)
      .build()
  )

  /**
   * lastOrders and wishList both bind their productIds argument to the one $productIds variable,
   * so both receive the same value; both are typed as non-null lists of non-null items.
   */
  private val userSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "lastOrders",
          type = LastOrder.type.notNull().list().notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "productIds",
            value = CompiledVariable("productIds")
        ).build()
      )
      )
      .selections(lastOrdersSelections)
      .build(),
      CompiledField.Builder(
          name = "wishList",
          type = WishList.type.notNull().list().notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "productIds",
            value = CompiledVariable("productIds")
        ).build()
      )
      )
      .selections(wishListSelections)
      .build()
  )

  /**
   * Three root fields. The first two share the field name products and the $input argument but
   * differ in child selections, and their aliases give them distinct response keys,
   * hasAvailableProductGroupings and hasASPrice. products is [Product]!: the list is non-null, but
   * entries may be null. The nullable user field takes $id and is aliased
   * getProductsHighlightInfo.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "products",
          type = Product.type.list().notNull()
      )
      .alias("hasAvailableProductGroupings")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build()
      )
      )
      .selections(productsSelections)
      .build(),
      CompiledField.Builder(
          name = "products",
          type = Product.type.list().notNull()
      )
      .alias("hasASPrice")
      .arguments(listOf(
        CompiledArgument.Builder(
            name = "input",
            value = CompiledVariable("input")
        ).build()
      )
      )
      .selections(products1Selections)
      .build(),
      CompiledField.Builder(
          name = "user",
          type = User.type
      )
      .alias("getProductsHighlightInfo")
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
