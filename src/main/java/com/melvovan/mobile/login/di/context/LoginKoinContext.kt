/*
 * Single object instance of CustomKoinContext, which LoginComponent's getKoin reads from.
 */
package com.melvovan.mobile.login.di.context

import com.melvovan.mobile.commons.base.di.CustomKoinContext

object LoginKoinContext : CustomKoinContext()
