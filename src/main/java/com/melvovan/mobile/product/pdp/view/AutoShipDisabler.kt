package com.melvovan.mobile.product.pdp.view

import com.melvovan.mobile.product.util.Utils

// Turns off the global auto-ship and save setting
internal val AutoShipDisabler = {
     Utils.setAutoShipAndSaveEnabled(false)
}
