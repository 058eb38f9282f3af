/*
 * Renders one question card and its first answer in Compose. Every tap, button and link becomes a
 * QnaIntent passed to AllQnaViewModel.dispatchIntent rather than acting directly. QnaCard draws
 * the question text with its answer and more-options row, then a divider, and hands the first
 * answer to AnswerCard. AnswerCard reads the view model's uiState for each answer's expand status
 * and its feedbackState for the recorded vote. Reporting abuse checks the signed-in state first
 * and otherwise goes through LoginService with a callback object.
 */
package com.melvovan.mobile.product.qna.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Question
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontLineHeight
import com.melvovan.mobile.product.compose.Size.spacingMd
import com.melvovan.mobile.product.compose.Size.spacingSm
import com.melvovan.mobile.product.compose.Size.spacingXs
import com.melvovan.mobile.product.compose.Size.spacingXxs
import com.melvovan.mobile.product.compose.blog.formatArgs
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.pdp.compose.stringFromCmsKey
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.formatSeparator
import com.melvovan.mobile.product.qna.PreviewTools
import com.melvovan.mobile.product.qna.QnaIntent
import com.melvovan.mobile.product.qna.UserType
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

/**
 * Card for one question. expanded is only forwarded to AnswerCard, where true fixes the answer
 * body and disclaimer at two lines instead of using expandable text. model defaults to
 * viewModel(), which resolves the instance from the nearest ViewModelStoreOwner unless a caller
 * passes one in.
 */
@Composable
fun QnaCard(
    modifier: Modifier = Modifier,
    question: QuestionsPagedResponse.Question,
    expanded: Boolean = false,
    model: AllQnaViewModel = viewModel(),
) {
    // Clip comes before border and clickable, so the outline and the click ripple both follow the
    // 8 dp rounded corners. The top padding is applied after clickable, so it lies inside the
    // tappable area.
    Column(
        modifier
            .clip(roundedCorners8)
            .border(1.dp, iclColors.progressBar,roundedCorners8 )
            .clickable {
                // Tapping any part of the card not covered by an inner button opens the question
                // detail by its questionId.
                model.dispatchIntent(QnaIntent.OpenQuestion(question.questionId))
            }
            .padding(top = spacingMd)
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.padding(start = spacingSm),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The null contentDescription makes the icon decorative for accessibility. The
                    // padding, background and padding chain gives a 4 dp outer gap, a round tinted
                    // background from the 50 percent corner shape, and 8 dp of space around the 24
                    // dp glyph.
                    Icon(
                        imageVector = MelvovanIcons.Communication.Question,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(4.dp)
                            .background(iclColors.selectedChipsBackground, RoundedCornerShape(50))
                            .padding(8.dp)
                            .size(24.dp),
                        tint = iclColors.primary
                    )
                }

                // When highlightWithMarkTag yields null, the trimmed content is shown as plain
                // text. Either way the title stops at two lines with an ellipsis.
                ICLText(
                    text = highlightWithMarkTag(question.content.trim())
                        ?: AnnotatedString(question.content.trim()),
                    style = TextStyle(
                        color = iclColors.primaryText,
                        fontSize = fontSize.titleXs,
                        lineHeight = FontLineHeight.titleXs,
                        fontWeight = FontWeight(700),
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier
                        .padding(horizontal = spacingMd),
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(start = spacingMd, end = spacingXxs),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The activity is resolved from the composition's context once here and captured
                // by both the answer and the report-abuse lambdas below.
                val activity = LocalContext.current.findActivity()
                // The answer intent carries the activity and the whole question object, not just
                // its id.
                ICLTextButton(
                    onClick = {
                        model.dispatchIntent(QnaIntent.AnswerQuestion(activity, question))
                    },
                    colors = ICLButtonColors.outlinedSecondaryColors,
                    contentPadding = PaddingValues(8.dp, 6.dp),
                    text = stringResource(R.string.ids_ugc_qna_answer)
                )

                MoreOptionsButton(
                    onReportAbuse = {
                        // Reporting requires a signed-in user
                        if (MelvoVanAccountManager.isLoggedIn()) {
                            // The second argument names the kind of item reported; AnswerCard
                            // sends the same intent with "answer" for answers.
                            model.dispatchIntent(QnaIntent.StartReportAbuse(question.questionId, "question"))
                        } else {
                            // When signed out, LoginService is fetched from the global Koin
                            // container. It is given a QuestionLoginCallback built from the
                            // activity, model and question, instead of the report intent being
                            // dispatched.
                            GlobalContext.get().get<LoginService>().launchSecureAction(
                                activity,
                                QuestionLoginCallback(activity, model, question)
                            )
                        }
                    },
                    onShare = {
                        model.dispatchIntent(QnaIntent.ShareQuestion(question.questionId))
                    }
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = spacingMd)
                .padding(top = spacingXxs),
            thickness = 1.dp,
            color = iclColors.progressBar
        )

        // Only the first element of answers is shown. A null or empty list draws nothing here, so
        // the divider sits directly above the count button or the closing spacer.
        question.answers?.firstOrNull()?.let {
            AnswerCard(
                modifier = Modifier.padding(top = spacingXs), it, expanded = expanded, model = model
            )
        }

        // The count button depends on answerCount, not on the size of answers. For example,
        // answerCount 1 shows only the single AnswerCard, while 12 also shows the button with 12
        // formatted by formatSeparator.
        if (question.answerCount >= 2) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.Center
            ) {
                // The label is the CMS string for IDS_ANSWERS_COUNT_APP with the count
                // substituted; orEmpty turns a null result into an empty label. The click opens
                // the same question detail as tapping the card.
                PlainButton(
                    text = stringFromCmsKey("IDS_ANSWERS_COUNT_APP")
                        .formatArgs(question.answerCount.formatSeparator()).orEmpty(),
                    scale = ButtonScale.LARGE,
                    onClick = {
                        model.dispatchIntent(QnaIntent.OpenQuestion(question.questionId))
                    }
                )
            }
        }

        Spacer(modifier = modifier.height(spacingXs))
    }
}

/**
 * Draws one answer as a header row, badges, body text, an optional disclaimer and a feedback row.
 * types restricts which user types get a disclaimer; by default every UserType entry qualifies.
 */
@Composable
fun AnswerCard(
    modifier: Modifier,
    answer: QuestionsPagedResponse.Question.Answer,
    types: Array<UserType> = UserType.entries.toTypedArray(),
    expanded: Boolean = false,
    model: AllQnaViewModel = viewModel(),
) {
    // The context is captured once for the profile intents and for finding the activity used by
    // the feedback and login calls.
    val context = LocalContext.current
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(spacingXs)
    ) {
        Row(
            Modifier
                .padding(start = spacingSm, end = spacingMd)
                .heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // answer.userType is matched against each UserType's type value. Regular users get an
            // avatar and nickname, customer service and brand get a tag, and any other value shows
            // nothing before the date.
            when (answer.userType) {

                UserType.User.type -> {
                    // The image source is the first thumbnail's fullPath. The default avatar
                    // drawable is used both while loading and on error.
                    AsyncImage(
                        answer.profileInfo?.image?.thumbnails?.firstOrNull()?.fullPath ?: "",
                        "",
                        Modifier
                            .id("avatar")
                            .padding(4.dp)
                            .size(48.dp)
                            .clip(RoundedCornerShape(50))
                            .clickable {
                                // The avatar and the nickname both open the answerer's profile
                                // through answerCustomerProfileLink, passing the composition
                                // context.
                                model.dispatchIntent(
                                    QnaIntent.OpenProfile(
                                        context,
                                        answer.answerCustomerProfileLink
                                    )
                                )
                            }
                            .id("avatar"),
                        placeholder = painterResource(id = R.drawable.ic_compose_review_avatar_default),
                        error = painterResource(id = R.drawable.ic_compose_review_avatar_default)
                    )
                    ICLText(
                        answer.customerNickname,
                        Modifier
                            .clickable {
                                model.dispatchIntent(
                                    QnaIntent.OpenProfile(
                                        context,
                                        answer.answerCustomerProfileLink
                                    )
                                )
                            }
                            .id("username")
                        ,
                        color = iclColors.linkText,
                        fontSize = fontSize.bodySm,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }

                UserType.CustomerService.type -> CustomerServiceTag()
                UserType.Brand.type -> BrandTag()

                else -> {}
            }

            // The weighted spacer pushes the localized date to the row's end, whichever header
            // branch was drawn.
            Spacer(Modifier.weight(1f))
            ICLText(
                answer.postedDateLocalized,
                Modifier.id("date"),
                color = iclColors.secondaryText,
                fontSize = fontSize.bodySm,
                maxLines = 1
            )
        }

        // Badges scroll horizontally instead of wrapping. When none of the three flags is set, the
        // row is empty but keeps its vertical padding.
        Row(
            Modifier
                .padding(start = spacingMd)
                .horizontalScroll(rememberScrollState())
                .padding(vertical = spacingXxs),
            horizontalArrangement = Arrangement.spacedBy(spacingXs),
            verticalAlignment = Alignment.Top
        ) {
            // Badge order is fixed: best answer, then verified purchase, then reward.
            if (answer.isBest) {
                BestAnswerTag()
            }
            if (answer.verifiedPurchase) {
                VerifiedTag()
            }
            if (answer.hasRewarded) {
                RewardTag()
            }
        }


        val answerId = answer.answerId
        // uiState is collected in both modes, though only the collapsed branch reads it.
        val state by model.uiState.collectAsState()
        // In expanded mode the highlighted content always takes exactly two lines, because
        // minLines and maxLines are both 2, and no toggle is offered.
        if (expanded) {
            ICLText(
                highlightWithMarkTag(answer.content) ?: AnnotatedString(answer.content),
                Modifier.padding(horizontal = spacingMd),
                iclColors.primaryText,
                minLines = 2, maxLines = 2, overflow = TextOverflow.Ellipsis
            )
        } else {

            // Expand state lives in the view model, keyed by answerId, so it outlasts this
            // composable leaving and re-entering a lazy list. An answer with no entry starts
            // collapsed. Each toggle is written back through UpdateExpandableStatus to keep the
            // map in step.
            val booleanValue = state.expandableTextStatus.getOrDefault(answerId, false)
            ExpandableText(
                Modifier.padding(horizontal = spacingMd),
                answer.content,
                initialExpanded = booleanValue,
                onExpandChange = {
                    model.dispatchIntent(QnaIntent.UpdateExpandableStatus(answerId, it))
                }

            )
        }

        // The disclaimer appears only when answer.userType matches one of the given types. lines
        // is 2 in expanded mode and null otherwise.
        types.firstOrNull { it.type == answer.userType }?.let {
            DisclaimerText(
                Modifier.padding(horizontal = spacingMd),
                userType = answer.userType,
                lines = if (expanded) 2 else null
            )
        }

        // feedbackState maps an answerId to a pair: whether the vote was positive, and an amount
        // added to that side's count. An empty map stands in until the flow emits, and collection
        // follows the lifecycle.
        val map by model.feedbackState.collectAsStateWithLifecycle(
            emptyMap()
        )
        // A null value means no vote is recorded for this answer, and the server counts are shown
        // unchanged.
        val feedbackState = map[answer.answerId]

        val activity = context.findActivity()

        // Worked case: with helpfulYes 5, helpfulNo 2 and an entry (true, 1), the buttons show "6"
        // and "2". Positive is selected and disabled, and negative stays enabled. With no entry
        // both buttons are enabled and nothing is selected.
        FeedbackButtons(
            Modifier
                .padding(start = spacingXs, end = spacingXxs),
            positiveText = (if (feedbackState?.first == true) answer.helpfulYes + feedbackState.second
            else answer.helpfulYes).toString(),
            negativeText = (if (feedbackState?.first == false) answer.helpfulNo + feedbackState.second
            else answer.helpfulNo).toString(),
            selected = feedbackState?.first,
            negativeEnabled = feedbackState == null || feedbackState.first,
            positiveEnabled = feedbackState == null || !feedbackState.first,
            onFeedback = { like ->

                model.dispatchIntent(QnaIntent.FeedBack(answer.answerId, like, activity))

            }, onReportAbuse = {
                // Reporting requires a signed-in user
                if (MelvoVanAccountManager.isLoggedIn()) {
                    // This is the same signed-in gate as on the question card, reporting with the
                    // kind "answer".
                    model.dispatchIntent(QnaIntent.StartReportAbuse(answer.answerId, "answer"))
                } else {
                    // When signed out, an AnswerLoginCallback built from the activity, model and
                    // answer goes to LoginService in place of the report intent.
                    GlobalContext.get().get<LoginService>().launchSecureAction(
                        activity,
                        AnswerLoginCallback(activity, model, answer)
                    )
                }
            }, onShare = {
                model.dispatchIntent(QnaIntent.ShareAnswer(answer.answerId))
            }
        )

    }
}

@Preview
@Composable
private fun PreviewQnaCard() {
    // The preview constructs the view model directly from PreviewTools' API and account service
    // rather than through viewModel(), and every card in the list shares it.
    val model = AllQnaViewModel(PreviewTools.ugcApi, PreviewTools.myAccountService)
    ProductComposeThemeV2 {
        LazyColumn { items(PreviewTools.questions.items) { QnaCard(question = it, model = model) } }
    }
}
