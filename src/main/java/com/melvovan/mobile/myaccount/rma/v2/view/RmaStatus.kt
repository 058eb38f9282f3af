package com.melvovan.mobile.myaccount.rma.v2.view

/**
 * The step of the return flow shown by RmaChooseItemsFragment: choosing items (individually or the
 * entire order), finding a solution, then submitting.
 */
enum class RmaStatus {
    ChooseEntireOrder,
    ChooseIndividualItem,
    FindSolution,
    Submit
}
