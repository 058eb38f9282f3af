package com.melvovan.mobile.product.newhome.compose.sections.component

/**
 * 地区数据
 * @param name 地区名称
 * @param code  地区code
 */
 data class AreaData(val name: String, val code: String)
