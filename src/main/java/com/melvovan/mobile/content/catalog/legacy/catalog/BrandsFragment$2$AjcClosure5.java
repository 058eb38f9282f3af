/*
 * Closure for afterTextChanged; run reads the watcher, the Editable and the JoinPoint from its
 * three-slot state array and calls the empty afterTextChanged body.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.text.Editable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BrandsFragment$2$AjcClosure5 extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BrandsFragment$2.afterTextChanged_aroundBody4(((BrandsFragment$2) state[0]), ((Editable) state[1]), ((JoinPoint) state[2]));
        return null;
    }

    public BrandsFragment$2$AjcClosure5(Object[] args) {
        super(args);
    }
}
