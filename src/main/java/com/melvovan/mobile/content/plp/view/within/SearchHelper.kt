/*
 * Routes a search through this interface: a ProductSearchView whose within-view holds a pill with
 * a non-empty name refreshes that pill and adds the keyword as a within-search; any other case
 * runs the receiver's single-argument executeSearch.
 */
package com.melvovan.mobile.content.plp.view.within

import android.text.TextUtils
import android.widget.EditText
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.postpay.legacy.myaccount.ProductSearchView

@HandleException("Product")
fun SearchViewInterface.executeSearch(
    searchWithinView: SearchWithinView?,
    searchEditText: EditText?,
    keyword: String,
) = this.run {
    val data = searchWithinView?.searchData
    if (this is ProductSearchView && data?.isPill == true && !TextUtils.isEmpty(data.displayName)) {
        searchWithinView?.updateData(SearchWithinView.PillData(data.isPill, data.displayName))
        addSearchWithin(keyword)
        // The keyword stays in the box only when the facet flag is on; otherwise the box is
        // emptied.
        searchEditText?.setText(if (isAndroidEnableFacetSearchEnhancement()) keyword else "")
    } else {
        executeSearch(keyword)
    }
}
