/*
 * Runs the fragment's _lambda$init$1_aroundBody28, turning the boxed Boolean in state[1] back into
 * a primitive with Conversions.booleanValue, and returns null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductDetailReviewFragment$AjcClosure29 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure29(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment._lambda$init$1_aroundBody28((ProductDetailReviewFragment) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);        return null;    }}
