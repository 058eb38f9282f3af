/*
 * Section that renders its type string as plain text and ignores every load request.
 */
package com.melvovan.mobile.product.storelanding.section

import androidx.compose.runtime.Composable
import com.melvovan.android.compose.ui.common.ICLText

class PlaceHolderSection(val type: String) : PageSection {
    @Composable
    override fun SectionView() {
        ICLText("Placeholder: $type")
    }

    override fun loadData(intent: SectionIntent) {
        return
    }
}
