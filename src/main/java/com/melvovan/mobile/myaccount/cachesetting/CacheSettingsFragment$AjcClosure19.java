/*
 * Outer closure for showCurrentCacheSize: proceeding from interceptTryAndCatchForMyaccountModule
 * calls showCacheSizeWrapped with the stored fragment and join point, so the legacy advice still
 * wraps the body, and returns null.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure19 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.showCacheSizeWrapped((CacheSettingsFragment)array[0], (JoinPoint)array[1]);
        return null;
    }
}
