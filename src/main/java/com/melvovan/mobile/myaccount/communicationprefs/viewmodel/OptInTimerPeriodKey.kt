/*
 * Names four opt-in categories, each carrying a string key identical to its constant name.
 */
package com.melvovan.mobile.myaccount.communicationprefs.viewmodel

enum class OptInTimerPeriodKey(val key: String) {
    OptInMarketing("OptInMarketing"),
    OptInTransactional("OptInTransactional"),
    OptInTransactionalRewards("OptInTransactionalRewards"),
    OptInAllTypePush("OptInAllTypePush")
}
