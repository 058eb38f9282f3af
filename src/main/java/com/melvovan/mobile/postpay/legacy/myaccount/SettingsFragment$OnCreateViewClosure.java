/*
 * The crash handling aspect runs this closure to inflate the settings view. It unpacks the
 * fragment, inflater, container, saved state and join point, in that order, and returns the view.
 */
package com.melvovan.mobile.postpay.legacy.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SettingsFragment$OnCreateViewClosure extends AroundClosure {
    public SettingsFragment$OnCreateViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ((SettingsFragment) state[0]).onCreateViewBody((LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
