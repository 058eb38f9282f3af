/*
 * Holds one nullable Parcelable in a single process-wide object.
 */
package com.melvovan.mobile.product.plplanding.sections.healthtopic

import android.os.Parcelable

object SubcategoryViewState {
    var subcategoriesSaveInstanceState: Parcelable? = null
}
