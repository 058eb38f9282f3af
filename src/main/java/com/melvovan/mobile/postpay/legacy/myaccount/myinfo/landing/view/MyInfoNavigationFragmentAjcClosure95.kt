/*
 * Lets around advice reach the body of the accessor that stores a
 * CustomerLocalesAndCountryCodeModel, which may be null, on the fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view

import org.aspectj.runtime.internal.AroundClosure

class `MyInfoNavigationFragment$AjcClosure95` (args:Array<Any?>?) : AroundClosure(args){

    override fun run(args: Array<Any?>?): Any? {
        com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment.`access$setCustomerLocalesModel$p_aroundBody94`(state[0] as com.melvovan.mobile.postpay.legacy.myaccount.myinfo.landing.view.MyInfoNavigationFragment, state[1] as com.melvovan.mobile.content.catalog.newhome.model.CustomerLocalesAndCountryCodeModel?, state[2] as org.aspectj.lang.JoinPoint?)
        // Null, as storing the model yields no value.
        return null
    }
}
