/*
 * The crash handling aspect invokes this closure to run the notification action's executeBody. It
 * uses the action and join point stored when the closure was built.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$NotificationAction$ExecuteClosure extends AroundClosure {
    public SettingsFragment$NotificationAction$ExecuteClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        SettingsFragment$NotificationAction.executeBody((SettingsFragment$NotificationAction) state[0], (JoinPoint) state[1]);
        return null;
    }
}
