/*
 * Binds the banner fragment layout, exposing its location image and two AppCompat text views next
 * to the ConstraintLayout root. inflate creates the view tree and delegates to bind. bind resolves
 * the children by ID and fails fast, naming the first absent one. No lookup is done for the banner
 * container: bind reuses the root view for it.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class CclBannerFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root for both constructor
     * arguments. Changing this field's layout params therefore changes the root's.
     */
    @NonNull
    public final ConstraintLayout cclBannerCl;

    @NonNull
    public final AppCompatImageView imgLocation;

    @NonNull
    public final AppCompatTextView tvCcl;

    @NonNull
    public final AppCompatTextView tvDeliver;

    private CclBannerFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.cclBannerCl = constraintLayout2;
        this.imgLocation = appCompatImageView;
        this.tvCcl = appCompatTextView;
        this.tvDeliver = appCompatTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CclBannerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CclBannerFragmentBinding.inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CclBannerFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Inflation uses the parent only for layout parameters. The explicit addView below
        // requires a non-null parent whenever bl is true.
        View view = layoutInflater.inflate(R.layout.ccl_banner_fragment, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return CclBannerFragmentBinding.bind(view);
    }

    @NonNull
    public static CclBannerFragmentBinding bind(@NonNull View view) {
        String string2;
        // The cast runs before any child lookup. A root that is not a ConstraintLayout therefore
        // throws ClassCastException before a missing child could be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout)view;
        // n2 is reassigned before each lookup (img_location, then tv_ccl, then tv_deliver), so on
        // failure it still holds the ID that returned null. For example, a layout without
        // tv_deliver reaches the throw with n2 equal to R.id.tv_deliver.
        int n2 = R.id.img_location;
        AppCompatImageView appCompatImageView = view.findViewById(n2);
        if (appCompatImageView != null) {
            n2 = R.id.tv_ccl;
            AppCompatTextView appCompatTextView = view.findViewById(n2);
            if (appCompatTextView != null) {
                n2 = R.id.tv_deliver;
                AppCompatTextView appCompatTextView2 = view.findViewById(n2);
                if (appCompatTextView2 != null) {
                    // The root appears twice: once as rootView and once as cclBannerCl.
                    return new CclBannerFragmentBinding(constraintLayout, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        string2 = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}
