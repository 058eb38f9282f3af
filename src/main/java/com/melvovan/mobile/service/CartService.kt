package com.melvovan.mobile.service

/**
 * 购物车服务接口
 * 提供购物车相关功能（目前为占位接口）
 */
interface CartService
