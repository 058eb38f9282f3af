package com.melvovan.mobile.base.legacy.base;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.tabs.TabLayout;
import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.app.databinding.ActivityBaseToolbarWithBottomNavBinding;
import com.melvovan.mobile.base.legacy.base.delegates.SlidePanelContract;
import com.melvovan.mobile.base.legacy.base.delegates.SlidingLayoutDelegate;
import com.melvovan.mobile.base.legacy.base.overflowmenu.BottomMenuManager;
import com.melvovan.mobile.base.legacy.classes.OnDialogAction;
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface;
import com.melvovan.mobile.base.ui.views.interfaces.BaseActivityView;
import com.melvovan.mobile.basicservice.iterable.IterablePresenter;
import com.melvovan.mobile.commons.tools.permission.PermissionHelper;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.DialogUtil;
import com.melvovan.mobile.commons.views.dialog.DialogFactory;
import com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.melvovan.mobile.content.catalog.legacy.catalog.ShareAction;
import java.util.Arrays;
import org.koin.java.KoinJavaComponent;

/**
 * Base activity with a toolbar. Handles the toolbar menu buttons, the search views and their
 * containers, and the floating action menu and its buttons.
 */
public class BaseToolBarActivity extends BaseActivity implements View.OnClickListener,
        BaseActivityView, SearchListAction, ShareAction,
        SlidingUpPanelLayout.PanelSlideListener,
        IterablePresenter.View, BottomMenuManager.BottomMenuPresenter, SlidePanelContract,
        OnTabClickListener {

    //region View fields

    protected ActivityBaseToolbarWithBottomNavBinding binding = null;

    private EditText mSearchBoxEditText;

    /**
     * current {@link SearchViewInterface} used in page
     */
    private SearchViewInterface mCurrentSearchViewInterface;

    /**
     * Reference to the {@link SearchViewInterface} of the product search
     */
    private SearchViewInterface mProductSearchViewInterface;

    //endregion

    // region Common fields
    private SlidingLayoutDelegate slidingLayoutDelegate = null;

    private Menu mMenu;

    //region Member variables
    private PermissionHelper permissionHelper = KoinJavaComponent.get(PermissionHelper.class);


    // endregion

    public void showSearchButton() {
        // Does nothing while mMenu is null, so calling this before the options menu exists has no
        // effect and is not replayed later.
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_search).setVisible(true);
            }
        } catch (Exception e) {
            // Every public member catches and reports its own exception, so a failure here never
            // reaches the caller and the button state is just left unchanged.
            HandleExceptionUtils.handleException("showSearchButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    //region Menu Manipulation
    public void hideSearchButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_search).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideSearchButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideSearchLayout() {
        try {
            if (mMenu != null) {
                // Reads through getMenu() instead of mMenu; both return the same field, and the
                // null check above guards it.
                MenuItem myActionMenuItem = getMenu().findItem(R.id.action_search);
                // Collapsing the action view closes the search layout but leaves the search button
                // visible; use hideSearchButton to remove it.
                myActionMenuItem.collapseActionView();
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideSearchLayout",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideCartButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_cart).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideCartButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Returns null when the menu is not created yet or when lookup fails, so callers must
     * null-check the result.
     */
    public MenuItem getShareButton() {
        try {
            if (mMenu != null) {
                return mMenu.findItem(R.id.action_share);
            }
            return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getShareButton",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Same contract as getShareButton: null before the menu exists or on failure.
     */
    public MenuItem getEditButton() {
        try {
            if (mMenu != null) {
                return mMenu.findItem(R.id.action_edit);
            }
            return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getEditButton",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void showEditButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_edit).setVisible(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showEditButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideEditButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_edit).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideEditButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showSaveButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_save).setVisible(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showSaveButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideSaveButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_save).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideSaveButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void showDeleteButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_delete).setVisible(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showDeleteButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideDeleteButton() {
        try {
            if (mMenu != null) {
                mMenu.findItem(R.id.action_delete).setVisible(false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideDeleteButton",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    //endregion

    @Override
    public Menu getMenu() {
        try {
            return mMenu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getMenu",e,"com.melvovan.mobile.base.legacy.base");
            // When mMenu has not been set yet, this returns null; callers must check before
            // calling findItem.
            return null;
        }
    }

    /**
     * Skips null items so it can take the result of findItem directly when an id is absent from
     * the inflated menu.
     */
    private void setMenuVisibility(MenuItem item, boolean visible) {
        try {
            if (item != null) {
                item.setVisible(visible);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setMenuVisibility",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // The superclass handler runs first, then the helper sees the same result; both get
            // every request code, so codes must not clash between them.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // The array is wrapped as a list view in the same order, so grantResults[i] still
            // matches permissions.get(i).
            permissionHelper.handleResult(this, requestCode, Arrays.asList(permissions), grantResults);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onRequestPermissionsResult",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public com.google.android.material.tabs.TabLayout getTabLayout() {
        try {
            // Unlike the other view getters this has no binding null check; before the binding
            // exists the exception is reported and null is returned.
            return binding.appBarMainBottomNav.tabs;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getTabLayout",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Shows a confirmation dialog. Button 1 only dismisses it, button 2 dismisses it and clears
     * the history, and button 3 does nothing.
     */
    public void clearSearchHistory_OnClick(View v) {
        try {
            OnDialogAction searchAction = new OnDialogAction() {
                @Override
                public void onButton1(DialogFragment d) {
                    try {
                        d.dismiss();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton1",e,"com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton2(DialogFragment d) {
                    try {
                        d.dismiss();
                        // Uses the current search state at the moment of the click, not when the
                        // dialog opened; if it has become null the exception is caught below.
                        getSearchState().clearSearchHistory();
                    } catch (Exception e) {
                        HandleExceptionUtils.handleException("onButton2",e,"com.melvovan.mobile.base.legacy.base");
                    }
                }

                @Override
                public void onButton3(DialogFragment d) {

                }
            };
            // The number picks the dialog layout from DialogFactory; it must stay matched to the
            // buttons handled in searchAction.
            DialogUtil.showForceDialog(this, DialogFactory.getDialog(34, searchAction));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("clearSearchHistory_OnClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public EditText getSearchBoxEditText() {
        try {
            return mSearchBoxEditText;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchBoxEditText",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Replaces the active search state. The product search reference is kept in its own field and
     * is not changed here.
     */
    @Override
    public void setSearchState(SearchViewInterface searchViewInterface) {
        try {
            mCurrentSearchViewInterface = searchViewInterface;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setSearchState",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public SearchViewInterface getSearchState() {
        try {
            return mCurrentSearchViewInterface;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchState",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Returns the product search reference even when another search view is the current one.
     */
    public SearchViewInterface getProductSearchState() {
        try {
            return mProductSearchViewInterface;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getProductSearchState",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    /**
     * Focuses the search box and shows the soft keyboard after a short delay.
     */
    public void setFocusOnSearchEditText() {
        try {
            // Focus is requested at once, but the keyboard is asked for 150 ms later. The soft
            // input is shown only when the view already holds focus and is attached, so the delay
            // gives the layout time to settle.
            mSearchBoxEditText.requestFocus();
            // The posted task runs on the UI thread after this method returns, so its exceptions
            // are caught inside the lambda and not by the outer try.
            mSearchBoxEditText.postDelayed(() -> {
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService may return null; then the keyboard is skipped and focus
                    // stays set.
                    if (imm != null) {
                        imm.showSoftInput(mSearchBoxEditText, 0);
                    }
                } catch (Exception e) {
                    HandleExceptionUtils.handleException("lambda$setFocusOnSearchEditText$17",e,"com.melvovan.mobile.base.legacy.base");
                }
            }, 150);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFocusOnSearchEditText",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public SlidingLayoutDelegate getSlidingLayoutDelegate() {
        try {
            return slidingLayoutDelegate;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSlidingLayoutDelegate",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public Toolbar getToolBar() {
        try {
            // Every binding getter returns null until binding is assigned, so callers must handle
            // null during early setup.
            if (binding == null) return null;
            return binding.appBarMainBottomNav.toolbar;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getToolBar",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public ViewGroup getSearchHistoryContainer() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.searchHistoryContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchHistoryContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public NestedScrollView getSearchListContainer() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.searchContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchListContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public NestedScrollView getSearchHistoryListContainer() {
        try {
            if(binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.searchHistoryListContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchHistoryListContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public RecyclerView getKeywordRecyclerView() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.keywordList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getKeywordRecyclerView",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public RecyclerView getSearchProductRecyclerView() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchHistoryLayout.productList;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchProductRecyclerView",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public View getSearchBoxTabSeparator() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchBoxTabSeparator.getRoot();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchBoxTabSeparator",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public TabLayout getSearchTabLayout() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.searchTabLayout;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getSearchTabLayout",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public LinearLayout getFooterContainer() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.footerContainer;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFooterContainer",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    // region FAB

    public FloatingActionMenu getFloatingActionMenuLayout() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.floatingActionMenu.menuFloatingActionMenu;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFloatingActionMenuLayout",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void showFloatingActionMenu() {
        try {
            // The getter is called again for each use; it reads the same binding field every time,
            // so the result stays the same within one call.
            if (this.binding != null && getFloatingActionMenuLayout() != null) {
                getFloatingActionMenuLayout().setVisibility(View.VISIBLE);
                // Visibility is set first so the animated show is visible; in
                // hideFloatingActionMenu the view is set to GONE first, so its hide animation is
                // not seen.
                getFloatingActionMenuLayout().showMenuButton(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("showFloatingActionMenu",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void hideFloatingActionMenu() {
        try {
            if (this.binding != null && getFloatingActionMenuLayout() != null) {
                getFloatingActionMenuLayout().setVisibility(View.GONE);
                getFloatingActionMenuLayout().hideMenuButton(true);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("hideFloatingActionMenu",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    /**
     * Closes the menu without animation, puts back the closed-state icon and hides the overlay.
     * This reverses what onClick does when it opens the menu.
     */
    public void closeFabMenu() {
        try {
            if (this.binding != null) {
                if (getFloatingActionMenuLayout() != null) {
                    getFloatingActionMenuLayout().close(false);
                    // The icon is changed on the next animation frame, after close(false) has been
                    // applied, so the change is not overwritten by the toggle.
                    getFloatingActionMenuLayout().getMenuIconView().postOnAnimation(() -> {
                        try {
                            FS.Resources_setImageResource(getFloatingActionMenuLayout().getMenuIconView(), R.drawable.refine_new);
                        } catch (Exception e) {
                            HandleExceptionUtils.handleException("lambda$closeFabMenu$18",e,"com.melvovan.mobile.base.legacy.base");
                        }
                    });
                }
                // The overlay is hidden even when the menu layout is missing, as long as the
                // binding exists.
                if (getFabOverlayView() != null) {
                    getFabOverlayView().setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("closeFabMenu",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public View getFabOverlayView() {
        try {
            if (binding == null) return null;
            return binding.appBarMainBottomNav.fabOverlay;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getFabOverlayView",e,"com.melvovan.mobile.base.legacy.base");
            return null;
        }
    }

    public void setFloatingActionButtons() {
        try {
            if (getFabOverlayView() != null) {
                // An empty listener makes the overlay clickable, so taps while the menu is open
                // are consumed and do not reach the views behind it.
                getFabOverlayView().setOnClickListener(v -> {
                    // consumes clicks on the overlay
                });
            }
            if (getFloatingActionMenuLayout() != null) {
                // Menu button clicks go to this activity's onClick, which toggles the menu and the
                // overlay.
                getFloatingActionMenuLayout().setOnMenuButtonClickListener(this);

                // Use this to disable the rotation effect
                AnimatorSet noAnimationAnimatorSet = new AnimatorSet();
                // An empty animator set replaces the icon toggle animation, so onClick and
                // closeFabMenu swap the icon drawable directly.
                getFloatingActionMenuLayout().setIconToggleAnimatorSet(noAnimationAnimatorSet);

                // Either button may be null; setFloatingActionButtonLabelColor returns early in
                // that case.
                setFloatingActionButtonLabelColor(getFilterFloatingActionButton());

                setFloatingActionButtonLabelColor(getSortFloatingActionButton());
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFloatingActionButtons",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (getFloatingActionMenuLayout() != null) {
                // When open, closing also resets the icon and hides the overlay. When closed, it
                // opens with animation, shows the close icon and shows the overlay to catch
                // outside taps.
                if (getFloatingActionMenuLayout().isOpened()) {
                    closeFabMenu();
                } else {
                    getFloatingActionMenuLayout().open(true);
                    FS.Resources_setImageResource(getFloatingActionMenuLayout().getMenuIconView(), R.drawable.close);
                    if (getFabOverlayView() != null) {
                        getFabOverlayView().setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("onClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    protected void setFloatingActionButtonLabelColor(FloatingActionButton floatingActionButton) {
        // The null check is outside the try, so a missing button returns quietly without reporting
        // an exception.
        if (floatingActionButton == null) return;
        try {
            floatingActionButton.setLabelColors(ColorUtilsKt.parseHtmlColorToAndroidColorInt(
                    "#ffffff"), Color.WHITE, Color.WHITE);
            // A color resource id is passed here, not a resolved color int; the label color
            // depends on how setLabelTextColor reads this value.
            floatingActionButton.setLabelTextColor(R.color.gray4);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setFloatingActionButtonLabelColor",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void sort_OnClick(View v) {
        try {
            // Argument 0 opens the sort view and 1 the filter view; the menu is then closed so the
            // overlay does not stay over the new view.
            openSortAndFilter(0);
            closeFabMenu();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("sort_OnClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

    public void filter_OnClick(View v) {
        try {
            openSortAndFilter(1);
            closeFabMenu();
        } catch (Exception e) {
            HandleExceptionUtils.handleException("filter_OnClick",e,"com.melvovan.mobile.base.legacy.base");
        }
    }

}
