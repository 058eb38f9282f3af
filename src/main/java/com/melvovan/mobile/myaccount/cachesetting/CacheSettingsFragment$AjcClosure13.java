/*
 * Innermost closure for showBody: run ignores its params argument, passes the captured fragment
 * and join point to showBodyBody, and returns null because the target returns nothing.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure13 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure13(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.showBodyBody((CacheSettingsFragment)array[0], (JoinPoint)array[1]);
        return null;
    }
}
