/*
 * Outer closure for onCreateView: when interceptTryAndCatchForMyaccountModule proceeds, run passes
 * the five stored values to createViewWrapped and returns its view, which onCreateView then casts
 * and returns.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure3 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        return com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.createViewWrapped((CacheSettingsFragment)array[0], (LayoutInflater)array[1], (ViewGroup)array[2], (Bundle)array[3], (JoinPoint)array[4]);
    }
}
