/*
 * Collects the event names and parameter keys used when tracking remote config processing. The
 * events cover start, success, failure, empty data and failed-empty outcomes. The keys cover the
 * processed type, the original data, the processed data and the failure message, and Native and
 * Hybrid hold two type labels. Only internal string constants live here, so the object keeps no
 * state.
 */
package com.melvovan.mobile.track

internal object RemoteConfigTracking {
    // Native
    internal const val Native = "native"

    // Hybrid
    internal const val Hybrid = "hybrid"

    // 起始事件
    internal const val REMOTE_CONFIG_PROCESSING_START_EVENT = "remote_config_processing_start"

    // 成功事件
    internal const val REMOTE_CONFIG_PROCESSING_SUCCESS_EVENT = "remote_config_processing_success"

    // 失败事件
    internal const val REMOTE_CONFIG_PROCESSING_FAILED_EVENT = "remote_config_processing_failed"

    // 空数据事件
    internal const val REMOTE_CONFIG_EMPTY_EVENT = "remote_config_empty"

    // 空数据事件
    internal const val REMOTE_CONFIG_PROCESSING_FAILED_EMPTY_EVENT =
        "remote_config_processing_failed_empty"

    // 处理数据type
    internal const val REMOTE_CONFIG_PROCESSED_TYPE = "remote_config_processed_type"

    // 原始数据
    internal const val REMOTE_CONFIG_ORIGINAL_DATA = "remote_config_original_data"

    // 处理数据
    internal const val REMOTE_CONFIG_PROCESSED_DATA = "remote_config_processed_data"

    // 失败事件 错误信息
    internal const val REMOTE_CONFIG_PROCESSING_FAILED_ERROR_MESSAGE =
        "remote_config_processing_failed_error_message"
}
