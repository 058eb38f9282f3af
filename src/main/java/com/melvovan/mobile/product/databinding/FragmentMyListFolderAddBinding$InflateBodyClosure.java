/*
 * Ends the one-argument inflate chain for the legacy-module interceptor. run takes the
 * LayoutInflater from state index 0 and the join point from index 1, as inflateAdvisedLegacy
 * stored them. It calls inflateBody, which forwards to the three-argument inflate and its own
 * separate chain.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentMyListFolderAddBinding$InflateBodyClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$InflateBodyClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LayoutInflater inflater = (LayoutInflater)state[0];
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[1];
        FragmentMyListFolderAddBinding ajc$result = FragmentMyListFolderAddBinding.inflateBody(inflater, ajc$thisJoinPoint);
        return ajc$result;
    }
}
