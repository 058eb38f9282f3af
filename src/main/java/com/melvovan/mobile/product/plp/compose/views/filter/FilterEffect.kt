/*
 * A closed set of filter effects: route to a Uri, show a toast whose variation defaults to
 * ToastGeneral, or refresh with no data.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import android.net.Uri
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation

sealed class FilterEffect {
  data class Route(
    val uri: Uri,
  ) : FilterEffect()

  data class ShowToast(
    val message: String,
    val type: ToastVariation = ToastGeneral,
  ) : FilterEffect()

  data object Refresh : FilterEffect()
}
