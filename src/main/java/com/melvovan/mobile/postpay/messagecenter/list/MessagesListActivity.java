/*
 * Hosts the message center tabs: a ViewPager created in code and added to content_main, fed by
 * MessagesPagerAdapter and linked to the toolbar TabLayout. The toolbar edit item's action view
 * holds the read/unread button. SearchMenuItemListener and PageChangeListener are built with this
 * activity. Edit, filter and mark actions go to the fragment on the current page, which the
 * adapter looks up among the fragments it has instantiated. mIsToRead holds the mark direction,
 * and mEditButtonsActive holds whether the button may act.
 */
package com.melvovan.mobile.postpay.messagecenter.list;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melvovan.R;
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity;

/**
 * Message center: important, order and account messages on three tabs. The edit action view in
 * the toolbar switches the current list into edit mode, where the selected messages can be marked
 * read or unread.
 */
public class MessagesListActivity extends BaseToolBarActivity implements MessagesContract.Messages.ActivityView {

    /** Message types of the tabs, in tab order (see BaseMessagesFragment.Factory). */
    private static final int[] TAB_TYPES = {0, 1, 2};

    MessagesPagerAdapter pagerAdapter;
    ViewPager mViewPager;

    /**
     * Toolbar edit item; null until onCreateOptionsMenu finds it, so every user checks it for
     * null.
     */
    private MenuItem mEditMenuItem;
    private ImageView mReadUnreadButton;
    /**
     * Mark direction: true marks the selected messages read, false unread. It is reset to true
     * each time edit mode starts.
     */
    private boolean mIsToRead = true;
    /**
     * Guards toggleMark(): the button acts only after activateEditButtons has run.
     */
    private boolean mEditButtonsActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewPager = new ViewPager(this);
        // The pager needs a view id because FragmentStatePagerAdapter adds its fragments to the
        // container by id.
        mViewPager.setId(View.generateViewId());
        ViewGroup content = findViewById(R.id.content_main);
        // Without content_main the pager is never attached, though the adapter and tabs are still
        // set up.
        if (content != null) {
            content.addView(mViewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pagerAdapter = new MessagesPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count of 3, so all three pages are instantiated and kept, and
        // currentFragment can find each of them.
        mViewPager.setOffscreenPageLimit(TAB_TYPES.length);
        mViewPager.addOnPageChangeListener(new PageChangeListener(this));
        setCustomTabLayout();
    }

    @Override
    protected boolean enableBackArrow() {
        return true;
    }

    private void setCustomTabLayout() {
        TabLayout tabLayout = getTabLayout();
        // Without a tab layout no tabs show, and updateCount and onActionViewExpanded do nothing
        // to tabs.
        if (tabLayout == null) return;
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);
        mEditMenuItem = menu.findItem(R.id.action_edit);
        if (mEditMenuItem != null) {
            mEditMenuItem.setVisible(true);
            // SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW lets the item expand into actionbar_edit_message
            // and collapse back, which collapseEditActionView relies on.
            mEditMenuItem.setActionView(R.layout.actionbar_edit_message);
            mEditMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            MenuItemCompat.setOnActionExpandListener(mEditMenuItem, new SearchMenuItemListener(this));
            // initEditView needs mEditMenuItem set and its action view inflated first.
            initEditView();
        }
        return result;
    }

    private void initEditView() {
        View actionView = mEditMenuItem.getActionView();
        if (actionView == null) return;
        mReadUnreadButton = actionView.findViewById(R.id.read_unread_button);
        if (mReadUnreadButton != null) {
            mReadUnreadButton.setOnClickListener(v -> toggleMark());
        }
        // The button starts disabled at half opacity until activateEditButtons.
        deactivateEditButtons();
    }

    private BaseMessagesFragment currentFragment() {
        if (pagerAdapter == null || mViewPager == null) return null;
        // Null when the current page's fragment has not been instantiated yet.
        return (BaseMessagesFragment) pagerAdapter.getFragItem(mViewPager.getCurrentItem());
    }

    /** The edit bar's mark button: marks the selected messages read or unread. */
    private void toggleMark() {
        BaseMessagesFragment fragment = currentFragment();
        // Clicks are ignored while the buttons are inactive.
        if (fragment != null && mEditButtonsActive) {
            fragment.callMarkApi(mIsToRead);
        }
    }

    /** The mark button marks as read when isToRead, else as unread. */
    public void toggleMark(boolean isToRead) {
        // For example, true shows message_email_read, and the next click marks the selection read.
        mIsToRead = isToRead;
        if (mReadUnreadButton != null) {
            mReadUnreadButton.setImageResource(isToRead ? R.drawable.message_email_read : R.drawable.message_email_unread);
        }
    }

    public void collapseEditActionView() {
        // Collapsing is done only when expanded; it fires the item's collapse listener.
        if (mEditMenuItem != null && mEditMenuItem.isActionViewExpanded()) {
            mEditMenuItem.collapseActionView();
        }
    }

    public void activateEditButtons() {
        mEditButtonsActive = true;
        if (mReadUnreadButton != null) {
            mReadUnreadButton.setEnabled(true);
            mReadUnreadButton.setAlpha(1f);
        }
    }

    public void deactivateEditButtons() {
        mEditButtonsActive = false;
        if (mReadUnreadButton != null) {
            mReadUnreadButton.setEnabled(false);
            mReadUnreadButton.setAlpha(0.5f);
        }
    }

    /** Called when the edit action view opens (true) or closes (false). */
    public void onActionViewExpanded(boolean expanded) {
        TabLayout tabLayout = getTabLayout();
        if (tabLayout != null) {
            // In edit mode the tabs are hidden, leaving only the current list.
            tabLayout.setVisibility(expanded ? View.GONE : View.VISIBLE);
        }
    }

    /** Puts the current list into edit mode. */
    public void changeEditModeView() {
        BaseMessagesFragment fragment = currentFragment();
        // Edit mode always starts with mark-as-read and inactive buttons, whatever the last
        // session left.
        if (fragment != null) fragment.setEditMode(true);
        toggleMark(true);
        deactivateEditButtons();
    }

    /** Takes the current list out of edit mode. */
    public void changeViewModeView() {
        BaseMessagesFragment fragment = currentFragment();
        if (fragment != null) {
            // Selections are cleared before leaving edit mode so that none carry into the next
            // one.
            fragment.unselectAll();
            fragment.setEditMode(false);
        }
    }

    public void openSortAndFilter(int type) {
        BaseMessagesFragment fragment = currentFragment();
        if (fragment != null) fragment.openFilter(type);
    }

    @Override
    public void setFilterColor(int filterType) {
        // A chosen filter (non-zero) tints the edit icon so the user sees the list is filtered.
        if (mEditMenuItem != null && mEditMenuItem.getIcon() != null) {
            // mutate keeps the tint from changing other users of the same drawable.
            mEditMenuItem.getIcon().mutate().setTint(ContextCompat.getColor(this,
                    filterType != 0 ? R.color.edit_mode_toolbar : R.color.white));
        }
    }

    @Override
    public void displayEditMenu(boolean display) {
        if (mEditMenuItem != null) mEditMenuItem.setVisible(display);
    }

    @Override
    public void updateImportantMessageCount(String count) {
        updateCount(0, count);
    }

    @Override
    public void updateOrderMessageCount(String count) {
        updateCount(1, count);
    }

    @Override
    public void updateAccountMessageCount(String count) {
        updateCount(2, count);
    }

    private void updateCount(int tab, String count) {
        TabLayout tabLayout = getTabLayout();
        if (tabLayout == null || tabLayout.getTabAt(tab) == null) return;
        // The title is rebuilt from the adapter each time, so counts never pile up in the tab
        // text.
        CharSequence title = pagerAdapter.getPageTitle(tab);
        // A null, empty or "0" count shows the bare title. For example, "3" on tab 1 shows the
        // orders title followed by " (3)".
        boolean hasCount = count != null && !count.isEmpty() && !"0".equals(count);
        tabLayout.getTabAt(tab).setText(hasCount ? title + " (" + count + ")" : title);
    }

    /** One list fragment per message type; the created fragments are kept by position. */
    class MessagesPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Filled by instantiateItem; an entry is replaced whenever its position is instantiated
         * again.
         */
        private final SparseArray<Fragment> fragments = new SparseArray<>();

        MessagesPagerAdapter(FragmentManager fm) {
            // Only the current page's fragment is resumed; the others are held at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The position maps to a message type through TAB_TYPES.
            return BaseMessagesFragment.Factory.getInstance(TAB_TYPES[position]);
        }

        @Override
        public int getCount() {
            return TAB_TYPES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Types 0 and 1 have their own titles; any other type, here 2, gets the account info
            // title.
            switch (TAB_TYPES[position]) {
                case 0:
                    return getString(R.string.ids_lbl_important_message);
                case 1:
                    return getString(R.string.ids_lbl_orders);
                default:
                    return getString(R.string.ids_txt_account_info);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns either a restored or a new fragment, so the map tracks the fragment
            // actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        public Fragment getFragItem(int position) {
            return fragments.get(position);
        }
    }
}
