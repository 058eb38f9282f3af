/*
 * Shows a two-column grid of specialty cards, each with a title and an image, and turns a tap on a
 * card into a deep-link navigation action. Each SpecialityData becomes a SpecialityItem once, when
 * Data is built. initializeViewBinding attaches a Groupie adapter to the RecyclerView, and bind
 * later fetches that adapter and feeds it the current items, so initializeViewBinding has to run
 * first. Exceptions are caught and reported instead of being thrown to the host list.
 */
package com.melvovan.mobile.product.plplanding.sections.specialty

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.PlItemCardSpecialityBinding
import com.melvovan.mobile.product.databinding.PlSectionSpecialtyBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.track.MelvovanL1CategoryTracker
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Shop by Specialty section featuring a grid of speciality cards.
 */
class PLSpecialtySection(
    viewState: ViewState<Data, Unit>?,
    val actionDelegate: Delegate1<PLAction>
) : PLSection<PlSectionSpecialtyBinding, PLSpecialtySection.Data, Unit>(viewState) {

    companion object {
        /**
         * Number of columns in the grid, so six specialities lay out as three rows of two.
         */
        private const val SPAN_COUNT_SPECIALITY = 2
    }

    data class Data(
        val specialities: List<SpecialityData>
    ) {
        /**
         * Built once per Data instance. Because it is not a constructor property, it takes no part
         * in the data class equals or copy comparison.
         */
        val items: List<SpecialityItem> = specialities.map { SpecialityItem(it) }
    }

    data class SpecialityData(
        val displayName: String,
        val imageUrl: String,
        val deepLink: String
    )

    class SpecialityItem(val speciality: SpecialityData) :
        BindableItem<PlItemCardSpecialityBinding>() {

        override fun getLayout(): Int = R.layout.pl_item_card_speciality

        override fun bind(viewBinding: PlItemCardSpecialityBinding, position: Int) {
            try {
                viewBinding.tvTitle.text = speciality.displayName
                // pathSegments gives decoded segments, so a path segment written as a%20b comes
                // back as a b and is encoded again to a%20b rather than being double-encoded.
                val uri = Uri.parse(speciality.imageUrl)
                // Re-encode each path segment so the image URL is safe to load
                val newUri = uri.buildUpon().encodedPath(
                    uri.pathSegments.joinToString(separator = "/") { segment ->
                        try {
                            Uri.encode(segment)
                        } catch (e: Exception) {
                            // A segment that fails to encode becomes an empty string, leaving an
                            // empty slot between slashes in the rebuilt path.
                            HandleExceptionUtils.handleException("bind\$lambda\$0\$0", e, "Product")
                            ""
                        }
                    },
                ).build()

                val ivIconCategory = viewBinding.ivIconCategory
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    ivIconCategory.context,
                    newUri,
                    ivIconCategory
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("bind", e, "Product")
            }

        }

        override fun initializeViewBinding(view: View): PlItemCardSpecialityBinding =
            PlItemCardSpecialityBinding.bind(view)
    }

    private val onItemClickListener = OnItemClickListener { item, _ ->
        try {
            // Clicks on any item other than a specialty card are ignored without tracking or
            // navigation.
            val speciality = (item as? SpecialityItem) ?: return@OnItemClickListener
            MelvovanL1CategoryTracker.logInPageNavigation(
                "category store specialty stores",
                speciality.speciality.deepLink
            )
            // Only the deep link string is forwarded; the host that handles actionDelegate
            // performs the navigation.
            actionDelegate(PLAction.ViewByDeeplink(speciality.speciality.deepLink))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "onItemClickListener\$lambda\$0",
                e,
                "Product"
            )
        }
    }

    override val type: PLSectionType = PLSectionType.ShopBySpecialty

    override fun initializeViewBinding(view: View): PlSectionSpecialtyBinding? {
        try {
            // If the base class returns null, the !! throws, the catch reports it, and this method
            // returns null.
            val binding = super.initializeViewBinding(view)!!
            // This adapter is created once per section view and read back in bind through the
            // RecyclerView, so bind depends on this setup having run.
            val speState = GroupAdapter<GroupieViewHolder>().apply {
                setOnItemClickListener(onItemClickListener)
            }

            binding.rvSpeciality.run {
                layoutManager = GridLayoutManager(context, SPAN_COUNT_SPECIALITY, RecyclerView.VERTICAL, false)
                adapter = speState
                val spacingNormal = context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
                addItemDecoration(SpacingItemDecoration(0, spacingNormal))
            }

            return binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            return null
        }
    }

    override fun bind(viewBinding: PlSectionSpecialtyBinding, position: Int) {
        // Groupie's update diffs the new item list against the current one. A null viewState or a
        // missing adapter throws here and is only reported.
        try {
            (viewBinding.rvSpeciality.adapter as GroupAdapter<*>).update(viewState!!.data.items)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

}
