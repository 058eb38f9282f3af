package com.melvovan.aop.plugin

/**
 * 插件配置类。
 */
open class ExceptionHandlerConfig {
    /**
     * 是否启用异常捕获字节码插桩。
     */
    var enabled: Boolean = true

    /**
     * 仅在 Debug 构建类型时启用插桩。
     */
    var debugOnly: Boolean = false

    /**
     * 仅在 Release 构建类型时启用插桩。
     */
    var releaseOnly: Boolean = false

    /**
     * 白名单过滤规则（路径匹配，满足任一即匹配）。
     * 形如 `com/example/network/` 表示 network 包下的类，
     * 或 `com/example/api/ApiService.class` 表示精确到类。
     */
    val includes: MutableSet<String> = mutableSetOf()

    /**
     * 黑名单过滤规则（路径匹配，满足任一即排除）。
     */
    val excludes: MutableSet<String> = mutableSetOf()

    /**
     * 包名到异常发生模块的映射关系。
     * key 为包名前缀，value 为模块名，用于日志中标识异常捕获上下文来源。
     */
    val packageMapping: MutableMap<String, String> = mutableMapOf()

    /** 插桩报告的输出目录名。 */
    var reportDir: String = "reports/exception-handler"

    /** 插桩报告文件名。 */
    var reportFileName: String = "exception-handler-report.txt"

    /** 是否生成插桩报告文件。 */
    var generateReport: Boolean = false

    /** 是否启用测试日志。 */
    var enableTestLog: Boolean = false

    /** 添加白名单过滤规则。 */
    fun include(vararg filters: String): ExceptionHandlerConfig {
        // Duplicate rules collapse because the backing store is a set.
        includes.addAll(filters)
        // Returns this so include and exclude calls can be chained.
        return this
    }

    /** 添加黑名单过滤规则。 */
    fun exclude(vararg filters: String): ExceptionHandlerConfig {
        excludes.addAll(filters)
        return this
    }
}
