/*
 * Outer closure for onResume: proceeding from interceptTryAndCatchForMyaccountModule calls
 * resumeWrapped with the stored fragment and join point, which wraps resumeBody in the legacy
 * advice, and returns null.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure7 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure7(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.resumeWrapped((CacheSettingsFragment)array[0], (JoinPoint)array[1]);
        return null;
    }
}
