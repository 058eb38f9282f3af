/*
 * Holds one layout's create and bind callbacks, which onDestroy drops by setting both to null.
 */
package com.melvovan.mobile.product.components.adapter

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

data class ViewDisposable<T>(
    @LayoutRes val layout: Int,
    var onCreate: OnCreate<ViewBinding>? = null,
    var onBind: OnBind<ViewBinding, T>? = null
) {
    fun onDestroy() {
        onCreate = null
        onBind = null
    }
}
