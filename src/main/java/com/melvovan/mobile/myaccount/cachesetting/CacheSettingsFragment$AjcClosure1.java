/*
 * Innermost closure for onCreateView: when interceptTryAndCatchForLegacyModule proceeds, run casts
 * the five state slots back to fragment, inflater, container, bundle and join point, and returns
 * the view from createViewBody.
 */
package com.melvovan.mobile.myaccount.cachesetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CacheSettingsFragment$AjcClosure1 extends AroundClosure {
    public CacheSettingsFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] array = this.state;
        return com.melvovan.mobile.myaccount.cachesetting.CacheSettingsFragment.createViewBody((CacheSettingsFragment)array[0], (LayoutInflater)array[1], (ViewGroup)array[2], (Bundle)array[3], (JoinPoint)array[4]);
    }
}
