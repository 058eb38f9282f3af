/*
 * Builds product-list fragments for deals pages. Each lambda in the companion object packs page
 * settings into an Intent and asks ProductListFragmentFactory for a Deal list, matching the
 * factory type that DealsConfig holds.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.content.plp.model.helper.ProductListFragmentFactory

class DealsPagerAdapter {

    companion object {
        /**
         * The Context argument is never read. The Intent only carries extras, and dealsPageIndex
         * takes the enum ordinal, so reordering Constants.Deals changes the index that is sent.
         */
        private val specials = { it: Context ->
            val data = Intent()
            data.putExtra("specialPageType", "gsp")
            data.putExtra("pageType", "3")
            data.putExtra("dealsPageIndex", Constants.Deals.SPECIALS.ordinal)
            ProductListFragmentFactory.getFragment(data, ProductListFragmentFactory.ProductListType.Deal.typeName)
        }
        private val trials = { it: Context ->
            val data = Intent()
            data.putExtra("specialPageType", "gtp")
            data.putExtra("pageType", "6")
            data.putExtra("dealsPageIndex", Constants.Deals.TRIALS.ordinal)
            ProductListFragmentFactory.getFragment(data, ProductListFragmentFactory.ProductListType.Deal.typeName)
        }

    }


    data class DealsConfig(val deals: Constants.Deals, val pathKey: String, @StringRes val titleRes: Int, val fragmentFactory: (context: Context) -> Fragment)

}
