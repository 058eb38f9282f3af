package com.melvovan.mobile.product.compose.blog.view

/**
 * 条形图动画配置
 * @param initialValue 初始值
 * @param targetValue 动画目标值
 * @param initialDelayMillis 初始延迟（毫秒）
 */
internal data class BarAnimationConfig(
    val initialValue: Float,
    val targetValue: Float,
    val initialDelayMillis: Long = 0L,
)
