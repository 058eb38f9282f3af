/*
 * Holds the fragment, inflater, container, saved state and join point in the order onCreateView
 * packs them, and replays them into onCreateView_aroundBody4 when the aspect proceeds; run's own
 * argument array is unused.
 */
package com.melvovan.mobile.postpay.messagecenter.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateViewClosure extends AroundClosure {
    public OnCreateViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageDetailFragment.onCreateView_aroundBody4((MessageDetailFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);
    }
}
