package com.melvovan.mobile.service

/**
 * 指纹类型定义
 * 用于标识指纹功能的不同状态
 */
object FingerprintType {
    /** 首次使用指纹 */
    const val TYPE_FINGERPRINT_FIRST = 0

    /** 启用指纹 */
    const val TYPE_FINGERPRINT_ENABLE = 1

    /** 禁用指纹 */
    const val TYPE_FINGERPRINT_DISABLE = 2

    /** 指纹登录 */
    const val TYPE_FINGERPRINT_LOGIN = 3
}
