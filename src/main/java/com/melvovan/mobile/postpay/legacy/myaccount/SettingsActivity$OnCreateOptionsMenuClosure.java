/*
 * Closure that unpacks the activity, menu and join point packed by
 * SettingsActivity.onCreateOptionsMenu and runs onCreateOptionsMenu_aroundBody2. It boxes that
 * boolean with Conversions.booleanObject, because run must return an Object.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SettingsActivity$OnCreateOptionsMenuClosure extends AroundClosure {
    public SettingsActivity$OnCreateOptionsMenuClosure(Object[] state) {
        super(state);
    }

    public java.lang.Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SettingsActivity.onCreateOptionsMenu_aroundBody2((SettingsActivity) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
