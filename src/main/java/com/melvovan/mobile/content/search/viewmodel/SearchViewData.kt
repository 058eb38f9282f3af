/*
 * Status, optional string list and optional error message; starts as LOADING.
 */
package com.melvovan.mobile.content.search.viewmodel

import com.melvovan.mobile.base.legacy.classes.STATUS

data class SearchViewData (val status: STATUS = STATUS.LOADING, val data: List<String>? = null, val errorMessage: String? = null)
