/*
 * Calls Builder.buildBody when the intercepted build runs, reading the Builder from state slot 0
 * and the join point from slot 1; objArr is not used.
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuilderBuildClosure extends AroundClosure {
    public BuilderBuildClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        return NewHomeFragmentArgs.Builder.buildBody((NewHomeFragmentArgs.Builder) state[0], (JoinPoint) state[1]);
    }
}
