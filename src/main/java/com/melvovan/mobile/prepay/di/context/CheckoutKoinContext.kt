/*
 * Shared Koin context that CheckoutComponent.getKoin returns for checkout code.
 */
package com.melvovan.mobile.prepay.di.context

import com.melvovan.mobile.commons.base.di.CustomKoinContext

object CheckoutKoinContext : CustomKoinContext()
