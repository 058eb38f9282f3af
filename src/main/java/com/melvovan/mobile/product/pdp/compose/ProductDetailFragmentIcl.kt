/*
 * Casts a FragmentActivity to BaseActivityInterface, giving null when the activity does not
 * implement it, and declares file-private constants for the product detail page.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface

fun FragmentActivity.asInterface(): BaseActivityInterface? {
    return try {
        // A safe cast yields null instead of throwing on a type mismatch.
        this as? BaseActivityInterface
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("asInterface", e, "Product")
        null
    }
}

private const val UNBUYABLE_CATEGORY = "unbuyable_category"
private const val OPTIMIZELY_TAG_VALUE = "value"
private const val PDP_LOADING_TIME = "pdp_loading_time"
private const val DISCONTINUED = "discontinued"
/**
 * The %s is filled in with String.format to build the survey page path.
 */
private const val CHAT_SURVEY_PATH = "/h5/sageFeedback/%s.html"
private const val CHAT_MAX_SEEDED_QUESTIONS = 4
