/*
 * A function object that ignores its argument and always returns null.
 */
package com.melvovan.mobile.product.plp.compose.views

internal object BlogListDefaultKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
