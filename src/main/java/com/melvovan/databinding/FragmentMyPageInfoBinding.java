/*
 * Exposes the views of the fragment_my_page_info layout as final fields on a ConstraintLayout
 * root. inflate creates the tree, and bind resolves eleven child ids in sequence. The first id
 * with no matching view ends the sequence and is reported by resource name in a thrown
 * NullPointerException. The root is stored twice: in the private rootView behind getRoot and in
 * the public root field. Both hold the same object, the view passed to bind.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;

public final class FragmentMyPageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * containerInfoForms and containerInfoHeader are typed as View, so any container-specific method
   * needs a cast at the call site.
   */
  @NonNull
  public final View containerInfoForms;

  @NonNull
  public final View containerInfoHeader;

  @NonNull
  public final EditText edittextPageDescription;

  @NonNull
  public final EditText edittextPageTitle;

  @NonNull
  public final TextView labelDescriptionInstructions;

  @NonNull
  public final TextView labelInfoHeader;

  @NonNull
  public final TextView labelInstructionsHeader;

  @NonNull
  public final TextView labelPageDescription;

  @NonNull
  public final TextView labelPageInformation;

  @NonNull
  public final TextView labelPageTitle;

  @NonNull
  public final TextView labelTitleInstructions;

  /**
   * Same object as rootView; making it public lets callers reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private; bind is its only caller and passes the one root view for both rootView and root.
   */
  private FragmentMyPageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerInfoForms, @NonNull View containerInfoHeader,
      @NonNull EditText edittextPageDescription, @NonNull EditText edittextPageTitle,
      @NonNull TextView labelDescriptionInstructions, @NonNull TextView labelInfoHeader,
      @NonNull TextView labelInstructionsHeader, @NonNull TextView labelPageDescription,
      @NonNull TextView labelPageInformation, @NonNull TextView labelPageTitle,
      @NonNull TextView labelTitleInstructions, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.containerInfoForms = containerInfoForms;
    this.containerInfoHeader = containerInfoHeader;
    this.edittextPageDescription = edittextPageDescription;
    this.edittextPageTitle = edittextPageTitle;
    this.labelDescriptionInstructions = labelDescriptionInstructions;
    this.labelInfoHeader = labelInfoHeader;
    this.labelInstructionsHeader = labelInstructionsHeader;
    this.labelPageDescription = labelPageDescription;
    this.labelPageInformation = labelPageInformation;
    this.labelPageTitle = labelPageTitle;
    this.labelTitleInstructions = labelTitleInstructions;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMyPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so bind receives the layout's own root; letting inflate attach would
    // make it return parent instead.
    View root = inflater.inflate(R.layout.fragment_my_page_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found; a normal
    // finish returns before the error path.
    missingId: {
      id = R.id.container_info_forms;
      View containerInfoForms = rootView.findViewById(id);
      if (containerInfoForms == null) {
        break missingId;
      }

      id = R.id.container_info_header;
      View containerInfoHeader = rootView.findViewById(id);
      if (containerInfoHeader == null) {
        break missingId;
      }

      id = R.id.edittext_page_description;
      EditText edittextPageDescription = rootView.findViewById(id);
      if (edittextPageDescription == null) {
        break missingId;
      }

      id = R.id.edittext_page_title;
      EditText edittextPageTitle = rootView.findViewById(id);
      if (edittextPageTitle == null) {
        break missingId;
      }

      id = R.id.label_description_instructions;
      TextView labelDescriptionInstructions = rootView.findViewById(id);
      if (labelDescriptionInstructions == null) {
        break missingId;
      }

      id = R.id.label_info_header;
      TextView labelInfoHeader = rootView.findViewById(id);
      if (labelInfoHeader == null) {
        break missingId;
      }

      id = R.id.label_instructions_header;
      TextView labelInstructionsHeader = rootView.findViewById(id);
      if (labelInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.label_page_description;
      TextView labelPageDescription = rootView.findViewById(id);
      if (labelPageDescription == null) {
        break missingId;
      }

      id = R.id.label_page_information;
      TextView labelPageInformation = rootView.findViewById(id);
      if (labelPageInformation == null) {
        break missingId;
      }

      id = R.id.label_page_title;
      TextView labelPageTitle = rootView.findViewById(id);
      if (labelPageTitle == null) {
        break missingId;
      }

      id = R.id.label_title_instructions;
      TextView labelTitleInstructions = rootView.findViewById(id);
      if (labelTitleInstructions == null) {
        break missingId;
      }

      // No lookup: the root view itself fills this field, so this step never breaks out of the
      // block; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // constructor runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentMyPageInfoBinding((ConstraintLayout) rootView, containerInfoForms,
          containerInfoHeader, edittextPageDescription, edittextPageTitle,
          labelDescriptionInstructions, labelInfoHeader, labelInstructionsHeader,
          labelPageDescription, labelPageInformation, labelPageTitle, labelTitleInstructions, root);
    }
    // For example, if both edittext_page_title and label_page_title are absent, only
    // edittext_page_title is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all-or-nothing: no instance exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
