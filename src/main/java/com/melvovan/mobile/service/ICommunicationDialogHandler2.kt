/*
 * Extends the base dialog handler with an action(command) hook that does nothing by default.
 */
package com.melvovan.mobile.service

/**
 * 通讯对话框处理接口 - 扩展版本
 * 定义通讯对话框的行为
 */
interface ICommunicationDialogHandler2: ICommunicationDialogHandler {
    fun action(command:String){

    }
}
