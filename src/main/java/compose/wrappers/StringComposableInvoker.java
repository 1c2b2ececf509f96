/*
 * Renders one of six text-based calls later. invoke casts its first argument to m_2 and, by
 * caseIndex, passes the stored text and composer, then the m_2 value, then b_2.B of changedBits
 * with its lowest bit set. It returns E_2.a in every branch.
 */
package compose.wrappers;

import B0.b_2;
import B0.m_2;

import N0.r_2;

import Pb.E_2;

import survey.SurveyComponents;

import chat.ChatComponents;

import items.FlowUtils;

import cards.CardComponents;

import app.subscription.SubscriptionComposables;

import ec.e_2;

public final class StringComposableInvoker implements e_2 {
    // Selects which text composable this lambda renders.
    public final int caseIndex;
    public final String text;
    public final r_2 composer;
    public final int changedBits;

    /**
     * The single constructor takes caseIndex from the caller, so the same stored text and composer
     * can be routed to any of the six calls.
     */
    public StringComposableInvoker(String text, r_2 composer, int changedBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
        this.composer = composer;
        this.changedBits = changedBits;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int cIdx = this.caseIndex;
        m_2 currentComposer = (m_2) obj;
        ((Number) obj2).intValue();
        // Indices 0 to 4 are matched explicitly; 5 and any other value, such as -1 or 9, reach
        // PlanHeader.
        switch (cIdx) {
            case 0:
                // Unlike ComposableDispatcher, text and composer come before the m_2 value and the
                // changed flags go last; a changedBits of 2 reaches b_2.B as 3.
                SurveyComponents.SurveyTitle(this.text, this.composer, currentComposer, b_2.B(this.changedBits | 1));
                return E_2.a;
            case 1:
                ChatComponents.MessageField(this.text, this.composer, currentComposer, b_2.B(this.changedBits | 1));
                return E_2.a;
            case 2:
                FlowUtils.Collect(this.text, this.composer, currentComposer, b_2.B(this.changedBits | 1));
                return E_2.a;
            case 3:
                CardComponents.CardTitle(this.text, this.composer, currentComposer, b_2.B(this.changedBits | 1));
                return E_2.a;
            case 4:
                SubscriptionComposables.PlanSubtitle(this.text, this.composer, currentComposer, b_2.B(this.changedBits | 1));
                return E_2.a;
            default:
                SubscriptionComposables.PlanHeader(this.text, this.composer, currentComposer, b_2.B(this.changedBits | 1));
                return E_2.a;
        }
    }
}
