/*
 * Keeps the product ids chosen for comparison, up to five, mirrored in the
 * "PROPERTY_COMPARE_PRODUCT" preference as a "*"-joined string, and fetches their details through
 * CatalogManager. The list is loaded from that preference on construction and on each
 * readFromPreference call. Every add or remove writes it back, so other readers of the key see the
 * same ids.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.content.catalog.legacy.catalog.CatalogManager
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel

class ProductComparisonManager(
    val context: Context,
    val apiManager: ApiManager,
    val preferenceManager: PreferenceManager
) {

    val TAG = "CompManager"
    private val DELIMETER = "*"
    private val LIMIT = 5
    val productModelList = mutableListOf<String>()
    val catalogManager = CatalogManager(context, apiManager, preferenceManager)

    init {
        if (productModelList.isEmpty()) {
            readFromPreference()
        }
    }

    /**
     * Returns true when pid is non-empty and fewer than five ids are held, even if pid is already
     * present, in which case nothing changes; with five ids every call returns false.
     */
    fun addToCompare(pid: String): Boolean {
        var result = false
        if (productModelList.size < LIMIT && !StringUtil.isNullOrEmpty(pid)) {
            if (!productModelList.contains(pid)) {
                productModelList.add(pid)
                updatePreference()
            }
            result = true
        }
        return result
    }

    fun readFromPreference() {
        val comparedId = preferenceManager.getStringValue("PROPERTY_COMPARE_PRODUCT", null)
        productModelList.clear()
        // Rebuilds the list in stored order, e.g. "a*b*c" gives a, b, c.
        comparedId?.let { comparePids ->
            val list = comparePids.split(DELIMETER)
            for (s in list) {
                productModelList.add(s)
            }
        }
    }

    fun updatePreference() {
        // An empty list writes nothing; callers that empty the list remove the key themselves.
        if (productModelList.size == 0) return
        var update = ""
        for (pid in productModelList) {
            update += "$pid$DELIMETER"
        }
        // For ids a and b the loop builds "a*b*", and dropLast trims the trailing delimiter to
        // give "a*b".
        preferenceManager.setStringValue("PROPERTY_COMPARE_PRODUCT", update.dropLast(1))
    }

    fun removeProduct(pid: String) {
        productModelList.remove(pid)
        if (productModelList.size == 0) preferenceManager.remove("PROPERTY_COMPARE_PRODUCT")
        else updatePreference()
    }

    fun removeAllProduct() {
        productModelList.clear()
        preferenceManager.remove("PROPERTY_COMPARE_PRODUCT")
    }

    fun getCompareProducts(callback: (ProductInfoJsonModel?) -> Unit): Boolean {
        var isSuccess = false
        if (productModelList.isNotEmpty()) {
            // "[a, b, c]" -> "a,b,c"
            val pids: String =
                productModelList.toString().replace(Regex("\\["), "").replace(Regex("\\]"), "")
                    .replace(" ", "")
            val params = HashMap<String, String>()
            params["pidList"] = pids
            // The result goes straight to callback; the returned Boolean only tells whether a
            // request was started.
            catalogManager.getProductsByPidsCall(params, callback)
            isSuccess = true
        }
        return isSuccess
    }
}
