/*
 * Defines the closed set of effects an expansion view can emit: navigation, per-section refresh,
 * loading toggles and toasts; being sealed, a `when` over it can be exhaustive.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.text.Spanned
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.LatestOrder

sealed class ExpansionEffect {
    data class NavigateToUpdatePayment(
        val order: LatestOrder
    ) : ExpansionEffect()

    /**
     * Holds at most one query string per section type, since map keys are unique.
     */
    data class Refresh(
        val queries: Map<SectionType, String>
    ) : ExpansionEffect()

    data class NavigateToDeeplink(
        val link: String
    ) : ExpansionEffect()

    data object ShowLoading : ExpansionEffect()
    data object HideLoading : ExpansionEffect()


    /**
     * Uses ToastGeneral when no type is given.
     */
    data class ShowToast(
        val message: Spanned,
        val type: ToastVariation = ToastGeneral
    ) : ExpansionEffect()
}
