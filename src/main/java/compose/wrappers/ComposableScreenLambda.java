/*
 * Packs one composable call into an object that is invoked later with an m_2 value and a number.
 * caseIndex picks among nineteen branches; host and payload supply the two main arguments after
 * being cast to the types that call expects, and changedBits and mask are passed along. Two
 * calling patterns are used. Cases 0, 1, 16, 17 and the default pass changedBits through b_2.B and
 * return E_2.a. Cases 2 to 15 forward the raw changedBits together with the incoming number and
 * return whatever the called function returns.
 */
package compose.wrappers;

import B0.b_2;
import B0.m_2;

import N0.r_2;

import Pb.E_2;

import android.net.Uri;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.m5.components.TicketHeaderKt;
import io.intercom.android.sdk.m5.components.TicketStatusHeaderArgs;
import io.intercom.android.sdk.m5.conversation.states.ExpandedTeamPresenceState;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.AskedAboutRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ExpandedTeamPresenceLayoutKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsUiState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionSummaryComponentKt;
import io.intercom.android.sdk.m5.home.states.HomeUiState;
import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;
import io.intercom.android.sdk.m5.notification.InAppNotificationCardKt;
import io.intercom.android.sdk.models.AiAnswerInfo;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EmptyState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.block.AttachmentBlockKt;
import io.intercom.android.sdk.survey.ui.components.ErrorComponentKt;
import io.intercom.android.sdk.survey.ui.components.LoadingComponentKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardState;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewBottomBarKt;
import io.intercom.android.sdk.ui.preview.ui.PreviewUriKt;

import java.util.List;

import app.subscription.SubscriptionComposables;
import app.subscription.SubscriptionState;

import app.ui.compose3.SettingsScaffoldParams;
import app.ui.compose3.ThemeSettingsContent;

import observability.ObservabilityRegistry;

import ec.a_2;
import ec.c_2;
import ec.e_2;

import screens.ScreenData;

import survey.SurveyComponents;

import lists.ListState;

import tickets.TicketComponents;

public final class ComposableScreenLambda implements e_2 {
    // Selects which composable this lambda renders.
    public final int caseIndex;
    /**
     * host and payload are stored as Object, so their real types are checked only by the casts
     * inside invoke; a non-null value of the wrong type for caseIndex throws ClassCastException
     * when invoked, not when constructed.
     */
    public final Object host;
    public final Object payload;
    /**
     * changedBits is used two ways: passed through b_2.B with its lowest bit set in the
     * E_2.a-returning cases, and passed unchanged in cases 2 to 15.
     */
    public final int changedBits;
    /**
     * mask is forwarded unchanged to every branch.
     */
    public final int mask;

    /**
     * This constructor always sets caseIndex to 14, pairing a c_2 host with a List payload, which
     * are the types case 14 casts them back to.
     */
    public ComposableScreenLambda(int changedBits, int mask, c_2 host, List payload) {
        this.caseIndex = 14;
        this.payload = payload;
        this.changedBits = changedBits;
        this.host = host;
        this.mask = mask;
    }

    /**
     * Both general constructors take caseIndex from the caller; they differ in parameter order and
     * in typing host as r_2 here versus Object below, so overload resolution picks one by argument
     * types.
     */
    public ComposableScreenLambda(r_2 host, Object payload, int changedBits, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.payload = payload;
        this.changedBits = changedBits;
        this.mask = mask;
    }

    /**
     * Because host is typed Object here, a host that is not passed as an r_2, such as the a_2 that
     * case 3 casts to, can be supplied through this form.
     */
    public ComposableScreenLambda(Object payload, Object host, int changedBits, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.host = host;
        this.changedBits = changedBits;
        this.mask = mask;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int cIdx = this.caseIndex;
        // The switch runs before any cast, so each case casts obj itself, and a wrong obj fails
        // only inside the chosen case.
        switch (cIdx) {
            case 0: {
                m_2 currentComposer = (m_2) obj;
                ((Number) obj2).intValue();
                // Setting the lowest bit first means, for example, a changedBits of 0 reaches
                // b_2.B as 1.
                int changed = b_2.B(this.changedBits | 1);
                r_2 modifier = (r_2) this.host;
                int defaultMask = this.mask;
                SurveyComponents.SurveyScaffold((SurveyHeaderState) this.payload, modifier, currentComposer, changed, defaultMask);
                return E_2.a;
            }
            case 1: {
                m_2 currentComposer = (m_2) obj;
                ((Number) obj2).intValue();
                int changed = b_2.B(this.changedBits | 1);
                // The same pattern as case 0, with ScreenData as the payload type and mask passed
                // last.
                ObservabilityRegistry.Observe((ScreenData) this.payload, (r_2) this.host, currentComposer, changed, this.mask);
                return E_2.a;
            }
            case 2: {
                m_2 currentComposer = (m_2) obj;
                // Here the incoming number is kept and passed as the last argument, after
                // changedBits and mask, which go in unmodified; this pattern holds through case
                // 15.
                int changed = ((Number) obj2).intValue();
                // The called function's return value becomes the result of invoke, instead of
                // E_2.a as in cases 0 and 1.
                return TicketHeaderKt.a((r_2) this.host, (TicketStatusHeaderArgs) this.payload, this.changedBits, this.mask, currentComposer, changed);
            }
            case 3: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                // Unlike the neighbouring cases, host is cast to a_2 rather than r_2, so a lambda
                // built for this case must carry an a_2 host.
                return AnswerInfoDialogKt.b((AiAnswerInfo) this.payload, (a_2) this.host, this.changedBits, this.mask, currentComposer, changed);
            }
            case 4: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                // Argument order follows each callee: host comes before payload in cases 2, 4, 7,
                // 9 and 15, while cases 3, 5, 6, 8 and 10 to 13 put payload first.
                return AskedAboutRowKt.a((r_2) this.host, (Part) this.payload, this.changedBits, this.mask, currentComposer, changed);
            }
            case 5: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                r_2 modifier = (r_2) this.host;
                return ExpandedTeamPresenceLayoutKt.a((ExpandedTeamPresenceState) this.payload, modifier, this.changedBits, this.mask, currentComposer, changed);
            }
            case 6: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                return CollectionSummaryComponentKt.b((CollectionDetailsUiState.Content) this.payload, (r_2) this.host, this.changedBits, this.mask, currentComposer, changed);
            }
            case 7: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                return HomeHeaderKt.c((r_2) this.host, (HomeUiState.Content.ContentHeader) this.payload, this.changedBits, this.mask, currentComposer, changed);
            }
            case 8: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                return InAppNotificationCardKt.a((Conversation) this.payload, (r_2) this.host, this.changedBits, this.mask, currentComposer, changed);
            }
            case 9: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                return AttachmentBlockKt.c((r_2) this.host, (BlockAttachment) this.payload, this.changedBits, this.mask, currentComposer, changed);
            }
            case 10: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                // payload must be an instance of SurveyState.Error here and of SurveyState.Loading
                // in case 11, so caseIndex and payload type have to be chosen together.
                return ErrorComponentKt.a((SurveyState.Error) this.payload, (r_2) this.host, this.changedBits, this.mask, currentComposer, changed);
            }
            case 11: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                return LoadingComponentKt.a((SurveyState.Loading) this.payload, (r_2) this.host, this.changedBits, this.mask, currentComposer, changed);
            }
            case 12: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                r_2 modifier = (r_2) this.host;
                return TicketTimelineCardKt.a((TicketTimelineCardState) this.payload, modifier, this.changedBits, this.mask, currentComposer, changed);
            }
            case 13: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                return TicketsEmptyScreenKt.b((EmptyState) this.payload, (r_2) this.host, this.changedBits, this.mask, currentComposer, changed);
            }
            case 14: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                c_2 onSelect = (c_2) this.host;
                // This call places changedBits between the List and the c_2 host, unlike the other
                // forwarding cases, where changedBits follows both objects.
                return PreviewBottomBarKt.c((List) this.payload, this.changedBits, onSelect, this.mask, currentComposer, changed);
            }
            case 15: {
                m_2 currentComposer = (m_2) obj;
                int changed = ((Number) obj2).intValue();
                return PreviewUriKt.a((r_2) this.host, (Uri) this.payload, this.changedBits, this.mask, currentComposer, changed);
            }
            case 16: {
                m_2 currentComposer = (m_2) obj;
                ((Number) obj2).intValue();
                // Cases 16 and 17 return to the E_2.a pattern, with the m_2 value before the
                // transformed changedBits and mask last.
                int changed = b_2.B(this.changedBits | 1);
                SubscriptionComposables.SubscriptionContent((SubscriptionState) this.payload, (r_2) this.host, currentComposer, changed, this.mask);
                return E_2.a;
            }
            case 17: {
                m_2 currentComposer = (m_2) obj;
                ((Number) obj2).intValue();
                int changed = b_2.B(this.changedBits | 1);
                TicketComponents.TicketList((ListState) this.payload, (r_2) this.host, currentComposer, changed, this.mask);
                return E_2.a;
            }
            // Any caseIndex not matched above, 18 or otherwise, reaches SettingsScaffold; a
            // caseIndex of 42, for example, lands here and casts payload to
            // SettingsScaffoldParams.
            default: {
                m_2 currentComposer = (m_2) obj;
                ((Number) obj2).intValue();
                int changed = b_2.B(this.changedBits | 1);
                ThemeSettingsContent.SettingsScaffold((SettingsScaffoldParams) this.payload, (r_2) this.host, currentComposer, changed, this.mask);
                return E_2.a;
            }
        }
    }
}
