/*
 * Innermost closure for the switch listener: run casts slots 0, 1 and 3 to fragment, button and
 * join point, unboxes slot 2 with Conversions.booleanValue, calls toggleBody, and returns null.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import android.widget.CompoundButton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CacheSettingsFragment$AjcClosure25 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure25(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.toggleBody((CacheSettingsFragment)array[0], (CompoundButton)array[1], Conversions.booleanValue(array[2]), (JoinPoint)array[3]);
        return null;
    }
}
