/*
 * One product Koin context, used by ProductComponent and ProductJavaComponent.
 */
package com.melvovan.mobile.product.di.context

import com.melvovan.mobile.commons.base.di.CustomKoinContext

object ProductKoinContext : CustomKoinContext()
