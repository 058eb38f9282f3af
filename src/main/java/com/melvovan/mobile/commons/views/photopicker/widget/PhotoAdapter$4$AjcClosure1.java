/*
 * Around-advice closure that, when the aspect proceeds, runs the click body of PhotoAdapter$4 with
 * the listener, view and join point it captured.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoAdapter$4$AjcClosure1 extends AroundClosure {
    public PhotoAdapter$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The args parameter is ignored; the values come from state in the order the listener
        // stored them, and null is returned for the void body.
        PhotoAdapter$4.onClick_aroundBody0((PhotoAdapter$4) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
