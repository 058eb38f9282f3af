/*
 * Module-wide singleton Koin context whose behaviour comes entirely from CustomKoinContext.
 */
package com.melvovan.mobile.myaccount.di.context

import com.melvovan.mobile.commons.base.di.CustomKoinContext

object MyAccountKoinContext : CustomKoinContext() {

}
