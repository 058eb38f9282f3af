/*
 * Converts the JSON response of the highlight-info query into nested GetProductsHighlightInfoQuery
 * model objects, and converts those models back to JSON, with one Adapter object per selection
 * type. Data is the entry point: it reads three top-level fields and passes each nested JSON
 * object to the matching adapter below. Each nested adapter is wrapped with obj(), nullable() and
 * list(), so braces, nulls and arrays are handled outside the field loops. Every fromJson collects
 * fields into local nullable variables and then builds the model, using !! on required fields so
 * that a missing one throws. Every toJson writes the same names in RESPONSE_NAMES order, through
 * the same adapter chain that reading uses.
 */
package com.melvovan.product.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.product.graphql.GetProductsHighlightInfoQuery

/**
 * Groups the adapters. None of them keeps state between calls beyond its constant RESPONSE_NAMES
 * list, so one instance of each serves every parse and every write.
 */
internal object GetProductsHighlightInfoQuery_ResponseAdapter {
  internal object Data: Adapter<GetProductsHighlightInfoQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, and the when branches
     * below match on that index. Reordering or inserting names here must be mirrored in the
     * branches, or values land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasAvailableProductGroupings", "hasASPrice", "getProductsHighlightInfo")

    /**
     * Reads the top-level fields in whatever order the keys arrive. If a key is repeated in the
     * input, the later value overwrites the earlier one, because each branch simply reassigns its
     * variable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Data {
      var hasAvailableProductGroupings: List<GetProductsHighlightInfoQuery.HasAvailableProductGrouping?>? = null
      var hasASPrice: List<GetProductsHighlightInfoQuery.HasASPrice?>? = null
      var getProductsHighlightInfo: GetProductsHighlightInfoQuery.GetProductsHighlightInfo? = null
      // Keeps reading until selectName yields something other than 0, 1 or 2, which ends field
      // reading for this object. The required fields are checked only after that, not as each key
      // appears.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required, but each element may be null. obj() supplies the braces
          // around each element, since HasAvailableProductGrouping.fromJson reads only the fields
          // inside them.
          0 -> hasAvailableProductGroupings = GetProductsHighlightInfoQuery_ResponseAdapter.HasAvailableProductGrouping.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> hasASPrice = GetProductsHighlightInfoQuery_ResponseAdapter.HasASPrice.obj().nullable().list().fromJson(reader, customScalarAdapters)
          // This is the only field that may be null at this level. If getProductsHighlightInfo is
          // absent or null, the variable stays null and is passed on rather than failing.
          2 -> getProductsHighlightInfo = GetProductsHighlightInfoQuery_ResponseAdapter.GetProductsHighlightInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make both lists required. For example, a response holding only
      // getProductsHighlightInfo throws NullPointerException here.
      return GetProductsHighlightInfoQuery.Data(
        hasAvailableProductGroupings = hasAvailableProductGroupings!!,
        hasASPrice = hasASPrice!!,
        getProductsHighlightInfo = getProductsHighlightInfo
      )
    }

    /**
     * Writes names and values only, never the surrounding object braces. A caller writing Data
     * directly must open and close the object around this call, as obj() does for the nested
     * adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Data,
    ) {
      // Each field's adapter chain must match the one fromJson uses for it. Otherwise a round trip
      // would change the shape, for example by losing per-element null support in this list.
      writer.name("hasAvailableProductGroupings")
      GetProductsHighlightInfoQuery_ResponseAdapter.HasAvailableProductGrouping.obj().nullable().list().toJson(writer, customScalarAdapters, value.hasAvailableProductGroupings)

      writer.name("hasASPrice")
      GetProductsHighlightInfoQuery_ResponseAdapter.HasASPrice.obj().nullable().list().toJson(writer, customScalarAdapters, value.hasASPrice)

      writer.name("getProductsHighlightInfo")
      // Through nullable(), a null getProductsHighlightInfo is written as a JSON null rather than
      // left out, so the key appears in every output.
      GetProductsHighlightInfoQuery_ResponseAdapter.GetProductsHighlightInfo.obj().nullable().toJson(writer, customScalarAdapters, value.getProductsHighlightInfo)
    }
  }

  /**
   * Reads one element of the hasAvailableProductGroupings array: an integer id and a list of
   * ProductGrouping objects, both required.
   */
  internal object HasAvailableProductGrouping: Adapter<GetProductsHighlightInfoQuery.HasAvailableProductGrouping> {
    val RESPONSE_NAMES: List<String> = listOf("id", "productGroupings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.HasAvailableProductGrouping {
      var id: Int? = null
      var productGroupings: List<GetProductsHighlightInfoQuery.ProductGrouping>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the outer list in Data, neither this list nor its elements go through
          // nullable(), so the chain does not accept a null element here.
          1 -> productGroupings = GetProductsHighlightInfoQuery_ResponseAdapter.ProductGrouping.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If an element is missing either id or productGroupings, construction throws at the
      // matching !!.
      return GetProductsHighlightInfoQuery.HasAvailableProductGrouping(
        id = id!!,
        productGroupings = productGroupings!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.HasAvailableProductGrouping,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("productGroupings")
      GetProductsHighlightInfoQuery_ResponseAdapter.ProductGrouping.obj().list().toJson(writer, customScalarAdapters, value.productGroupings)
    }
  }

  /**
   * Pairs one Attribute object with its list of ProductGroupingValue entries, both required.
   * Because both nested adapters are reached through obj(), entering and leaving their objects
   * happens outside their own fromJson.
   */
  internal object ProductGrouping: Adapter<GetProductsHighlightInfoQuery.ProductGrouping> {
    val RESPONSE_NAMES: List<String> = listOf("attribute", "productGroupingValues")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.ProductGrouping {
      var attribute: GetProductsHighlightInfoQuery.Attribute? = null
      var productGroupingValues: List<GetProductsHighlightInfoQuery.ProductGroupingValue>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wraps this adapter, so a JSON null for attribute is not taken in as a
          // value.
          0 -> attribute = GetProductsHighlightInfoQuery_ResponseAdapter.Attribute.obj().fromJson(reader, customScalarAdapters)
          1 -> productGroupingValues = GetProductsHighlightInfoQuery_ResponseAdapter.ProductGroupingValue.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields must have been seen. For example, a grouping that lists values but has no
      // attribute throws here.
      return GetProductsHighlightInfoQuery.ProductGrouping(
        attribute = attribute!!,
        productGroupingValues = productGroupingValues!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.ProductGrouping,
    ) {
      writer.name("attribute")
      GetProductsHighlightInfoQuery_ResponseAdapter.Attribute.obj().toJson(writer, customScalarAdapters, value.attribute)

      writer.name("productGroupingValues")
      GetProductsHighlightInfoQuery_ResponseAdapter.ProductGroupingValue.obj().list().toJson(writer, customScalarAdapters, value.productGroupingValues)
    }
  }

  /**
   * Holds two required strings. A missing pluralLabel or label throws at construction, and toJson
   * writes both back unconditionally.
   */
  internal object Attribute: Adapter<GetProductsHighlightInfoQuery.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf("pluralLabel", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Attribute {
      var pluralLabel: String? = null
      var label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pluralLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.Attribute(
        pluralLabel = pluralLabel!!,
        label = label!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Attribute,
    ) {
      writer.name("pluralLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.pluralLabel)

      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Reads an integer id together with a nested AttributeValue object, and requires both.
   */
  internal object ProductGroupingValue: Adapter<GetProductsHighlightInfoQuery.ProductGroupingValue> {
    val RESPONSE_NAMES: List<String> = listOf("id", "attributeValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.ProductGroupingValue {
      var id: Int? = null
      var attributeValue: GetProductsHighlightInfoQuery.AttributeValue? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> attributeValue = GetProductsHighlightInfoQuery_ResponseAdapter.AttributeValue.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.ProductGroupingValue(
        id = id!!,
        attributeValue = attributeValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.ProductGroupingValue,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("attributeValue")
      GetProductsHighlightInfoQuery_ResponseAdapter.AttributeValue.obj().toJson(writer, customScalarAdapters, value.attributeValue)
    }
  }

  /**
   * Holds the single flag isDisabled. With only one name in the list, index 0 is the only field
   * branch, and any other selectName result ends the loop.
   */
  internal object AttributeValue: Adapter<GetProductsHighlightInfoQuery.AttributeValue> {
    val RESPONSE_NAMES: List<String> = listOf("isDisabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.AttributeValue {
      var isDisabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing isDisabled throws here instead of defaulting to false.
      return GetProductsHighlightInfoQuery.AttributeValue(
        isDisabled = isDisabled!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.AttributeValue,
    ) {
      writer.name("isDisabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
    }
  }

  /**
   * Unlike the other adapters here that read an id, HasASPrice treats its nested object as
   * optional. The id is required, but a missing or null price is passed on as null.
   */
  internal object HasASPrice: Adapter<GetProductsHighlightInfoQuery.HasASPrice> {
    val RESPONSE_NAMES: List<String> = listOf("id", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.HasASPrice {
      var id: Int? = null
      var price: GetProductsHighlightInfoQuery.Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null stand for "no price" without entering the Price adapter.
          1 -> price = GetProductsHighlightInfoQuery_ResponseAdapter.Price.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked with !!. The price value is passed as it is, so a HasASPrice with a
      // null price is a valid result.
      return GetProductsHighlightInfoQuery.HasASPrice(
        id = id!!,
        price = price
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.HasASPrice,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("price")
      GetProductsHighlightInfoQuery_ResponseAdapter.Price.obj().nullable().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * All three parts are optional, so an empty price object {} yields a Price whose discount,
   * subscription and sale are all null, and this adapter does not throw.
   */
  internal object Price: Adapter<GetProductsHighlightInfoQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("discount", "subscription", "sale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Price {
      var discount: GetProductsHighlightInfoQuery.Discount? = null
      var subscription: GetProductsHighlightInfoQuery.Subscription? = null
      var sale: GetProductsHighlightInfoQuery.Sale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Discount and Subscription read the same field names but use separate adapters, because
          // they build different model types.
          0 -> discount = GetProductsHighlightInfoQuery_ResponseAdapter.Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> subscription = GetProductsHighlightInfoQuery_ResponseAdapter.Subscription.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> sale = GetProductsHighlightInfoQuery_ResponseAdapter.Sale.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any part whose key was not seen is passed as null, since none of them is forced with !!.
      return GetProductsHighlightInfoQuery.Price(
        discount = discount,
        subscription = subscription,
        sale = sale
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Price,
    ) {
      // Null parts are written as JSON null, so every serialized Price carries all three keys.
      writer.name("discount")
      GetProductsHighlightInfoQuery_ResponseAdapter.Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("subscription")
      GetProductsHighlightInfoQuery_ResponseAdapter.Subscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)

      writer.name("sale")
      GetProductsHighlightInfoQuery_ResponseAdapter.Sale.obj().nullable().toJson(writer, customScalarAdapters, value.sale)
    }
  }

  /**
   * Requires value and formatted, while discountPercentage may be null. For example,
   * {"value":5.0,"formatted":"5"} yields discountPercentage = null, but leaving out formatted
   * throws.
   */
  internal object Discount: Adapter<GetProductsHighlightInfoQuery.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("value", "formatted", "discountPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Discount {
      var value: Double? = null
      var formatted: String? = null
      var discountPercentage: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The plain DoubleAdapter is used for value, so this field does not accept null, unlike
          // discountPercentage two branches below.
          0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable variant accepts JSON null here, which is what lets discountPercentage
          // stay unset without failing.
          2 -> discountPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.Discount(
        value = value!!,
        formatted = formatted!!,
        discountPercentage = discountPercentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Discount,
    ) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)

      writer.name("discountPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountPercentage)
    }
  }

  /**
   * Has the same three-field shape and nullability as Discount but builds a Subscription. The two
   * should stay in step if the price fields change.
   */
  internal object Subscription: Adapter<GetProductsHighlightInfoQuery.Subscription> {
    val RESPONSE_NAMES: List<String> = listOf("value", "formatted", "discountPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Subscription {
      var value: Double? = null
      var formatted: String? = null
      var discountPercentage: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> discountPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.Subscription(
        value = value!!,
        formatted = formatted!!,
        discountPercentage = discountPercentage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Subscription,
    ) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)

      writer.name("discountPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountPercentage)
    }
  }

  /**
   * Extends the Discount shape with a fourth, optional display object. The index 3 branch must
   * stay aligned with the fourth entry of RESPONSE_NAMES.
   */
  internal object Sale: Adapter<GetProductsHighlightInfoQuery.Sale> {
    val RESPONSE_NAMES: List<String> = listOf("value", "formatted", "discountPercentage", "display")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Sale {
      var value: Double? = null
      var formatted: String? = null
      var discountPercentage: Double? = null
      var display: GetProductsHighlightInfoQuery.Display? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> discountPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> display = GetProductsHighlightInfoQuery_ResponseAdapter.Display.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only value and formatted are checked. If absent, discountPercentage and display stay null.
      return GetProductsHighlightInfoQuery.Sale(
        value = value!!,
        formatted = formatted!!,
        discountPercentage = discountPercentage,
        display = display
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Sale,
    ) {
      writer.name("value")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)

      writer.name("discountPercentage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountPercentage)

      writer.name("display")
      GetProductsHighlightInfoQuery_ResponseAdapter.Display.obj().nullable().toJson(writer, customScalarAdapters, value.display)
    }
  }

  /**
   * Both fields are nullable scalars, so this adapter does not throw on missing keys. An empty
   * object produces a Display whose fields are both null.
   */
  internal object Display: Adapter<GetProductsHighlightInfoQuery.Display> {
    val RESPONSE_NAMES: List<String> = listOf("discountDisplayType", "isInCartDiscount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Display {
      var discountDisplayType: Int? = null
      var isInCartDiscount: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // discountDisplayType is kept as a plain nullable Int, with no conversion or range check
          // here.
          0 -> discountDisplayType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isInCartDiscount = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.Display(
        discountDisplayType = discountDisplayType,
        isInCartDiscount = isInCartDiscount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Display,
    ) {
      writer.name("discountDisplayType")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountDisplayType)

      writer.name("isInCartDiscount")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isInCartDiscount)
    }
  }

  /**
   * Reads two required lists, lastOrders and wishList. An empty JSON array is valid and yields an
   * empty list, but a missing key throws at construction.
   */
  internal object GetProductsHighlightInfo: Adapter<GetProductsHighlightInfoQuery.GetProductsHighlightInfo> {
    val RESPONSE_NAMES: List<String> = listOf("lastOrders", "wishList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.GetProductsHighlightInfo {
      var lastOrders: List<GetProductsHighlightInfoQuery.LastOrder>? = null
      var wishList: List<GetProductsHighlightInfoQuery.WishList>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The elements are LastOrder objects that may not be null, since there is no nullable()
          // between obj() and list().
          0 -> lastOrders = GetProductsHighlightInfoQuery_ResponseAdapter.LastOrder.obj().list().fromJson(reader, customScalarAdapters)
          1 -> wishList = GetProductsHighlightInfoQuery_ResponseAdapter.WishList.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.GetProductsHighlightInfo(
        lastOrders = lastOrders!!,
        wishList = wishList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.GetProductsHighlightInfo,
    ) {
      writer.name("lastOrders")
      GetProductsHighlightInfoQuery_ResponseAdapter.LastOrder.obj().list().toJson(writer, customScalarAdapters, value.lastOrders)

      writer.name("wishList")
      GetProductsHighlightInfoQuery_ResponseAdapter.WishList.obj().list().toJson(writer, customScalarAdapters, value.wishList)
    }
  }

  /**
   * Combines a required Product, an optional LastPurchasedDateFormatted and a required integer
   * totalOrderedCount.
   */
  internal object LastOrder: Adapter<GetProductsHighlightInfoQuery.LastOrder> {
    val RESPONSE_NAMES: List<String> = listOf("product", "lastPurchasedDateFormatted", "totalOrderedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.LastOrder {
      var product: GetProductsHighlightInfoQuery.Product? = null
      var lastPurchasedDateFormatted: GetProductsHighlightInfoQuery.LastPurchasedDateFormatted? = null
      var totalOrderedCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Product is read through obj() without nullable(), so each order must carry a product
          // object.
          0 -> product = GetProductsHighlightInfoQuery_ResponseAdapter.Product.obj().fromJson(reader, customScalarAdapters)
          1 -> lastPurchasedDateFormatted = GetProductsHighlightInfoQuery_ResponseAdapter.LastPurchasedDateFormatted.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> totalOrderedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only lastPurchasedDateFormatted may be absent. For example,
      // {"product":{"id":1},"totalOrderedCount":2} builds a LastOrder with a null date, while
      // dropping totalOrderedCount throws.
      return GetProductsHighlightInfoQuery.LastOrder(
        product = product!!,
        lastPurchasedDateFormatted = lastPurchasedDateFormatted,
        totalOrderedCount = totalOrderedCount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.LastOrder,
    ) {
      writer.name("product")
      GetProductsHighlightInfoQuery_ResponseAdapter.Product.obj().toJson(writer, customScalarAdapters, value.product)

      writer.name("lastPurchasedDateFormatted")
      GetProductsHighlightInfoQuery_ResponseAdapter.LastPurchasedDateFormatted.obj().nullable().toJson(writer, customScalarAdapters, value.lastPurchasedDateFormatted)

      writer.name("totalOrderedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalOrderedCount)
    }
  }

  /**
   * Reads the integer id used inside lastOrders, which is required. WishList uses Product1, a
   * separate type with the same single field.
   */
  internal object Product: Adapter<GetProductsHighlightInfoQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Product {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.Product(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Product,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * value is a required string and formatted an optional one. Both are kept as raw strings, with
   * no date parsing here.
   */
  internal object LastPurchasedDateFormatted: Adapter<GetProductsHighlightInfoQuery.LastPurchasedDateFormatted> {
    val RESPONSE_NAMES: List<String> = listOf("value", "formatted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.LastPurchasedDateFormatted {
      var value: String? = null
      var formatted: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent formatted stays null, while a missing value throws at the !! below.
          1 -> formatted = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.LastPurchasedDateFormatted(
        value = value!!,
        formatted = formatted
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.LastPurchasedDateFormatted,
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("formatted")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
  }

  /**
   * Reads a required Product1 and an optional folders list, whose entries may also be null.
   */
  internal object WishList: Adapter<GetProductsHighlightInfoQuery.WishList> {
    val RESPONSE_NAMES: List<String> = listOf("product", "folders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.WishList {
      var product: GetProductsHighlightInfoQuery.Product1? = null
      var folders: List<GetProductsHighlightInfoQuery.Folder?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> product = GetProductsHighlightInfoQuery_ResponseAdapter.Product1.obj().fromJson(reader, customScalarAdapters)
          // The inner nullable() lets single folders be null, and the outer one lets the whole
          // list be null or absent. So [null] gives a one-element list holding null, while a JSON
          // null gives folders = null.
          1 -> folders = GetProductsHighlightInfoQuery_ResponseAdapter.Folder.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // folders is passed without !!, which matches the outer nullable() used when reading it.
      return GetProductsHighlightInfoQuery.WishList(
        product = product!!,
        folders = folders
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.WishList,
    ) {
      writer.name("product")
      GetProductsHighlightInfoQuery_ResponseAdapter.Product1.obj().toJson(writer, customScalarAdapters, value.product)

      writer.name("folders")
      // This chain mirrors fromJson, so a null folders list is written as JSON null rather than an
      // empty array.
      GetProductsHighlightInfoQuery_ResponseAdapter.Folder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.folders)
    }
  }

  /**
   * Has the same shape as Product, with a required integer id, but builds the separate Product1
   * type that WishList expects.
   */
  internal object Product1: Adapter<GetProductsHighlightInfoQuery.Product1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Product1 {
      var id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductsHighlightInfoQuery.Product1(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Product1,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Unlike the integer ids elsewhere in this response, a folder id is read as a required string,
   * and name is optional.
   */
  internal object Folder: Adapter<GetProductsHighlightInfoQuery.Folder> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductsHighlightInfoQuery.Folder {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A folder without an id throws here, while a missing name leaves name null.
      return GetProductsHighlightInfoQuery.Folder(
        id = id!!,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsHighlightInfoQuery.Folder,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
