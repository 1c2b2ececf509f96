/*
 * Bundles the arguments of one of eleven composable calls so they can run later as a two-argument
 * function of a ComposerScope and a boxed int. Each constructor fills the same fields n, q, r, s
 * and t, but in its own arrangement. The selector m tells invoke which target to call and how to
 * read those fields back. The ints o and p pass through, and the scope and int given to invoke go
 * last.
 */
package io.intercom.android.sdk.helpcenter.articles;

import runtime.Composer;
import runtime.ComposerScope;

import ui.Modifier;

import core.Slot;
import core.Unit;

import compose.Arrangement;
import compose.Layout;

import shapes.Shape;

import nav.NavController;

import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.conversation.states.InputTypeState;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.inbox.InboxViewModel;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.ui.component.IntercomButton;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;

import java.util.List;

import app.ui2.ScrollState;

import helpers.LayoutHelper;

import functions.Function0;
import functions.Function1;
import functions.Function2;

public final class h_2 implements Function2 {
    public final Object n;
    public final Object q;
    public final Object r;
    public final Object t;
    public final Object s;
    /**
     * 0 to 9 pick a named target; any other value, such as 10 or -1, goes to the layout default
     * branch. The two general constructors take it from their last int, and the typed ones fix it.
     */
    public final int m;
    /**
     * o and p are handed on as the two ints before the composer scope; only the default branch
     * alters o, by setting bit 0.
     */
    public final int o;
    public final int p;

    /**
     * General form: the four leading objects go to q, r, s and t in order, and the Modifier to n.
     * It fits cases that read n as a Modifier, e.g. 0, 4, 6, 8 and the default layout branch.
     */
    public h_2(Object obj, Object obj2, Object obj3, Object obj4, Modifier modifier, int i, int i2, int i3) {
        this.m = i3;
        this.q = obj;
        this.r = obj2;
        this.s = obj3;
        this.t = obj4;
        this.n = modifier;
        this.o = i;
        this.p = i2;
    }

    /**
     * Second general form: here the first object goes to n and the Slot to s, so the field layout
     * differs from the first constructor. The casts in the chosen case must match whichever
     * constructor built the instance.
     */
    public h_2(Object obj, Object obj2, Object obj3, Slot slot, Object obj4, int i, int i2, int i3) {
        this.m = i3;
        this.n = obj;
        this.q = obj2;
        this.r = obj3;
        this.s = slot;
        this.t = obj4;
        this.o = i;
        this.p = i2;
    }

    /**
     * Fixes m to 9. The Function0 goes into r and the String into s, and case 9 reads them back so
     * that the String, the Integer and then the Function0 are passed.
     */
    public h_2(Modifier modifier, IntercomButton.Style style, String str, Integer num, Function0 function0, int i, int i2) {
        this.m = 9;
        this.n = modifier;
        this.q = style;
        this.s = str;
        this.t = num;
        this.r = function0;
        this.o = i;
        this.p = i2;
    }

    /**
     * Fixes m to 5. The Function1 lands in q and the three Function0 values in r, s and t, and
     * case 5 passes q last, after the view model and those three.
     */
    public h_2(InboxViewModel inboxViewModel, Function0 function0, Function0 function02, Function0 function03, Function1 function1, int i, int i2) {
        this.m = 5;
        this.n = inboxViewModel;
        this.r = function0;
        this.s = function02;
        this.t = function03;
        this.q = function1;
        this.o = i;
        this.p = i2;
    }

    /**
     * Fixes m to 1. The leading String is q and the Modifier is n; case 1 passes them in that same
     * order.
     */
    public h_2(String str, Modifier modifier, String str2, Integer num, Function2 function2, int i, int i2) {
        this.m = 1;
        this.q = str;
        this.n = modifier;
        this.r = str2;
        this.s = num;
        this.t = function2;
        this.o = i;
        this.p = i2;
    }

    /**
     * Fixes m to 3. The Modifier, third here, is stored in n, and case 3 passes it third again.
     */
    public h_2(List list, String str, Modifier modifier, String str2, Long l, int i, int i2) {
        this.m = 3;
        this.q = list;
        this.r = str;
        this.n = modifier;
        this.s = str2;
        this.t = l;
        this.o = i;
        this.p = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every named case unpacks obj as the ComposerScope and obj2 as the boxed int and returns
        // the target's result directly. A wrong type throws ClassCastException, and a null obj2
        // throws NullPointerException on unboxing.
        switch (this.m) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                int intValue = ((Integer) obj2).intValue();
                return ReactionsComponentKt.a((Modifier) this.n, (ArticleViewState.ReactionState) this.q, (Function0) this.r, (Function0) this.s, (Function0) this.t, this.o, this.p, composerScope, intValue);
            case 1:
                ComposerScope composerScope2 = (ComposerScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return EmptyStateKt.b((String) this.q, (Modifier) this.n, (String) this.r, (Integer) this.s, (Function2) this.t, this.o, this.p, composerScope2, intValue2);
            case 2:
                ComposerScope composerScope3 = (ComposerScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MediaInputSheetContentKt.j((Modifier) this.n, (Function1) this.q, (Function0) this.r, (Function1) this.s, (InputTypeState) this.t, this.o, this.p, composerScope3, intValue3);
            case 3:
                ComposerScope composerScope4 = (ComposerScope) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return MessageMetadataKt.c((List) this.q, (String) this.r, (Modifier) this.n, (String) this.s, (Long) this.t, this.o, this.p, composerScope4, intValue4);
            case 4:
                ComposerScope composerScope5 = (ComposerScope) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return HelpCenterScreenKt.b((HelpCenterViewModel) this.q, (NavController) this.r, (String) this.s, (List) this.t, (Modifier) this.n, this.o, this.p, composerScope5, intValue5);
            case 5:
                ComposerScope composerScope6 = (ComposerScope) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return InboxScreenKt.c((InboxViewModel) this.n, (Function0) this.r, (Function0) this.s, (Function0) this.t, (Function1) this.q, this.o, this.p, composerScope6, intValue6);
            case 6:
                ComposerScope composerScope7 = (ComposerScope) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return SurveyComponentKt.b((SurveyState.Content) this.q, (Function1) this.r, (Function1) this.s, (Function1) this.t, (Modifier) this.n, this.o, this.p, composerScope7, intValue7);
            case 7:
                ComposerScope composerScope8 = (ComposerScope) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return SurveyComponentKt.h((SurveyState) this.n, (Function1) this.q, (Function0) this.r, (Function1) this.s, (Function1) this.t, this.o, this.p, composerScope8, intValue8);
            case 8:
                ComposerScope composerScope9 = (ComposerScope) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return DatePickerQuestionKt.k((Modifier) this.n, (SurveyData.Step.Question.DatePickerQuestionModel) this.q, (Answer) this.r, (Function1) this.s, (Function2) this.t, this.o, this.p, composerScope9, intValue9);
            case 9:
                ComposerScope composerScope10 = (ComposerScope) obj;
                int intValue10 = ((Integer) obj2).intValue();
                return IntercomButtonKt.b((Modifier) this.n, (IntercomButton.Style) this.q, (String) this.s, (Integer) this.t, (Function0) this.r, this.o, this.p, composerScope10, intValue10);
            default:
                ComposerScope composerScope11 = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                // The stored o, with bit 0 set, goes through Composer.changedInstance, and the
                // result stands in for the invoke-time int; e.g. o = 6 becomes 7 before that call.
                int changedInstance = Composer.changedInstance(this.o | 1);
                ScrollState scrollState = (ScrollState) this.r;
                Modifier modifier = (Modifier) this.n;
                int i = this.p;
                LayoutHelper.layout((Layout) this.q, scrollState, (Arrangement) this.s, (Shape) this.t, modifier, composerScope11, changedInstance, i);
                // Unlike the named cases, this branch discards the layout call's result and
                // returns Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}
