/*
 * Converts GA4-style analytics Bundles into SdProduct and SdTransaction models.
 * convertGA4toSdTransaction reads the order fields and passes the "items" array to
 * convertGA4toSdProductList, which maps each entry through convertGA4toSdProduct. Each converter
 * catches its own exceptions, reports them through HandleExceptionUtils and returns null rather
 * than throwing.
 */
package com.melvovan.mobile.commons.utils.legacy.simondata

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.simondata.model.properties.SdProduct
import com.melvovan.mobile.commons.simondata.model.properties.SdTransaction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.math.BigDecimal
import java.math.RoundingMode

object SimonDataUtils {

    fun Bundle.convertGA4toSdProduct() : SdProduct? {
        return try {
            // A missing or zero quantity becomes null, and the price is floored to two decimals,
            // so 19.999 becomes 19.99.
            SdProduct(
                productVariationCode = getString("item_category5"),
                productCode = getString("item_id"),
                productQuantity = getLongOrNull(key = "quantity")?.toInt(),
                productBrandName = getString("item_brand"),
                productCategoryName = getString("item_category"),
                productName = getString("item_name"),
                productPrice = getDouble("price").roundDecimal()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertGA4toSdProduct", e, "Commons")
            null
        }
    }

    fun Bundle.convertGA4toSdProductList() : List<SdProduct?>? {
        return try {
            // Any entry that is not a Bundle, including a null one, fails the cast, and the whole
            // list becomes null. A missing "items" key also gives null.
            getParcelableArray("items")?.map {
                (it as Bundle).convertGA4toSdProduct()
            }?.toList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertGA4toSdProductList", e, "Commons")
            null
        }
    }

    /**
     * Going through toString keeps the exact decimal text. FLOOR rounds toward negative infinity,
     * so -1.235 becomes -1.24. NaN and infinity make BigDecimal throw, and the original value is
     * returned. The outer catch returns 0.0 only if that fallback itself throws.
     */
    private fun Double.roundDecimal() : Double {
        return try {
            runCatching {
                BigDecimal(this.toString()).setScale(2, RoundingMode.FLOOR).toDouble()
            }.getOrElse {
                AnalyticsUtil.getInstance().logException(it)
                return@getOrElse this
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("roundDecimal", e, "Commons")
            0.0
        }
    }

    private fun Bundle.getLongOrNull(key: String) : Long? {
        return try {
            // getLong returns 0 for an absent key, so zero and negative values both map to null.
            getLong(key).takeIf { it > 0 }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLongOrNull", e, "Commons")
            null
        }
    }

    fun Bundle.convertGA4toSdTransaction() : SdTransaction? {
        return try {
            // Absent doubles default to 0.0 and, unlike product prices, are not rounded.
            SdTransaction(
                orderId = getString("transaction_id"),
                orderTotal = getDouble("value"),
                orderShipping = getDouble("shipping"),
                orderTax = getDouble("tax"),
                products = convertGA4toSdProductList()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertGA4toSdTransaction", e, "Commons")
            null
        }
    }


}
