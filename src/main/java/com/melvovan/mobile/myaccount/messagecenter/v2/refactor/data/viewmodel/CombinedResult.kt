package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

/**
 * Holds an important and a standard result together.
 */
data class CombinedResult<T> constructor(
    val important: T,
    val standard: T
)
