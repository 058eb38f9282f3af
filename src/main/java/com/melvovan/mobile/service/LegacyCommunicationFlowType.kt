package com.melvovan.mobile.service

/**
 * 旧版本通讯流程类型枚举
 * 定义旧版本的通讯流程类型，仅包含交易和促销两种类型
 */
enum class LegacyCommunicationFlowType {
    /** 交易类型 */
    TYPE_TRANSACTIONAL,
    /** 促销类型 */
    TYPE_PROMOTION
}
