/*
 * Ends the three-argument inflate chain for the legacy-module interceptor. run reads the inflater,
 * parent, boxed attach flag and join point from state indices 0 to 3, matching
 * inflateWithParentAdvisedLegacy. It unboxes the flag with Conversions.booleanValue and passes all
 * four values to inflateWithParentBody, which does the actual inflation.
 */
package com.melvovan.mobile.product.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FragmentMyListFolderAddBinding$InflateWithParentBodyClosure extends AroundClosure {
    public FragmentMyListFolderAddBinding$InflateWithParentBodyClosure(Object[] args) {
        super((Object[])args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        LayoutInflater inflater = (LayoutInflater)state[0];
        ViewGroup parent = (ViewGroup)state[1];
        boolean attachToParent = Conversions.booleanValue(state[2]);
        JoinPoint ajc$thisJoinPoint = (JoinPoint)state[3];
        FragmentMyListFolderAddBinding ajc$result = FragmentMyListFolderAddBinding.inflateWithParentBody(inflater, parent, attachToParent, ajc$thisJoinPoint);
        return ajc$result;
    }
}
