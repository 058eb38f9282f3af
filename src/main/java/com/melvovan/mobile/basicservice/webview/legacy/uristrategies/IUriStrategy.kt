/*
 * The contract each URL handler implements: isMatched tests whether the handler applies to a URL,
 * given the activity and the web view callbacks, and intercept then acts on that URL and returns a
 * Boolean.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies

import android.app.Activity

import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface

interface IUriStrategy{
    fun isMatched(url: String?,activity: Activity?,uiAction: WebViewInterface?):Boolean

    fun intercept(url: String?,activity: Activity?,uiAction: WebViewInterface?):Boolean
}
