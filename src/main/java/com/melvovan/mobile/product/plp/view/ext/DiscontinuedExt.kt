/*
 * Routes discontinued products to a similar-items drawer through a shared map that holds one
 * DisplayDiscontinuedModel per screen. DisplayDiscontinuedObserver creates the map in onCreate,
 * and showSimilarItems then creates or reuses the model for a context and starts its load. The
 * model's result callback looks itself up in this same map, so a model only shows its drawer while
 * the map still holds it under that context's key.
 */
package com.melvovan.mobile.product.plp.view.ext

import android.app.Activity
import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.enableDisplayDiscontinue
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

// One model per screen, keyed by the screen context's toString()
var displayDiscontinuedModelMap: HashMap<String, DisplayDiscontinuedModel>? = null
    get() {
        // Any error reading or writing the backing field is reported, and the getter then returns
        // null.
        return try {
            field
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getDisplayDiscontinuedModelMap", ex)
            null
        }
    }
    set(value) {
        try {
            field = value
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setDisplayDiscontinuedModelMap", ex)
        }
    }

/**
 * Returns true only when the flag is on, the context is an Activity and that Activity's intent has
 * "KEY_ACTION" equal to "VALUE_SEARCH". A null context or a non-Activity context gives false.
 */
fun isDisplayDiscontinuedFilterEnable(context: Context?): Boolean = try {
    enableDisplayDiscontinue() && context is Activity &&
        (context.intent?.getStringExtra("KEY_ACTION") == "VALUE_SEARCH")
} catch (ex: Exception) {
    HandleExceptionUtils.handleException("${::isDisplayDiscontinuedFilterEnable.name}", ex)
    false
}

/**
 * Unlike isDisplayDiscontinuedFilterEnable, this depends on the flag alone and checks no screen.
 */
fun isViewSimilarShown(): Boolean = try {
    enableDisplayDiscontinue()
} catch (ex: Exception) {
    HandleExceptionUtils.handleException("${::isViewSimilarShown.name}", ex)
    false
}

fun showSimilarItems(context: Context, productModel: ProductModelInterface) {
    try {
        // Products that are not discontinued are ignored.
        if (productModel.isDiscontinued) {
            val displayDiscontinuedModel = displayDiscontinuedModelMap?.get(context.toString())
                ?: DisplayDiscontinuedModel()
            // The model is stored before loading starts, so the async callback can find it under
            // the same key. If the map is still null, nothing is stored, and the callback later
            // finds no model to show.
            displayDiscontinuedModelMap?.put(context.toString(), displayDiscontinuedModel)
            displayDiscontinuedModel.loadSimilarItems(productModel, context)
        }
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("${::showSimilarItems.name}", ex)
    }
}
