/*
 * Runs ProductDetailReviewFragment.newInstance_aroundBody0 with the pid string and JoinPoint from
 * the state array, returning the new fragment to the aspect.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure1 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure1(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        return ProductDetailReviewFragment.newInstance_aroundBody0((String) state[0], (JoinPoint) state[1]);    }}
