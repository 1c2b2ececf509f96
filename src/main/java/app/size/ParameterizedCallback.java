/*
 * A Function2 taking a Composer and a Number that calls one of two MixpanelLogger composables with
 * arguments saved at construction; the constructor used fixes classId. The first constructor sets
 * classId 0 and stores an IconResource in content and a String in detail, which body 0 casts back
 * before calling buttonContent. The second sets classId 1 and stores a ComposableLambda in content
 * and a PaddingValues in detail, which the default body casts back before calling colorButton.
 */
package app.size;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.style.TextDecoration;

import iconsource.IconResource;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import N5.ButtonColors;

import O5.MixpanelLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParameterizedCallback implements Function2 {
    // selects which of the two bodies invoke runs
    public final int classId;
    public final Modifier modifier;
    public final String text;
    public final ButtonColors colors;
    public final ComponentSize config;
    /**
     * Holds an IconResource when classId is 0 and a ComposableLambda when classId is 1. The casts
     * in invoke rely on this pairing.
     */
    public final Object content;
    /**
     * Holds a String when classId is 0 and a PaddingValues when classId is 1, cast back the same
     * way in invoke.
     */
    public final Object detail;
    public final TextDecoration style;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * The change flags exactly as given to the constructor. invoke sets bit 0 before using them;
     * for example, 4 becomes 4 | 1 = 5.
     */
    public final int changed;
    /**
     * Passed on unchanged as the last argument of either MixpanelLogger call.
     */
    public final int defaults;

    /**
     * Sets classId 0, so invoke calls buttonContent. The IconResource and the second String go
     * into the shared Object fields content and detail.
     */
    public ParameterizedCallback(Modifier modifier, String str, ButtonColors buttonColors, ComponentSize buttonConfig, IconResource extraContent, String str2, TextDecoration style, boolean z, Function0 function0, int i, int i2) {
        this.classId = 0;
        this.modifier = modifier;
        this.text = str;
        this.colors = buttonColors;
        this.config = buttonConfig;
        this.content = extraContent;
        this.detail = str2;
        this.style = style;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // ec.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the flags go through B0.b_2.B; for example, a changed
                // value of 0 is passed in as 1.
                int iUpdateChangedFlags = B0.b_2.B(this.changed | 1);
                Function0 function0 = this.onClick;
                int i = this.defaults;
                MixpanelLogger.buttonContent(this.modifier, this.text, this.colors, this.config, (IconResource) this.content, (String) this.detail, this.style, this.enabled, function0, composer, iUpdateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = B0.b_2.B(this.changed | 1);
                // This cast holds only because the second constructor, which sets classId 1,
                // stored a ComposableLambda here.
                ComposableLambda contentLambda = (ComposableLambda) this.content;
                MixpanelLogger.colorButton(this.onClick, this.modifier, this.colors, this.config, (PaddingValues) this.detail, this.enabled, this.text, this.style, contentLambda, composer2, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets classId 1, so invoke takes the default body. The parameter order differs from the first
     * constructor, with onClick first and the padding in the slot where the first constructor
     * takes the icon.
     */
    public ParameterizedCallback(Function0 function0, Modifier modifier, ButtonColors buttonColors, ComponentSize buttonConfig, PaddingValues padding, boolean z, String str, TextDecoration style, ComposableLambda contentLambda, int i, int i2) {
        this.classId = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.colors = buttonColors;
        this.config = buttonConfig;
        this.detail = padding;
        this.enabled = z;
        this.text = str;
        this.style = style;
        this.content = contentLambda;
        this.changed = i;
        this.defaults = i2;
    }
}
