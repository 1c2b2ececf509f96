/*
 * One Function2 type serves thirty restart targets, and the int chosen at construction routes
 * every invoke call to one of them. invoke takes a Composer and a boxed Integer. Kinds 0 to 9
 * rebuild the changed flags themselves, call a void function and return Unit. Kinds 10 and up pass
 * the raw flags, the composer and the unboxed integer to a Kt method and return whatever it
 * returns. Any kind outside 0 to 28 lands on the default branch.
 */
package app.ui.compose2;

import analytics.MixpanelLogger;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.AvatarGroupKt;
import io.intercom.android.sdk.m5.components.AvatarTriangleGroupKt;
import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.components.ConversationEndedCardKt;
import io.intercom.android.sdk.m5.components.ConversationHistoryCardKt;
import io.intercom.android.sdk.m5.components.ConversationItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import widgets.ComponentFunctions;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class ComponentDispatcher implements Function2 {
    /**
     * Branch selector, read once per invoke. Values 0 to 28 each have their own case, and every
     * other value, negative ones included, falls to the default.
     */
    public final int kind;
    /**
     * Flags captured from the original call. Cases 0 to 9 OR them with 1 before use, while later
     * cases forward them untouched.
     */
    public final int changedFlags;

    /**
     * The argument order is changedFlags then kind, the reverse of the field order, so swapping
     * them silently routes the call to a different target.
     */
    public ComponentDispatcher(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object value) {
        // kind is copied to a local for the switch. Cases 10 and up reuse this local for the
        // unboxed argument, which is harmless because the switch has already chosen its branch.
        int keyHash = this.kind;
        Composer composer = (Composer) composerArg;
        int flag;
        switch (keyHash) {
            // Cases 0 to 8 differ only in which ComponentFunctions method they call. For
            // changedFlags 6 the flag becomes updateChangedFlags(6 | 1), that is
            // updateChangedFlags(7), and changedFlags 7 gives the same result because bit 0 is
            // already set. The Integer cast throws ClassCastException for any other type and
            // NullPointerException for null.
            case 0:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component0(composer, flag);
                return Unit.INSTANCE;
            case 1:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component1(composer, flag);
                return Unit.INSTANCE;
            case 2:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component2(composer, flag);
                return Unit.INSTANCE;
            case 3:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component3(composer, flag);
                return Unit.INSTANCE;
            case 4:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component4(composer, flag);
                return Unit.INSTANCE;
            case 5:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component5(composer, flag);
                return Unit.INSTANCE;
            case 6:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component6(composer, flag);
                return Unit.INSTANCE;
            case 7:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component7(composer, flag);
                return Unit.INSTANCE;
            case 8:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComponentFunctions.component8(composer, flag);
                return Unit.INSTANCE;
            // Kind 9 builds its flags the same way but calls MixpanelLogger.log instead of a
            // ComponentFunctions method.
            case 9:
                ((Integer) value).intValue();
                flag = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MixpanelLogger.log(composer, flag);
                return Unit.INSTANCE;
            // From here on the callee gets changedFlags unmodified plus the unboxed Integer, so
            // any flag adjustment is up to it. Its return value, not Unit, becomes the result of
            // invoke.
            case 10:
                keyHash = ((Integer) value).intValue();
                return ReactionsComponentKt.d(this.changedFlags, composer, keyHash);
            case 11:
                keyHash = ((Integer) value).intValue();
                return ReactionsComponentKt.c(this.changedFlags, composer, keyHash);
            case 12:
                keyHash = ((Integer) value).intValue();
                return ReactionsComponentKt.f(this.changedFlags, composer, keyHash);
            // Kinds 13 and 14 call AvatarGroupKt, and kinds 15 to 17 call AvatarTriangleGroupKt,
            // in the orders shown.
            case 13:
                keyHash = ((Integer) value).intValue();
                return AvatarGroupKt.c(this.changedFlags, composer, keyHash);
            case 14:
                keyHash = ((Integer) value).intValue();
                return AvatarGroupKt.b(this.changedFlags, composer, keyHash);
            case 15:
                keyHash = ((Integer) value).intValue();
                return AvatarTriangleGroupKt.c(this.changedFlags, composer, keyHash);
            case 16:
                keyHash = ((Integer) value).intValue();
                return AvatarTriangleGroupKt.a(this.changedFlags, composer, keyHash);
            case 17:
                keyHash = ((Integer) value).intValue();
                return AvatarTriangleGroupKt.d(this.changedFlags, composer, keyHash);
            // Kinds 18 and 19 call BotAndHumansFacePileKt, kinds 20 to 23 call
            // ConversationEndedCardKt, and kinds 24 and 25 call ConversationHistoryCardKt.
            case 18:
                keyHash = ((Integer) value).intValue();
                return BotAndHumansFacePileKt.e(this.changedFlags, composer, keyHash);
            case 19:
                keyHash = ((Integer) value).intValue();
                return BotAndHumansFacePileKt.b(this.changedFlags, composer, keyHash);
            case 20:
                keyHash = ((Integer) value).intValue();
                return ConversationEndedCardKt.e(this.changedFlags, composer, keyHash);
            case 21:
                keyHash = ((Integer) value).intValue();
                return ConversationEndedCardKt.a(this.changedFlags, composer, keyHash);
            case 22:
                keyHash = ((Integer) value).intValue();
                return ConversationEndedCardKt.d(this.changedFlags, composer, keyHash);
            case 23:
                keyHash = ((Integer) value).intValue();
                return ConversationEndedCardKt.b(this.changedFlags, composer, keyHash);
            case 24:
                keyHash = ((Integer) value).intValue();
                return ConversationHistoryCardKt.b(this.changedFlags, composer, keyHash);
            case 25:
                keyHash = ((Integer) value).intValue();
                return ConversationHistoryCardKt.c(this.changedFlags, composer, keyHash);
            // Kinds 26 to 28 and the default branch all call into ConversationItemKt.
            case 26:
                keyHash = ((Integer) value).intValue();
                return ConversationItemKt.e(this.changedFlags, composer, keyHash);
            case 27:
                keyHash = ((Integer) value).intValue();
                return ConversationItemKt.f(this.changedFlags, composer, keyHash);
            case 28:
                keyHash = ((Integer) value).intValue();
                return ConversationItemKt.a(this.changedFlags, composer, keyHash);
            // Catches every kind not listed above, so an out-of-range kind such as 29 or -1 calls
            // ConversationItemKt.h rather than throwing.
            default:
                keyHash = ((Integer) value).intValue();
                return ConversationItemKt.h(this.changedFlags, composer, keyHash);
        }
    }
}
