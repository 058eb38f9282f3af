/*
 * Sealed root type for intents; being sealed, it limits where subclasses may be declared.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.viewmodel

sealed class HealthGoalIntent {}
