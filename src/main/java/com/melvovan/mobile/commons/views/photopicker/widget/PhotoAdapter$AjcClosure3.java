/*
 * Around-advice closure that runs PhotoAdapter.add_aroundBody2 with the adapter, an ArrayList and
 * the join point taken from state.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapter$AjcClosure3 extends AroundClosure {
    public PhotoAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The list in state[1] is cast back to ArrayList; the void body yields a null result.
        PhotoAdapter.add_aroundBody2((PhotoAdapter) this.state[0], (ArrayList) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
