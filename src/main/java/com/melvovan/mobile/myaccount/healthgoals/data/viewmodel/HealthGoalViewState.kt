/*
 * Holds the health goals screen's state, with separate progress for loading and saving, plus the
 * response data.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.viewmodel

import com.melvovan.mobile.myaccount.healthgoals.data.databean.HealthGoalsResponse

data class HealthGoalViewState(
    val fetchDataState: DataState = DataState.None,
    val healGoalData: HealthGoalsResponse? = null,
    val putDataState: DataState = DataState.None,
    val healGoalPutResponseData: HealthGoalsPutResponse? = null
)
