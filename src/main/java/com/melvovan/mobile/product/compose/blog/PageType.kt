/*
 * Four page kinds: None, All, ByCategory and ByContent.
 */
package com.melvovan.mobile.product.compose.blog

enum class PageType { None, All, ByCategory, ByContent }
