/*
 * Four page load states, with LoadingMore kept apart from the initial Loading.
 */
package com.melvovan.mobile.product.compose.blog

enum class PageStatus { Loading, LoadingMore, Success, Error }
