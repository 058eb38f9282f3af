/*
 * Lets AspectJ around advice run onCreateView_aroundBody18 with the fragment, inflater, container
 * and saved state captured at construction, and returns that body's result.
 */
package com.melvovan.mobile.content.plp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewClosure extends AroundClosure {
    public OnCreateViewClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsOfTheWeekFragmentR brandsOfTheWeekFragment = (BrandsOfTheWeekFragmentR) state[0];
        LayoutInflater inflater = (LayoutInflater) state[1];
        ViewGroup container = (ViewGroup) state[2];
        // Both container and savedInstanceState may be null slots, and the casts let null through
        // unchanged.
        Bundle savedInstanceState = (Bundle) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        // Whatever the body returns goes straight back to the advice.
        return BrandsOfTheWeekFragmentR.onCreateView_aroundBody18(brandsOfTheWeekFragment, inflater, container, savedInstanceState, joinPoint);
    }
}
