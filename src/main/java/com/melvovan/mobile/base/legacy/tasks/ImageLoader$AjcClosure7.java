/*
 * Closure for ImageLoader.onPostExecute_aroundBody6: run reads the target, Bitmap and JoinPoint
 * from state slots 0, 1 and 2, makes the call, then returns null.
 */
package com.melvovan.mobile.base.legacy.tasks;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageLoader$AjcClosure7 extends AroundClosure {
    public ImageLoader$AjcClosure7(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        ImageLoader.onPostExecute_aroundBody6((ImageLoader) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
