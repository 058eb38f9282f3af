/*
 * Ranks verbosity by value, from NONE 0 to DEBUG 4; alias is the level name carried into LogEvent.
 */
package com.melvovan.logger.logger

enum class LogLevel(val value: Int, val alias: String) {
    /**
     * 默认不打印日志
     */
    NONE(0, "None"),

    /**
     * 只打印错误日志
     */
    ERROR(1, "Error"),

    /**
     * 只打印警示及以上日志
     */
    WARN(2, "Warning"),

    /**
     * 只打印信息及以上日志
     */
    INFO(3, "Information"),

    /**
     * 打印全部日志
     */
    DEBUG(4, "Debug")
}
