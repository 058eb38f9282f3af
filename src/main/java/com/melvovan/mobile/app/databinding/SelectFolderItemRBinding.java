/*
 * Turns the select_folder_item_r layout into a holder of typed view references. inflate builds the
 * view tree from the layout resource and hands its root to bind, which looks up each required
 * child by id and builds the binding only when all of them are present. Every public method
 * catches any exception and passes it, with the method name and package, to
 * HandleExceptionUtils.handleException before returning null, so a caller gets either a complete
 * binding or null. The root LinearLayout also serves as the row view.
 */
package com.melvovan.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView;

public final class SelectFolderItemRBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CustomTextView folderName;
    @NonNull
    public final RadioButton radioBtn;
    @NonNull
    public final LinearLayout rowBtn;
    @NonNull
    public final ImageView shareTypeImage;
    @NonNull
    public final TextView shareTypeText;

    /**
     * Only stores references: every lookup and type check happens in bind, which is the sole
     * caller of this private constructor.
     */
    private SelectFolderItemRBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTextView folderName, @NonNull RadioButton radioBtn,
            @NonNull LinearLayout rowBtn, @NonNull ImageView shareTypeImage,
            @NonNull TextView shareTypeText) {
        this.rootView = rootView;
        this.folderName = folderName;
        this.radioBtn = radioBtn;
        this.rowBtn = rowBtn;
        this.shareTypeImage = shareTypeImage;
        this.shareTypeText = shareTypeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        try {
            return rootView;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getRoot", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Same as the three-argument inflate with no parent and no attachment, so the root gets no
     * layout params from a container.
     */
    @NonNull
    public static SelectFolderItemRBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            return inflate(inflater, null, false);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * The parent goes to the inflater only so that layout params are generated from it, and
     * attaching is done separately with addView. Inflating with attach set to true would return
     * the parent instead of the layout root that bind needs. A true attachToParent therefore
     * requires a non-null parent, or addView throws and the catch returns null.
     */
    @NonNull
    public static SelectFolderItemRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            View root = inflater.inflate(R.layout.select_folder_item_r, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("inflate", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }

    /**
     * Children are resolved in a fixed order, and the first absent one stops the search. id is
     * written before each lookup, so if folder_name is found but radio_btn is not, id still holds
     * R.id.radio_btn when the block is left.
     */
    @NonNull
    public static SelectFolderItemRBinding bind(@NonNull View rootView) {
        try {
            // A missing view breaks out of the block with its id kept for the error message.
            int id;
            missingId: {
                id = R.id.folder_name;
                CustomTextView folderName = ViewBindings.findChildViewById(rootView, id);
                if (folderName == null) {
                    break missingId;
                }

                id = R.id.radio_btn;
                RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
                if (radioBtn == null) {
                    break missingId;
                }

                // The row is the root itself, so it is cast rather than looked up; a root that is
                // not a LinearLayout throws ClassCastException here and ends in the null return.
                LinearLayout rowBtn = (LinearLayout) rootView;

                id = R.id.share_type_image;
                ImageView shareTypeImage = ViewBindings.findChildViewById(rootView, id);
                if (shareTypeImage == null) {
                    break missingId;
                }

                id = R.id.share_type_text;
                TextView shareTypeText = ViewBindings.findChildViewById(rootView, id);
                if (shareTypeText == null) {
                    break missingId;
                }

                return new SelectFolderItemRBinding((LinearLayout) rootView, folderName, radioBtn,
                        rowBtn, shareTypeImage, shareTypeText);
            }
            // Reached only through a break, this turns the numeric id into its full resource name
            // for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("bind", e, "com.melvovan.mobile.app.databinding");
            return null;
        }
    }
}
