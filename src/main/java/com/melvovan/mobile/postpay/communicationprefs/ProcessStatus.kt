/*
 * Steps an option moves through; refreshData drops entries marked DONE.
 */
package com.melvovan.mobile.postpay.communicationprefs

enum class ProcessStatus {
    IDLE, START, CALL_API, CHECK_PERMISSION, GRANTED, SHOW_ALL_ENABLE, DONE
}
