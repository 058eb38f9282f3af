/*
 * Pairs the optional push and email rewards HTTP responses, which carry no body.
 */
package com.melvovan.mobile.postpay.communicationprefs.viewmodel.data

import retrofit2.Response

data class RewardsOptInModel (val pushRewardsResponse: Response<Void>?, val emailRewardsResponse: Response<Void>?)
