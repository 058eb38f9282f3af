/*
 * Lists four load phases: nothing requested, loading, loaded successfully, loading failed.
 */
package com.melvovan.mobile.myaccount.healthgoals.data.viewmodel

enum class DataState {
    None,
    Loading,
    LoadedSuccessState,
    LoadedFailureState,
}
