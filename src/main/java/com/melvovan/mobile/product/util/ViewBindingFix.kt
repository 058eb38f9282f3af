/*
 * Turns a reference that is either a ViewBinding or a View into the binding or root view a caller
 * needs, and throws NullPointerException for anything else.
 */
package com.melvovan.mobile.product.util

import android.view.View

import androidx.viewbinding.ViewBinding

object ViewBindingFix {

    @JvmStatic
    fun <T : ViewBinding> getOrBindViewBinding(ref: Any, bindFunc: (view: View) -> T): T? {
        // A binding is cast to T without a check; a plain View goes to bindFunc.
        return when (ref) {
            is ViewBinding -> ref as T
            is View -> bindFunc(ref)
            else -> {
                throw NullPointerException("can not get or bind ViewBinding $bindFunc for $ref")
            }
        }
    }

    @JvmStatic
    fun <T : View> getViewFromViewBinding(ref: Any): T? {
        val root = when (ref) {
            is ViewBinding -> ref.root
            is View -> ref
            else -> {
                throw NullPointerException("can not get view from $ref")
            }
        }
        return root as T
    }
}
