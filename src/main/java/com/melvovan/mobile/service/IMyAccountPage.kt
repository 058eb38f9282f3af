package com.melvovan.mobile.service

/**
 * 我的账户页面标识接口
 */
interface IMyAccountPage
