/*
 * Innermost closure for initViews: run ignores params, passes the captured fragment and join point
 * to initViewsBody, and returns null since that method is void.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure9 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.initViewsBody((CacheSettingsFragment)array[0], (JoinPoint)array[1]);
        return null;
    }
}
