/*
 * Closure for ImageLoader.dpToPx_aroundBody2: state holds the target, a boxed int and the
 * JoinPoint. run unboxes the int with Conversions.intValue and boxes the int result with
 * Conversions.intObject, because run must return an Object.
 */
package com.melvovan.mobile.base.legacy.tasks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ImageLoader$AjcClosure3 extends AroundClosure {
    public ImageLoader$AjcClosure3(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(ImageLoader.dpToPx_aroundBody2((ImageLoader) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
