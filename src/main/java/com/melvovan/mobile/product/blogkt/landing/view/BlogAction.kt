/*
 * Actions passed between blog items and their hosts: a category pick, arbitrary data, or a
 * navigation URI.
 */
package com.melvovan.mobile.product.blogkt.landing.view

sealed class BlogAction {
    data class CategoryAction(val cid: Int, val displayName: String? = null) : BlogAction()
    data class DataAction(val data: Any) : BlogAction()
    data class NavAction(val uri: String) : BlogAction()
}
