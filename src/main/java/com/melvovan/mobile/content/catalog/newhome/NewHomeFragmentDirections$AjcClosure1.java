/*
 * Closure that the aspect runs to execute the body of nextAction, handing over the JoinPoint kept
 * in state[0].
 */
package com.melvovan.mobile.content.catalog.newhome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewHomeFragmentDirections$AjcClosure1 extends AroundClosure {
  public NewHomeFragmentDirections$AjcClosure1(Object[] args) { super(args); }

  @Override
  public Object run(Object[] ajc$args) {
    // The ajc$args parameter is ignored; only the captured state array is used.
    return NewHomeFragmentDirections.nextAction_aroundBody0((JoinPoint) state[0]);
  }
}
