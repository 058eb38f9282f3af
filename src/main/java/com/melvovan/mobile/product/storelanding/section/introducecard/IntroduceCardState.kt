/*
 * Holds the card section's state: the loaded data and a loading flag.
 */
package com.melvovan.mobile.product.storelanding.section.introducecard

import com.melvovan.mobile.product.storelanding.data.IntroduceCardData

data class IntroduceCardState(val data: IntroduceCardData? = null, val isLoading: Boolean = true)
