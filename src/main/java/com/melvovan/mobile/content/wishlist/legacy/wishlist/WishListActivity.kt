/*
 * Hosts a wish-list screen: it builds the toolbar, bottom navigation, search views and floating
 * action menu, then places a WishListFragmentR in the content area and forwards clicks, results
 * and picker values to it. The options menu supplies an expandable edit action whose copy, move
 * and delete image buttons are looked up once per menu creation and later reskinned by
 * activateEditButtons and deactivateEditButtons. The view binding must exist before onCreate reads
 * it, and the edit buttons must exist before the edit-state methods touch them. The sort floating
 * button is the only sort entry point here, because the filter button is removed from the menu.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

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
import com.github.clans.fab.FloatingActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.melvovan.R
import com.melvovan.databinding.ActivityBaseToolbarBottomNavWithFabMenuBinding
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.base.delegates.SlidingLayoutDelegate
import com.melvovan.mobile.base.legacy.classes.CartManager
import com.melvovan.mobile.base.legacy.classes.Editable
import com.melvovan.mobile.commons.tools.mikepenz.iconic_font.melvoVanIconicFont
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.setNavIconFromTheme
import com.melvovan.mobile.commons.views.dialog.OnSetInterface
import com.melvovan.mobile.content.wishlist.view.WishListFragmentR
import com.melvovan.mobile.prepay.cart.Module
import com.mikepenz.iconics.IconicsDrawable

open class WishListActivity : BaseToolBarActivity(), OnSetInterface, EditActionView {

    /**
     * Set to true only by activateEditButtons and back to false only by deactivateEditButtons.
     */
    override var isEditMode = false

    private lateinit var binding : ActivityBaseToolbarBottomNavWithFabMenuBinding

    private var mEditButton: MenuItem? = null

    private var mEditable: Editable? = null

    /**
     * Assigned in onCreate, so any forwarding method called before that point throws because the
     * property is uninitialized.
     */
    lateinit var wishListFragment : BaseWishListFragment

    /**
     * Together with moveButton, deleteButton and editActionView, this is filled only by
     * initEditView, which runs inside onCreateOptionsMenu.
     */
    internal lateinit var copyButton: ImageView

    internal lateinit var moveButton: ImageView

    internal lateinit var deleteButton: ImageView

    internal lateinit var editActionView: View

    private lateinit var slidingLayoutDelegateInner: SlidingLayoutDelegate
    override fun getSlidingLayoutDelegate(): SlidingLayoutDelegate {
        return slidingLayoutDelegateInner
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // binding is lateinit and is only assigned in setContentViewInner, so that method must
        // already have run when super.onCreate returns, or this access throws.
        slidingLayoutDelegateInner =
            SlidingLayoutDelegate(
                this,
                binding.slidingLayout,
                binding.slidePanel,
                comparisonPresenter,
                this,
                this
            )
        this.setSupportActionBar(toolBar)

        super.setUpBottomNavigation()

        super.initSearchRelatedViews()

        // Each optional header feature is gated by an overridable flag. enableToolbarPadding
        // returns false here, so addPaddingForToolbar is skipped unless a subclass overrides it.
        if(enableNewDesignHeader())
            addNewDesignSearchBar()

        if(enableBackArrow()){
            setNavIconFromTheme(toolBar)

            toolBar.setNavigationOnClickListener(OnBackArrowClickListener(this))
        }

        if(enableToolbarPadding())
            addPaddingForToolbar()


        setToolBarTitle(getString(R.string.wish_list))
        // add Fragment

        wishListFragment = WishListFragmentR.newInstance(false)
        // setEditable must come before openFragment so the fragment is registered before it is
        // attached under the "wishlist" tag.
        setEditable(wishListFragment)
        openFragment(wishListFragment, "wishlist")

        // This runs the override below, which drops the filter button after the base class builds
        // the menu.
        setFloatingActionButtons()

    }

    override fun onResume() {
        super.onResume()
        // The pressed colour is reapplied on every resume. The safe call makes this a no-op when
        // no sort button exists.
        sortFloatingActionButton?.setColorPressed(NonBusinessUtils.getColor(this@WishListActivity, R.color.melvovan_secondary))
    }

    override fun getTrackingEventName(): String {
        return "wishlist"
    }

    override fun setInitialStatePanel() {
        setPanelDependingOnState()
    }

    override fun getToolBar(): Toolbar {
        return binding.appBarProductList.toolbar
    }

    override fun getBottomNavigationView(): BottomNavigationView {
        return binding.bottomNavView
    }

    override fun getKeywordRecyclerView(): RecyclerView? {
        return binding.appBarProductList.searchHistoryLayout.keywordList
    }

    override fun getSearchProductRecyclerView(): RecyclerView? {
        return binding.appBarProductList.searchHistoryLayout.productList
    }

    override fun getTabLayout(): TabLayout? {
        return binding.appBarProductList.tabs
    }

    override fun getSearchHistoryContainer(): ViewGroup {
        return binding.appBarProductList.searchHistoryLayout.searchHistoryContainer
    }

    override fun getSearchListContainer(): NestedScrollView? {
        return binding.appBarProductList.searchHistoryLayout.searchContainer
    }

    override fun getSearchHistoryListContainer(): NestedScrollView? {
        return binding.appBarProductList.searchHistoryLayout.searchHistoryListContainer
    }

    override fun getSearchBoxTabSeparator(): View {
        return binding.appBarProductList.searchBoxTabSeparator.root
    }

    override fun getSearchTabLayout(): TabLayout {
        return binding.appBarProductList.searchTabLayout
    }

    override fun getStickyBannerContainer(): LinearLayout {
        return binding.appBarProductList.stickyBannerWrapper
    }

    /**
     * The same action view is looked up four times. If the menu has no action_edit_action item, or
     * the item has no action view, this throws.
     */
    private fun initEditView() {
        copyButton = getMenu().findItem(R.id.action_edit_action).actionView.findViewById(R.id.copy_button) as ImageView
        copyButton.setOnClickListener(CopyButtonClickListener(this))

        moveButton = getMenu().findItem(R.id.action_edit_action).actionView.findViewById(R.id.move_button) as ImageView
        moveButton.setOnClickListener(MoveButtonClickListener(this))

        deleteButton = getMenu().findItem(R.id.action_edit_action).actionView.findViewById(R.id.delete_button) as ImageView
        deleteButton.setOnClickListener(DeleteButtonClickListener(this))

        editActionView= getMenu().findItem(R.id.action_edit_action).actionView.findViewById(R.id.top_menu)
    }

    /**
     * The binding is created here, and every other getter in this class reads from it.
     */
    override fun setContentViewInner() {
        binding = ActivityBaseToolbarBottomNavWithFabMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // The base class is expected to inflate the menu, and the items below are then configured
        // on top of it.
        val res= super.onCreateOptionsMenu(menu)

        val shareItem = menu.findItem(R.id.action_share)
        // findItem returns null when the item is absent, so sharing and the list sheet stay
        // optional. The edit and search items below are not optional.
        if (shareItem != null) {
            shareItem.setOnMenuItemClickListener(ShareMenuItemClickListener(this))?.isVisible = true
        }

        val listSheetItem = menu.findItem(R.id.action_list_sheet)
        if (listSheetItem != null) {
            listSheetItem.setOnMenuItemClickListener(ListSheetMenuItemClickListener(this))?.isVisible = true
        }

        mEditButton = menu.findItem(R.id.action_edit_action)
        // The listener receives the menu so that it can react when the edit action expands or
        // collapses.
        MenuItemCompat.setOnActionExpandListener(mEditButton, ActionExpandListener(this,menu))
        // This must follow the super call, because initEditView reads the items that were just
        // inflated.
        initEditView()
        mEditButton!!.isVisible = true
        // Search is hidden on this screen even though the search views were set up in onCreate.
        menu.findItem(R.id.action_search).isVisible = false

        hideTrayButton()

        return res
    }

    fun setEditable(editable: Editable) {
        this.mEditable = editable
    }

    /**
     * All of these layout click handlers pass the view straight to the fragment, which tells the
     * clicked control apart by its view.
     */
    fun changeQuantity_OnClick(v:View){
        wishListFragment.onClick(v)
    }

    fun sortBy_OnClick(v:View){
        wishListFragment.onClick(v)
    }

    /**
     * Any exception thrown while the fragment handles the result is logged as a
     * WishListNonFatalException instead of ending the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try{
            wishListFragment.onActivityResult(requestCode, resultCode, data)
        }catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
        }
    }

    fun checkBox_OnClick(v:View){
        wishListFragment.checkClick(v)
    }

    fun folder_OnClick(v:View){
        wishListFragment.onClick(v)
    }

    /**
     * The click is passed to the fragment first. A separate cart request is then sent only when
     * the view has a parent and a prod_id tag.
     */
    fun addToCart_OnClick(v:View?){
        wishListFragment.addToCart(v, null, Module.MyList)

        try {
            if (v != null && v.parent != null && v.getTag(R.id.prod_id) != null) {
                // If the parent is not a LinearLayout, or has no prodQuantity child, the exception
                // is caught below and logged under TAG.
                val parent = v.parent as LinearLayout
                val prodQuantity = parent.findViewById<TextView>(R.id.prodQuantity)
                    .text.toString()

                // The other tag values are passed as they are and may be null. Only the product id
                // is converted with toString.
                CartManager.addToCartRequest(
                    this, v.getTag(R.id.prod_id).toString(),
                    prodQuantity,
                    v.getTag(R.id.prod_name),
                    v.getTag(R.id.prod_discounted_price),
                    v.getTag(R.id.prod_part_num),
                    v.getTag(R.id.prod_img_url),
                    Module.MyList
                )
            }
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
            Utils.setLog(TAG, "addToCart_OnClick", e.message)
        }
    }

    /**
     * Values from the picker dialog are routed to the fragment unchanged.
     */
    override fun onSet(value: Int) {
        wishListFragment.onSet(value)
    }

    override fun activateEditButtons() {
        isEditMode = true
        // This checks the menu rather than the lateinit buttons. If the menu exists but
        // initEditView has not run, accessing the buttons still throws.
        if (getMenu() != null) {
            moveButton.setImageResource(R.drawable.move_active)
            copyButton.setImageResource(R.drawable.copy_active)
            deleteButton.setImageResource(R.drawable.delete_active)
        }
    }

    override fun deactivateEditButtons() {
        isEditMode = false
        if (getMenu() != null) {
            moveButton.setImageResource(R.drawable.move_white_inactive)
            copyButton.setImageResource(R.drawable.copy_white_inactive)
            deleteButton.setImageResource(R.drawable.delete_white_inactive)
        }
    }

    /**
     * The base class builds the floating menu first. Removing the filter button leaves sort as the
     * menu's action, and then the menu is shown.
     */
    override fun setFloatingActionButtons() {
        super.setFloatingActionButtons()
        if (filterFloatingActionButton != null) {
            floatingActionMenuLayout?.removeMenuButton(filterFloatingActionButton)
        }
        showFloatingActionMenu()
    }

    /**
     * The type argument is ignored, so every sort or filter request opens the fragment's sort.
     */
    override fun openSortAndFilter(type: Int) {
        wishListFragment.sortBy_OnClick()
    }

    /**
     * Called to show that a sort is active by tinting the sort icon.
     */
    fun highlightSortButton() {
        // Highlighted and unhighlighted differ only in color: melvovan_secondary against gray7.
        sortFloatingActionButton?.setImageDrawable(IconicsDrawable(this@WishListActivity)
            .icon(melvoVanIconicFont.Icon.ihb_sorticon)
            .color(NonBusinessUtils.getColor(this@WishListActivity, R.color.melvovan_secondary)))

    }

    /**
     * This builds a fresh icon rather than recolouring the existing one, and does nothing when
     * there is no sort button.
     */
    fun unhighlightSortButton() {
        sortFloatingActionButton?.setImageDrawable(IconicsDrawable(this@WishListActivity)
            .icon(melvoVanIconicFont.Icon.ihb_sorticon)
            .color(ContextCompat.getColor(this@WishListActivity, R.color.gray7)))
    }

    /**
     * Collapsing the edit action triggers the ActionExpandListener registered in
     * onCreateOptionsMenu.
     */
    override fun collapseEditActionView() {
        mEditButton?.collapseActionView()
    }

    override fun enableToolbarPadding(): Boolean {
        return false
    }

    companion object {
        /**
         * Used as the log tag in addToCart_OnClick.
         */
        private var TAG = "WishListActivity"
    }
}
