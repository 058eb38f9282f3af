package com.melvovan.mobile.product.newhome.intent

import com.melvovan.mobile.product.newhome.SectionType

/**
 * Update section visibility
 *
 * @property section [SectionType]
 * @property isVisible If section is visible
 */
data class UpdateVisibilityIntent(val section: SectionType, val isVisible: Boolean): HomeIntent
