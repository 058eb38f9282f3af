/*
 * Defers the cache settings menu step so the crash handling aspect can run it by calling this
 * closure.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$AddCacheSettingsClosure extends AroundClosure {
    public SettingsFragment$AddCacheSettingsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the stored state, not run's args; the slots follow addCacheSettings: fragment,
        // list, join point.
        SettingsFragment.addCacheSettingsBody((SettingsFragment) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
