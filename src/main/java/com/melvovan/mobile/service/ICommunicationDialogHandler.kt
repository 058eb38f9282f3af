/*
 * Declares the data-init, refresh and teardown hooks of a communication dialog handler.
 */
package com.melvovan.mobile.service

/**
 * 通讯对话框处理接口（基础版本）
 * 定义通讯对话框的基本行为
 */
interface ICommunicationDialogHandler {
    fun initData()
    fun destroy()
    fun refresh()
}
