/*
 * Turns a raw comparison payload (a ProductComparisonRawModel) into a ProductComparisonModel whose
 * rows fill a comparison table, with one Column per product in every row. convert always puts a
 * product image and name row first, then walks the fields in order and calls one row builder per
 * recognised context, so row order follows field order. Each builder catches its own exceptions
 * and returns null, and builders for optional data also return null when no product has a value.
 * Those nulls stay in the list and are filtered out when rows are read. Metric versus imperial
 * values depend on the weight unit code in the Koin-injected CclPrefs.
 */
package com.melvovan.mobile.product.pdp.model

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.plp.model.DiscountDisplayType
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.ProductItemWrapperBuilders
import com.melvovan.mobile.product.pdp.comparison.table.items.DimensionItem
import com.melvovan.mobile.product.pdp.comparison.table.items.PlainItem
import com.melvovan.mobile.product.pdp.comparison.table.items.PriceItem
import com.melvovan.mobile.product.pdp.comparison.table.items.RankItem
import com.melvovan.mobile.product.pdp.comparison.table.items.RatingItem
import com.melvovan.mobile.product.pdp.comparison.table.items.SampleItem
import com.melvovan.mobile.product.pdp.comparison.table.models.Column
import com.melvovan.mobile.product.pdp.comparison.table.models.Row
import com.melvovan.mobile.product.plplanding.models.Product
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CatalogComparisonRawModelAdapter2 : ComparisonModelAdapter, KoinComponent {

    /**
     * Resolved from Koin once, when the adapter is constructed; isKg reads it on every row build
     * that needs units.
     */
    private var cclPrefs: CclPrefs = get()

    /**
     * Returns null when any is not a ProductComparisonRawModel, when its fields or products are
     * null, or when building throws.
     */
    override fun convert(context: Context, any: Any): ProductComparisonModel? {
        try {
            val fields = (any as? ProductComparisonRawModel)?.fields ?: return null
            val products = any?.products ?: return null

            val comparisonRows = mutableListOf<Row?>()
            comparisonRows.add(createProductInfoRow(products))

            for (field in fields) {
                // Contexts not listed here add no row, and a context repeated in fields adds its
                // row again. Rating, Rank, Price and Dimension take their title from the first
                // field with that context, not from this field.
                when (field.context) {
                    "Rating" -> comparisonRows.add(createRatingRow(fields, products))
                    "ShippingWeight" -> comparisonRows.add(
                        createShippingRow(
                            products,
                            field
                        )
                    )

                    "Rank" -> comparisonRows.add(createRankRow(fields, products))
                    "Price" -> comparisonRows.add(createPriceRow(fields, products))
                    "Dimension" -> comparisonRows.add(createDimensionRow(fields, products))
                    "BestBy" -> comparisonRows.add(createBestByRow(context, products))
                    "Attribute" -> comparisonRows.add(createAttributesRow(field, products))
                }
            }

            // The returned model holds on to comparisonRows. Each getComparisonRows call copies
            // the non-null rows into a new list, so rows whose builders returned null simply drop
            // out.
            return object : ProductComparisonModel {
                override fun getComparisonRows(): MutableList<Row>? {
                    try {
                        val resultRows = mutableListOf<Row>()
                        comparisonRows.forEach { item ->
                            item?.let { resultRows.add(it) }
                        }
                        return resultRows
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("getComparisonRows", e)
                        return null
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure here, including one from a row builder that escaped its own catch, is
            // reported under the method name and yields no model.
            HandleExceptionUtils.handleException("convert", e)
            return null
        }
    }

    private fun createProductInfoRow(products: List<Product>): Row? {
        try {
            val columns = mutableListOf<Column>()
            products.forEach { product ->
                columns.add(
                    Column(
                        SampleItem(
                            ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                product.partNumber,
                                product.primaryImageIndex
                            ) ?: "",
                            product.displayName ?: "",
                            product.productId.toString()
                        )
                    )
                )
            }
            // The header row has an empty name. A missing image URL or display name becomes an
            // empty string, so every product still gets a column.
            return Row("", columns)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createProductInfoRow", e)
            return null
        }
    }

    private fun createPriceRow(fields: List<Field>, products: List<Product>): Row? {
        try {
            val columns = mutableListOf<Column?>()
            // The discounted price uses discountPrice unless discountDisplayType equals
            // SaveInCart.type, in which case listPrice is shown instead. For example, SaveInCart
            // with list 10.00 and discount 8.00 passes 10.00 for both prices. The unit price is
            // blanked for in-cart discounts.
            products.forEach { product ->
                columns.add(
                    Column(
                        PriceItem(
                            ProductItemWrapperBuilders.buildComparisonTablePriceInfo(
                                inCartDiscount = product.isInCartDiscount,
                                listPrice = product.listPrice ?: "",
                                discountedPrice = (if (product.discountDisplayType == null || product.discountDisplayType != DiscountDisplayType.SaveInCart.type
                                ) product.discountPrice
                                else product.listPrice) ?: "",
                                discountType = product.discountType,
                                discountPercentage = product.discountPercentage
                            ),
                            if (product.isInCartDiscount) "" else product.pricePerUnit
                        )
                    )
                )
            }
            // Built even when no product has price data; the title falls back to an empty string.
            return Row(
                name = fields.firstOrNull { it.context == "Price" }?.displayName ?: "",
                items = columns
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createPriceRow", e)
            return null
        }
    }

    private fun createRatingRow(fields: List<Field>, products: List<Product>): Row? {
        try {
            val columns = mutableListOf<Column?>()
            products.forEach { product ->
                columns.add(
                    Column(
                        RatingItem(
                            rating = product.rating,
                            count = product.ratingCount,
                            ratingUrl = product.ratingUrl,
                            pid = product.productId.toString()
                        )
                    )
                )
            }

            // Kept only if some product has a rating count above 0, where a null count counts as
            // 0. For example, counts null and 0 give no row, while null and 3 give one.
            return if (columns.any { (it?.item as? RatingItem)?.count ?: 0 > 0 }) Row(
                fields.firstOrNull { it.context == "Rating" }?.displayName ?: "",
                columns
            ) else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createRatingRow", e)
            return null
        }
    }

    private fun createRankRow(fields: List<Field>, products: List<Product>): Row? {
        try {
            val columns = mutableListOf<Column?>()
            products.forEach { product ->
                columns.add(
                    Column(
                        RankItem(
                            rankList = product.productRanks ?: mutableListOf()
                        )
                    )
                )
            }
            // Kept only if at least one product has a non-empty rank list; null lists were already
            // replaced with empty ones above.
            return if (columns.any {
                    val rankItem = (it?.item as? RankItem)

                    rankItem?.rankList != null && rankItem.rankList?.isNotEmpty() == true
                }) Row(
                fields.firstOrNull { it.context == "Rank" }?.displayName ?: "",
                columns
            ) else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createRankRow", e)
            return null
        }
    }

    private fun createAttributesRow(field: Field, products: List<Product>): Row? {
        try {
            val columns = mutableListOf<Column?>()
            products.forEach { product ->
                val attribute =
                    product.attributes?.firstOrNull { curAttribute -> curAttribute.attributeId == field.contextId }
                val item = attribute?.displayNames?.joinToString(",") ?: ""
                columns.add(Column(item = PlainItem(item)))
            }
            // Needs a non-blank cell in some column and a non-blank field displayName; otherwise
            // no row is added.
            return if (columns.any { (it?.item as PlainItem).text.isNotNullOrBlank() }) field.displayName?.takeIf { it.isNotNullOrBlank() }?.let {
                Row(
                    it,
                    columns
                )
            } else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createAttributesRow", e)
            return null
        }
    }

    private fun createDimensionRow(fields: List<Field>, products: List<Product>): Row? {
        try {
            val columns = mutableListOf<Column?>()
            products.forEach { product ->
                val dimension = if (isKg())
                    product.dimensionsCm ?: ""
                else
                    product.dimensionsIn ?: ""

                columns.add(Column(item = DimensionItem(dimension)))
            }

            // Like the price row, this row is returned even if every cell is empty.
            return Row(
                name = fields.firstOrNull { it.context == "Dimension" }?.displayName ?: "",
                items = columns
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createDimensionRow", e)
            return null
        }
    }

    private fun createBestByRow(context: Context, products: List<Product>): Row? {
        try {
            val columns = mutableListOf<Column?>()
            products.forEach { product ->
                columns.add(Column(item = PlainItem(product.formattedExpirationDate ?: "")))
            }
            // The title comes from a string resource rather than from the field. The row is
            // dropped when every expiration date is null or blank.
            return if (columns.any { (it?.item as? PlainItem)?.text.isNotNullOrBlank() }) Row(
                context.getString(R.string.ids_gen_expiration_date),
                columns
            ) else null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createBestByRow", e)
            return null
        }
    }

    private fun createShippingRow(products: List<Product>, field: Field): Row? {
        try {
            val columns = mutableListOf<Column?>()
            products.forEach { product ->
                val weight = if (isKg()) product.weightKg else product.weightLb
                columns.add(
                    Column(
                        item = PlainItem(
                            weight ?: ""
                        )
                    )
                )
            }
            // The title comes from the field passed in; the result is null if no product has a
            // weight.
            return if (columns.any { (it?.item as? PlainItem)?.text.isNotNullOrBlank() })
                Row(
                    field.displayName ?: "",
                    columns
                )
            else null

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createShippingRow", e)
            return null
        }
    }

    /**
     * True only when weightUnitCode contains "kilograms", ignoring case; a null code or any
     * exception means imperial units.
     */
    private fun isKg(): Boolean = try {
        (cclPrefs.weightUnitCode?.contains("kilograms", true) == true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isKg", e)
        false
    }
}
