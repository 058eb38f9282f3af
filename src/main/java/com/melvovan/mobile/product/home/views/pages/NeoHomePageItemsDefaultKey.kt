package com.melvovan.mobile.product.home.views.pages

// Default content type: every item gets none
object NeoHomePageItemsDefaultKey : Function1<Any?, Void?> {
    /**
     * Ignores the item and always returns null.
     */
    override fun invoke(it: Any?): Void? = null
}
