/*
 * Observes avatar data and, when a load succeeds, sends the picture's image URL to the owning
 * fragment. onChanged does not do this work itself. It builds a join point from the static part
 * prepared when the companion initializes, then packs itself, the value and that join point into
 * an array. It passes a closure over that array to CrashHandleAspect.interceptTryAndCatch, which
 * runs onChanged_aroundBody0.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.lifecycle.Observer

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * fragment is the owner whose setProfileImage accessor the body calls, and the observer holds a
 * reference to it for its whole life.
 */
internal class `MyReviewsFragment$avatarObserver$1`<T>(private val fragment: MyReviewsFragment) :
    Observer<MyAccountV3ViewModel.AvatarViewData> {
    override fun onChanged(t: MyAccountV3ViewModel.AvatarViewData?) {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, t)
        val aspect = CrashHandleAspect.aspectOf()
        // The order this, value, join point must match the indices 0, 1 and 2 that the closure
        // casts.
        val os = arrayOf<Any?>(this, t, point)
        // The crash-handling aspect runs the body through the closure
        aspect.interceptTryAndCatch(
            `MyReviewsFragment$avatarObserver$1$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        )
    }

    companion object {
        /**
         * This is built once in the companion's init and reused for every join point, so it is set
         * before the first onChanged.
         */
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        private fun preClinit() {
            val factory =
                Factory("MyReviewsFragment.kt", `MyReviewsFragment$avatarObserver$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "onChanged",
                    "com.melvovan.mobile.content.reviewkt.MyReviewsFragment\$avatarObserver\$1",
                    "com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel\$AvatarViewData",
                    "avatarViewData",
                    "",
                    "void"
                ),
                171
            )
        }

        /**
         * Holds the real handling: null data is ignored, and only SUCCESS status updates the
         * image, while any other status leaves the fragment unchanged.
         */
        @JvmStatic
        fun onChanged_aroundBody0(
            observer: `MyReviewsFragment$avatarObserver$1`<*>,
            avatarViewData: MyAccountV3ViewModel.AvatarViewData?,
            point: JoinPoint
        ) {
            if (avatarViewData == null) {
                return
            }
            if (avatarViewData.status == STATUS.SUCCESS) {
                val data: ProfilePictureJsonModel? = avatarViewData.data
                // The URL may still be null on SUCCESS when data or its imgUrl is null.
                MyReviewsFragment.`access$setProfileImage`(
                    observer.fragment,
                    data?.imgUrl
                )
            }
        }

        init {
            preClinit()
        }
    }
}
