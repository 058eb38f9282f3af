/*
 * Defines a closed set of effect values, each a singleton object or a data class holding its data;
 * being sealed, a `when` over HomeEffect can cover every case without an else branch.
 */
package com.melvovan.mobile.product.home

import android.net.Uri
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation

sealed class HomeEffect {
    data class Route(val uri: Uri) : HomeEffect()
    data object Search : HomeEffect()
    data object HideSkeletonHomeEffect : HomeEffect()
    data object RefreshHome : HomeEffect()
    data object RefreshCategory : HomeEffect()
    data class OpenHtmlDrawer(val content: String): HomeEffect()
    /**
     * Callers that pass only a message get ToastGeneral as the variation.
     */
    data class ShowToast(val message: String, val type: ToastVariation = ToastGeneral) : HomeEffect()
    data object ShowSkeletonOnProductCarouselHomeEffect : HomeEffect()
    data object ShowSkeletonOnPickupWhereYouLeftOffHomeEffect : HomeEffect()
    data class OpenCataWebModal(val path: String, val title: String) : HomeEffect()
    /**
     * Data class equality compares all three fields.
     */
    data class GoToProductDetail(val productId: String, val productIndex: Int, val eventTarget: String) : HomeEffect()
}
