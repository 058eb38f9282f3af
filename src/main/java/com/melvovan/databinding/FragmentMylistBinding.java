/*
 * Binds the my-list layout to typed fields. The layout is a ConstraintLayout root with a search
 * box, a folder header, a sort label, an item list, an empty-search view and a nested placeholder
 * layout. inflate builds R.layout.fragment_mylist, optionally adds it to a parent, and calls bind.
 * bind finds every child by id in a fixed order and passes them to the private constructor, or it
 * throws naming the first missing id. The placeholder is exposed as its own binding object rather
 * than as a view.
 */
package com.melvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvovan.R;
import com.melvovan.mobile.content.mylist.view.FolderSelectedView;
import com.melvovan.mobile.content.mylist.view.MyListEmptySearchView;

public final class FragmentMylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyListEmptySearchView emptySearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final Space folderSpace;

  /**
   * This is a ConstraintLayout Group, whose visibility setting applies to the views it references.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatImageView ivDotsMenu;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchBox;

  /**
   * This holds the binding built from the view found under no_items_placeholder, not that view
   * itself.
   */
  @NonNull
  public final PlaceholderMylistEmptyBinding noItemsPlaceholder;

  /**
   * This is the same object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvFolderDescription;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final FolderSelectedView vSelectedFolder;

  @NonNull
  public final View vUnderlineHeader;

  private FragmentMylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyListEmptySearchView emptySearch, @NonNull AppCompatEditText etSearch,
      @NonNull Space folderSpace, @NonNull Group groupHeader,
      @NonNull AppCompatImageView ivClean, @NonNull AppCompatImageView ivDotsMenu,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llSearchBox,
      @NonNull PlaceholderMylistEmptyBinding noItemsPlaceholder, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvFolderDescription,
      @NonNull AppCompatTextView tvSort, @NonNull FolderSelectedView vSelectedFolder,
      @NonNull View vUnderlineHeader) {
    this.rootView = rootView;
    this.emptySearch = emptySearch;
    this.etSearch = etSearch;
    this.folderSpace = folderSpace;
    this.groupHeader = groupHeader;
    this.ivClean = ivClean;
    this.ivDotsMenu = ivDotsMenu;
    this.ivSearch = ivSearch;
    this.llSearchBox = llSearchBox;
    this.noItemsPlaceholder = noItemsPlaceholder;
    this.root = root;
    this.rvItems = rvItems;
    this.tvFolderDescription = tvFolderDescription;
    this.tvSort = tvSort;
    this.vSelectedFolder = vSelectedFolder;
    this.vUnderlineHeader = vUnderlineHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating against parent without
   * attaching gives the root layout params from the XML before the explicit add.
   */
  @NonNull
  public static FragmentMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById casts its result to the variable's type. A view with a matching id but a
   * different class therefore fails with ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static FragmentMylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw with id left at the failing id. Ids are tried from
    // emptySearch through vUnderlineHeader, so only the first absent one is named.
    missingId: {
      id = R.id.emptySearch;
      MyListEmptySearchView emptySearch = rootView.findViewById(id);
      if (emptySearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.folderSpace;
      Space folderSpace = rootView.findViewById(id);
      if (folderSpace == null) {
        break missingId;
      }

      id = R.id.groupHeader;
      Group groupHeader = rootView.findViewById(id);
      if (groupHeader == null) {
        break missingId;
      }

      id = R.id.ivClean;
      AppCompatImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.ivDotsMenu;
      AppCompatImageView ivDotsMenu = rootView.findViewById(id);
      if (ivDotsMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearchBox;
      LinearLayout llSearchBox = rootView.findViewById(id);
      if (llSearchBox == null) {
        break missingId;
      }

      // Only the nested layout's root is checked for null here. The found view is then handed to
      // PlaceholderMylistEmptyBinding.bind before the remaining lookups run.
      id = R.id.no_items_placeholder;
      View noItemsPlaceholder = rootView.findViewById(id);
      if (noItemsPlaceholder == null) {
        break missingId;
      }
      PlaceholderMylistEmptyBinding binding_noItemsPlaceholder = PlaceholderMylistEmptyBinding.bind(noItemsPlaceholder);

      // The root is taken by cast, not by lookup, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvFolderDescription;
      AppCompatTextView tvFolderDescription = rootView.findViewById(id);
      if (tvFolderDescription == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vSelectedFolder;
      FolderSelectedView vSelectedFolder = rootView.findViewById(id);
      if (vSelectedFolder == null) {
        break missingId;
      }

      id = R.id.vUnderlineHeader;
      View vUnderlineHeader = rootView.findViewById(id);
      if (vUnderlineHeader == null) {
        break missingId;
      }

      return new FragmentMylistBinding((ConstraintLayout) rootView, emptySearch, etSearch,
          folderSpace, groupHeader, ivClean, ivDotsMenu, ivSearch, llSearchBox,
          binding_noItemsPlaceholder, root, rvItems, tvFolderDescription, tvSort, vSelectedFolder,
          vUnderlineHeader);
    }
    // For a missing rvItems, id is R.id.rvItems, and the message ends with its resource name,
    // id/rvItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
