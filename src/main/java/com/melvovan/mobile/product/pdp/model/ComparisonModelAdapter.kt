/*
 * Contract for converting an untyped payload into a comparison model, or null.
 */
package com.melvovan.mobile.product.pdp.model

import android.content.Context

interface ComparisonModelAdapter {
    fun convert(context: Context, any: Any): ProductComparisonModel?
}
