/*
 * A key function that returns null for every item.
 */
package com.melvovan.mobile.product.qna.ui

private object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
