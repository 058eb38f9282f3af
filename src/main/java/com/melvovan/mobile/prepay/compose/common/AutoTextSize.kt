package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.sp

/**
 * Auto sizing for one-line texts that must fit their space: they start at the body-default (16sp),
 * body-small (14sp) or body-tiny (12sp) size of the ICL typography and shrink step by step, down
 * to 8sp, as the other step-based texts of the cart and checkout do.
 */
val smallAutoTextSize: TextAutoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 14.sp)

val tinyAutoTextSize: TextAutoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 12.sp)

val defaultAutoTextSize: TextAutoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 16.sp)
