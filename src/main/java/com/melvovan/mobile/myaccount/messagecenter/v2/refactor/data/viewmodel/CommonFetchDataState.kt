/*
 * Enumerates request states: a general load lifecycle, then loading, success and failure for
 * mark-as-read, delete and page-switch refresh.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

enum class CommonFetchDataState {
    None,
    Loading,
    LoadedSuccessState,
    LoadedFailureState,

    MARK_AS_READ_LOADING,
    MARK_AS_READ_FAILURE,
    MARK_AS_READ_SUCCESS,

    DELETE_LOADING,
    DELETE_SUCCESS,
    DELETE_FAILURE,

    SWITCH_PAGE_REFRESH_LOADING,
    SWITCH_PAGE_REFRESH_SUCCESS,
    SWITCH_PAGE_REFRESH_FAILURE,
}
