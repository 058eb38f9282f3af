/*
 * Holds two fixed composable lambdas that render PillRow, one with sample health goals and one
 * with an empty list.
 */
package com.melvovan.mobile.myaccount.account.v2.compose

import androidx.compose.runtime.Composable
import com.melvovan.mobile.postpay.myaccount.model.HealthGoal

internal object ComposableSingletons {
    /**
     * Five goals cover a long repeated label, a two-letter label, a label with a trailing space
     * and a duplicate entry, all sharing one icon URL.
     */
    val pillRowSample: @Composable () -> Unit = {
        PillRow(
            list = listOf(
                HealthGoal(
                    displayName = "Cardiovascular Health Cardiovascular Health",
                    iconUrl = "https://cdn.example/cms/app/healthgoals/icons/sorting.png"
                ),
                HealthGoal(
                    displayName = "OO",
                    iconUrl = "https://cdn.example/cms/app/healthgoals/icons/sorting.png"
                ),
                HealthGoal(
                    displayName = "Mood, Stress & Anxiety",
                    iconUrl = "https://cdn.example/cms/app/healthgoals/icons/sorting.png"
                ),
                HealthGoal(
                    displayName = "Mood, Stress ",
                    iconUrl = "https://cdn.example/cms/app/healthgoals/icons/sorting.png"
                ),
                HealthGoal(
                    displayName = "Mood, Stress & Anxiety",
                    iconUrl = "https://cdn.example/cms/app/healthgoals/icons/sorting.png"
                )
            ),
        )
    }
    /**
     * Calls PillRow with no goals, showing how the row renders when the list is empty.
     */
    val emptyPillRowSample: @Composable () -> Unit = {
        PillRow(
            list = listOf(),
        )
    }
}
