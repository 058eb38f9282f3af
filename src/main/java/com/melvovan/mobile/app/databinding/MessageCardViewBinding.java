/*
 * Binds the message card layout, a CoordinatorLayout root holding a CardView with a background
 * image, title and text views, a button, a cancel image and a guideline, to public fields. The
 * inflate methods build the tree and pass its root to bind, which requires all seven children and
 * also exposes the root itself as iterableCoordinateLayout. Each method catches any exception,
 * hands it to HandleExceptionUtils.handleException with its method name, and returns null, so
 * callers need a null check.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

public final class MessageCardViewBinding implements ViewBinding {
    public final Guideline guideline;
    public final CardView iterableCardView;
    public final ImageView iterableCardViewBgImage;
    /**
     * Filled from the root view, not from a child lookup, so it is the same object as rootView.
     */
    public final CoordinatorLayout iterableCoordinateLayout;
    public final Button messageButton;
    public final ImageView messageCancelButton;
    public final TextView messageText;
    public final TextView messageTitle;
    /**
     * Returned by getRoot, typed as the CoordinatorLayout root.
     */
    private final CoordinatorLayout rootView;

    private MessageCardViewBinding(CoordinatorLayout rootView, Guideline guideline, CardView iterableCardView, ImageView iterableCardViewBgImage, CoordinatorLayout iterableCoordinateLayout, Button messageButton, ImageView messageCancelButton, TextView messageText, TextView messageTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.iterableCardView = iterableCardView;
        this.iterableCardViewBgImage = iterableCardViewBgImage;
        this.iterableCoordinateLayout = iterableCoordinateLayout;
        this.messageButton = messageButton;
        this.messageCancelButton = messageCancelButton;
        this.messageText = messageText;
        this.messageTitle = messageTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        try {
            return this.rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MessageCardViewBinding inflate(LayoutInflater inflater) {
        try {
            // A null parent with no attachment returns a detached root without parent-derived
            // layout params.
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MessageCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater never attaches, so bind receives the card layout's root rather than the
            // parent.
            View root = inflater.inflate(R.layout.message_card_view, parent, false);
            if (attachToParent) {
                // Requires a non-null parent when attachToParent is true; a null one throws here
                // and the method returns null.
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    public static MessageCardViewBinding bind(View rootView) {
        try {
            int guidelineId = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, guidelineId);
            if (guideline == null) {
                // Like each check below, this exception is caught inside bind and ends in a null
                // return, with the missing resource name passed to handleException.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(guidelineId)));
            }
            int iterableCardViewId = R.id.iterable_card_view;
            CardView iterableCardView = (CardView) ViewBindings.findChildViewById(rootView, iterableCardViewId);
            if (iterableCardView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(iterableCardViewId)));
            }
            int bgImageId = R.id.iterable_card_view_bg_image;
            ImageView iterableCardViewBgImage = (ImageView) ViewBindings.findChildViewById(rootView, bgImageId);
            if (iterableCardViewBgImage == null) {
                // The background image is searched among rootView's descendants like the other
                // children, not only inside the card view.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(bgImageId)));
            }
            // Casting after the first three lookups means a root of the wrong type is detected
            // only when those children exist, and then ends in a caught ClassCastException.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            int messageButtonId = R.id.message_button;
            Button messageButton = (Button) ViewBindings.findChildViewById(rootView, messageButtonId);
            if (messageButton == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(messageButtonId)));
            }
            int messageCancelButtonId = R.id.message_cancel_button;
            ImageView messageCancelButton = (ImageView) ViewBindings.findChildViewById(rootView, messageCancelButtonId);
            if (messageCancelButton == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(messageCancelButtonId)));
            }
            int messageTextId = R.id.message_text;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, messageTextId);
            if (messageText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(messageTextId)));
            }
            int messageTitleId = R.id.message_title;
            TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, messageTitleId);
            if (messageTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(messageTitleId)));
            }
            // rootView, cast again, and coordinatorLayout are one object, filling both the private
            // root and the public iterableCoordinateLayout field.
            return new MessageCardViewBinding((CoordinatorLayout) rootView, guideline, iterableCardView, iterableCardViewBgImage, coordinatorLayout, messageButton, messageCancelButton, messageText, messageTitle);
        } catch (Exception e) {
            // All failures in bind, whether a missing child, a wrong root type or a null rootView,
            // reach this catch and produce the same null result.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
