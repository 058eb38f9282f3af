/*
 * Extension that lets the fragment start its view model's initAsFlow with one call.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

internal fun OrderASFragment.initAsFlowOnResume() = viewModel.initAsFlow()
