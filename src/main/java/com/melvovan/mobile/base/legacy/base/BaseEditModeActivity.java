/*
 * Adds an edit-mode toggle to the toolbar activity through an action_edit menu item. Pressing the
 * item or the back button switches between normal and edit mode. The switch only takes effect when
 * an Editable has been set and accepts the change. The button icon follows the mode, and the
 * button is hidden while the search item is expanded.
 */
package com.melvovan.mobile.base.legacy.base;

import android.view.Menu;
import android.view.MenuItem;

import com.melvovan.R;
import com.melvovan.mobile.base.legacy.classes.Editable;

public class BaseEditModeActivity extends BaseToolBarActivity
{
    private MenuItem mEditButton;
    private boolean mEditMode;
    private Editable mEditable;

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean result = super.onCreateOptionsMenu(menu);
        showEditButton();
        // The menu must contain action_edit, because mEditButton is used right away and later by
        // the mode switches and hideEditButton.
        mEditButton = menu.findItem(R.id.action_edit);
        mEditButton.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem)
            {
                editAction();
                // Returning false leaves the click unconsumed, so Android still passes it on to
                // onOptionsItemSelected.
                return false;
            }
        });
        return result;
    }

    public void editAction()
    {
        if (mEditMode)
        {
            switchToNormalMode();
        }
        else
        {
            switchToEditMode();
        }
    }

    @Override
    public void onBackPressed()
    {
        // While editing, back leaves edit mode instead of closing the activity.
        if (isEditMode())
        {
            switchToNormalMode();
            return;
        }
        super.onBackPressed();
    }

    public void switchToNormalMode()
    {
        // With no Editable set, pressing edit or back does not change the mode.
        if (mEditable == null)
        {
            return;
        }
        // The mode flag and icon change only when the Editable reports success; a false return
        // keeps edit mode, so back keeps trying to leave it.
        if (mEditable.setToNormalMode())
        {
            mEditMode = false;
            mEditButton.setIcon(R.drawable.edit_white);
        }

    }

    public void switchToEditMode()
    {
        if (mEditable == null)
        {
            return;
        }
        // As in leaving edit mode, the Editable can refuse, and the flag then stays false.
        if (mEditable.setToEditMode())
        {
            mEditButton.setIcon(R.drawable.edit_green);
            mEditMode = true;
        }

    }

    public boolean isEditMode()
    {
        return mEditMode;
    }

    public void setEditable(Editable editable)
    {
        mEditable = editable;
    }

    public Editable getEditable()
    {
        return mEditable;
    }

    @Override
    public void hideEditButton()
    {
        // Needs onCreateOptionsMenu to have run first, since mEditButton is only assigned there.
        mEditButton.setVisible(false);
    }

    @Override
    public boolean handleSearchMenuItemExpand(Menu menu) {
        // The edit button is hidden while search is open and shown again on collapse, and both
        // return true.
        super.handleSearchMenuItemExpand(menu);
        hideEditButton();
        return true;
    }

    @Override
    public boolean handleSearchMenuItemCollapse(Menu menu) {
        super.handleSearchMenuItemCollapse(menu);
        showEditButton();
        return true;
    }
}
