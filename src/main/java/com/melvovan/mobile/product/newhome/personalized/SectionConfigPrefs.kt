/*
 * Stores the section configuration as one string in the given SharedPreferences under a fixed key,
 * reading and writing through PreferenceHelper's indexing operators.
 */
package com.melvovan.mobile.product.newhome.personalized

import android.content.SharedPreferences

import com.melvovan.mobile.commons.persistence.sp.PreferenceHelper
import com.melvovan.mobile.product.di.context.ProductComponent

class SectionConfigPrefs(val pref: SharedPreferences) : ProductComponent {
    companion object {
        private const val SECTION_CONFIG = "SECTION_CONFIG"
    }

    var sectionConfig: String?
        get() = with(PreferenceHelper) { pref[SECTION_CONFIG, ""] }
        set(value) {
            with(PreferenceHelper) { pref[SECTION_CONFIG] = value }
        }
}
