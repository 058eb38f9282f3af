/*
 * Lets the crash handling aspect build the settings menu list. It calls generateListBody with the
 * stored fragment and join point and returns the resulting list.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$GenerateListClosure extends AroundClosure {
    public SettingsFragment$GenerateListClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return SettingsFragment.generateListBody((SettingsFragment) state[0], (JoinPoint) state[1]);
    }
}
