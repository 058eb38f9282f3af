/*
 * Outer closure for initViews: proceeding from interceptTryAndCatchForMyaccountModule calls
 * initViewsWrapped with slot 0 as the fragment and slot 1 as the join point, and run returns null
 * since the method is void.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure11 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.initViewsWrapped((CacheSettingsFragment)array[0], (JoinPoint)array[1]);
        return null;
    }
}
