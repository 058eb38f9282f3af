/*
 * Outer closure for initView: when interceptTryAndCatchForMyaccountModule proceeds, run passes the
 * stored fragment, root View and join point to initViewWrapped, and its casts must follow the
 * order of the state array that initView built.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure23 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure23(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.initViewWrapped((CacheSettingsFragment)array[0], (View)array[1], (JoinPoint)array[2]);
        return null;
    }
}
