package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.product.pdp.view.tooltip.ShareTipsUtil

// Share tooltip on share icon
internal val ShareTooltipDisplayRecorder = {
     ShareTipsUtil.recordTooltipNextDisplayTime()
}
