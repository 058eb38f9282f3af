/*
 * Persists the filter selections as one string in SharedPreferences, reading and writing it
 * through PreferenceHelper's get and set extensions brought into scope by with.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import android.content.SharedPreferences

import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper
import com.melvovan.mobile.product.di.context.ProductComponent

class FilterPrefs(val pref: SharedPreferences) : ProductComponent {
    /**
     * The result type is String?, so callers must handle null.
     */
    fun getSelections(): String? = with(PreferenceHelper) { pref.get<String>(FILTER_SELECTIONS) }

    fun setSelections(value: String) {
        // Overwrites any string already stored under this key.
        with(PreferenceHelper) { pref.set(FILTER_SELECTIONS, value) }
    }

    companion object {
        /**
         * getSelections and setSelections share this key.
         */
        private const val FILTER_SELECTIONS = "FILTER_SELECTIONS"
    }
}
