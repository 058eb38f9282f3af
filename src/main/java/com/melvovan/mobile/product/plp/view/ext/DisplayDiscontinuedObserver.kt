/*
 * Lifecycle observer that manages the shared displayDiscontinuedModelMap. It creates the map when
 * an owner is created. When the flag is on and the owner is a ProductListFragmentR, it removes
 * that fragment's entry when the fragment is destroyed.
 */
package com.melvovan.mobile.product.plp.view.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.enableDisplayDiscontinue
import com.melvovan.mobile.product.plp.view.ProductListFragmentR

class DisplayDiscontinuedObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        try {
            super.onCreate(owner)
            // The map is only created when null, so entries that other screens have already stored
            // are kept.
            if (displayDiscontinuedModelMap == null)
                displayDiscontinuedModelMap = hashMapOf()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("${::onCreate.name}", ex)
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        try {
            super.onDestroy(owner)
            // Removal uses the fragment's context toString(), which is the same key
            // showSimilarItems stores under. When the flag is off, or the owner is another type,
            // the entry stays in the map.
            if (enableDisplayDiscontinue()) {
                (owner as? ProductListFragmentR)?.let { productListFragmentR ->
                    displayDiscontinuedModelMap?.remove(productListFragmentR.context?.toString())
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("${::onDestroy.name}", ex)
        }
    }

}
