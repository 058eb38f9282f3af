/*
 * Binds the views of the custom_notif_expanded_master layout, whose root is a RelativeLayout
 * holding title, content and timestamp text, an icon, two buttons, six images and several
 * containers. Both inflate overloads build the view tree and then call bind, which finds each
 * child by id and passes them all to the private constructor; getRoot hands back the root. Every
 * public method catches any Exception, passes it with the method name and the package string to
 * HandleExceptionUtils.handleException, and returns null instead of throwing, so callers can
 * receive null even from these @NonNull methods.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;

/**
 * Instances come only from bind, and only after all sixteen child lookups have found a view, so
 * every public field refers to a view from the same inflated tree.
 */
public final class CustomNotifExpandedMasterBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView contentTitle;

    @NonNull
    public final Button notificationButton0;

    @NonNull
    public final Button notificationButton1;

    @NonNull
    public final RelativeLayout notificationButtonContainer;

    /**
     * This image and the five numbered ones below are six separate lookups in bind; if any one is
     * absent from the layout, bind fails.
     */
    @NonNull
    public final ImageView notificationExpandedImage;

    @NonNull
    public final ImageView notificationExpandedImage0;

    @NonNull
    public final ImageView notificationExpandedImage1;

    @NonNull
    public final ImageView notificationExpandedImage2;

    @NonNull
    public final ImageView notificationExpandedImage3;

    @NonNull
    public final ImageView notificationExpandedImage4;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final LinearLayout notificationImgContainer;

    @NonNull
    public final RelativeLayout notificationMain;

    @NonNull
    public final RelativeLayout notificationSectionTop;

    @NonNull
    public final TextView timestamp;

    /**
     * Only stores the references and checks nothing; bind has already made sure none of them is
     * null.
     */
    private CustomNotifExpandedMasterBinding(@NonNull RelativeLayout rootView,
        @NonNull TextView contentText, @NonNull TextView contentTitle,
        @NonNull Button notificationButton0, @NonNull Button notificationButton1,
        @NonNull RelativeLayout notificationButtonContainer,
        @NonNull ImageView notificationExpandedImage, @NonNull ImageView notificationExpandedImage0,
        @NonNull ImageView notificationExpandedImage1, @NonNull ImageView notificationExpandedImage2,
        @NonNull ImageView notificationExpandedImage3, @NonNull ImageView notificationExpandedImage4,
        @NonNull ImageView notificationIcon, @NonNull LinearLayout notificationImgContainer,
        @NonNull RelativeLayout notificationMain, @NonNull RelativeLayout notificationSectionTop,
        @NonNull TextView timestamp) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.contentTitle = contentTitle;
        this.notificationButton0 = notificationButton0;
        this.notificationButton1 = notificationButton1;
        this.notificationButtonContainer = notificationButtonContainer;
        this.notificationExpandedImage = notificationExpandedImage;
        this.notificationExpandedImage0 = notificationExpandedImage0;
        this.notificationExpandedImage1 = notificationExpandedImage1;
        this.notificationExpandedImage2 = notificationExpandedImage2;
        this.notificationExpandedImage3 = notificationExpandedImage3;
        this.notificationExpandedImage4 = notificationExpandedImage4;
        this.notificationIcon = notificationIcon;
        this.notificationImgContainer = notificationImgContainer;
        this.notificationMain = notificationMain;
        this.notificationSectionTop = notificationSectionTop;
        this.timestamp = timestamp;
    }

    /**
     * Reading a field cannot throw here, so in practice this always returns the root the binding
     * was built with.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Passes a null parent and false, so the root comes back detached, and the layout attributes
     * on its XML root are not turned into LayoutParams because no parent is given.
     */
    @NonNull
    public static CustomNotifExpandedMasterBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * The parent is passed to the inflater only so that LayoutParams matching the parent's type
     * are generated. Attaching is done separately below so that the inflated root, not the parent,
     * is what bind receives.
     */
    @NonNull
    public static CustomNotifExpandedMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.custom_notif_expanded_master, parent, false);
            // With attachToParent true and a null parent, addView throws a NullPointerException;
            // the catch below turns this into a null return.
            if (attachToParent) {
                parent.addView(root);
            }
            // bind runs before anything is returned, so a layout missing one of the required ids
            // fails here rather than later.
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Looks up sixteen children in a fixed order and stops at the first one that is not found. The
     * view is only cast to RelativeLayout once every lookup has succeeded.
     */
    @NonNull
    public static CustomNotifExpandedMasterBinding bind(@NonNull View rootView) {
        try {
            // Holds the id of the lookup in progress, so after a break it names the view that was
            // missing.
            int id;
            // A break out of this labeled block skips the return and goes on to the error report
            // below it.
            missingId: {
                id = R.id.content_text;
                // findChildViewById searches below rootView and returns null when nothing carries
                // the id, which is what each check tests.
                TextView contentText = ViewBindings.findChildViewById(rootView, id);
                if (contentText == null) {
                    break missingId;
                }

                id = R.id.content_title;
                TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
                if (contentTitle == null) {
                    break missingId;
                }

                id = R.id.notification_button0;
                Button notificationButton0 = ViewBindings.findChildViewById(rootView, id);
                if (notificationButton0 == null) {
                    break missingId;
                }

                id = R.id.notification_button1;
                Button notificationButton1 = ViewBindings.findChildViewById(rootView, id);
                if (notificationButton1 == null) {
                    break missingId;
                }

                id = R.id.notification_button_container;
                RelativeLayout notificationButtonContainer = ViewBindings.findChildViewById(rootView, id);
                if (notificationButtonContainer == null) {
                    break missingId;
                }

                id = R.id.notification_expanded_image;
                ImageView notificationExpandedImage = ViewBindings.findChildViewById(rootView, id);
                if (notificationExpandedImage == null) {
                    break missingId;
                }

                id = R.id.notification_expanded_image_0;
                ImageView notificationExpandedImage0 = ViewBindings.findChildViewById(rootView, id);
                if (notificationExpandedImage0 == null) {
                    break missingId;
                }

                id = R.id.notification_expanded_image_1;
                ImageView notificationExpandedImage1 = ViewBindings.findChildViewById(rootView, id);
                if (notificationExpandedImage1 == null) {
                    break missingId;
                }

                id = R.id.notification_expanded_image_2;
                ImageView notificationExpandedImage2 = ViewBindings.findChildViewById(rootView, id);
                if (notificationExpandedImage2 == null) {
                    break missingId;
                }

                id = R.id.notification_expanded_image_3;
                ImageView notificationExpandedImage3 = ViewBindings.findChildViewById(rootView, id);
                if (notificationExpandedImage3 == null) {
                    break missingId;
                }

                id = R.id.notification_expanded_image_4;
                ImageView notificationExpandedImage4 = ViewBindings.findChildViewById(rootView, id);
                if (notificationExpandedImage4 == null) {
                    break missingId;
                }

                id = R.id.notification_icon;
                ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
                if (notificationIcon == null) {
                    break missingId;
                }

                id = R.id.notification_img_container;
                LinearLayout notificationImgContainer = ViewBindings.findChildViewById(rootView, id);
                if (notificationImgContainer == null) {
                    break missingId;
                }

                id = R.id.notification_main;
                RelativeLayout notificationMain = ViewBindings.findChildViewById(rootView, id);
                if (notificationMain == null) {
                    break missingId;
                }

                id = R.id.notification_section_top;
                RelativeLayout notificationSectionTop = ViewBindings.findChildViewById(rootView, id);
                if (notificationSectionTop == null) {
                    break missingId;
                }

                id = R.id.timestamp;
                TextView timestamp = ViewBindings.findChildViewById(rootView, id);
                if (timestamp == null) {
                    break missingId;
                }

                // If rootView is not a RelativeLayout, this cast throws ClassCastException, which
                // the catch turns into a null return.
                return new CustomNotifExpandedMasterBinding((RelativeLayout) rootView, contentText,
                        contentTitle, notificationButton0, notificationButton1,
                        notificationButtonContainer, notificationExpandedImage,
                        notificationExpandedImage0, notificationExpandedImage1,
                        notificationExpandedImage2, notificationExpandedImage3,
                        notificationExpandedImage4, notificationIcon, notificationImgContainer,
                        notificationMain, notificationSectionTop, timestamp);
            }
            // Reached only through a break. For example, if notification_icon is absent, lookups
            // succeed up to notification_expanded_image_4, id is set to R.id.notification_icon,
            // and getResourceName yields a name of the form package:id/notification_icon.
            String missingId = rootView.getResources().getResourceName(id);
            // This exception is thrown inside the try, so the catch below receives it: the message
            // goes to the handler and the caller only sees null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            // The handler is called with "bind" as the method name, covering missing views, a
            // wrong root type and a failed resource-name lookup alike.
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
