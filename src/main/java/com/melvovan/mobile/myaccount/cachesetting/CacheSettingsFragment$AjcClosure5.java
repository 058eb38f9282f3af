/*
 * Innermost closure for onResume: run passes state slot 0 as the fragment and slot 1 as the join
 * point to resumeBody and returns null.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure5 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure5(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.resumeBody((CacheSettingsFragment)array[0], (JoinPoint)array[1]);
        return null;
    }
}
