package com.melvovan.mobile.service

/**
 * 通讯流程类型枚举
 * 定义不同的通讯流程类型
 */
enum class CommunicationFlowType {
    /** 交易类型 */
    TYPE_TRANSACTIONAL,
    /** 促销类型 */
    TYPE_PROMOTION,
    /** 所有类型 */
    TYPE_ALL,

    /** 所有或促销类型 */
    TYPE_ALL_OR_PROMOTION,
    /**
     * Values without doc comments; their meaning is set by whoever consumes this enum.
     */
    TYPE_TRANSACTION_NOTIFY_ME,
    TYPE_LAW_PROMOTION
}
