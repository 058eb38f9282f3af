/*
 * A function object that ignores its argument and always returns null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

private object AddressItemNullKey : (Any?) -> Nothing? {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: Any?): Nothing? = null
}
