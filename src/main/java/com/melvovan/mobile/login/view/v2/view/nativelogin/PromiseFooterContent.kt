/*
 * Renders up to two quality promise sections from one footer model. A panel appears when the
 * model's data yields panel data, then a footer when it yields footer data. Both read from
 * model.data, and every click callback is an action object built around that same model.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.product.QualityPromiseFooter
import com.melvovan.android.compose.ui.product.QualityPromisePanel
import com.melvovan.mobile.login.view.v2.model.PromiseFooterModel

internal class PromiseFooterContent(private val model: PromiseFooterModel) {

    @Composable()
    operator fun invoke() {
        val qualityPromiseDataModel = model.data?.getQualityPromiseData()
        if (qualityPromiseDataModel != null) {
            QualityPromisePanel(
                data = qualityPromiseDataModel,
                onLinkClick = QualityPromiseAction(model))
        }

        // This check does not depend on the panel, so the footer can appear with the panel, alone,
        // or not at all.
        val qualityPromiseFooterModel = model.data?.getQualityPromiseFooterData()
        if (qualityPromiseFooterModel != null) {
            QualityPromiseFooter(
                data = qualityPromiseFooterModel,
                onGoogleStoreClick = QualityPromiseFooterStoreAction(model),
                onMelvoVanClick = StoreReviewsAction(model))
        }
    }
}
