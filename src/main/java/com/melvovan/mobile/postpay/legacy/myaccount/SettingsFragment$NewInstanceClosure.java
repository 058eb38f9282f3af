/*
 * The crash handling aspect creates a new SettingsFragment through this closure. It passes only
 * the stored join point and returns the fragment.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$NewInstanceClosure extends AroundClosure {
    public SettingsFragment$NewInstanceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return SettingsFragment.newInstanceBody((JoinPoint) state[0]);
    }
}
