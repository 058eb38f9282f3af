package com.melvovan.mobile.postpay.communicationprefs

enum class ProcessStatus {
    /**
     * An entry whose status is DONE is removed from the front of the queue.
     */
    IDLE, CALL_API, CHECK_PERMISSION, SHOW_ALL_ENABLE, DONE
}
