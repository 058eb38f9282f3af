/*
 * Groups static one-line helpers that build platform objects (a blend-mode color filter, a media
 * session, a translation request builder), cast untyped values to platform callback types, and
 * read a dialog's back-invoked dispatcher; no helper keeps state, so call order never matters.
 */
package androidx.activity

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.media.session.MediaSession
import android.os.Bundle
import android.view.WindowInsetsAnimationControlListener
import android.view.autofill.AutofillId
import android.view.translation.ViewTranslationCallback
import android.view.translation.ViewTranslationRequest
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogExternalSyntheticApiModelOutline0 {
  /**
   * Builds a new filter on each call, passing the packed color int through unchanged.
   */
  @JvmStatic
  fun createBlendModeColorFilter(srcColor: Int, blendMode: BlendMode) = BlendModeColorFilter(srcColor, blendMode)

  // Intentionally empty.
  @JvmStatic
  fun preload() {
  }

  /**
   * sessionInfo may be null; all three arguments go straight to the MediaSession constructor.
   */
  @JvmStatic
  fun createMediaSession(
    context: Context,
    tag: String,
    sessionInfo: Bundle?,
  ) = MediaSession(context, tag, sessionInfo)

  // Intentionally empty.
  @JvmStatic
  fun preload1() {
  }

  /**
   * The cast is nullable, so null comes back as null, while a non-null value of another type
   * throws ClassCastException.
   */
  @JvmStatic
  fun asWindowInsetsAnimationControlListener(
    obj: Any?,
  ) = obj as WindowInsetsAnimationControlListener?

  @JvmStatic
  fun asViewTranslationCallback(
    obj: Any?,
  ) = obj as ViewTranslationCallback?

  @JvmStatic
  fun createViewTranslationRequestBuilder(autofillId: AutofillId, virtualChildId: Long) = ViewTranslationRequest.Builder(autofillId, virtualChildId)

  /**
   * Follows the same nullable-cast rule as the other as-helpers.
   */
  @JvmStatic
  fun asOnBackInvokedCallback(
    obj: Any?,
  ) = obj as OnBackInvokedCallback?

  @JvmStatic
  fun getOnBackInvokedDispatcher(receiver: ComponentDialog): OnBackInvokedDispatcher = receiver.getOnBackInvokedDispatcher()
}
