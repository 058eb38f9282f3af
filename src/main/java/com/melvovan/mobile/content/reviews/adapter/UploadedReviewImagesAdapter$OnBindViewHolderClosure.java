/*
 * Holds the saved arguments of onBindViewHolder and, when run, passes the adapter, holder,
 * position and join point to onBindViewHolderBody.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UploadedReviewImagesAdapter$OnBindViewHolderClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$OnBindViewHolderClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The position was boxed into the state array and is unboxed here, so the index order must
        // match the array onBindViewHolder builds.
        UploadedReviewImagesAdapter.onBindViewHolderBody((UploadedReviewImagesAdapter)state[0], (UploadedReviewImagesAdapter.ViewHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
