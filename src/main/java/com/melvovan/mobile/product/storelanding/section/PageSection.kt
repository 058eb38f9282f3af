/*
 * Contract for a landing page section: a composable view, a key, and data loading.
 */
package com.melvovan.mobile.product.storelanding.section

import androidx.compose.runtime.Composable
import java.util.UUID

interface PageSection {
    @Composable
    fun SectionView()

    /**
     * The default returns a fresh random UUID on every call, so the key is not stable.
     */
    fun getKey(): String {
        return UUID.randomUUID().toString()
    }

    fun loadData(intent: SectionIntent)
}
