/*
 * A key or content-type function that ignores its argument and always returns null.
 */
package com.melvovan.mobile.product.plp.compose.views

public object BrandSelectorBottomPanelNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
