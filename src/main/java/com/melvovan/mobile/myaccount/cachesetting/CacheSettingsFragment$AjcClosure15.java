/*
 * Outer closure for showBody: once interceptTryAndCatchForMyaccountModule proceeds, run hands
 * state slots 0 and 1 to showBodyWrapped, which then applies the legacy advice, and it returns
 * null.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure15 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure15(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.showBodyWrapped((CacheSettingsFragment)array[0], (JoinPoint)array[1]);
        return null;
    }
}
