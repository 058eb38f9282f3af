/*
 * Runs the fragment's access$100_aroundBody34 and returns the fragment's selectedReviewId to the
 * aspect, using the fragment and JoinPoint from the state array.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure35 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure35(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        return ProductDetailReviewFragment.access$100_aroundBody34((ProductDetailReviewFragment) state[0], (JoinPoint) state[1]);    }}
