/*
 * AspectJ around closure for ImageLoader.scaleImage_aroundBody0: run unpacks the state array
 * (ImageLoader target, Bitmap, JoinPoint), calls that static method and returns null.
 */
package com.melvovan.mobile.base.legacy.tasks;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageLoader$AjcClosure1 extends AroundClosure {
    public ImageLoader$AjcClosure1(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ImageLoader.scaleImage_aroundBody0((ImageLoader) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
