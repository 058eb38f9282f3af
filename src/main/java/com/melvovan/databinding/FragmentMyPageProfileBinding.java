/*
 * Holds direct references to the views of the R.layout.fragment_my_page_profile layout, so callers
 * read fields instead of searching the view tree. Control runs from inflate to bind. inflate
 * builds the tree, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and passes them all to the private constructor. If any lookup fails, bind
 * throws instead of returning a partly filled object, so every public field of a returned instance
 * holds a found view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

/**
 * The constructor is private, so instances come only from bind. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class FragmentMyPageProfileBinding implements ViewBinding {
  /**
   * This is the tree's top view, returned by getRoot. It is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that position other views. They are looked up like any
   * other child, so a layout without them fails bind.
   */
  @NonNull
  public final Barrier barrierProfileInformation;

  @NonNull
  public final Barrier barrierProfilePictureLeft;

  @NonNull
  public final Barrier barrierProfilePictureRight;

  /**
   * These are declared as plain View, so bind accepts any view class under the container ids.
   */
  @NonNull
  public final View containerProfileHeader;

  @NonNull
  public final View containerProfileInformation;

  @NonNull
  public final View containerProfilePicture;

  @NonNull
  public final EditText edittextUrlName;

  @NonNull
  public final ImageView imageProfilePicture;

  @NonNull
  public final TextView labelEdit;

  @NonNull
  public final TextView labelInstructionsHeader;

  @NonNull
  public final TextView labelPhotoInstructions;

  @NonNull
  public final TextView labelProfileHeader;

  @NonNull
  public final TextView labelProfileInformation;

  @NonNull
  public final TextView labelUrlnameInstructions;

  /**
   * This is the same ConstraintLayout as rootView. bind fills it by casting the root view, not by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textFullUrlPreview;

  /**
   * The constructor only stores its arguments. bind has already checked that each one was found.
   */
  private FragmentMyPageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierProfileInformation, @NonNull Barrier barrierProfilePictureLeft,
      @NonNull Barrier barrierProfilePictureRight, @NonNull View containerProfileHeader,
      @NonNull View containerProfileInformation, @NonNull View containerProfilePicture,
      @NonNull EditText edittextUrlName, @NonNull ImageView imageProfilePicture,
      @NonNull TextView labelEdit, @NonNull TextView labelInstructionsHeader,
      @NonNull TextView labelPhotoInstructions, @NonNull TextView labelProfileHeader,
      @NonNull TextView labelProfileInformation, @NonNull TextView labelUrlnameInstructions,
      @NonNull ConstraintLayout root, @NonNull TextView textFullUrlPreview) {
    this.rootView = rootView;
    this.barrierProfileInformation = barrierProfileInformation;
    this.barrierProfilePictureLeft = barrierProfilePictureLeft;
    this.barrierProfilePictureRight = barrierProfilePictureRight;
    this.containerProfileHeader = containerProfileHeader;
    this.containerProfileInformation = containerProfileInformation;
    this.containerProfilePicture = containerProfilePicture;
    this.edittextUrlName = edittextUrlName;
    this.imageProfilePicture = imageProfilePicture;
    this.labelEdit = labelEdit;
    this.labelInstructionsHeader = labelInstructionsHeader;
    this.labelPhotoInstructions = labelPhotoInstructions;
    this.labelProfileHeader = labelProfileHeader;
    this.labelProfileInformation = labelProfileInformation;
    this.labelUrlnameInstructions = labelUrlnameInstructions;
    this.root = root;
    this.textFullUrlPreview = textFullUrlPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent, so the layout's root layout_* attributes have no parent to
   * build layout params from.
   */
  @NonNull
  public static FragmentMyPageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attaching off, so the root gets layout params from the
   * XML, and the add is then done explicitly. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMyPageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_page_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, on the inflated root. Its lookups therefore search only
    // this layout's subtree, not the parent's other children.
    return bind(root);
  }

  /**
   * bind returns a binding only when every required id is found under rootView. rootView itself
   * must be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentMyPageProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control reaches
    // the throw with id still set to the id that failed. The lookups run in a fixed order, so when
    // several views are missing only the first is reported.
    missingId: {
      id = R.id.barrier_profile_information;
      Barrier barrierProfileInformation = rootView.findViewById(id);
      if (barrierProfileInformation == null) {
        break missingId;
      }

      id = R.id.barrier_profile_picture_left;
      Barrier barrierProfilePictureLeft = rootView.findViewById(id);
      if (barrierProfilePictureLeft == null) {
        break missingId;
      }

      id = R.id.barrier_profile_picture_right;
      Barrier barrierProfilePictureRight = rootView.findViewById(id);
      if (barrierProfilePictureRight == null) {
        break missingId;
      }

      id = R.id.container_profile_header;
      View containerProfileHeader = rootView.findViewById(id);
      if (containerProfileHeader == null) {
        break missingId;
      }

      id = R.id.container_profile_information;
      View containerProfileInformation = rootView.findViewById(id);
      if (containerProfileInformation == null) {
        break missingId;
      }

      id = R.id.containerProfilePicture;
      View containerProfilePicture = rootView.findViewById(id);
      if (containerProfilePicture == null) {
        break missingId;
      }

      id = R.id.edittextUrlName;
      EditText edittextUrlName = rootView.findViewById(id);
      if (edittextUrlName == null) {
        break missingId;
      }

      id = R.id.imageProfilePicture;
      ImageView imageProfilePicture = rootView.findViewById(id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      id = R.id.label_edit;
      TextView labelEdit = rootView.findViewById(id);
      if (labelEdit == null) {
        break missingId;
      }

      id = R.id.label_instructions_header;
      TextView labelInstructionsHeader = rootView.findViewById(id);
      if (labelInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.label_photo_instructions;
      TextView labelPhotoInstructions = rootView.findViewById(id);
      if (labelPhotoInstructions == null) {
        break missingId;
      }

      id = R.id.label_profile_header;
      TextView labelProfileHeader = rootView.findViewById(id);
      if (labelProfileHeader == null) {
        break missingId;
      }

      id = R.id.label_profile_information;
      TextView labelProfileInformation = rootView.findViewById(id);
      if (labelProfileInformation == null) {
        break missingId;
      }

      id = R.id.label_urlname_instructions;
      TextView labelUrlnameInstructions = rootView.findViewById(id);
      if (labelUrlnameInstructions == null) {
        break missingId;
      }

      // The root is taken from rootView by cast rather than found by id, so it can never be the
      // missing view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textFullUrlPreview;
      TextView textFullUrlPreview = rootView.findViewById(id);
      if (textFullUrlPreview == null) {
        break missingId;
      }

      return new FragmentMyPageProfileBinding((ConstraintLayout) rootView,
          barrierProfileInformation, barrierProfilePictureLeft, barrierProfilePictureRight,
          containerProfileHeader, containerProfileInformation, containerProfilePicture,
          edittextUrlName, imageProfilePicture, labelEdit, labelInstructionsHeader,
          labelPhotoInstructions, labelProfileHeader, labelProfileInformation,
          labelUrlnameInstructions, root, textFullUrlPreview);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing label_edit yields a message ending in id/label_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
