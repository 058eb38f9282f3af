/*
 * Default key function that returns null for every item, giving no explicit key.
 */
package com.melvovan.mobile.product.qna.ui

private object ItemsDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
