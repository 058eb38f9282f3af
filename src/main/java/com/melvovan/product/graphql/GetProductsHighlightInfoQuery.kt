/*
 * Builds one GraphQL query that, in a single request, reads the products matching an input twice
 * under two aliases (once for available groupings, once for prices) plus a user's last orders and
 * wish list filtered by product ids. The constructor properties are the query variables. Apollo
 * writes them through serializeVariables and sends the operation. It then parses the response
 * through adapter() into the nested Data classes, whose shape follows the selection set in
 * OPERATION_DOCUMENT. rootField() exposes the same selections for cache use.
 */
package com.melvovan.product.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.adapter.GetProductsHighlightInfoQuery_ResponseAdapter
import com.melvovan.product.graphql.adapter.GetProductsHighlightInfoQuery_VariablesAdapter
import com.melvovan.product.graphql.selections.GetProductsHighlightInfoQuerySelections
import com.melvovan.product.graphql.type.ProductsQueryInput

/**
 * Each constructor property fills the matching $variable. The three Optional ones default to
 * Absent, which Apollo omits from the variables JSON, whereas Optional.Present(null) sends an
 * explicit null. productIds feeds both lastOrders and wishList.
 */
data class GetProductsHighlightInfoQuery(
  public val `input`: ProductsQueryInput,
  public val id: String,
  public val productIds: List<Int>,
  public val isFirstCustomer: Optional<Boolean?> = Optional.Absent,
  public val promoCode: Optional<String?> = Optional.Absent,
  public val deviceId: Optional<String?> = Optional.Absent,
) : Query<GetProductsHighlightInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The generated variables adapter writes each property under its variable name.
    GetProductsHighlightInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<GetProductsHighlightInfoQuery.Data> =
      GetProductsHighlightInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, matching the top-level key of a
   * GraphQL response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.product.graphql.type.Query.type
  ).selections(GetProductsHighlightInfoQuerySelections.__root).build()

  /**
   * Property names are the aliases from the document, not the schema field names. Both product
   * lists come from the same products(input) field, and their elements may be null.
   */
  public data class Data(
    public val hasAvailableProductGroupings: List<HasAvailableProductGrouping?>,
    public val hasASPrice: List<HasASPrice?>,
    public val getProductsHighlightInfo: GetProductsHighlightInfo?,
  ) : Query.Data

  public data class HasAvailableProductGrouping(
    public val id: Int,
    public val productGroupings: List<ProductGrouping>,
  )

  public data class ProductGrouping(
    public val attribute: Attribute,
    public val productGroupingValues: List<ProductGroupingValue>,
  )

  public data class Attribute(
    public val pluralLabel: String,
    public val label: String,
  )

  public data class ProductGroupingValue(
    public val id: Int,
    public val attributeValue: AttributeValue,
  )

  public data class AttributeValue(
    public val isDisabled: Boolean,
  )

  public data class HasASPrice(
    public val id: Int,
    public val price: Price?,
  )

  /**
   * Any of the three price kinds may be null, so check each before reading value or formatted.
   */
  public data class Price(
    public val discount: Discount?,
    public val `subscription`: Subscription?,
    public val sale: Sale?,
  )

  public data class Discount(
    public val `value`: Double,
    public val formatted: String,
    public val discountPercentage: Double?,
  )

  public data class Subscription(
    public val `value`: Double,
    public val formatted: String,
    public val discountPercentage: Double?,
  )

  public data class Sale(
    public val `value`: Double,
    public val formatted: String,
    public val discountPercentage: Double?,
    public val display: Display?,
  )

  public data class Display(
    public val discountDisplayType: Int?,
    public val isInCartDiscount: Boolean?,
  )

  public data class GetProductsHighlightInfo(
    public val lastOrders: List<LastOrder>,
    public val wishList: List<WishList>,
  )

  public data class LastOrder(
    public val product: Product,
    public val lastPurchasedDateFormatted: LastPurchasedDateFormatted?,
    public val totalOrderedCount: Int,
  )

  /**
   * Product and Product1 have the same shape but remain distinct types because they come from
   * different selection paths (lastOrders and wishList). One cannot be passed where the other is
   * expected.
   */
  public data class Product(
    public val id: Int,
  )

  public data class LastPurchasedDateFormatted(
    public val `value`: String,
    public val formatted: String?,
  )

  /**
   * folders may be null and may also hold null entries, so two checks are needed.
   */
  public data class WishList(
    public val product: Product1,
    public val folders: List<Folder?>?,
  )

  public data class Product1(
    public val id: Int,
  )

  public data class Folder(
    public val id: String,
    public val name: String?,
  )

  public companion object {
    // Returned by id() to identify this operation. It is a fixed value paired with the document
    // below and is not computed from it at runtime.
    public const val OPERATION_ID: String =
        "a4c4e3ae1b18b560d49be972232155d5f256c71b7f764312c8f79a1e29230a51"

    // As a getter, this builds the string on each access. Escaping with \$ stops Kotlin from
    // reading the variable names as string templates.
    public val OPERATION_DOCUMENT: String
      get() = "query GetProductsHighlightInfo(\$input: ProductsQueryInput!, \$id: String!, \$productIds: [Int!]!, \$isFirstCustomer: Boolean, \$promoCode: String, \$deviceId: String) { hasAvailableProductGroupings: products(input: \$input) { id productGroupings(isAvailableToPurchase: true, excludeRestrictedProducts: true) { attribute { pluralLabel label } productGroupingValues { id attributeValue { isDisabled } } } } hasASPrice: products(input: \$input) { id price(isFirstCustomer: \$isFirstCustomer, promoCode: \$promoCode, deviceId: \$deviceId) { discount { value formatted discountPercentage } subscription { value formatted discountPercentage } sale { value formatted discountPercentage display { discountDisplayType isInCartDiscount } } } } getProductsHighlightInfo: user(id: \$id) { lastOrders(productIds: \$productIds) { product { id } lastPurchasedDateFormatted { value formatted } totalOrderedCount } wishList(productIds: \$productIds) { product { id } folders { id name } } } }"

    // Returned by name(); it matches the operation name declared in the document.
    public const val OPERATION_NAME: String = "GetProductsHighlightInfo"
  }
}
