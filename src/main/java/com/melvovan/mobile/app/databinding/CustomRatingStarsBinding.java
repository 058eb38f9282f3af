/*
 * Binds the custom_rating_stars layout by inflating it straight into a caller-supplied parent and
 * then binding that parent, so the binding's root is the caller's ViewGroup rather than a newly
 * created view. bind requires two IconicsTextView children with the ids background_stars and
 * rating_stars. Every method catches any Exception, reports it to
 * HandleExceptionUtils.handleException and returns null.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.mikepenz.iconics.view.IconicsTextView;

public final class CustomRatingStarsBinding implements ViewBinding {
    /**
     * The view passed to bind, stored without a cast; after inflate it is the parent the layout
     * was added to.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final IconicsTextView backgroundStars;

    @NonNull
    public final IconicsTextView ratingStars;

    private CustomRatingStarsBinding(@NonNull View rootView,
            @NonNull IconicsTextView backgroundStars, @NonNull IconicsTextView ratingStars) {
        this.rootView = rootView;
        this.backgroundStars = backgroundStars;
        this.ratingStars = ratingStars;
    }

    @Override
    @NonNull
    public View getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * There is no overload without a parent, because the layout's views are always added into an
     * existing ViewGroup.
     */
    @NonNull
    public static CustomRatingStarsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        try {
            // A null parent is rejected here; the exception is caught below and null is returned.
            if (parent == null) {
                throw new NullPointerException("parent");
            }
            // With a non-null parent, this two-argument inflate attaches the layout's views into
            // parent. Its return value is not kept because the views are found under parent next.
            inflater.inflate(R.layout.custom_rating_stars, parent);
            return bind(parent);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Finds background_stars first and then rating_stars, and stops at the first missing one. For
     * example, if rating_stars is missing, id still holds R.id.rating_stars when the break
     * happens.
     */
    @NonNull
    public static CustomRatingStarsBinding bind(@NonNull View rootView) {
        try {
            int id;
            missingId: {
                id = R.id.background_stars;
                IconicsTextView backgroundStars = ViewBindings.findChildViewById(rootView, id);
                if (backgroundStars == null) {
                    break missingId;
                }

                id = R.id.rating_stars;
                IconicsTextView ratingStars = ViewBindings.findChildViewById(rootView, id);
                if (ratingStars == null) {
                    break missingId;
                }

                // rootView is not cast, so any View type is accepted as the root.
                return new CustomRatingStarsBinding(rootView, backgroundStars, ratingStars);
            }
            // Reached only through a break; the id's resource name is put into the message, which
            // goes to the handler.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
