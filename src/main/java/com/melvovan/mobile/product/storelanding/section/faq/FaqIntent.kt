/*
 * Declares the FAQ section's load intent, a SectionIntent carrying optional FaqData that defaults
 * to null.
 */
package com.melvovan.mobile.product.storelanding.section.faq

import com.melvovan.mobile.product.storelanding.data.FaqData
import com.melvovan.mobile.product.storelanding.section.SectionIntent

sealed class FaqIntent {
    class LoadData(val data: FaqData? = null) : SectionIntent
}
