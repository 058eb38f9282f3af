/*
 * Turns a list-type name into a product-list fragment that receives the caller's intent extras as
 * its arguments. The companion map links each ProductListType key to a fragment class. getFragment
 * looks up that class, creates it through its no-argument constructor and attaches the extras.
 * When the name is unknown or creation throws, it builds a deals fragment with its own fixed
 * arguments instead, so callers never get null.
 */
package com.melvovan.mobile.content.plp.model.helper

import android.content.Intent

import androidx.fragment.app.Fragment

import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.plp.view.BestSellerFragmentR
import com.melvovan.mobile.product.plp.view.BrandCategoryFragmentR
import com.melvovan.mobile.product.plp.view.BrandProductsFragmentR
import com.melvovan.mobile.product.plp.view.BrandsOfTheWeekFragmentR
import com.melvovan.mobile.product.plp.view.CategoryProductsFragmentR
import com.melvovan.mobile.product.plp.view.DealsProductsFragmentR
import com.melvovan.mobile.product.plp.view.ProductCollectionListFragmentR
import com.melvovan.mobile.product.plp.view.ProductListFragmentR
import com.melvovan.mobile.product.plp.view.ProductSetsFragmentR
import com.melvovan.mobile.product.plp.view.SearchProductsFragmentR

class ProductListFragmentFactory {
    /**
     * typeName is the string key used in map, and callers must pass it exactly; it is not the
     * constant's name, for example BrandsOfTheWeek uses "brandOfTheWeek".
     */
    enum class ProductListType(val typeName: String) {
        Search("search"),
        Category("category"),
        Deal("deal"),
        Brand("brand"),
        BrandsOfTheWeek("brandOfTheWeek"),
        BestSeller("bestSeller"),
        ProductSet("productSet"),
        BrandProductSet("brandProductSet"),
        Collections("collections")
    }

    companion object {
        /**
         * A null or unlisted key returns null from the lookup, with no exception, so getFragment
         * takes its fallback path.
         */
        val map = mapOf<String, Class<out ProductListFragmentR>>(
            ProductListType.Search.typeName to SearchProductsFragmentR::class.java,
            ProductListType.Category.typeName to CategoryProductsFragmentR::class.java,
            ProductListType.Deal.typeName to DealsProductsFragmentR::class.java,
            ProductListType.Brand.typeName to BrandCategoryFragmentR::class.java,
            ProductListType.BrandsOfTheWeek.typeName to BrandsOfTheWeekFragmentR::class.java,
            ProductListType.BestSeller.typeName to BestSellerFragmentR::class.java,
            ProductListType.ProductSet.typeName to ProductSetsFragmentR::class.java,
            ProductListType.BrandProductSet.typeName to BrandProductsFragmentR::class.java,
            ProductListType.Collections.typeName to ProductCollectionListFragmentR::class.java)

        fun getFragment(intent: Intent?, typeName: String?): Fragment {
            var fragment = try {
                // newInstance needs a public no-argument constructor on the mapped class; a
                // constructor that fails or cannot be reached throws into the catch below.
                var f = map[typeName]?.newInstance() as Fragment?
                (f as? ProductListFragmentR)?.arguments = intent?.extras
                f
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
                Utils.setLog("ProductListFragmentR", "newInstance", e.message)
                AnalyticsUtil.getInstance().logException(
                    ProductListNonFatalException(e.message)
                )
                null
            }
            // Unknown type or failed instantiation falls back to the deals list
            if (fragment == null) {
                fragment = DealsProductsFragmentR()
                // A fresh Intent is used only as a way to build a Bundle holding the single extra,
                // so none of the caller's extras reach the fallback fragment.
                var intent = Intent()
                // pageType is stored as the string "5", not as an Int, so the fragment must read
                // it with a string getter.
                intent.putExtra("pageType", 5.toString())
                fragment.arguments = intent.extras
            }
            return fragment
        }
    }
}
