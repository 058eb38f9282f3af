/*
 * Runs the wish list screen by hosting a WishListFragmentR and wiring the toolbar, bottom
 * navigation, search views, sliding panel and floating action menu around it. setContentViewInner
 * builds the view binding. onCreate reads that binding right after super.onCreate, so it must
 * already be assigned by then. onCreate then binds the search-history and slide-panel sub-layouts,
 * builds the sliding layout delegate, sets up the toolbar and opens the fragment. Most user input
 * is passed on to wishListFragment: layout click handlers, menu items, the edit buttons, dialog
 * values, sort requests and activity results. The fragment switches edit mode back through
 * activateEditButtons and deactivateEditButtons.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.melvovan.mobile.app.databinding.IncludeSlidePanelBinding
import com.melvovan.mobile.app.databinding.SearchHistoryLayoutBinding
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.delegates.SlidingLayoutDelegate
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.base.legacy.classes.Editable
import com.melvovan.mobile.commons.tools.mikepenz.iconic_font.melvoVanIconicFont
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.setNavIconFromTheme
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.OnSetInterface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ProductActivityToolbarBottomNavWithFabMenuBinding
import com.melvovan.mobile.product.util.UTFix
import com.melvovan.mobile.product.util.ViewBindingFix
import com.melvovan.mobile.product.wishlist.view.WishListFragmentR
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable

open class WishListActivity(
) : BaseToolBarActivity(),
    OnSetInterface,
    EditActionView {

    companion object {
        private const val TAG = "WishListActivity"
    }

    // ViewBinding
    private lateinit var binding: ProductActivityToolbarBottomNavWithFabMenuBinding
    /**
     * Holds the wish list fragment viewed as an Editable; it is assigned once in onCreate through
     * setEditable.
     */
    private var mEditable: Editable? = null
    private lateinit var searchHistoryLayoutBinding: SearchHistoryLayoutBinding

    private lateinit var slidingLayoutDelegateInner: SlidingLayoutDelegate

    /**
     * The expandable edit menu item. Its action view contains the copy, move and delete buttons,
     * and collapseEditActionView collapses it.
     */
    private var mEditButton: MenuItem? = null

    /**
     * These three buttons are looked up in initEditView. Their icons switch between active and
     * inactive drawables as edit mode turns on and off.
     */
    private var copyButton: ImageView? = null
    private var moveButton: ImageView? = null
    private var deleteButton: ImageView? = null
    /**
     * The top_menu container inside the edit item's action view. It is internal, so other classes
     * in the same module can reach it.
     */
    internal var editActionView: View? = null

    /**
     * Get is edit mode or not
     *
     * @return boolean
     */
    var isEditMode: Boolean = false

    /**
     * Assigned in onCreate. Every method that forwards to the fragment throws
     * UninitializedPropertyAccessException if it runs before that assignment.
     */
    lateinit var wishListFragment: BaseWishListFragment


    /**
     * These public handlers take the clicked View so they can be named as onClick targets.
     * Quantity, folder and sort clicks all go to the fragment's onClick.
     */
    fun changeQuantityOnClick(v: View) {
        wishListFragment.onClick(v)
    }

    /**
     * Checkbox clicks go to checkClick rather than onClick.
     */
    fun checkBoxOnClick(v: View) {
        wishListFragment.checkClick(v)
    }

    fun folderOnClick(v: View) {
        wishListFragment.onClick(v)
    }

    fun sortByOnClick(v: View) {
        wishListFragment.onClick(v)
    }

    /**
     * Turns on the share and list-sheet items and routes them to the fragment. The edit item gets
     * an expand listener built from this menu and activity. Search is hidden and the tray button
     * is removed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.action_share)?.setOnMenuItemClickListener {
            wishListFragment.shareList()
            true
        }?.setVisible(true)
        menu.findItem(R.id.action_list_sheet)
            ?.setOnMenuItemClickListener {
                wishListFragment.openFolder()
                true
            }?.setVisible(true)
        mEditButton = menu.findItem(R.id.action_edit_action)
        MenuItemCompat.setOnActionExpandListener(
            mEditButton,
            OnCreateOptionsMenuListener(menu, this)
        )
        // Runs after the menu is built because it finds the edit buttons inside the edit item's
        // action view. If the menu has no action_edit_action item, the later !! throws.
        initEditView()
        mEditButton!!.setVisible(true)
        menu.findItem(R.id.action_search).setVisible(false)
        hideTrayButton()
        return result
    }

    /**
     * Forwards the click to the fragment first. If the view has a parent and a prod_id tag, it
     * also sends a cart request for the MyList module using the view's tags. The quantity comes
     * from the prod_qty_picker text in the same parent. For example, a picker showing "3" beside a
     * view tagged prod_id 42 sends id "42" with quantity "3".
     */
    fun addToCartOnClick(view: View?) {
        wishListFragment.addToCart(view, null, com.melvovan.mobile.service.prepay.model.Module.MyList)
        if (view != null && view.getParent() != null && view.getTag(R.id.prod_id) != null) {
            try {
                // This throws if the parent is not a LinearLayout or the picker is missing. The
                // catch below reports the exception and logs it, and no request is sent.
                val layout = view.getParent() as LinearLayout
                val qty =
                    (layout.findViewById(R.id.prod_qty_picker) as TextView).getText().toString()
                CartManager.addToCartRequest(
                    this as BaseActivity,
                    view.getTag(R.id.prod_id).toString(),
                    qty,
                    view.getTag(R.id.prod_name),
                    view.getTag(R.id.prod_discounted_price),
                    view.getTag(R.id.prod_part_num),
                    view.getTag(R.id.prod_img_url),
                    com.melvovan.mobile.service.prepay.model.Module.MyList
                )
            } catch (e: Exception) {
                NonBusinessUtils.handleException(e)
                Utils.setLog("WishListActivity", "addToCart_OnClick", e.message)
            }

        }
    }

    /**
     * Each lookup ends in a non-null cast. If the menu, the item, its action view or a button is
     * missing, the null result makes the cast throw instead of leaving the field null.
     */
    private fun initEditView() {
        copyButton = getMenu()
            ?.findItem(R.id.action_edit_action)
            ?.actionView
            ?.findViewById<ImageView>(R.id.copy_button) as ImageView
        // The listener is attached whether or not edit mode is on. The isEditMode check at click
        // time keeps the button inert until activateEditButtons runs.
        copyButton?.setOnClickListener { v ->
            if (isEditMode)
                wishListFragment.copyOnclick(v)
        }
        moveButton = getMenu()
            ?.findItem(R.id.action_edit_action)
            ?.actionView
            ?.findViewById<ImageView>(R.id.move_button) as ImageView
        moveButton?.setOnClickListener { v ->
            if (isEditMode)
                wishListFragment.moveOnclick(v)
        }

        deleteButton = getMenu()
            ?.findItem(R.id.action_edit_action)
            ?.actionView
            ?.findViewById<ImageView>(R.id.delete_button) as ImageView
        deleteButton?.setOnClickListener { v ->
            if (isEditMode)
                wishListFragment.deleteOnclick(v)
        }
        // This lookup has no cast, so a missing top_menu leaves editActionView null.
        editActionView = getMenu()
            ?.findItem(R.id.action_edit_action)
            ?.actionView
            ?.findViewById(R.id.top_menu)
    }

    private fun setEditable(editable: Editable?) {
        mEditable = editable
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search-history and slide-panel sub-bindings come from the binding set in
        // setContentViewInner. Their results are cast to the concrete binding types.
        searchHistoryLayoutBinding =
            ViewBindingFix.getOrBindViewBinding(
                binding.appBarProductList.searchHistoryLayout,
                SearchHistoryLayoutBinding::bind
            ) as SearchHistoryLayoutBinding

        val slidePanelBinding =
            ViewBindingFix.getOrBindViewBinding(binding.slidePanel, IncludeSlidePanelBinding::bind)
        // The activity is passed in three roles, alongside the sliding layout, the panel binding
        // and the comparison presenter.
        slidingLayoutDelegateInner = SlidingLayoutDelegate(
            this,
            binding.slidingLayout,
            slidePanelBinding as IncludeSlidePanelBinding,
            comparisonPresenter,
            this,
            this
        )

        // The toolbar becomes the support action bar before the bottom navigation and search views
        // are set up.
        setSupportActionBar(toolBar)
        super.setUpBottomNavigation()
        super.initSearchRelatedViews()
        if (enableNewDesignHeader()) {
            addNewDesignSearchBar()
        }
        if (enableBackArrow()) {
            toolBar.setNavIconFromTheme()
            toolBar.setNavigationOnClickListener { onBackPressed() }
        }
        // enableToolbarPadding is overridden to return false, so this padding step never runs for
        // this class.
        if (enableToolbarPadding()) {
            addPaddingForToolbar()
        }
        setToolBarTitle(getString(R.string.ids_gen_wishlist))
        // The fragment is created with false, registered as the Editable and opened under the tag
        // "wishlist". Then the floating action buttons are configured.
        wishListFragment = WishListFragmentR.newInstance(false)
        setEditable(wishListFragment)
        openFragment(wishListFragment, "wishlist")
        setFloatingActionButtons()
    }

    /**
     * The pressed colour of the sort button is set again on every resume.
     */
    override fun onResume() {
        super.onResume()
        sortFloatingActionButton?.let {
            it.colorPressed =
                NonBusinessUtils.getColor(this, R.color.melvovan_secondary)
        }
    }

    override fun getTrackingEventName(): String {
        return "wishlist"
    }

    override fun setInitialStatePanel() {
        setPanelDependingOnState()
    }

    override fun getSlidingLayoutDelegate(): SlidingLayoutDelegate {
        return slidingLayoutDelegateInner
    }

    override fun getToolBar(): Toolbar {
        return binding.appBarProductList.toolbar
    }

    override fun getBottomNavigationView(): BottomNavigationView {
        return binding.bottomNavView
    }

    override fun getKeywordRecyclerView(): RecyclerView {
        return searchHistoryLayoutBinding.keywordList
    }

    override fun getSearchProductRecyclerView(): RecyclerView {
        return searchHistoryLayoutBinding.productList
    }

    override fun getTabLayout(): TabLayout {
        return binding.appBarProductList.tabs
    }

    override fun getSearchHistoryContainer(): ViewGroup {
        return searchHistoryLayoutBinding.searchHistoryContainer
    }

    override fun getSearchListContainer(): NestedScrollView {
        return searchHistoryLayoutBinding.searchContainer
    }

    override fun getSearchHistoryListContainer(): NestedScrollView {
        return searchHistoryLayoutBinding.searchHistoryListContainer
    }

    /**
     * The !! throws if the separator binding yields no view.
     */
    override fun getSearchBoxTabSeparator(): View {
        return ViewBindingFix.getViewFromViewBinding<View>(binding.appBarProductList.searchBoxTabSeparator)!!
    }

    override fun getSearchTabLayout(): TabLayout {
        return binding.appBarProductList.searchTabLayout
    }

    override fun getStickyBannerContainer(): LinearLayout {
        return binding.appBarProductList.stickyBannerWrapper

    }

    /**
     * The dialog's chosen value is passed to the fragment unchanged.
     */
    override fun onSet(value: Int) {
        wishListFragment.onSet(value)
    }

    /**
     * isEditMode is set even when the menu does not exist yet. In that case the icons are not
     * changed, so the flag and the icons can disagree until the next call.
     */
    override fun activateEditButtons() {
        isEditMode = true
        if (getMenu() != null) {
            moveButton?.let { FS.Resources_setImageResource(it, R.drawable.move_active) }
            copyButton?.let { FS.Resources_setImageResource(it, R.drawable.copy_active) }
            deleteButton?.let { FS.Resources_setImageResource(it, R.drawable.delete_active) }
        }
    }

    override fun deactivateEditButtons() {
        isEditMode = false
        if (getMenu() != null) {
            moveButton?.let { FS.Resources_setImageResource(it, R.drawable.move_white_inactive) }
            copyButton?.let { FS.Resources_setImageResource(it, R.drawable.copy_white_inactive) }
            deleteButton?.let { FS.Resources_setImageResource(it, R.drawable.delete_white_inactive) }

        }
    }

    /**
     * After the base setup, this removes the filter button, if one exists, from the floating menu
     * and then shows the menu.
     */
    override fun setFloatingActionButtons() {
        super.setFloatingActionButtons()
        if (filterFloatingActionButton != null) {
            floatingActionMenuLayout?.removeMenuButton(filterFloatingActionButton)
        }
        showFloatingActionMenu()
    }

    /**
     * The type argument is ignored. Every request opens the fragment's sort.
     */
    override fun openSortAndFilter(type: Int) {
        wishListFragment.sortByOnclick()
    }

    /**
     * The two sort-icon methods differ only in colour: the secondary colour when highlighted and
     * gray7 when not.
     */
    fun highlightSortButton() {
        sortFloatingActionButton?.setImageDrawable(
            IconicsDrawable(this)
                .icon(melvoVanIconicFont.Icon.ihb_sorticon)
                .color(IconicsColor.colorInt(NonBusinessUtils.getColor(this, R.color.melvovan_secondary)))
        )
    }

    fun unhighlightSortButton() {
        sortFloatingActionButton?.setImageDrawable(
            IconicsDrawable(this)
                .icon(melvoVanIconicFont.Icon.ihb_sorticon)
                .color(IconicsColor.colorInt(ContextCompat.getColor(this, R.color.gray7)))
        )


    }

    override fun collapseEditActionView() {
        mEditButton?.collapseActionView()
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    /**
     * Inflates the layout binding. It applies the scrolling behaviour to the main content and the
     * search-history view before setting the content view. The !! throws if the search-history
     * binding has no view.
     */
    override fun setContentViewInner() {
        binding = ProductActivityToolbarBottomNavWithFabMenuBinding.inflate(layoutInflater)
        UTFix.setScrollingBehavior(binding.appBarProductList.contentMain.root)
        UTFix.setScrollingBehavior(
            ViewBindingFix.getViewFromViewBinding<View>(
                binding.appBarProductList.searchHistoryLayout
            )!!
        )
        setContentView(binding.root)
    }

    /**
     * Results are also sent to the fragment. Any exception, including an unassigned fragment, is
     * logged as a non-fatal WishListNonFatalException instead of being rethrown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            wishListFragment.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
        }
    }
}
