/*
 * Outer closure for the switch listener: proceeding runs toggleWrapped with the stored fragment,
 * the button, the checked flag unboxed from slot 2 and the join point, so the legacy advice wraps
 * toggleBody next.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CacheSettingsFragment$AjcClosure27 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure27(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.toggleWrapped((CacheSettingsFragment)array[0], (CompoundButton)array[1], Conversions.booleanValue(array[2]), (JoinPoint)array[3]);
        return null;
    }
}
