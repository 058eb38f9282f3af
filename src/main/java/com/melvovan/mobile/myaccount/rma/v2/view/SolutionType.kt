package com.melvovan.mobile.myaccount.rma.v2.view

/**
 * The solutions a return can end in, each with the id (as a string) that RmaSolutionData.id
 * carries for it. The refund ids follow RefundOption (1 original payment, 2 rewards, 3 store
 * credit); reship takes the next one.
 */
enum class SolutionType(val type: String) {
    RefundToOriginal("1"),
    RefundToReward("2"),
    RefundToStoreCredit("3"),
    Reship("4")
}
