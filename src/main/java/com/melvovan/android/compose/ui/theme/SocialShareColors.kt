/*
 * Declares a deprecated, read-only interface of background colors for eight sharing targets, with
 * no state of its own. Each member has a Deprecated annotation at the default warning level, so
 * existing callers still compile but get flagged. Its ReplaceWith lets the IDE rewrite an access
 * such as bgFacebook into the matching flat property on ICLTokens.colors.
 */
package com.melvovan.android.compose.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The type-level ReplaceWith only swaps the interface name for ColorTokens; property accesses are
 * rewritten by each member's own annotation.
 */
@Deprecated("Use flat ColorTokens interface instead", ReplaceWith("ColorTokens"))
public interface SocialShareColors {
    @Deprecated("Use socialColorBgFacebook instead", ReplaceWith("ICLTokens.colors.socialColorBgFacebook"))
    public val bgFacebook: Color

    @Deprecated("Use socialColorBgTwitter instead", ReplaceWith("ICLTokens.colors.socialColorBgTwitter"))
    public val bgTwitter: Color

    @Deprecated("Use socialColorBgEmail instead", ReplaceWith("ICLTokens.colors.socialColorBgEmail"))
    public val bgEmail: Color

    @Deprecated("Use socialColorBgYoutube instead", ReplaceWith("ICLTokens.colors.socialColorBgYoutube"))
    public val bgYoutube: Color

    @Deprecated("Use socialColorBgPinterest instead", ReplaceWith("ICLTokens.colors.socialColorBgPinterest"))
    public val bgPinterest: Color

    @Deprecated("Use socialColorBgInstagram instead", ReplaceWith("ICLTokens.colors.socialColorBgInstagram"))
    public val bgInstagram: Color

    @Deprecated("Use socialColorBgTiktok instead", ReplaceWith("ICLTokens.colors.socialColorBgTiktok"))
    public val bgTiktok: Color

    @Deprecated("Use socialColorBgWhatsapp instead", ReplaceWith("ICLTokens.colors.socialColorBgWhatsapp"))
    public val bgWhatsapp: Color
}
