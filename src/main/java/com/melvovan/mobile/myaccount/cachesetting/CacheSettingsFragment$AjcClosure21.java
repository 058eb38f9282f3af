/*
 * Innermost closure for initView: run casts the state slots to fragment, root View and join point,
 * in the order initViewWrapped stored them, and calls initViewBody, returning null.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure21 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure21(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.initViewBody((CacheSettingsFragment)array[0], (View)array[1], (JoinPoint)array[2]);
        return null;
    }
}
