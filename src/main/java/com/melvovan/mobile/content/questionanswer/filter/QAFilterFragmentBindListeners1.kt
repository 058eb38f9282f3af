/*
 * Suspending extension on QAFilterFragment whose only action is calling the fragment's
 * resetFilters.
 */
package com.melvovan.mobile.content.questionanswer.filter

import android.view.View

import kotlinx.coroutines.CoroutineScope

internal suspend fun QAFilterFragment.bindListeners1(
    scope: CoroutineScope,
    view: View,
) {
    resetFilters()
}
