/*
 * Closure whose run unpacks the activity, bundle and join point packed by
 * SettingsActivity.onCreate, in that order, and runs onCreate_aroundBody0. It ignores args and
 * returns null.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsActivity$OnCreateClosure extends AroundClosure {
    public SettingsActivity$OnCreateClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        SettingsActivity.onCreate_aroundBody0((SettingsActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
