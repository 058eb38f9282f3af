/*
 * Runs the login callback's onLoginCallback_aroundBody0 for the crash aspect. It turns the boxed
 * Boolean in state[1] back into a primitive with Conversions.booleanValue before the call, then
 * returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductDetailReviewFragment$4$AjcClosure1 extends AroundClosure {    public ProductDetailReviewFragment$4$AjcClosure1(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment$4.onLoginCallback_aroundBody0((ProductDetailReviewFragment$4) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);        return null;    }}
