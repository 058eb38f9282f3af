/*
 * Runs the fragment's init_aroundBody14 with the fragment, the reviews model and the JoinPoint
 * unpacked from the state array, returning null because rendering reviews produces no value.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure15 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure15(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        ProductDetailReviewFragment.init_aroundBody14((ProductDetailReviewFragment) state[0], (IReviewsModel) state[1], (JoinPoint) state[2]);        return null;    }}
