/*
 * Runs the fragment's fetchProductReviewsIfEmpty_aroundBody6 with the fragment and JoinPoint from
 * the state array, returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure7 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure7(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment.fetchProductReviewsIfEmpty_aroundBody6((ProductDetailReviewFragment) state[0], (JoinPoint) state[1]);        return null;    }}
