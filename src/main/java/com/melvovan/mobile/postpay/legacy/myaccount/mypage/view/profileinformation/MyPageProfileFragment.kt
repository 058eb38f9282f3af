/*
 * Shows and edits a user's profile picture and URL name. On view creation it looks up the views,
 * subscribes ProfileObserver and AvatarObserver to two view-model LiveData streams, and makes the
 * picture container clickable. Each resume asks both view models to reload their data and points
 * the host activity's toolbar menu at the save action.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.ErrorModel
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.viewmodel.MyPageViewModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class MyPageProfileFragment : BaseFragment(), KoinComponent {
    /**
     * Both view models come from Koin's get() when the fragment is constructed, before any view
     * exists.
     */
    private val myAccountViewModel: MyAccountV3ViewModel = get()
    val myPageViewModel: MyPageViewModel = get()
    lateinit var root: View
    lateinit var profilePicture: ImageView
    lateinit var profilePictureContainer: View
    lateinit var urlNameField: EditText
    lateinit var urlNamePreview: TextView
    lateinit var generalError: String
    /**
     * These helpers each receive this fragment and are built once per fragment instance, not once
     * per view.
     */
    private val profileObserver = ProfileObserver(this)
    private val avatarObserver = AvatarObserver(this)
    val onUrlNameUpdated: (ErrorModel) -> Unit = UrlNameUpdatedAction(this)

    // Save action of the host activity's toolbar menu
    private val onMenuItemClickListener: (MenuItem?) -> Boolean = MenuItemClickAction(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_page_profile, container, false)
        // initView must run first, because the click listener below reads profilePictureContainer,
        // a lateinit field that throws if read before it is set.
        initView(view)
        bindToModels()
        profilePictureContainer.setOnClickListener(AvatarClickListener(this))
        return view
    }

    companion object {
        fun newInstance(): MyPageProfileFragment {
            return MyPageProfileFragment()
        }
    }

    /**
     * Refetches on every resume, so returning to the screen reloads the avatar and profile, and
     * the save listener is attached again each time.
     */
    override fun onResume() {
        super.onResume()
        myAccountViewModel.fetchAvatar()
        myPageViewModel.fetchMyPageProfile()
        initializeSaveButton()
    }

    private fun initView(parent: View) {
        root = parent.findViewById<ConstraintLayout>(R.id.root)
        profilePicture = parent.findViewById(R.id.image_profile_picture)
        profilePictureContainer = parent.findViewById(R.id.container_profile_picture)
        urlNameField = parent.findViewById(R.id.edittext_url_name)
        urlNamePreview = parent.findViewById(R.id.text_full_url_preview)
        generalError = getString(R.string.err_general)
    }

    private fun bindToModels() {
        // viewLifecycleOwner ties both subscriptions to the view, so they end when the view is
        // destroyed and are not stacked when it is recreated.
        myPageViewModel.myPageProfileLiveData.observe(viewLifecycleOwner, profileObserver)
        myAccountViewModel.avatarInfoLiveData.observe(viewLifecycleOwner, avatarObserver)
    }

    fun loadProfilePicture(imgUrl: String?) {
        ImageLoadHolder.instance.loadImageAsCircle(context, imgUrl, profilePicture)
    }

    fun initializeUrlNameFields(urlName: String?) {
        // The watcher is attached before setText, so it also receives the initial text; a null
        // urlName reaches it as an empty string.
        urlNameField.addTextChangedListener(UrlNameTextWatcher(this, urlName.orEmpty()))
        urlNameField.setText(urlName)
    }

    private fun initializeSaveButton() {
        // Requires a host activity holding a Toolbar with id toolbar; otherwise the cast throws.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar) as Toolbar
        toolbar.setOnMenuItemClickListener(MenuItemClickListenerAdapter(onMenuItemClickListener))
    }
}
