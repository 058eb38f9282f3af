/*
 * Closure that reads the name, context and join point from its state array, in the order
 * FontCache.get packed them, and returns FontCache.loadTypeface's result.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FontCacheGetClosure extends AroundClosure {

    public FontCacheGetClosure(Object[] os) {
        super(os);
    }

    public Object run(Object[] os) {
        Object[] state = this.state;
        return FontCache.loadTypeface((String)state[0], (Context)state[1], (JoinPoint)state[2]);
    }
}
