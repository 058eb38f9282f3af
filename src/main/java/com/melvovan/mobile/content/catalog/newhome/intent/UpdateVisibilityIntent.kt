package com.melvovan.mobile.content.catalog.newhome.intent

import com.melvovan.mobile.content.catalog.newhome.SectionType

/**
 * Update section visibility
 *
 * @property section [SectionType]
 * @property isVisible If section is visible
 */
data class UpdateVisibilityIntent(val section: SectionType, val isVisible: Boolean) : HomeIntent
