package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

/**
 * # 受众类型
 */
enum class AudienceGroup {
    /**
     * 默认
     */
    None,

    /**
     * 明确有VIP
     */
    Explicit,

    /**
     * 预判可能有VIP
     */
    Implicit,
}
