/*
 * Shows a paged walkthrough dialog built from a list of WalkThrough items passed in its arguments.
 * newInstance stores the list in a Bundle, and init reads it back. Every page change goes through
 * currentIndexSubject. The subscription set up in init renders the item at each emitted index. The
 * Next button then advances the index or dismisses the dialog, and a final emission shows the
 * first page.
 */
package com.melvovan.mobile.myaccount.menu.recentorders.v3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.account.v2.model.WalkThrough
import com.melvovan.mobile.myaccount.databinding.WalkThroughDialogBinding

import io.reactivex.subjects.PublishSubject

class WalkThroughDialog : WiderDialog() {

    /**
     * Assigned in bindView and null until then, so init reaches views only through safe calls.
     */
    private var binding: WalkThroughDialogBinding? = null
    private var currentIndex = 0
    private var currentIndexSubject = PublishSubject.create<Int>()
    /**
     * hide() exposes only the Observable side, so the subscriber cannot push indexes itself.
     */
    private val currentIndexObservable  = currentIndexSubject.hide()

    companion object {
        const val EXTRA_CONTENT = "EXTRA_CONTENT"

        @JvmStatic
        fun newInstance(walkThroughList: ArrayList<WalkThrough>) = WalkThroughDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(EXTRA_CONTENT, walkThroughList)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        binding = WalkThroughDialogBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.walk_through_dialog
    }

    override fun init() {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rewards_whole_rounded_corners_16dp)
        // If the argument is missing, nothing is rendered and no click listeners are set.
        arguments?.getParcelableArrayList<WalkThrough>(EXTRA_CONTENT)?.let { walkThroughList ->
            currentIndexObservable.subscribe {
                // Guards against an index past the end; with an empty list the initial emission of
                // 0 draws nothing.
                if (it < walkThroughList.size) {
                    val item = walkThroughList[it]
                    binding?.apply {
                        tvTitle.text = item.title
                        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(context, item.imageUrl, ivImage)
                        tvContent.text = item.text
                        // On the last page the button reads done, e.g. index 2 of a three-item
                        // list.
                        if(it == walkThroughList.size - 1){
                            tvNext.text = getString(R.string.ids_btn_done)
                        }else{
                            tvNext.text = getString(R.string.ids_lbl_next)
                        }
                    }
                }
            }
            binding?.tvNext?.setOnClickListener {
                // With three items, clicks at index 0 and 1 move to 1 and 2, and a click at 2
                // dismisses. With an empty list, 0 < -1 fails, so the first click dismisses.
                if (currentIndex < walkThroughList.size - 1) {
                    currentIndexSubject.onNext(++currentIndex)
                } else {
                    dismissAllowingStateLoss()
                }
            }
            binding?.ivClose?.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // This runs after subscribe because a PublishSubject does not replay earlier values;
            // emitting here renders page 0.
            currentIndexSubject.onNext(currentIndex)
        }
    }
}
