/*
 * Runs the fragment's fetchProductReviews_aroundBody8 with the fragment and JoinPoint from the
 * state array, returning null.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure9 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure9(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment.fetchProductReviews_aroundBody8((ProductDetailReviewFragment) state[0], (JoinPoint) state[1]);        return null;    }}
