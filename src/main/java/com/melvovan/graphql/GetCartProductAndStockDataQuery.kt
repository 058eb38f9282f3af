package com.melvovan.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.graphql.adapter.GetCartProductAndStockDataQuery_ResponseAdapter
import com.melvovan.graphql.adapter.GetCartProductAndStockDataQuery_VariablesAdapter
import com.melvovan.graphql.selections.GetCartProductAndStockDataQuerySelections

/**
 * One round trip fetches two product lists: option data for optionIds and inventory data for
 * stockIds; the same id may appear in both lists.
 */
data class GetCartProductAndStockDataQuery(
  val optionIds: kotlin.collections.List<kotlin.Int>,
  val stockIds: kotlin.collections.List<kotlin.Int>,
) : Query<GetCartProductAndStockDataQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes optionIds and stockIds as the non-null Int list variables the document declares; an
   * empty list is still sent as an empty array.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCartProductAndStockDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCartProductAndStockDataQuery_ResponseAdapter.Data.obj()

  /**
   * Root selections start at the schema Query type, which normalized caching uses to store the two
   * aliased fields.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data", 
        type = com.melvovan.graphql.type.Query.type
      ).selections(
        selections = GetCartProductAndStockDataQuerySelections.__root
      ).build()

  companion object {
    // Identifies this exact document text, so it must change whenever OPERATION_DOCUMENT changes
    // or a server matching by id would run a different query.
    const val OPERATION_ID: String = "a99fff7f2be378618a3f972ef00b7c14308433a2854f8bf40ff4bf67027479e4"

    // The document text is sent as written and its aliases optionsProducts and stockProducts must
    // match the Data field names the response adapter reads; editing it without regenerating the
    // adapter breaks parsing.
    val OPERATION_DOCUMENT: String = "query GetCartProductAndStockData(${'$'}optionIds: [Int!]!, ${'$'}stockIds: [Int!]!) { optionsProducts: products(input: { ids: ${'$'}optionIds } ) { id hasAvailableProductGroupings groupingAttributes { attributeValuePair(isDisabled: false) { value { id label } } } } stockProducts: products(input: { ids: ${'$'}stockIds } ) { id inventory { backInStockDate { raw showBackStoreDate } } } }"

    const val OPERATION_NAME: String = "GetCartProductAndStockData"
  }

  /**
   * Check whether the product is in stock and if the backInStockDate data exists for out of stock
   * ones
   */
  data class Data(
    val optionsProducts: kotlin.collections.List<OptionsProduct?>,
    val stockProducts: kotlin.collections.List<StockProduct?>,
  ) : Query.Data

  /**
   * All attribute value pairs that describe particular product
   */
  data class OptionsProduct(
    val id: kotlin.Int,
    val hasAvailableProductGroupings: kotlin.Boolean?,
    val groupingAttributes: GroupingAttributes?,
  )

  /**
   * Contains unique values of possible attribute value combinations for all product grouping.
   */
  data class GroupingAttributes(
    val attributeValuePair: kotlin.collections.List<AttributeValuePair>,
  )

  /**
   * Attribute value pair that specifies particular product
   */
  data class AttributeValuePair(
    val value: Value,
  )

  /**
   * Represents values that are used for defining some product attribute
   */
  data class Value(
    /**
     * Code that identifies a specific value
     */
    val id: kotlin.Int,
    /**
     * Display label of the value (e.g. Berry for Flavour attribute)
     */
    val label: kotlin.String,
  )

  /**
   * Entries in stockProducts may be null, so callers cannot assume one non-null entry per
   * requested stock id.
   */
  data class StockProduct(
    /**
     * Product code
     */
    val id: kotlin.Int,
    val inventory: Inventory,
  )

  /**
   * Inventory data of product
   */
  data class Inventory(
    val backInStockDate: BackInStockDate?,
  )

  /**
   * Date product will be back in stock
   */
  data class BackInStockDate(
    /**
     * Raw back in stock date value
     */
    val raw: kotlin.String?,
    /**
     * Boolean value that determines whether back store date should be shown
     */
    val showBackStoreDate: kotlin.Boolean,
  )
}
