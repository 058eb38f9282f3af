package com.melvovan.mobile.prepay.carticl.bogo.view

class BogoProductItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException if p1 is outside items.
     */
    override fun invoke(p1: Int): Any? = key.invoke(p1, items[p1])
}
