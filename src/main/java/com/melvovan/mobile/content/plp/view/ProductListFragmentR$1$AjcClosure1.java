/*
 * Carries one onScrolled call into CrashHandleAspect, so that its around advice can run the
 * listener's real body later.
 */
package com.melvovan.mobile.content.plp.view;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListFragmentR$1$AjcClosure1 extends AroundClosure {
    public ProductListFragmentR$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in onScrolled: listener, view, boxed dx, boxed
        // dy, join point. It returns null because the body is void.
        ProductListFragmentR$1.onScrolledBody((ProductListFragmentR$1) state[0], (RecyclerView) state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
