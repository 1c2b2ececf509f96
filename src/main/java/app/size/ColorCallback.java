/*
 * A composable-style Function2 with two bodies, chosen by classId. Each body takes a Composer and
 * a Number of change flags and returns Unit. The default body provides the value from
 * a2_2.a(Float.NaN) and, inside B0.b_2.a, runs a fresh ColorCallback that copies every field but
 * uses classId 0. Body 0 wraps the padding, config, content color, style and content into an
 * ImageContent lambda. It then passes that lambda to c4.c with the click handler, modifier,
 * enabled flag, shape and both colors. All fields are final and set once by the constructor.
 */
package app.size;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;

import y0.a2_2;
import y0.c4;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorCallback implements Function2 {
    // selects which of the two bodies invoke runs
    public final int classId;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final BorderStroke border;
    public final PaddingValues padding;
    public final ComponentSize config;
    public final TextDecoration style;
    public final ComposableLambda content;

    /**
     * Stores each argument unchanged. The last int becomes classId, so any value other than 0
     * selects the default body.
     */
    public ColorCallback(Function0 function0, Modifier modifier, boolean z, long j, long j2, BorderStroke borderStroke, PaddingValues padding, ComponentSize buttonConfig, TextDecoration style, ComposableLambda contentLambda, int i) {
        this.classId = i;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.containerColor = j;
        this.contentColor = j2;
        this.border = borderStroke;
        this.padding = padding;
        this.config = buttonConfig;
        this.style = style;
        this.content = contentLambda;
    }

    @Override // ec.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // nothing changed and the composer may skip: jump over this group
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The shape handed to c4.c comes from m0.f_2.a, not from any field, so callers
                    // cannot change it through this class.
                    Shape cornerShape = m0.f_2.a;
                    ComponentSize buttonConfig = this.config;
                    ComposableLambda contentLambda = this.content;
                    PaddingValues padding = this.padding;
                    long color = this.contentColor;
                    TextDecoration style = this.style;
                    // contentColor is used twice: once inside ImageContent and once as the
                    // argument that follows containerColor in the c4.c call.
                    ComposableLambda contentLambdaComposableLambda = J0.h_2.e(-760583361, composer, new ImageContent(padding, buttonConfig, color, style, contentLambda));
                    BorderStroke borderStroke = this.border;
                    // After the colors, the arguments are two 0.0f values, the border, null, the
                    // wrapped content, the composer, and the ints 0 and 704, in the order c4.c
                    // expects.
                    c4.c(this.onClick, this.modifier, this.enabled, cornerShape, this.containerColor, color, 0.0f, 0.0f, borderStroke, null, contentLambdaComposableLambda, composer, 0, 704);
                }
                // Unit is returned on both the skip path and the compose path.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // This is the same skip test as body 0. For example, flags 6 gives 6 & 3 = 2, so
                // if the composer also reports skipping, the whole group is jumped over.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ProvidedValue providedValue = a2_2.a(Float.NaN);
                    // Builds a new ColorCallback that copies every field but passes 0 as classId,
                    // so the nested lambda runs body 0. With any other id, it would run this
                    // default body again instead of building the button.
                    B0.b_2.a(providedValue, J0.h_2.e(-1621187660, composer2, new ColorCallback(this.onClick, this.modifier, this.enabled, this.containerColor, this.contentColor, this.border, this.padding, this.config, this.style, this.content, 0)), composer2, 56);
                }
                return Unit.INSTANCE;
        }
    }
}
