package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.product.pdp.view.tooltip.ShareTipsUtil

// Share tip on share icon
internal val ShareIconDisplayRecorder = {
     ShareTipsUtil.recordShareIconNextDisplayTime()
}
