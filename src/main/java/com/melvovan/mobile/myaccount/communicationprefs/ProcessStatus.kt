/*
 * Steps of a permission flow, passed to each handler's handleStatus.
 */
package com.melvovan.mobile.myaccount.communicationprefs

enum class ProcessStatus {
    START, CALL_API, CHECK_PERMISSION, GRANTED, DENY, DONE, PUSH_REMINDER
}
