/*
 * Closure for ImageLoader.doInBackground_aroundBody4. It passes the ImageLoader, the String[] and
 * the JoinPoint from state slots 0 to 2, and returns that method's result unchanged.
 */
package com.melvovan.mobile.base.legacy.tasks;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageLoader$AjcClosure5 extends AroundClosure {
    public ImageLoader$AjcClosure5(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return ImageLoader.doInBackground_aroundBody4((ImageLoader) state[0], (String[]) state[1], (JoinPoint) state[2]);
    }
}
