package com.melvovan.mobile.product.storelanding.section.faq

import androidx.compose.runtime.Composable

import com.melvovan.mobile.product.storelanding.data.FaqData
import com.melvovan.mobile.product.storelanding.section.PageSection
import com.melvovan.mobile.product.storelanding.section.SectionIntent

/**
 * The store page's FAQ component. FaqData carries no fields, so the section keeps the payload it
 * was given but has nothing to draw; indexOfRow is the component's row on the page.
 */
class FaqSection(private val indexOfRow: Int?) : PageSection {
    private var data: FaqData? = null

    @Composable
    override fun SectionView() {
        // Nothing to render: the FAQ payload has no content fields.
    }

    /**
     * Keeps the data of a LoadData intent; other intents are ignored.
     */
    override fun loadData(intent: SectionIntent) {
        if (intent is FaqIntent.LoadData) {
            data = intent.data
        }
    }
}
