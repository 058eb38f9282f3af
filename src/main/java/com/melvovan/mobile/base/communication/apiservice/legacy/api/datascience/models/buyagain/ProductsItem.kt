/*
 * Describes one product record as it is read from or written to JSON, with one nullable property
 * per key. Each property carries both a Gson SerializedName and a Jackson JsonProperty annotation
 * naming the same PascalCase key, so either library binds that key to the same backing field.
 * Every property defaults to null, so a key that is absent from the payload simply leaves its
 * property null. Prices come in two forms: ListPrice and DiscountedPrice are strings, while
 * ListPriceValue and DiscountedPriceValue are doubles.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.models.buyagain

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName

data class ProductsItem(

	@field:SerializedName("Discontinued")
	@field:JsonProperty("Discontinued")
	var discontinued: Boolean? = null,

	@field:SerializedName("ProductImageRetinaMobile")
	@field:JsonProperty("ProductImageRetinaMobile")
	val productImageRetinaMobile: String? = null,

	@field:SerializedName("DiscountedPriceValue")
	@field:JsonProperty("DiscountedPriceValue")
	val discountedPriceValue: Double? = null,

	@field:SerializedName("PartNumber")
	@field:JsonProperty("PartNumber")
	var partNumber: String? = null,

	@field:SerializedName("ProductImageRetina")
	@field:JsonProperty("ProductImageRetina")
	val productImageRetina: String? = null,

	@field:SerializedName("RatingImage")
	@field:JsonProperty("RatingImage")
	val ratingImage: String? = null,

	@field:SerializedName("ProductTag")
	@field:JsonProperty("ProductTag")
	val productTag: String? = null,

	@field:SerializedName("ProductImage")
	@field:JsonProperty("ProductImage")
	val productImage: String? = null,

	@field:SerializedName("Rating")
	@field:JsonProperty("Rating")
	var rating: Double? = null,

	@field:SerializedName("RatingURL")
	@field:JsonProperty("RatingURL")
	val ratingURL: String? = null,

	@field:SerializedName("BrandCode")
	@field:JsonProperty("BrandCode")
	val brandCode: String? = null,

	@field:SerializedName("ProdImageRetina")
	@field:JsonProperty("ProdImageRetina")
	val prodImageRetina: String? = null,

	@field:SerializedName("ListPrice")
	@field:JsonProperty("ListPrice")
	var listPrice: String? = null,

	@field:SerializedName("CurrencySymbol")
	@field:JsonProperty("CurrencySymbol")
	val currencySymbol: String? = null,

	@field:SerializedName("Name")
	@field:JsonProperty("Name")
	var name: String? = null,

	@field:SerializedName("HasRating")
	@field:JsonProperty("HasRating")
	val hasRating: Boolean? = null,

	@field:SerializedName("NotAvailable")
	@field:JsonProperty("NotAvailable")
	val notAvailable: Boolean? = null,

	@field:SerializedName("PrimaryImageIndex")
	@field:JsonProperty("PrimaryImageIndex")
	val primaryImageIndex: Int? = null,

	@field:SerializedName("RatingCount")
	@field:JsonProperty("RatingCount")
	var ratingCount: Int? = null,

	@field:SerializedName("ID")
	@field:JsonProperty("ID")
	var iD: Int? = null,

	@field:SerializedName("ListPriceValue")
	@field:JsonProperty("ListPriceValue")
	val listPriceValue: Double? = null,

	@field:SerializedName("ProdImageRetinaMobile")
	@field:JsonProperty("ProdImageRetinaMobile")
	var prodImageRetinaMobile: String? = null,

	@field:SerializedName("DiscountedPrice")
	@field:JsonProperty("DiscountedPrice")
	var discountedPrice: String? = null,

	@field:SerializedName("OutOfStock")
	@field:JsonProperty("OutOfStock")
	var outOfStock: Boolean? = null,

	@field:SerializedName("ProductURL")
	@field:JsonProperty("ProductURL")
	val productURL: String? = null,

	@field:SerializedName("ProductImageMobile")
	@field:JsonProperty("ProductImageMobile")
	val productImageMobile: String? = null,

	@field:SerializedName("DiscountPercentage")
	@field:JsonProperty("DiscountPercentage")
	var discountPercentage: Double? = null,

	@field:SerializedName("ShowDiscount")
	@field:JsonProperty("ShowDiscount")
	val showDiscount: Boolean? = null,

	@field:SerializedName("InStock")
	@field:JsonProperty("InStock")
	val inStock: Boolean? = null,

	@field:SerializedName("ProdImageMobile")
	@field:JsonProperty("ProdImageMobile")
	val prodImageMobile: String? = null,

	@field:SerializedName("HidePrice")
	@field:JsonProperty("HidePrice")
	val hidePrice: Boolean? = null,

	@field:SerializedName("RatingText")
	@field:JsonProperty("RatingText")
	val ratingText: String? = null,

	@field:SerializedName("IsCurrencySymbolOnLeft")
	@field:JsonProperty("IsCurrencySymbolOnLeft")
	val isCurrencySymbolOnLeft: Boolean? = null,

	@field:SerializedName("ProdImage")
	@field:JsonProperty("ProdImage")
	val prodImage: String? = null
)
