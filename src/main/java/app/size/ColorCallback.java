package app.size;

import B0.Composer;
import B0.ComposerImpl;
import B0.ProvidedValue;

import K1.Dp;

import Pb.Unit;

import X.BorderStroke;

import d0.w0;

import y0.a2_2;
import y0.c4;

import N0.Modifier;

import ec.Function0;
import ec.Function2;

/**
 * The caller passes in classId. Zero runs the first body, and any other value runs the default
 * body, which wraps a classId 0 copy of this object.
 */
public final class ColorCallback implements Function2 {
    // selects which of the two bodies invoke runs
    public final int classId;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    public final BorderStroke border;
    public final w0 padding;
    public final ButtonConfig config;
    public final I1.l_2 style;
    public final J0.g_2 content;

    public ColorCallback(Function0 function0, Modifier modifier, boolean z, long j, long j2, BorderStroke borderStroke, w0 padding, ButtonConfig buttonConfig, I1.l_2 style, J0.g_2 contentLambda, int i) {
        // Every value except 0 selects the default body.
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
        ComposerImpl composerImpl;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                // nothing changed and the composer may skip: jump over this group
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).y()) {
                    composerImpl.O();
                } else {
                    // The corner shape is always m0.f_2.a and is not taken from the config.
                    m0.e_2 cornerShape = m0.f_2.a;
                    ButtonConfig buttonConfig = this.config;
                    J0.g_2 contentLambda = this.content;
                    w0 padding = this.padding;
                    long color = this.contentColor;
                    I1.l_2 style = this.style;
                    // ImageContent gets the same content color that is passed to c4.c, so the
                    // inner content and the surface agree.
                    J0.g_2 contentLambdaComposableLambda = J0.h_2.e(-760583361, composer, new ImageContent(padding, buttonConfig, color, style, contentLambda));
                    BorderStroke borderStroke = this.border;
                    c4.c(this.onClick, this.modifier, this.enabled, cornerShape, this.containerColor, color, 0.0f, 0.0f, borderStroke, null, contentLambdaComposableLambda, composer, 0, 704);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).y()) {
                    composerImpl.O();
                } else {
                    // A NaN Dp is provided through a2_2.a to everything composed inside the
                    // wrapped copy.
                    ProvidedValue providedValue = a2_2.a.a(new Dp(Float.NaN));
                    // The copy is built with classId 0 so that it runs the first body. Passing any
                    // other id would make it wrap itself again without end.
                    B0.b_2.a(providedValue, J0.h_2.e(-1621187660, composer2, new ColorCallback(this.onClick, this.modifier, this.enabled, this.containerColor, this.contentColor, this.border, this.padding, this.config, this.style, this.content, 0)), composer2, 56);
                }
                return Unit.INSTANCE;
        }
    }
}
