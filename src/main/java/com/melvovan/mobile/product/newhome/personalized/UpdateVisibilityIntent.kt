/*
 * A HomeIntent carrying a section and a visibility flag; instances with equal values compare
 * equal.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.product.newhome.intent.HomeIntent

data class UpdateVisibilityIntent(val section: SectionType, val isVisible: Boolean) : HomeIntent
