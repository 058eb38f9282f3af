package com.melvovan.mobile.content.catalog.newhome.sections.trending

import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface

/**
 * 热销推荐区域的视图状态
 * 负责管理热销推荐列表的 UI 展示状态
 */
data class TrendingViewState(
    /**
     * 区域是否可见
     */
    val isVisible: Boolean = true,

    /**
     * 是否展示骨架屏
     */
    val showSkeleton: Boolean = true,

    /**
     * 热销推荐列表
     */
    val trendingList: List<NewHomeProductInterface>? = null
)
