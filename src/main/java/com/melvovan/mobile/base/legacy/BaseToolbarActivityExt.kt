/*
 * Two BaseToolBarActivity extensions launch a search with identical steps: run the back-search
 * handler, collapse the action view, hide the keyboard and maybe clear the search box, then start
 * the intent from getSearchIntent. They differ only in the extras they attach, either a brand's
 * code and name or a category's id and name. Both trim the keyword and pass an empty second
 * argument.
 */
package com.melvovan.mobile.base.legacy

import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Brand
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.Utils

/**
 * Helper extension functions for BaseToolBarActivity to simplify common operations.
 */

// Extension for executeSearch with brand
fun BaseToolBarActivity.executeSearch(keyword: String, brand: Brand) {
    // Calls the back-search click handler with a null view before the rest of the teardown, so
    // that handler has to accept null.
    backSearchActionBar_OnClick(null)
    if (supportActionBar != null) {
        supportActionBar?.let { it.collapseActionView() }
    }
    val searchBoxEditText = this.searchBoxEditText

    if (searchBoxEditText != null) {
        Utils.hideKeyboard(this, searchBoxEditText)
        // The typed text is kept only when productService reports this activity as a product list;
        // anywhere else the box is emptied.
        if (!productService.isProductListActivity(this)) searchBoxEditText.setText(
            ""
        )
    }

    // If getSearchIntent returns null, no extras are set, no activity starts and no transition
    // runs; the transition override comes after startActivity so it applies to this launch.
    getSearchIntent(keyword.trim(), "")?.let {
        it.putExtra("Key_Suggestions_BrandCode", brand.code)
        it.putExtra("Key_Suggestions_BrandName", brand.name)
        startActivity(it)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}

// Extension for executeSearch with health topic
fun BaseToolBarActivity.executeSearch(keyword: String, healthTopic: Category) {
    backSearchActionBar_OnClick(null)
    if (supportActionBar != null) {
        supportActionBar?.let { it.collapseActionView() }
    }
    val searchBoxEditText = this.searchBoxEditText

    if (searchBoxEditText != null) {
        Utils.hideKeyboard(this, searchBoxEditText)
        if (!productService.isProductListActivity(this)) searchBoxEditText.setText(
            ""
        )
    }

    // Same flow as the brand overload, but the extras carry the category's id and name under the
    // health keys.
    getSearchIntent(keyword.trim(), "")?.let {
        it.putExtra("Key_Suggestions_HealthId", healthTopic.id)
        it.putExtra("Key_Suggestions_HealthName", healthTopic.name)
        startActivity(it)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
