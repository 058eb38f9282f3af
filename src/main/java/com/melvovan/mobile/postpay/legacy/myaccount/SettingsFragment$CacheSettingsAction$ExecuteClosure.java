/*
 * The crash handling aspect invokes this closure to run the cache settings action's executeBody.
 * It uses the action and join point stored when the closure was built.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$CacheSettingsAction$ExecuteClosure extends AroundClosure {
    public SettingsFragment$CacheSettingsAction$ExecuteClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SettingsFragment$CacheSettingsAction.executeBody((SettingsFragment$CacheSettingsAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
