package com.melvovan.mobile.myaccount.util

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.dp
import com.melvovan.mobile.commons.extentions.px

import timber.log.Timber

object DeviceHelper {
    /**
     * @param widthInPixel: Có thể là chiều rộng của device (hoặc parent view khác) [px]
     * @param ratio: Ratio là 1 số nguyên , có thể lớn hơn 1 , hoặc là 1 số thập phân bé hơn 1
     */
    fun getHeightInDpOfView(widthInPixel: Int, ratio: Double): Int {
        try {
            // Subtracts a 16dp margin (converted to px) before applying ratio, then converts back
            // to dp. The inner return exits the function directly.
            return runCatching { return ((widthInPixel - 16.px) * ratio).toInt().dp }
                .getOrElse {
                    Timber.i("error: $it")
                    // 148 is the fallback height when the computation throws.
                    return 148
                }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHeightInDpOfView", e, "MyAccount")
            return 0
        }
    }

}
