/*
 * Binds the My Reviews layout to MyReviewsViewModel. Views push user actions (search text, sort
 * choice, drawer opens, picked pictures) into the view model, and LiveData observers and a
 * collected state flow push profile, tab, page and reward data back into the views. The pager
 * adapter is given the same view model, so every page reads the same search text and sort ids. The
 * fragment keeps its binding only between onCreateView and onDestroyView. It also records, for
 * each tab, the search text that tab last loaded, so a tab switch searches again only when the
 * text has changed.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.example.ui.components.ProfilePictureGet
import com.example.ui.components.ReviewProfileDrawer
import com.example.ui.components.updateImageView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentNewMyReviewsBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.reviews.models.profile.Badge
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel
import com.melvovan.mobile.product.reviewkt.model.ReviewsRefreshModel
import com.melvovan.mobile.product.reviewkt.newreviews.util.NewReviewUtil
import com.melvovan.mobile.product.reviewkt.newreviews.viewmodel.MyReviewsViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.ByteArrayOutputStream

/**
 * The My Reviews screen: the reviewer's profile (picture, name, country, badge and the counts of
 * reviews, helpful votes, pictures and answers; edited in the profile and picture drawers), this
 * year's review rewards, a search box and a sort button over one tab per review filter (not yet
 * reviewed, then previously reviewed), each tab a MyReviewsPageFragment sharing this screen's view
 * model. Pull to refresh reloads the profile and the tabs. Search and sort apply to the tab shown.
 */
class NewMyReviewsFragment : HomeFragment(), ProductComponent {

    /**
     * Koin creates this view model scoped to this fragment, and the pages receive the same
     * instance through the adapter.
     */
    private val myReviewsViewModel: MyReviewsViewModel by viewModel()

    /**
     * Null outside the view lifecycle, which is why the observers and callbacks check it before
     * use.
     */
    private var mBinding: FragmentNewMyReviewsBinding? = null

    private var pagerAdapter: MyReviewsPagerAdapter? = null

    /** The search text each tab (not yet reviewed, previously reviewed) was last loaded with. */
    private val searchedText = arrayOfNulls<String>(2)

    /**
     * TakePicturePreview gives a small bitmap, or null when the user cancels, and a cancel changes
     * nothing.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let {
            val out = ByteArrayOutputStream()
            // Compresses as JPEG at quality 90 of 100 before the bytes are encoded.
            it.compress(Bitmap.CompressFormat.JPEG, 90, out)
            setPickedPicture(out.toByteArray())
        }
    }

    /**
     * The chosen content is read fully into memory, and use closes the stream. A missing context,
     * a null uri or a stream that cannot be opened leaves the picture unchanged.
     */
    private val selectImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { picked ->
            context?.contentResolver?.openInputStream(picked)?.use { setPickedPicture(it.readBytes()) }
        }
    }

    /**
     * When inflation throws, no view is returned, so onViewCreated is not called for it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            mBinding = FragmentNewMyReviewsBinding.inflate(inflater, container, false)
            return mBinding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Stops here when inflation failed and no binding exists.
            val binding = mBinding ?: return
            // childFragmentManager makes the pages children of this fragment, so they follow its
            // lifecycle.
            pagerAdapter = MyReviewsPagerAdapter(childFragmentManager, myReviewsViewModel)
            binding.vpReviews.adapter = pagerAdapter
            binding.tlReviews.setupWithViewPager(binding.vpReviews)
            binding.vpReviews.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // For example, after searching "shoe" on tab 0, searchedText holds "shoe" and
                // null. Moving to tab 1 compares null with "shoe" and reloads that tab. Coming
                // back to tab 0 finds the texts equal and loads nothing.
                override fun onPageSelected(position: Int) {
                    // a tab last loaded with another search text is searched again
                    if (searchedText[position] != myReviewsViewModel.searchText) refreshSearch(position)
                }
            })
            // Pull to refresh reloads the profile, the filter tabs and the rewards. The filter
            // summary observer stops the spinner.
            binding.srlReviewsContainer.setOnRefreshListener { loadData() }
            initProfile(binding)
            initSearch(binding)
            binding.ibSort.setOnClickListener { openSort() }
            // The content recomposes whenever annualRewardState changes, and draws nothing while
            // its model is null.
            binding.annualReviewTips.setContent {
                val rewardState by myReviewsViewModel.annualRewardState.collectAsState()
                rewardState.annualRewardsModel?.let { model ->
                    AnnualRewardsTips(
                        model,
                        onLearnMoreClick = { (activity as? BaseActivityInterface)?.launchRewardsInfoWebview() },
                        onTooltipClick = { showRewardsTip() }
                    )
                }
            }
            observeData()
            loadData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    /** The profile drawer (name and country, opened from edit profile) and the picture drawer (opened from the picture). */
    private fun initProfile(binding: FragmentNewMyReviewsBinding) {
        // Tapping edit profile opens the drawer for the display name and country.
        binding.llEditProfile.setOnClickListener { myReviewsViewModel.openShowReviewProfileDrawer() }
        binding.composeEditIcon.setContent {
            updateImageView { myReviewsViewModel.openProfilePictureGetDrawer() }
        }
        // Both drawers share one Compose container and take the view model as their state.
        binding.composeDrawerContainer.setContent {
            // A saved edit sends the current profile image together with the new name and country,
            // along with the server-unavailable text.
            ReviewProfileDrawer(
                myReviewsViewModel,
                onDismissRequest = { myReviewsViewModel.openProfilePictureGetDrawer() },
                onProfileEdited = { displayName, countryCode ->
                    myReviewsViewModel.uploadProfileInfoTogether(
                        myReviewsViewModel.profileImage.value,
                        displayName,
                        countryCode,
                        getString(R.string.ids_global_app_server_unavailable)
                    )
                }
            )
            ProfilePictureGet(
                myReviewsViewModel,
                onTakePhoto = { takePhoto.launch(null) },
                onSelectImage = { selectImage.launch("image/*") }
            )
        }
    }

    /** A picture taken or chosen becomes the profile picture the profile drawer shows and saves. */
    private fun setPickedPicture(bytes: ByteArray) {
        // NO_WRAP produces a single line without line breaks. The profile drawer later saves this
        // string as the picture.
        myReviewsViewModel.updateProfileImage(Base64.encodeToString(bytes, Base64.NO_WRAP))
        // The picture drawer closes once a picture has arrived.
        myReviewsViewModel.closeProfilePictureGetDrawer()
    }

    private fun initSearch(binding: FragmentNewMyReviewsBinding) {
        binding.includeSearch.ivClean.visibility = View.GONE
        binding.includeSearch.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed, and an empty result becomes null, so whitespace alone means
                // no search. For example, "  " gives null.
                val text = s?.toString()?.trim()
                binding.includeSearch.ivClean.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                myReviewsViewModel.searchText = text?.takeIf { it.isNotEmpty() }
                // Every edit reloads the tab shown at once.
                refreshSearch(binding.vpReviews.currentItem)
            }
        })
        // Setting empty text fires afterTextChanged, which hides this button and clears the
        // search.
        binding.includeSearch.ivClean.setOnClickListener { binding.includeSearch.etSearch.setText("") }
    }

    private fun refreshSearch(position: Int) {
        // The text is recorded before the reload, so later tab switches compare against it.
        // Position 0 is the not-yet-reviewed tab.
        searchedText[position] = myReviewsViewModel.searchText
        myReviewsViewModel.refreshSearch(position == 0)
    }

    /** The sort page of the tab shown; its choice comes back in onActivityResult. */
    private fun openSort() {
        // Page 0 is the not-yet-reviewed tab, and any other page is the previously reviewed one.
        val notYetReviewed = mBinding?.vpReviews?.currentItem == 0
        // The sort page receives the shown tab's current sort id and that tab's list type. A null
        // intent opens nothing.
        val intent = NewReviewUtil.getSortIntent(
            context,
            if (notYetReviewed) myReviewsViewModel.reviewsSortIdNotYetReviewed else myReviewsViewModel.reviewsSortIdPreviouslyReviewed,
            true,
            if (notYetReviewed) MyReviewsViewModel.NOT_YET_REVIEWED_REVIEWS else MyReviewsViewModel.PREVIOUSLY_REVIEWED_REVIEWS
        ) ?: return
        startActivityForResult(intent, NewReviewUtil.FILTER_REQUEST)
        // The sort page slides in from the bottom while this screen stays still.
        activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Other request codes and canceled results are ignored.
            if (requestCode != NewReviewUtil.FILTER_REQUEST || resultCode != Activity.RESULT_OK) return
            val sortId = data?.extras?.getInt("sortBy") ?: return
            // The result applies to whichever tab is shown when it returns, and only that tab
            // reloads.
            if (mBinding?.vpReviews?.currentItem == 0) {
                myReviewsViewModel.reviewsSortIdNotYetReviewed = sortId
                myReviewsViewModel.refreshNotYetReviewedReviews()
            } else {
                myReviewsViewModel.reviewsSortIdPreviouslyReviewed = sortId
                myReviewsViewModel.refreshPreviouslyReviewedReviews()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e, "Product")
        }
    }

    /**
     * Shows the rewards tooltip with its title and message passed as arguments.
     */
    private fun showRewardsTip() {
        val fragmentManager = activity?.supportFragmentManager ?: return
        val tip = RewardToolTipFragment()
        tip.arguments = Bundle().apply {
            putString("title", getString(R.string.ids_gen_rewards))
            putString("message", getString(R.string.ids_ugc_tip_for_total_earned))
        }
        tip.show(fragmentManager, "TooltipFragment")
    }

    override fun onResume() {
        super.onResume()
        // a review was written, edited or deleted meanwhile: the profile and both tabs load again
        if (ReviewsRefreshModel.isRefreshEnable) {
            // The flag is cleared first, so only one resume reloads for each change.
            ReviewsRefreshModel.isRefreshEnable = false
            loadData()
            myReviewsViewModel.refreshNotYetReviewedReviews()
            myReviewsViewModel.refreshPreviouslyReviewedReviews()
        }
    }

    /**
     * Reloads the profile, the filter tabs and the annual rewards. The tab lists themselves reload
     * through their own refresh calls.
     */
    private fun loadData() {
        myReviewsViewModel.getUGCProfile()
        myReviewsViewModel.getReviewFilterSummary()
        myReviewsViewModel.getRewardTips()
    }

    private fun observeData() {
        // Only a SUCCESS status updates the profile, so loading and error keep what is already
        // shown.
        myReviewsViewModel.profileViewData.observe(viewLifecycleOwner) { viewData ->
            if (viewData.status == ViewData.Status.SUCCESS) {
                viewData.data?.let { showProfile(it) }
                // The view model decides whether the profile drawer opens on its own after the
                // profile loads.
                if (myReviewsViewModel.isNeedShowUpdateMyReviewDrawerAuto()) {
                    myReviewsViewModel.openShowReviewProfileDrawer()
                }
            }
        }
        myReviewsViewModel.reviewFilterSummaryViewData.observe(viewLifecycleOwner) { viewData ->
            val binding = mBinding ?: return@observe
            // The refresh spinner stops for every status, including errors.
            binding.srlReviewsContainer.isRefreshing = false
            binding.layoutErrorReviews.root.visibility =
                if (viewData.status == ViewData.Status.ERROR) View.VISIBLE else View.GONE
            binding.layoutEmptyReviews.root.visibility =
                if (viewData.status == ViewData.Status.EMPTY) View.VISIBLE else View.GONE
            // The new tab list replaces the adapter's list whenever data is present.
            viewData.data?.let { tabs ->
                pagerAdapter?.setFilterTabList(tabs.toMutableList<ReviewFilterModel?>())
            }
        }
        // Lets the view model move the pager to a page.
        myReviewsViewModel.myReviewPageIndexViewData.observe(viewLifecycleOwner) { index ->
            mBinding?.vpReviews?.currentItem = index
        }
        // the previously reviewed tab's empty page asks to write a review: the products not yet reviewed
        myReviewsViewModel.writeAReviewEventData.observe(viewLifecycleOwner) { write ->
            if (write == true) {
                mBinding?.vpReviews?.currentItem = 0
                // Resetting to false stops the event from firing again, because LiveData hands its
                // last value to a new observer, for example after the view is recreated.
                myReviewsViewModel.writeAReviewEventData.value = false
            }
        }
    }

    private fun showProfile(profile: UGCProfile) {
        val binding = mBinding ?: return
        // The display name is preferred, and the username is the fallback.
        binding.tvUserName.text = profile.displayname ?: profile.username
        binding.tvUserCountry.text = profile.country
        // A missing summary or count shows 0.
        binding.tvReviewCount.text = (profile.ugcSummary?.reviewCount ?: 0).toString()
        binding.tvHelpfulCount.text = (profile.ugcSummary?.helpfulCount ?: 0).toString()
        binding.tvImageCount.text = (profile.ugcSummary?.imageCount ?: 0).toString()
        binding.tvAnswerCount.text = (profile.ugcSummary?.answerCount ?: 0).toString()
        showBadge(profile.badge)
        // Uses the first thumbnail whose full path is not blank. With no such thumbnail, the
        // default avatar is shown.
        val imageUrl = profile.image?.thumbnails?.firstOrNull { !it.fullPath.isNullOrBlank() }?.fullPath
        if (imageUrl != null) {
            ImageLoadHolder.instance.loadImageAsCircle(context, imageUrl, binding.ivUserHeader)
        } else {
            binding.ivUserHeader.setImageResource(R.drawable.icon_my_review_default_avatar)
        }
        // the drawer shows the saved picture; a remote one is not uploaded again
        myReviewsViewModel.updateProfileImage(imageUrl.orEmpty())
    }

    /** A Gold or Silver badge shows its translated name; any other, or none, hides it. */
    private fun showBadge(badge: Badge?) {
        // Stops when the binding is gone. A null badge name matches neither case and hides the
        // badge.
        val tvBadge = mBinding?.tvBadge ?: return
        val context = tvBadge.context
        when {
            "Gold".equals(badge?.badgeName, ignoreCase = true) -> {
                tvBadge.visibility = View.VISIBLE
                tvBadge.text = badge?.badgeTranslatedName
                tvBadge.setBackgroundResource(R.drawable.background_gold_corners_24)
                tvBadge.setTextColor(ContextCompat.getColor(context, R.color.gold_x))
            }
            "Silver".equals(badge?.badgeName, ignoreCase = true) -> {
                tvBadge.visibility = View.VISIBLE
                tvBadge.text = badge?.badgeTranslatedName
                tvBadge.setBackgroundResource(R.drawable.background_silver_corners_24)
                tvBadge.setTextColor(ContextCompat.getColor(context, R.color.ColorTextSecondary))
            }
            else -> tvBadge.visibility = View.GONE
        }
    }

    /**
     * Releases the binding so the views can be collected after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
