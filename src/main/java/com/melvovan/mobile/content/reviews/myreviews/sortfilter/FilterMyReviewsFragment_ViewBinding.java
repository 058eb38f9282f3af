/*
 * Finds the fragment's radio group in its inflated view on construction and clears that reference
 * on unbind, so the fragment stops holding a view that has gone away.
 */
package com.melvovan.mobile.content.reviews.myreviews.sortfilter;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovan.R;

public class FilterMyReviewsFragment_ViewBinding implements Unbinder {
    private FilterMyReviewsFragment target;

    public FilterMyReviewsFragment_ViewBinding(FilterMyReviewsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the layout has no view with this id.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        FilterMyReviewsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field means a second unbind call throws the exception above
        // instead of running again.
        this.target = null;

        target.mRadioGroup = null;
    }
}
