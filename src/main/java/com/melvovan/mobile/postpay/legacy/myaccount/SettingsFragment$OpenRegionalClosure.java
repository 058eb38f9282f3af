/*
 * Lets the crash handling aspect open the regional settings screen. It calls openRegionalBody with
 * the stored fragment and join point.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$OpenRegionalClosure extends AroundClosure {
    public SettingsFragment$OpenRegionalClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SettingsFragment.openRegionalBody((SettingsFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
