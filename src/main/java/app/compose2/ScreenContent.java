/*
 * Builds one screen as a composable function object that a caller invokes with a composer and a
 * change mask. If the mask and the composer allow it, the call skips to the group end. Otherwise
 * it makes three identical passes of pickColor calls over ten palette ramps of thirteen steps
 * each, and keeps one result from each pass. Those three colors and the theme's rounded shape feed
 * a rich-text style that lives in a remembered state inside a replace group, and that style is
 * rebuilt only when an input changes or the slot is empty. The five constructor values and that
 * state are then passed to a ScreenBody, which is wrapped in the lambda handed to
 * Container.render.
 */
package app.compose2;

import colors.Palette;

import composable.ComposableLambdas;

import container.Container;

import decoration.Decoration;

import design.ThemeKeys;
import design.ThemeValues;

import draw.Clip;

import font.FontFamilies;
import font.FontFamilySpec;
import font.FontWeightValues;

import function.Function2;

import graphics.ColorValues;

import inlinestyle.InlineStyles;

import lang.Unit;

import modifier.Modifier;
import modifier.ModifierRoot;

import richtext.CodeBlockStyle;
import richtext.ParagraphSpacing;
import richtext.RichTextStyle;

import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.ComposerScope;
import runtime.StateFactory;
import runtime.ThemeLocal;
import runtime.TicketCallback;

import shape.RoundedShape;

import spacing.Indent;

import text.SpanFormat;
import text.TextFormat;

import theme.FlowUtils;
import theme.ThemeHelper;

import unit.TextSize;

/**
 * Each instance fixes five inputs for one screen: a modifier, a title and three flags. Only invoke
 * reads them, and it copies them unchanged into a ScreenBody after the style state is ready, so
 * different inputs need a new instance. Implementing Function2 lets the object be passed wherever
 * a two-argument function taking a composer and a change mask is expected.
 */
public final class ScreenContent implements Function2 {

    /**
     * Forwarded to ScreenBody as its first argument. invoke does not read or wrap it for anything
     * else, so changing it does not affect the style, the colors or the skip decision.
     */
    public final Modifier model;

    /**
     * Forwarded to ScreenBody as its third argument, after the style state. invoke makes no null
     * or empty check, so whatever the constructor received reaches ScreenBody as is.
     */
    public final String title;

    /**
     * This flag and the two below reach ScreenBody in the order enabled, expanded, selected, the
     * same order as here. Neither the skip check nor the style rebuild looks at any of them.
     */
    public final boolean enabled;
    public final boolean expanded;
    public final boolean selected;

    /**
     * Stores the five references with no checks. ScreenBody takes the same values in the same
     * relative order, with the style state inserted second. A new field reaches ScreenBody only if
     * it is also added to that constructor call.
     */
    public ScreenContent(Modifier model, String title, boolean enabled, boolean expanded, boolean selected) {
        this.model = model;
        this.title = title;
        this.enabled = enabled;
        this.expanded = expanded;
        this.selected = selected;
    }

    /**
     * Runs one composition pass for the screen and returns Unit.INSTANCE on both paths.
     * composerArg must be a ComposerScope, and on any path that reaches a cast it must also be a
     * ComposerImpl, or a ClassCastException is thrown. changed must be a Number, because only its
     * int value is read. The instance fields are read only at the very end, after the colors and
     * the style are settled.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Kept as a ComposerScope because ThemeHelper.isDark and FlowUtils.pickColor accept it in
        // that form. Where ComposerImpl methods are needed, the same object is cast separately.
        ComposerScope composer = (ComposerScope) composerArg;
        ComposerImpl skipComposer;
        // Skipping needs two things: the low two bits of changed must equal 2, and the composer
        // must report isSkipping. With changed = 6, 6 & 3 = 2, so the composer is asked. With
        // changed = 3 or 7 the masked value is 3, and the body runs whatever the composer says.
        // Because && short-circuits, the ComposerImpl cast and the isSkipping call happen only
        // when the bits already equal 2.
        if ((((Number) changed).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).isSkipping()) {
            // On this path no color is picked, no replace group is opened and Container.render is
            // not called. Control goes straight to the return of Unit.INSTANCE.
            skipComposer.skipToGroupEnd();
        } else {
            // Each palette step is resolved against its counterpart from the other end of the ramp in dark theme.
            FlowUtils.pickColor(Palette.ramp1Step0(), ThemeHelper.isDark(composer) ? Palette.ramp1Step12() : Palette.ramp1Step0(), Palette.ramp1Step12(), composer);
            // Traced for step 1 of ramp 1. In light theme the arguments are (step 1, step 1, step
            // 11); in dark theme they become (step 1, step 11, step 11). The first argument always
            // stays on the step itself and the third on its mirror. Only the second follows the
            // theme: it matches the first when light and the third when dark.
            FlowUtils.pickColor(Palette.ramp1Step1(), ThemeHelper.isDark(composer) ? Palette.ramp1Step11() : Palette.ramp1Step1(), Palette.ramp1Step11(), composer);
            FlowUtils.pickColor(Palette.ramp1Step2(), ThemeHelper.isDark(composer) ? Palette.ramp1Step10() : Palette.ramp1Step2(), Palette.ramp1Step10(), composer);
            FlowUtils.pickColor(Palette.ramp1Step3(), ThemeHelper.isDark(composer) ? Palette.ramp1Step9() : Palette.ramp1Step3(), Palette.ramp1Step9(), composer);
            FlowUtils.pickColor(Palette.ramp1Step4(), ThemeHelper.isDark(composer) ? Palette.ramp1Step8() : Palette.ramp1Step4(), Palette.ramp1Step8(), composer);
            // Step 5 pairs with step 7 (5 + 7 = 12), the last pair before the centre. After the
            // centre the same pairs come back in reverse, from 7 with 5 down to 12 with 0.
            FlowUtils.pickColor(Palette.ramp1Step5(), ThemeHelper.isDark(composer) ? Palette.ramp1Step7() : Palette.ramp1Step5(), Palette.ramp1Step7(), composer);
            // Step 6 is the centre of the thirteen-step ramp. Because 6 + 6 = 12, its mirror is
            // itself, so the call below passes step 6 three times and the theme cannot change any
            // of its arguments.
            long ramp1Middle = Palette.ramp1Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp1Middle, Palette.ramp1Step6(), Palette.ramp1Step6(), composer);
            // Steps 7 to 12 repeat the pairs above in reverse order. Here step 7 comes first and
            // step 5 is third, so light theme gives (7, 7, 5) and dark gives (7, 5, 5).
            FlowUtils.pickColor(Palette.ramp1Step7(), ThemeHelper.isDark(composer) ? Palette.ramp1Step5() : Palette.ramp1Step7(), Palette.ramp1Step5(), composer);
            FlowUtils.pickColor(Palette.ramp1Step8(), ThemeHelper.isDark(composer) ? Palette.ramp1Step4() : Palette.ramp1Step8(), Palette.ramp1Step4(), composer);
            FlowUtils.pickColor(Palette.ramp1Step9(), ThemeHelper.isDark(composer) ? Palette.ramp1Step3() : Palette.ramp1Step9(), Palette.ramp1Step3(), composer);
            FlowUtils.pickColor(Palette.ramp1Step10(), ThemeHelper.isDark(composer) ? Palette.ramp1Step2() : Palette.ramp1Step10(), Palette.ramp1Step2(), composer);
            FlowUtils.pickColor(Palette.ramp1Step11(), ThemeHelper.isDark(composer) ? Palette.ramp1Step1() : Palette.ramp1Step11(), Palette.ramp1Step1(), composer);
            // Step 12 mirrors step 0, the reverse of the block's first call. Dark theme gives
            // (step 12, step 0, step 0) and light gives (step 12, step 12, step 0). This ends ramp
            // 1 of the first pass.
            FlowUtils.pickColor(Palette.ramp1Step12(), ThemeHelper.isDark(composer) ? Palette.ramp1Step0() : Palette.ramp1Step12(), Palette.ramp1Step0(), composer);
            // Kept for the code block background. In dark theme the second argument is ramp 2 step
            // 12 instead of step 0, because 0 pairs with 12. It is compared on every run, and the
            // stored style is rebuilt when it differs from the previous run's value.
            long codeBackgroundColor = FlowUtils.pickColor(Palette.ramp2Step0(), ThemeHelper.isDark(composer) ? Palette.ramp2Step12() : Palette.ramp2Step0(), Palette.ramp2Step12(), composer);
            // From this ramp only the step 0 result above is kept. If codeBackgroundColor were
            // assigned from another call in this block, it would take that step and its mirror
            // instead: for step 1, (1, 1, 11) in light theme and (1, 11, 11) in dark.
            FlowUtils.pickColor(Palette.ramp2Step1(), ThemeHelper.isDark(composer) ? Palette.ramp2Step11() : Palette.ramp2Step1(), Palette.ramp2Step11(), composer);
            FlowUtils.pickColor(Palette.ramp2Step2(), ThemeHelper.isDark(composer) ? Palette.ramp2Step10() : Palette.ramp2Step2(), Palette.ramp2Step10(), composer);
            FlowUtils.pickColor(Palette.ramp2Step3(), ThemeHelper.isDark(composer) ? Palette.ramp2Step9() : Palette.ramp2Step3(), Palette.ramp2Step9(), composer);
            FlowUtils.pickColor(Palette.ramp2Step4(), ThemeHelper.isDark(composer) ? Palette.ramp2Step8() : Palette.ramp2Step4(), Palette.ramp2Step8(), composer);
            FlowUtils.pickColor(Palette.ramp2Step5(), ThemeHelper.isDark(composer) ? Palette.ramp2Step7() : Palette.ramp2Step5(), Palette.ramp2Step7(), composer);
            long ramp2Middle = Palette.ramp2Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp2Middle, Palette.ramp2Step6(), Palette.ramp2Step6(), composer);
            FlowUtils.pickColor(Palette.ramp2Step7(), ThemeHelper.isDark(composer) ? Palette.ramp2Step5() : Palette.ramp2Step7(), Palette.ramp2Step5(), composer);
            FlowUtils.pickColor(Palette.ramp2Step8(), ThemeHelper.isDark(composer) ? Palette.ramp2Step4() : Palette.ramp2Step8(), Palette.ramp2Step4(), composer);
            FlowUtils.pickColor(Palette.ramp2Step9(), ThemeHelper.isDark(composer) ? Palette.ramp2Step3() : Palette.ramp2Step9(), Palette.ramp2Step3(), composer);
            FlowUtils.pickColor(Palette.ramp2Step10(), ThemeHelper.isDark(composer) ? Palette.ramp2Step2() : Palette.ramp2Step10(), Palette.ramp2Step2(), composer);
            FlowUtils.pickColor(Palette.ramp2Step11(), ThemeHelper.isDark(composer) ? Palette.ramp2Step1() : Palette.ramp2Step11(), Palette.ramp2Step1(), composer);
            // Ramp 2 of the first pass ends with step 12 against step 0, the reverse of the call
            // that set codeBackgroundColor. The two calls pass the same two getters in the
            // opposite roles.
            FlowUtils.pickColor(Palette.ramp2Step12(), ThemeHelper.isDark(composer) ? Palette.ramp2Step0() : Palette.ramp2Step12(), Palette.ramp2Step0(), composer);
            // Ramps 3 to 10 of the first pass keep the same fifteen-line shape as ramps 1 and 2.
            // Steps 0 to 5 come with their mirrors 12 to 7, the centre step 6 is read into a
            // local, then steps 7 to 12 come with mirrors 5 to 0.
            FlowUtils.pickColor(Palette.ramp3Step0(), ThemeHelper.isDark(composer) ? Palette.ramp3Step12() : Palette.ramp3Step0(), Palette.ramp3Step12(), composer);
            FlowUtils.pickColor(Palette.ramp3Step1(), ThemeHelper.isDark(composer) ? Palette.ramp3Step11() : Palette.ramp3Step1(), Palette.ramp3Step11(), composer);
            FlowUtils.pickColor(Palette.ramp3Step2(), ThemeHelper.isDark(composer) ? Palette.ramp3Step10() : Palette.ramp3Step2(), Palette.ramp3Step10(), composer);
            // Step 3 pairs with step 9 (3 + 9 = 12). In dark theme this call receives (ramp 3 step
            // 3, ramp 3 step 9, ramp 3 step 9).
            FlowUtils.pickColor(Palette.ramp3Step3(), ThemeHelper.isDark(composer) ? Palette.ramp3Step9() : Palette.ramp3Step3(), Palette.ramp3Step9(), composer);
            FlowUtils.pickColor(Palette.ramp3Step4(), ThemeHelper.isDark(composer) ? Palette.ramp3Step8() : Palette.ramp3Step4(), Palette.ramp3Step8(), composer);
            FlowUtils.pickColor(Palette.ramp3Step5(), ThemeHelper.isDark(composer) ? Palette.ramp3Step7() : Palette.ramp3Step5(), Palette.ramp3Step7(), composer);
            long ramp3Middle = Palette.ramp3Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp3Middle, Palette.ramp3Step6(), Palette.ramp3Step6(), composer);
            FlowUtils.pickColor(Palette.ramp3Step7(), ThemeHelper.isDark(composer) ? Palette.ramp3Step5() : Palette.ramp3Step7(), Palette.ramp3Step5(), composer);
            FlowUtils.pickColor(Palette.ramp3Step8(), ThemeHelper.isDark(composer) ? Palette.ramp3Step4() : Palette.ramp3Step8(), Palette.ramp3Step4(), composer);
            FlowUtils.pickColor(Palette.ramp3Step9(), ThemeHelper.isDark(composer) ? Palette.ramp3Step3() : Palette.ramp3Step9(), Palette.ramp3Step3(), composer);
            FlowUtils.pickColor(Palette.ramp3Step10(), ThemeHelper.isDark(composer) ? Palette.ramp3Step2() : Palette.ramp3Step10(), Palette.ramp3Step2(), composer);
            FlowUtils.pickColor(Palette.ramp3Step11(), ThemeHelper.isDark(composer) ? Palette.ramp3Step1() : Palette.ramp3Step11(), Palette.ramp3Step1(), composer);
            FlowUtils.pickColor(Palette.ramp3Step12(), ThemeHelper.isDark(composer) ? Palette.ramp3Step0() : Palette.ramp3Step12(), Palette.ramp3Step0(), composer);
            FlowUtils.pickColor(Palette.ramp4Step0(), ThemeHelper.isDark(composer) ? Palette.ramp4Step12() : Palette.ramp4Step0(), Palette.ramp4Step12(), composer);
            FlowUtils.pickColor(Palette.ramp4Step1(), ThemeHelper.isDark(composer) ? Palette.ramp4Step11() : Palette.ramp4Step1(), Palette.ramp4Step11(), composer);
            FlowUtils.pickColor(Palette.ramp4Step2(), ThemeHelper.isDark(composer) ? Palette.ramp4Step10() : Palette.ramp4Step2(), Palette.ramp4Step10(), composer);
            FlowUtils.pickColor(Palette.ramp4Step3(), ThemeHelper.isDark(composer) ? Palette.ramp4Step9() : Palette.ramp4Step3(), Palette.ramp4Step9(), composer);
            // Step 4 of ramp 4 pairs with step 8 because 4 + 8 = 12. Light theme passes (step 4,
            // step 4, step 8) and dark passes (step 4, step 8, step 8).
            FlowUtils.pickColor(Palette.ramp4Step4(), ThemeHelper.isDark(composer) ? Palette.ramp4Step8() : Palette.ramp4Step4(), Palette.ramp4Step8(), composer);
            FlowUtils.pickColor(Palette.ramp4Step5(), ThemeHelper.isDark(composer) ? Palette.ramp4Step7() : Palette.ramp4Step5(), Palette.ramp4Step7(), composer);
            long ramp4Middle = Palette.ramp4Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp4Middle, Palette.ramp4Step6(), Palette.ramp4Step6(), composer);
            FlowUtils.pickColor(Palette.ramp4Step7(), ThemeHelper.isDark(composer) ? Palette.ramp4Step5() : Palette.ramp4Step7(), Palette.ramp4Step5(), composer);
            FlowUtils.pickColor(Palette.ramp4Step8(), ThemeHelper.isDark(composer) ? Palette.ramp4Step4() : Palette.ramp4Step8(), Palette.ramp4Step4(), composer);
            FlowUtils.pickColor(Palette.ramp4Step9(), ThemeHelper.isDark(composer) ? Palette.ramp4Step3() : Palette.ramp4Step9(), Palette.ramp4Step3(), composer);
            FlowUtils.pickColor(Palette.ramp4Step10(), ThemeHelper.isDark(composer) ? Palette.ramp4Step2() : Palette.ramp4Step10(), Palette.ramp4Step2(), composer);
            FlowUtils.pickColor(Palette.ramp4Step11(), ThemeHelper.isDark(composer) ? Palette.ramp4Step1() : Palette.ramp4Step11(), Palette.ramp4Step1(), composer);
            FlowUtils.pickColor(Palette.ramp4Step12(), ThemeHelper.isDark(composer) ? Palette.ramp4Step0() : Palette.ramp4Step12(), Palette.ramp4Step0(), composer);
            // These are ramp 5's first-pass picks. The ramp 5 step 9 color that styles inline code
            // is taken in the third pass, not from this block, even though the two calls for that
            // step pass the same arguments.
            FlowUtils.pickColor(Palette.ramp5Step0(), ThemeHelper.isDark(composer) ? Palette.ramp5Step12() : Palette.ramp5Step0(), Palette.ramp5Step12(), composer);
            FlowUtils.pickColor(Palette.ramp5Step1(), ThemeHelper.isDark(composer) ? Palette.ramp5Step11() : Palette.ramp5Step1(), Palette.ramp5Step11(), composer);
            FlowUtils.pickColor(Palette.ramp5Step2(), ThemeHelper.isDark(composer) ? Palette.ramp5Step10() : Palette.ramp5Step2(), Palette.ramp5Step10(), composer);
            FlowUtils.pickColor(Palette.ramp5Step3(), ThemeHelper.isDark(composer) ? Palette.ramp5Step9() : Palette.ramp5Step3(), Palette.ramp5Step9(), composer);
            FlowUtils.pickColor(Palette.ramp5Step4(), ThemeHelper.isDark(composer) ? Palette.ramp5Step8() : Palette.ramp5Step4(), Palette.ramp5Step8(), composer);
            FlowUtils.pickColor(Palette.ramp5Step5(), ThemeHelper.isDark(composer) ? Palette.ramp5Step7() : Palette.ramp5Step5(), Palette.ramp5Step7(), composer);
            long ramp5Middle = Palette.ramp5Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp5Middle, Palette.ramp5Step6(), Palette.ramp5Step6(), composer);
            FlowUtils.pickColor(Palette.ramp5Step7(), ThemeHelper.isDark(composer) ? Palette.ramp5Step5() : Palette.ramp5Step7(), Palette.ramp5Step5(), composer);
            FlowUtils.pickColor(Palette.ramp5Step8(), ThemeHelper.isDark(composer) ? Palette.ramp5Step4() : Palette.ramp5Step8(), Palette.ramp5Step4(), composer);
            FlowUtils.pickColor(Palette.ramp5Step9(), ThemeHelper.isDark(composer) ? Palette.ramp5Step3() : Palette.ramp5Step9(), Palette.ramp5Step3(), composer);
            FlowUtils.pickColor(Palette.ramp5Step10(), ThemeHelper.isDark(composer) ? Palette.ramp5Step2() : Palette.ramp5Step10(), Palette.ramp5Step2(), composer);
            FlowUtils.pickColor(Palette.ramp5Step11(), ThemeHelper.isDark(composer) ? Palette.ramp5Step1() : Palette.ramp5Step11(), Palette.ramp5Step1(), composer);
            FlowUtils.pickColor(Palette.ramp5Step12(), ThemeHelper.isDark(composer) ? Palette.ramp5Step0() : Palette.ramp5Step12(), Palette.ramp5Step0(), composer);
            // Ramp 6 starts with step 0 against step 12. In light theme the second argument is
            // ramp 6 step 0 again, so the first two arguments come from the same getter, called
            // twice.
            FlowUtils.pickColor(Palette.ramp6Step0(), ThemeHelper.isDark(composer) ? Palette.ramp6Step12() : Palette.ramp6Step0(), Palette.ramp6Step12(), composer);
            FlowUtils.pickColor(Palette.ramp6Step1(), ThemeHelper.isDark(composer) ? Palette.ramp6Step11() : Palette.ramp6Step1(), Palette.ramp6Step11(), composer);
            FlowUtils.pickColor(Palette.ramp6Step2(), ThemeHelper.isDark(composer) ? Palette.ramp6Step10() : Palette.ramp6Step2(), Palette.ramp6Step10(), composer);
            FlowUtils.pickColor(Palette.ramp6Step3(), ThemeHelper.isDark(composer) ? Palette.ramp6Step9() : Palette.ramp6Step3(), Palette.ramp6Step9(), composer);
            FlowUtils.pickColor(Palette.ramp6Step4(), ThemeHelper.isDark(composer) ? Palette.ramp6Step8() : Palette.ramp6Step4(), Palette.ramp6Step8(), composer);
            FlowUtils.pickColor(Palette.ramp6Step5(), ThemeHelper.isDark(composer) ? Palette.ramp6Step7() : Palette.ramp6Step5(), Palette.ramp6Step7(), composer);
            long ramp6Middle = Palette.ramp6Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp6Middle, Palette.ramp6Step6(), Palette.ramp6Step6(), composer);
            FlowUtils.pickColor(Palette.ramp6Step7(), ThemeHelper.isDark(composer) ? Palette.ramp6Step5() : Palette.ramp6Step7(), Palette.ramp6Step5(), composer);
            FlowUtils.pickColor(Palette.ramp6Step8(), ThemeHelper.isDark(composer) ? Palette.ramp6Step4() : Palette.ramp6Step8(), Palette.ramp6Step4(), composer);
            FlowUtils.pickColor(Palette.ramp6Step9(), ThemeHelper.isDark(composer) ? Palette.ramp6Step3() : Palette.ramp6Step9(), Palette.ramp6Step3(), composer);
            FlowUtils.pickColor(Palette.ramp6Step10(), ThemeHelper.isDark(composer) ? Palette.ramp6Step2() : Palette.ramp6Step10(), Palette.ramp6Step2(), composer);
            FlowUtils.pickColor(Palette.ramp6Step11(), ThemeHelper.isDark(composer) ? Palette.ramp6Step1() : Palette.ramp6Step11(), Palette.ramp6Step1(), composer);
            FlowUtils.pickColor(Palette.ramp6Step12(), ThemeHelper.isDark(composer) ? Palette.ramp6Step0() : Palette.ramp6Step12(), Palette.ramp6Step0(), composer);
            // Each line calls the Palette getters again rather than reading a local. In light
            // theme this call reads ramp 7 step 0 twice and step 12 once; in dark theme it reads
            // step 0 once and step 12 twice.
            FlowUtils.pickColor(Palette.ramp7Step0(), ThemeHelper.isDark(composer) ? Palette.ramp7Step12() : Palette.ramp7Step0(), Palette.ramp7Step12(), composer);
            FlowUtils.pickColor(Palette.ramp7Step1(), ThemeHelper.isDark(composer) ? Palette.ramp7Step11() : Palette.ramp7Step1(), Palette.ramp7Step11(), composer);
            FlowUtils.pickColor(Palette.ramp7Step2(), ThemeHelper.isDark(composer) ? Palette.ramp7Step10() : Palette.ramp7Step2(), Palette.ramp7Step10(), composer);
            FlowUtils.pickColor(Palette.ramp7Step3(), ThemeHelper.isDark(composer) ? Palette.ramp7Step9() : Palette.ramp7Step3(), Palette.ramp7Step9(), composer);
            FlowUtils.pickColor(Palette.ramp7Step4(), ThemeHelper.isDark(composer) ? Palette.ramp7Step8() : Palette.ramp7Step4(), Palette.ramp7Step8(), composer);
            FlowUtils.pickColor(Palette.ramp7Step5(), ThemeHelper.isDark(composer) ? Palette.ramp7Step7() : Palette.ramp7Step5(), Palette.ramp7Step7(), composer);
            long ramp7Middle = Palette.ramp7Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp7Middle, Palette.ramp7Step6(), Palette.ramp7Step6(), composer);
            FlowUtils.pickColor(Palette.ramp7Step7(), ThemeHelper.isDark(composer) ? Palette.ramp7Step5() : Palette.ramp7Step7(), Palette.ramp7Step5(), composer);
            FlowUtils.pickColor(Palette.ramp7Step8(), ThemeHelper.isDark(composer) ? Palette.ramp7Step4() : Palette.ramp7Step8(), Palette.ramp7Step4(), composer);
            FlowUtils.pickColor(Palette.ramp7Step9(), ThemeHelper.isDark(composer) ? Palette.ramp7Step3() : Palette.ramp7Step9(), Palette.ramp7Step3(), composer);
            FlowUtils.pickColor(Palette.ramp7Step10(), ThemeHelper.isDark(composer) ? Palette.ramp7Step2() : Palette.ramp7Step10(), Palette.ramp7Step2(), composer);
            FlowUtils.pickColor(Palette.ramp7Step11(), ThemeHelper.isDark(composer) ? Palette.ramp7Step1() : Palette.ramp7Step11(), Palette.ramp7Step1(), composer);
            FlowUtils.pickColor(Palette.ramp7Step12(), ThemeHelper.isDark(composer) ? Palette.ramp7Step0() : Palette.ramp7Step12(), Palette.ramp7Step0(), composer);
            // ThemeHelper.isDark is called again in every conditional, not once per pass, so the
            // composer is consulted for the theme before each pickColor call.
            FlowUtils.pickColor(Palette.ramp8Step0(), ThemeHelper.isDark(composer) ? Palette.ramp8Step12() : Palette.ramp8Step0(), Palette.ramp8Step12(), composer);
            FlowUtils.pickColor(Palette.ramp8Step1(), ThemeHelper.isDark(composer) ? Palette.ramp8Step11() : Palette.ramp8Step1(), Palette.ramp8Step11(), composer);
            FlowUtils.pickColor(Palette.ramp8Step2(), ThemeHelper.isDark(composer) ? Palette.ramp8Step10() : Palette.ramp8Step2(), Palette.ramp8Step10(), composer);
            FlowUtils.pickColor(Palette.ramp8Step3(), ThemeHelper.isDark(composer) ? Palette.ramp8Step9() : Palette.ramp8Step3(), Palette.ramp8Step9(), composer);
            FlowUtils.pickColor(Palette.ramp8Step4(), ThemeHelper.isDark(composer) ? Palette.ramp8Step8() : Palette.ramp8Step4(), Palette.ramp8Step8(), composer);
            FlowUtils.pickColor(Palette.ramp8Step5(), ThemeHelper.isDark(composer) ? Palette.ramp8Step7() : Palette.ramp8Step5(), Palette.ramp8Step7(), composer);
            long ramp8Middle = Palette.ramp8Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp8Middle, Palette.ramp8Step6(), Palette.ramp8Step6(), composer);
            FlowUtils.pickColor(Palette.ramp8Step7(), ThemeHelper.isDark(composer) ? Palette.ramp8Step5() : Palette.ramp8Step7(), Palette.ramp8Step5(), composer);
            FlowUtils.pickColor(Palette.ramp8Step8(), ThemeHelper.isDark(composer) ? Palette.ramp8Step4() : Palette.ramp8Step8(), Palette.ramp8Step4(), composer);
            FlowUtils.pickColor(Palette.ramp8Step9(), ThemeHelper.isDark(composer) ? Palette.ramp8Step3() : Palette.ramp8Step9(), Palette.ramp8Step3(), composer);
            FlowUtils.pickColor(Palette.ramp8Step10(), ThemeHelper.isDark(composer) ? Palette.ramp8Step2() : Palette.ramp8Step10(), Palette.ramp8Step2(), composer);
            FlowUtils.pickColor(Palette.ramp8Step11(), ThemeHelper.isDark(composer) ? Palette.ramp8Step1() : Palette.ramp8Step11(), Palette.ramp8Step1(), composer);
            FlowUtils.pickColor(Palette.ramp8Step12(), ThemeHelper.isDark(composer) ? Palette.ramp8Step0() : Palette.ramp8Step12(), Palette.ramp8Step0(), composer);
            // Ramp 9 follows the same pairing. Step 2 pairs with step 10, for example, giving (2,
            // 10, 10) in dark theme.
            FlowUtils.pickColor(Palette.ramp9Step0(), ThemeHelper.isDark(composer) ? Palette.ramp9Step12() : Palette.ramp9Step0(), Palette.ramp9Step12(), composer);
            FlowUtils.pickColor(Palette.ramp9Step1(), ThemeHelper.isDark(composer) ? Palette.ramp9Step11() : Palette.ramp9Step1(), Palette.ramp9Step11(), composer);
            FlowUtils.pickColor(Palette.ramp9Step2(), ThemeHelper.isDark(composer) ? Palette.ramp9Step10() : Palette.ramp9Step2(), Palette.ramp9Step10(), composer);
            FlowUtils.pickColor(Palette.ramp9Step3(), ThemeHelper.isDark(composer) ? Palette.ramp9Step9() : Palette.ramp9Step3(), Palette.ramp9Step9(), composer);
            FlowUtils.pickColor(Palette.ramp9Step4(), ThemeHelper.isDark(composer) ? Palette.ramp9Step8() : Palette.ramp9Step4(), Palette.ramp9Step8(), composer);
            FlowUtils.pickColor(Palette.ramp9Step5(), ThemeHelper.isDark(composer) ? Palette.ramp9Step7() : Palette.ramp9Step5(), Palette.ramp9Step7(), composer);
            long ramp9Middle = Palette.ramp9Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp9Middle, Palette.ramp9Step6(), Palette.ramp9Step6(), composer);
            FlowUtils.pickColor(Palette.ramp9Step7(), ThemeHelper.isDark(composer) ? Palette.ramp9Step5() : Palette.ramp9Step7(), Palette.ramp9Step5(), composer);
            FlowUtils.pickColor(Palette.ramp9Step8(), ThemeHelper.isDark(composer) ? Palette.ramp9Step4() : Palette.ramp9Step8(), Palette.ramp9Step4(), composer);
            FlowUtils.pickColor(Palette.ramp9Step9(), ThemeHelper.isDark(composer) ? Palette.ramp9Step3() : Palette.ramp9Step9(), Palette.ramp9Step3(), composer);
            FlowUtils.pickColor(Palette.ramp9Step10(), ThemeHelper.isDark(composer) ? Palette.ramp9Step2() : Palette.ramp9Step10(), Palette.ramp9Step2(), composer);
            FlowUtils.pickColor(Palette.ramp9Step11(), ThemeHelper.isDark(composer) ? Palette.ramp9Step1() : Palette.ramp9Step11(), Palette.ramp9Step1(), composer);
            FlowUtils.pickColor(Palette.ramp9Step12(), ThemeHelper.isDark(composer) ? Palette.ramp9Step0() : Palette.ramp9Step12(), Palette.ramp9Step0(), composer);
            // Ramp 10 closes the first pass. The second pass that follows repeats ramps 1 to 10
            // with the same arguments in the same order.
            FlowUtils.pickColor(Palette.ramp10Step0(), ThemeHelper.isDark(composer) ? Palette.ramp10Step12() : Palette.ramp10Step0(), Palette.ramp10Step12(), composer);
            FlowUtils.pickColor(Palette.ramp10Step1(), ThemeHelper.isDark(composer) ? Palette.ramp10Step11() : Palette.ramp10Step1(), Palette.ramp10Step11(), composer);
            FlowUtils.pickColor(Palette.ramp10Step2(), ThemeHelper.isDark(composer) ? Palette.ramp10Step10() : Palette.ramp10Step2(), Palette.ramp10Step10(), composer);
            FlowUtils.pickColor(Palette.ramp10Step3(), ThemeHelper.isDark(composer) ? Palette.ramp10Step9() : Palette.ramp10Step3(), Palette.ramp10Step9(), composer);
            FlowUtils.pickColor(Palette.ramp10Step4(), ThemeHelper.isDark(composer) ? Palette.ramp10Step8() : Palette.ramp10Step4(), Palette.ramp10Step8(), composer);
            FlowUtils.pickColor(Palette.ramp10Step5(), ThemeHelper.isDark(composer) ? Palette.ramp10Step7() : Palette.ramp10Step5(), Palette.ramp10Step7(), composer);
            long ramp10Middle = Palette.ramp10Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp10Middle, Palette.ramp10Step6(), Palette.ramp10Step6(), composer);
            FlowUtils.pickColor(Palette.ramp10Step7(), ThemeHelper.isDark(composer) ? Palette.ramp10Step5() : Palette.ramp10Step7(), Palette.ramp10Step5(), composer);
            FlowUtils.pickColor(Palette.ramp10Step8(), ThemeHelper.isDark(composer) ? Palette.ramp10Step4() : Palette.ramp10Step8(), Palette.ramp10Step4(), composer);
            FlowUtils.pickColor(Palette.ramp10Step9(), ThemeHelper.isDark(composer) ? Palette.ramp10Step3() : Palette.ramp10Step9(), Palette.ramp10Step3(), composer);
            FlowUtils.pickColor(Palette.ramp10Step10(), ThemeHelper.isDark(composer) ? Palette.ramp10Step2() : Palette.ramp10Step10(), Palette.ramp10Step2(), composer);
            FlowUtils.pickColor(Palette.ramp10Step11(), ThemeHelper.isDark(composer) ? Palette.ramp10Step1() : Palette.ramp10Step11(), Palette.ramp10Step1(), composer);
            FlowUtils.pickColor(Palette.ramp10Step12(), ThemeHelper.isDark(composer) ? Palette.ramp10Step0() : Palette.ramp10Step12(), Palette.ramp10Step0(), composer);
            // The second pass begins with the same arguments as the first pass's opening call. Its
            // one kept result is ramp 2 step 10, further down.
            FlowUtils.pickColor(Palette.ramp1Step0(), ThemeHelper.isDark(composer) ? Palette.ramp1Step12() : Palette.ramp1Step0(), Palette.ramp1Step12(), composer);
            FlowUtils.pickColor(Palette.ramp1Step1(), ThemeHelper.isDark(composer) ? Palette.ramp1Step11() : Palette.ramp1Step1(), Palette.ramp1Step11(), composer);
            FlowUtils.pickColor(Palette.ramp1Step2(), ThemeHelper.isDark(composer) ? Palette.ramp1Step10() : Palette.ramp1Step2(), Palette.ramp1Step10(), composer);
            FlowUtils.pickColor(Palette.ramp1Step3(), ThemeHelper.isDark(composer) ? Palette.ramp1Step9() : Palette.ramp1Step3(), Palette.ramp1Step9(), composer);
            FlowUtils.pickColor(Palette.ramp1Step4(), ThemeHelper.isDark(composer) ? Palette.ramp1Step8() : Palette.ramp1Step4(), Palette.ramp1Step8(), composer);
            FlowUtils.pickColor(Palette.ramp1Step5(), ThemeHelper.isDark(composer) ? Palette.ramp1Step7() : Palette.ramp1Step5(), Palette.ramp1Step7(), composer);
            long ramp1Middle2 = Palette.ramp1Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp1Middle2, Palette.ramp1Step6(), Palette.ramp1Step6(), composer);
            FlowUtils.pickColor(Palette.ramp1Step7(), ThemeHelper.isDark(composer) ? Palette.ramp1Step5() : Palette.ramp1Step7(), Palette.ramp1Step5(), composer);
            FlowUtils.pickColor(Palette.ramp1Step8(), ThemeHelper.isDark(composer) ? Palette.ramp1Step4() : Palette.ramp1Step8(), Palette.ramp1Step4(), composer);
            FlowUtils.pickColor(Palette.ramp1Step9(), ThemeHelper.isDark(composer) ? Palette.ramp1Step3() : Palette.ramp1Step9(), Palette.ramp1Step3(), composer);
            FlowUtils.pickColor(Palette.ramp1Step10(), ThemeHelper.isDark(composer) ? Palette.ramp1Step2() : Palette.ramp1Step10(), Palette.ramp1Step2(), composer);
            FlowUtils.pickColor(Palette.ramp1Step11(), ThemeHelper.isDark(composer) ? Palette.ramp1Step1() : Palette.ramp1Step11(), Palette.ramp1Step1(), composer);
            FlowUtils.pickColor(Palette.ramp1Step12(), ThemeHelper.isDark(composer) ? Palette.ramp1Step0() : Palette.ramp1Step12(), Palette.ramp1Step0(), composer);
            // Ramp 2 of the second pass. Its step 0 call matches the one that set
            // codeBackgroundColor, but here the result is not assigned, so the background still
            // comes from the first pass.
            FlowUtils.pickColor(Palette.ramp2Step0(), ThemeHelper.isDark(composer) ? Palette.ramp2Step12() : Palette.ramp2Step0(), Palette.ramp2Step12(), composer);
            FlowUtils.pickColor(Palette.ramp2Step1(), ThemeHelper.isDark(composer) ? Palette.ramp2Step11() : Palette.ramp2Step1(), Palette.ramp2Step11(), composer);
            FlowUtils.pickColor(Palette.ramp2Step2(), ThemeHelper.isDark(composer) ? Palette.ramp2Step10() : Palette.ramp2Step2(), Palette.ramp2Step10(), composer);
            FlowUtils.pickColor(Palette.ramp2Step3(), ThemeHelper.isDark(composer) ? Palette.ramp2Step9() : Palette.ramp2Step3(), Palette.ramp2Step9(), composer);
            FlowUtils.pickColor(Palette.ramp2Step4(), ThemeHelper.isDark(composer) ? Palette.ramp2Step8() : Palette.ramp2Step4(), Palette.ramp2Step8(), composer);
            FlowUtils.pickColor(Palette.ramp2Step5(), ThemeHelper.isDark(composer) ? Palette.ramp2Step7() : Palette.ramp2Step5(), Palette.ramp2Step7(), composer);
            long ramp2Middle2 = Palette.ramp2Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp2Middle2, Palette.ramp2Step6(), Palette.ramp2Step6(), composer);
            FlowUtils.pickColor(Palette.ramp2Step7(), ThemeHelper.isDark(composer) ? Palette.ramp2Step5() : Palette.ramp2Step7(), Palette.ramp2Step5(), composer);
            FlowUtils.pickColor(Palette.ramp2Step8(), ThemeHelper.isDark(composer) ? Palette.ramp2Step4() : Palette.ramp2Step8(), Palette.ramp2Step4(), composer);
            FlowUtils.pickColor(Palette.ramp2Step9(), ThemeHelper.isDark(composer) ? Palette.ramp2Step3() : Palette.ramp2Step9(), Palette.ramp2Step3(), composer);
            // accentColor takes ramp 2 step 10 paired with step 2 (10 + 2 = 12). Light theme gives
            // (step 10, step 10, step 2) and dark gives (step 10, step 2, step 2). It colors both
            // the code block text format and the link span, so changing this call affects both.
            long accentColor = FlowUtils.pickColor(Palette.ramp2Step10(), ThemeHelper.isDark(composer) ? Palette.ramp2Step2() : Palette.ramp2Step10(), Palette.ramp2Step2(), composer);
            FlowUtils.pickColor(Palette.ramp2Step11(), ThemeHelper.isDark(composer) ? Palette.ramp2Step1() : Palette.ramp2Step11(), Palette.ramp2Step1(), composer);
            FlowUtils.pickColor(Palette.ramp2Step12(), ThemeHelper.isDark(composer) ? Palette.ramp2Step0() : Palette.ramp2Step12(), Palette.ramp2Step0(), composer);
            // After the kept accent pick, the second pass continues through ramps 3 to 10 with the
            // unchanged fifteen-line pattern.
            FlowUtils.pickColor(Palette.ramp3Step0(), ThemeHelper.isDark(composer) ? Palette.ramp3Step12() : Palette.ramp3Step0(), Palette.ramp3Step12(), composer);
            FlowUtils.pickColor(Palette.ramp3Step1(), ThemeHelper.isDark(composer) ? Palette.ramp3Step11() : Palette.ramp3Step1(), Palette.ramp3Step11(), composer);
            FlowUtils.pickColor(Palette.ramp3Step2(), ThemeHelper.isDark(composer) ? Palette.ramp3Step10() : Palette.ramp3Step2(), Palette.ramp3Step10(), composer);
            FlowUtils.pickColor(Palette.ramp3Step3(), ThemeHelper.isDark(composer) ? Palette.ramp3Step9() : Palette.ramp3Step3(), Palette.ramp3Step9(), composer);
            FlowUtils.pickColor(Palette.ramp3Step4(), ThemeHelper.isDark(composer) ? Palette.ramp3Step8() : Palette.ramp3Step4(), Palette.ramp3Step8(), composer);
            FlowUtils.pickColor(Palette.ramp3Step5(), ThemeHelper.isDark(composer) ? Palette.ramp3Step7() : Palette.ramp3Step5(), Palette.ramp3Step7(), composer);
            long ramp3Middle2 = Palette.ramp3Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp3Middle2, Palette.ramp3Step6(), Palette.ramp3Step6(), composer);
            FlowUtils.pickColor(Palette.ramp3Step7(), ThemeHelper.isDark(composer) ? Palette.ramp3Step5() : Palette.ramp3Step7(), Palette.ramp3Step5(), composer);
            FlowUtils.pickColor(Palette.ramp3Step8(), ThemeHelper.isDark(composer) ? Palette.ramp3Step4() : Palette.ramp3Step8(), Palette.ramp3Step4(), composer);
            FlowUtils.pickColor(Palette.ramp3Step9(), ThemeHelper.isDark(composer) ? Palette.ramp3Step3() : Palette.ramp3Step9(), Palette.ramp3Step3(), composer);
            FlowUtils.pickColor(Palette.ramp3Step10(), ThemeHelper.isDark(composer) ? Palette.ramp3Step2() : Palette.ramp3Step10(), Palette.ramp3Step2(), composer);
            FlowUtils.pickColor(Palette.ramp3Step11(), ThemeHelper.isDark(composer) ? Palette.ramp3Step1() : Palette.ramp3Step11(), Palette.ramp3Step1(), composer);
            FlowUtils.pickColor(Palette.ramp3Step12(), ThemeHelper.isDark(composer) ? Palette.ramp3Step0() : Palette.ramp3Step12(), Palette.ramp3Step0(), composer);
            // Ramp 4 again in the second pass. Step 0 pairs with step 12, exactly as at the start
            // of ramp 4 in the first pass.
            FlowUtils.pickColor(Palette.ramp4Step0(), ThemeHelper.isDark(composer) ? Palette.ramp4Step12() : Palette.ramp4Step0(), Palette.ramp4Step12(), composer);
            FlowUtils.pickColor(Palette.ramp4Step1(), ThemeHelper.isDark(composer) ? Palette.ramp4Step11() : Palette.ramp4Step1(), Palette.ramp4Step11(), composer);
            FlowUtils.pickColor(Palette.ramp4Step2(), ThemeHelper.isDark(composer) ? Palette.ramp4Step10() : Palette.ramp4Step2(), Palette.ramp4Step10(), composer);
            FlowUtils.pickColor(Palette.ramp4Step3(), ThemeHelper.isDark(composer) ? Palette.ramp4Step9() : Palette.ramp4Step3(), Palette.ramp4Step9(), composer);
            FlowUtils.pickColor(Palette.ramp4Step4(), ThemeHelper.isDark(composer) ? Palette.ramp4Step8() : Palette.ramp4Step4(), Palette.ramp4Step8(), composer);
            FlowUtils.pickColor(Palette.ramp4Step5(), ThemeHelper.isDark(composer) ? Palette.ramp4Step7() : Palette.ramp4Step5(), Palette.ramp4Step7(), composer);
            long ramp4Middle2 = Palette.ramp4Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp4Middle2, Palette.ramp4Step6(), Palette.ramp4Step6(), composer);
            FlowUtils.pickColor(Palette.ramp4Step7(), ThemeHelper.isDark(composer) ? Palette.ramp4Step5() : Palette.ramp4Step7(), Palette.ramp4Step5(), composer);
            FlowUtils.pickColor(Palette.ramp4Step8(), ThemeHelper.isDark(composer) ? Palette.ramp4Step4() : Palette.ramp4Step8(), Palette.ramp4Step4(), composer);
            FlowUtils.pickColor(Palette.ramp4Step9(), ThemeHelper.isDark(composer) ? Palette.ramp4Step3() : Palette.ramp4Step9(), Palette.ramp4Step3(), composer);
            FlowUtils.pickColor(Palette.ramp4Step10(), ThemeHelper.isDark(composer) ? Palette.ramp4Step2() : Palette.ramp4Step10(), Palette.ramp4Step2(), composer);
            FlowUtils.pickColor(Palette.ramp4Step11(), ThemeHelper.isDark(composer) ? Palette.ramp4Step1() : Palette.ramp4Step11(), Palette.ramp4Step1(), composer);
            FlowUtils.pickColor(Palette.ramp4Step12(), ThemeHelper.isDark(composer) ? Palette.ramp4Step0() : Palette.ramp4Step12(), Palette.ramp4Step0(), composer);
            FlowUtils.pickColor(Palette.ramp5Step0(), ThemeHelper.isDark(composer) ? Palette.ramp5Step12() : Palette.ramp5Step0(), Palette.ramp5Step12(), composer);
            FlowUtils.pickColor(Palette.ramp5Step1(), ThemeHelper.isDark(composer) ? Palette.ramp5Step11() : Palette.ramp5Step1(), Palette.ramp5Step11(), composer);
            FlowUtils.pickColor(Palette.ramp5Step2(), ThemeHelper.isDark(composer) ? Palette.ramp5Step10() : Palette.ramp5Step2(), Palette.ramp5Step10(), composer);
            FlowUtils.pickColor(Palette.ramp5Step3(), ThemeHelper.isDark(composer) ? Palette.ramp5Step9() : Palette.ramp5Step3(), Palette.ramp5Step9(), composer);
            FlowUtils.pickColor(Palette.ramp5Step4(), ThemeHelper.isDark(composer) ? Palette.ramp5Step8() : Palette.ramp5Step4(), Palette.ramp5Step8(), composer);
            FlowUtils.pickColor(Palette.ramp5Step5(), ThemeHelper.isDark(composer) ? Palette.ramp5Step7() : Palette.ramp5Step5(), Palette.ramp5Step7(), composer);
            long ramp5Middle2 = Palette.ramp5Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp5Middle2, Palette.ramp5Step6(), Palette.ramp5Step6(), composer);
            FlowUtils.pickColor(Palette.ramp5Step7(), ThemeHelper.isDark(composer) ? Palette.ramp5Step5() : Palette.ramp5Step7(), Palette.ramp5Step5(), composer);
            FlowUtils.pickColor(Palette.ramp5Step8(), ThemeHelper.isDark(composer) ? Palette.ramp5Step4() : Palette.ramp5Step8(), Palette.ramp5Step4(), composer);
            FlowUtils.pickColor(Palette.ramp5Step9(), ThemeHelper.isDark(composer) ? Palette.ramp5Step3() : Palette.ramp5Step9(), Palette.ramp5Step3(), composer);
            FlowUtils.pickColor(Palette.ramp5Step10(), ThemeHelper.isDark(composer) ? Palette.ramp5Step2() : Palette.ramp5Step10(), Palette.ramp5Step2(), composer);
            FlowUtils.pickColor(Palette.ramp5Step11(), ThemeHelper.isDark(composer) ? Palette.ramp5Step1() : Palette.ramp5Step11(), Palette.ramp5Step1(), composer);
            FlowUtils.pickColor(Palette.ramp5Step12(), ThemeHelper.isDark(composer) ? Palette.ramp5Step0() : Palette.ramp5Step12(), Palette.ramp5Step0(), composer);
            // Ramp 6 in the second pass. Within each ramp the first arguments run from step 0 up
            // to step 12, and the third arguments run back down from 12 to 0.
            FlowUtils.pickColor(Palette.ramp6Step0(), ThemeHelper.isDark(composer) ? Palette.ramp6Step12() : Palette.ramp6Step0(), Palette.ramp6Step12(), composer);
            FlowUtils.pickColor(Palette.ramp6Step1(), ThemeHelper.isDark(composer) ? Palette.ramp6Step11() : Palette.ramp6Step1(), Palette.ramp6Step11(), composer);
            FlowUtils.pickColor(Palette.ramp6Step2(), ThemeHelper.isDark(composer) ? Palette.ramp6Step10() : Palette.ramp6Step2(), Palette.ramp6Step10(), composer);
            FlowUtils.pickColor(Palette.ramp6Step3(), ThemeHelper.isDark(composer) ? Palette.ramp6Step9() : Palette.ramp6Step3(), Palette.ramp6Step9(), composer);
            FlowUtils.pickColor(Palette.ramp6Step4(), ThemeHelper.isDark(composer) ? Palette.ramp6Step8() : Palette.ramp6Step4(), Palette.ramp6Step8(), composer);
            FlowUtils.pickColor(Palette.ramp6Step5(), ThemeHelper.isDark(composer) ? Palette.ramp6Step7() : Palette.ramp6Step5(), Palette.ramp6Step7(), composer);
            long ramp6Middle2 = Palette.ramp6Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp6Middle2, Palette.ramp6Step6(), Palette.ramp6Step6(), composer);
            FlowUtils.pickColor(Palette.ramp6Step7(), ThemeHelper.isDark(composer) ? Palette.ramp6Step5() : Palette.ramp6Step7(), Palette.ramp6Step5(), composer);
            FlowUtils.pickColor(Palette.ramp6Step8(), ThemeHelper.isDark(composer) ? Palette.ramp6Step4() : Palette.ramp6Step8(), Palette.ramp6Step4(), composer);
            FlowUtils.pickColor(Palette.ramp6Step9(), ThemeHelper.isDark(composer) ? Palette.ramp6Step3() : Palette.ramp6Step9(), Palette.ramp6Step3(), composer);
            FlowUtils.pickColor(Palette.ramp6Step10(), ThemeHelper.isDark(composer) ? Palette.ramp6Step2() : Palette.ramp6Step10(), Palette.ramp6Step2(), composer);
            FlowUtils.pickColor(Palette.ramp6Step11(), ThemeHelper.isDark(composer) ? Palette.ramp6Step1() : Palette.ramp6Step11(), Palette.ramp6Step1(), composer);
            FlowUtils.pickColor(Palette.ramp6Step12(), ThemeHelper.isDark(composer) ? Palette.ramp6Step0() : Palette.ramp6Step12(), Palette.ramp6Step0(), composer);
            FlowUtils.pickColor(Palette.ramp7Step0(), ThemeHelper.isDark(composer) ? Palette.ramp7Step12() : Palette.ramp7Step0(), Palette.ramp7Step12(), composer);
            FlowUtils.pickColor(Palette.ramp7Step1(), ThemeHelper.isDark(composer) ? Palette.ramp7Step11() : Palette.ramp7Step1(), Palette.ramp7Step11(), composer);
            FlowUtils.pickColor(Palette.ramp7Step2(), ThemeHelper.isDark(composer) ? Palette.ramp7Step10() : Palette.ramp7Step2(), Palette.ramp7Step10(), composer);
            FlowUtils.pickColor(Palette.ramp7Step3(), ThemeHelper.isDark(composer) ? Palette.ramp7Step9() : Palette.ramp7Step3(), Palette.ramp7Step9(), composer);
            FlowUtils.pickColor(Palette.ramp7Step4(), ThemeHelper.isDark(composer) ? Palette.ramp7Step8() : Palette.ramp7Step4(), Palette.ramp7Step8(), composer);
            FlowUtils.pickColor(Palette.ramp7Step5(), ThemeHelper.isDark(composer) ? Palette.ramp7Step7() : Palette.ramp7Step5(), Palette.ramp7Step7(), composer);
            long ramp7Middle2 = Palette.ramp7Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp7Middle2, Palette.ramp7Step6(), Palette.ramp7Step6(), composer);
            FlowUtils.pickColor(Palette.ramp7Step7(), ThemeHelper.isDark(composer) ? Palette.ramp7Step5() : Palette.ramp7Step7(), Palette.ramp7Step5(), composer);
            FlowUtils.pickColor(Palette.ramp7Step8(), ThemeHelper.isDark(composer) ? Palette.ramp7Step4() : Palette.ramp7Step8(), Palette.ramp7Step4(), composer);
            FlowUtils.pickColor(Palette.ramp7Step9(), ThemeHelper.isDark(composer) ? Palette.ramp7Step3() : Palette.ramp7Step9(), Palette.ramp7Step3(), composer);
            FlowUtils.pickColor(Palette.ramp7Step10(), ThemeHelper.isDark(composer) ? Palette.ramp7Step2() : Palette.ramp7Step10(), Palette.ramp7Step2(), composer);
            FlowUtils.pickColor(Palette.ramp7Step11(), ThemeHelper.isDark(composer) ? Palette.ramp7Step1() : Palette.ramp7Step11(), Palette.ramp7Step1(), composer);
            FlowUtils.pickColor(Palette.ramp7Step12(), ThemeHelper.isDark(composer) ? Palette.ramp7Step0() : Palette.ramp7Step12(), Palette.ramp7Step0(), composer);
            // Ramp 8 in the second pass. Its centre, step 6, again receives three identical
            // arguments below.
            FlowUtils.pickColor(Palette.ramp8Step0(), ThemeHelper.isDark(composer) ? Palette.ramp8Step12() : Palette.ramp8Step0(), Palette.ramp8Step12(), composer);
            FlowUtils.pickColor(Palette.ramp8Step1(), ThemeHelper.isDark(composer) ? Palette.ramp8Step11() : Palette.ramp8Step1(), Palette.ramp8Step11(), composer);
            FlowUtils.pickColor(Palette.ramp8Step2(), ThemeHelper.isDark(composer) ? Palette.ramp8Step10() : Palette.ramp8Step2(), Palette.ramp8Step10(), composer);
            FlowUtils.pickColor(Palette.ramp8Step3(), ThemeHelper.isDark(composer) ? Palette.ramp8Step9() : Palette.ramp8Step3(), Palette.ramp8Step9(), composer);
            FlowUtils.pickColor(Palette.ramp8Step4(), ThemeHelper.isDark(composer) ? Palette.ramp8Step8() : Palette.ramp8Step4(), Palette.ramp8Step8(), composer);
            FlowUtils.pickColor(Palette.ramp8Step5(), ThemeHelper.isDark(composer) ? Palette.ramp8Step7() : Palette.ramp8Step5(), Palette.ramp8Step7(), composer);
            long ramp8Middle2 = Palette.ramp8Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp8Middle2, Palette.ramp8Step6(), Palette.ramp8Step6(), composer);
            FlowUtils.pickColor(Palette.ramp8Step7(), ThemeHelper.isDark(composer) ? Palette.ramp8Step5() : Palette.ramp8Step7(), Palette.ramp8Step5(), composer);
            FlowUtils.pickColor(Palette.ramp8Step8(), ThemeHelper.isDark(composer) ? Palette.ramp8Step4() : Palette.ramp8Step8(), Palette.ramp8Step4(), composer);
            FlowUtils.pickColor(Palette.ramp8Step9(), ThemeHelper.isDark(composer) ? Palette.ramp8Step3() : Palette.ramp8Step9(), Palette.ramp8Step3(), composer);
            FlowUtils.pickColor(Palette.ramp8Step10(), ThemeHelper.isDark(composer) ? Palette.ramp8Step2() : Palette.ramp8Step10(), Palette.ramp8Step2(), composer);
            FlowUtils.pickColor(Palette.ramp8Step11(), ThemeHelper.isDark(composer) ? Palette.ramp8Step1() : Palette.ramp8Step11(), Palette.ramp8Step1(), composer);
            FlowUtils.pickColor(Palette.ramp8Step12(), ThemeHelper.isDark(composer) ? Palette.ramp8Step0() : Palette.ramp8Step12(), Palette.ramp8Step0(), composer);
            FlowUtils.pickColor(Palette.ramp9Step0(), ThemeHelper.isDark(composer) ? Palette.ramp9Step12() : Palette.ramp9Step0(), Palette.ramp9Step12(), composer);
            FlowUtils.pickColor(Palette.ramp9Step1(), ThemeHelper.isDark(composer) ? Palette.ramp9Step11() : Palette.ramp9Step1(), Palette.ramp9Step11(), composer);
            FlowUtils.pickColor(Palette.ramp9Step2(), ThemeHelper.isDark(composer) ? Palette.ramp9Step10() : Palette.ramp9Step2(), Palette.ramp9Step10(), composer);
            FlowUtils.pickColor(Palette.ramp9Step3(), ThemeHelper.isDark(composer) ? Palette.ramp9Step9() : Palette.ramp9Step3(), Palette.ramp9Step9(), composer);
            FlowUtils.pickColor(Palette.ramp9Step4(), ThemeHelper.isDark(composer) ? Palette.ramp9Step8() : Palette.ramp9Step4(), Palette.ramp9Step8(), composer);
            FlowUtils.pickColor(Palette.ramp9Step5(), ThemeHelper.isDark(composer) ? Palette.ramp9Step7() : Palette.ramp9Step5(), Palette.ramp9Step7(), composer);
            long ramp9Middle2 = Palette.ramp9Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp9Middle2, Palette.ramp9Step6(), Palette.ramp9Step6(), composer);
            FlowUtils.pickColor(Palette.ramp9Step7(), ThemeHelper.isDark(composer) ? Palette.ramp9Step5() : Palette.ramp9Step7(), Palette.ramp9Step5(), composer);
            FlowUtils.pickColor(Palette.ramp9Step8(), ThemeHelper.isDark(composer) ? Palette.ramp9Step4() : Palette.ramp9Step8(), Palette.ramp9Step4(), composer);
            FlowUtils.pickColor(Palette.ramp9Step9(), ThemeHelper.isDark(composer) ? Palette.ramp9Step3() : Palette.ramp9Step9(), Palette.ramp9Step3(), composer);
            FlowUtils.pickColor(Palette.ramp9Step10(), ThemeHelper.isDark(composer) ? Palette.ramp9Step2() : Palette.ramp9Step10(), Palette.ramp9Step2(), composer);
            FlowUtils.pickColor(Palette.ramp9Step11(), ThemeHelper.isDark(composer) ? Palette.ramp9Step1() : Palette.ramp9Step11(), Palette.ramp9Step1(), composer);
            FlowUtils.pickColor(Palette.ramp9Step12(), ThemeHelper.isDark(composer) ? Palette.ramp9Step0() : Palette.ramp9Step12(), Palette.ramp9Step0(), composer);
            // Ramp 10 ends the second pass. The third pass starts right after it, again from ramp
            // 1 step 0.
            FlowUtils.pickColor(Palette.ramp10Step0(), ThemeHelper.isDark(composer) ? Palette.ramp10Step12() : Palette.ramp10Step0(), Palette.ramp10Step12(), composer);
            FlowUtils.pickColor(Palette.ramp10Step1(), ThemeHelper.isDark(composer) ? Palette.ramp10Step11() : Palette.ramp10Step1(), Palette.ramp10Step11(), composer);
            FlowUtils.pickColor(Palette.ramp10Step2(), ThemeHelper.isDark(composer) ? Palette.ramp10Step10() : Palette.ramp10Step2(), Palette.ramp10Step10(), composer);
            FlowUtils.pickColor(Palette.ramp10Step3(), ThemeHelper.isDark(composer) ? Palette.ramp10Step9() : Palette.ramp10Step3(), Palette.ramp10Step9(), composer);
            FlowUtils.pickColor(Palette.ramp10Step4(), ThemeHelper.isDark(composer) ? Palette.ramp10Step8() : Palette.ramp10Step4(), Palette.ramp10Step8(), composer);
            FlowUtils.pickColor(Palette.ramp10Step5(), ThemeHelper.isDark(composer) ? Palette.ramp10Step7() : Palette.ramp10Step5(), Palette.ramp10Step7(), composer);
            long ramp10Middle2 = Palette.ramp10Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp10Middle2, Palette.ramp10Step6(), Palette.ramp10Step6(), composer);
            FlowUtils.pickColor(Palette.ramp10Step7(), ThemeHelper.isDark(composer) ? Palette.ramp10Step5() : Palette.ramp10Step7(), Palette.ramp10Step5(), composer);
            FlowUtils.pickColor(Palette.ramp10Step8(), ThemeHelper.isDark(composer) ? Palette.ramp10Step4() : Palette.ramp10Step8(), Palette.ramp10Step4(), composer);
            FlowUtils.pickColor(Palette.ramp10Step9(), ThemeHelper.isDark(composer) ? Palette.ramp10Step3() : Palette.ramp10Step9(), Palette.ramp10Step3(), composer);
            FlowUtils.pickColor(Palette.ramp10Step10(), ThemeHelper.isDark(composer) ? Palette.ramp10Step2() : Palette.ramp10Step10(), Palette.ramp10Step2(), composer);
            FlowUtils.pickColor(Palette.ramp10Step11(), ThemeHelper.isDark(composer) ? Palette.ramp10Step1() : Palette.ramp10Step11(), Palette.ramp10Step1(), composer);
            FlowUtils.pickColor(Palette.ramp10Step12(), ThemeHelper.isDark(composer) ? Palette.ramp10Step0() : Palette.ramp10Step12(), Palette.ramp10Step0(), composer);
            // The third pass opens with the same call as the other two. Its one kept value is ramp
            // 5 step 9, for inline code text.
            FlowUtils.pickColor(Palette.ramp1Step0(), ThemeHelper.isDark(composer) ? Palette.ramp1Step12() : Palette.ramp1Step0(), Palette.ramp1Step12(), composer);
            FlowUtils.pickColor(Palette.ramp1Step1(), ThemeHelper.isDark(composer) ? Palette.ramp1Step11() : Palette.ramp1Step1(), Palette.ramp1Step11(), composer);
            FlowUtils.pickColor(Palette.ramp1Step2(), ThemeHelper.isDark(composer) ? Palette.ramp1Step10() : Palette.ramp1Step2(), Palette.ramp1Step10(), composer);
            FlowUtils.pickColor(Palette.ramp1Step3(), ThemeHelper.isDark(composer) ? Palette.ramp1Step9() : Palette.ramp1Step3(), Palette.ramp1Step9(), composer);
            FlowUtils.pickColor(Palette.ramp1Step4(), ThemeHelper.isDark(composer) ? Palette.ramp1Step8() : Palette.ramp1Step4(), Palette.ramp1Step8(), composer);
            FlowUtils.pickColor(Palette.ramp1Step5(), ThemeHelper.isDark(composer) ? Palette.ramp1Step7() : Palette.ramp1Step5(), Palette.ramp1Step7(), composer);
            long ramp1Middle3 = Palette.ramp1Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp1Middle3, Palette.ramp1Step6(), Palette.ramp1Step6(), composer);
            FlowUtils.pickColor(Palette.ramp1Step7(), ThemeHelper.isDark(composer) ? Palette.ramp1Step5() : Palette.ramp1Step7(), Palette.ramp1Step5(), composer);
            FlowUtils.pickColor(Palette.ramp1Step8(), ThemeHelper.isDark(composer) ? Palette.ramp1Step4() : Palette.ramp1Step8(), Palette.ramp1Step4(), composer);
            FlowUtils.pickColor(Palette.ramp1Step9(), ThemeHelper.isDark(composer) ? Palette.ramp1Step3() : Palette.ramp1Step9(), Palette.ramp1Step3(), composer);
            FlowUtils.pickColor(Palette.ramp1Step10(), ThemeHelper.isDark(composer) ? Palette.ramp1Step2() : Palette.ramp1Step10(), Palette.ramp1Step2(), composer);
            FlowUtils.pickColor(Palette.ramp1Step11(), ThemeHelper.isDark(composer) ? Palette.ramp1Step1() : Palette.ramp1Step11(), Palette.ramp1Step1(), composer);
            FlowUtils.pickColor(Palette.ramp1Step12(), ThemeHelper.isDark(composer) ? Palette.ramp1Step0() : Palette.ramp1Step12(), Palette.ramp1Step0(), composer);
            // Ramp 2 in the third pass. Neither the background pick nor the accent pick is taken
            // from here; those came from the first and second passes.
            FlowUtils.pickColor(Palette.ramp2Step0(), ThemeHelper.isDark(composer) ? Palette.ramp2Step12() : Palette.ramp2Step0(), Palette.ramp2Step12(), composer);
            FlowUtils.pickColor(Palette.ramp2Step1(), ThemeHelper.isDark(composer) ? Palette.ramp2Step11() : Palette.ramp2Step1(), Palette.ramp2Step11(), composer);
            FlowUtils.pickColor(Palette.ramp2Step2(), ThemeHelper.isDark(composer) ? Palette.ramp2Step10() : Palette.ramp2Step2(), Palette.ramp2Step10(), composer);
            FlowUtils.pickColor(Palette.ramp2Step3(), ThemeHelper.isDark(composer) ? Palette.ramp2Step9() : Palette.ramp2Step3(), Palette.ramp2Step9(), composer);
            FlowUtils.pickColor(Palette.ramp2Step4(), ThemeHelper.isDark(composer) ? Palette.ramp2Step8() : Palette.ramp2Step4(), Palette.ramp2Step8(), composer);
            FlowUtils.pickColor(Palette.ramp2Step5(), ThemeHelper.isDark(composer) ? Palette.ramp2Step7() : Palette.ramp2Step5(), Palette.ramp2Step7(), composer);
            long ramp2Middle3 = Palette.ramp2Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp2Middle3, Palette.ramp2Step6(), Palette.ramp2Step6(), composer);
            FlowUtils.pickColor(Palette.ramp2Step7(), ThemeHelper.isDark(composer) ? Palette.ramp2Step5() : Palette.ramp2Step7(), Palette.ramp2Step5(), composer);
            FlowUtils.pickColor(Palette.ramp2Step8(), ThemeHelper.isDark(composer) ? Palette.ramp2Step4() : Palette.ramp2Step8(), Palette.ramp2Step4(), composer);
            FlowUtils.pickColor(Palette.ramp2Step9(), ThemeHelper.isDark(composer) ? Palette.ramp2Step3() : Palette.ramp2Step9(), Palette.ramp2Step3(), composer);
            FlowUtils.pickColor(Palette.ramp2Step10(), ThemeHelper.isDark(composer) ? Palette.ramp2Step2() : Palette.ramp2Step10(), Palette.ramp2Step2(), composer);
            FlowUtils.pickColor(Palette.ramp2Step11(), ThemeHelper.isDark(composer) ? Palette.ramp2Step1() : Palette.ramp2Step11(), Palette.ramp2Step1(), composer);
            FlowUtils.pickColor(Palette.ramp2Step12(), ThemeHelper.isDark(composer) ? Palette.ramp2Step0() : Palette.ramp2Step12(), Palette.ramp2Step0(), composer);
            FlowUtils.pickColor(Palette.ramp3Step0(), ThemeHelper.isDark(composer) ? Palette.ramp3Step12() : Palette.ramp3Step0(), Palette.ramp3Step12(), composer);
            FlowUtils.pickColor(Palette.ramp3Step1(), ThemeHelper.isDark(composer) ? Palette.ramp3Step11() : Palette.ramp3Step1(), Palette.ramp3Step11(), composer);
            FlowUtils.pickColor(Palette.ramp3Step2(), ThemeHelper.isDark(composer) ? Palette.ramp3Step10() : Palette.ramp3Step2(), Palette.ramp3Step10(), composer);
            FlowUtils.pickColor(Palette.ramp3Step3(), ThemeHelper.isDark(composer) ? Palette.ramp3Step9() : Palette.ramp3Step3(), Palette.ramp3Step9(), composer);
            FlowUtils.pickColor(Palette.ramp3Step4(), ThemeHelper.isDark(composer) ? Palette.ramp3Step8() : Palette.ramp3Step4(), Palette.ramp3Step8(), composer);
            FlowUtils.pickColor(Palette.ramp3Step5(), ThemeHelper.isDark(composer) ? Palette.ramp3Step7() : Palette.ramp3Step5(), Palette.ramp3Step7(), composer);
            long ramp3Middle3 = Palette.ramp3Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp3Middle3, Palette.ramp3Step6(), Palette.ramp3Step6(), composer);
            FlowUtils.pickColor(Palette.ramp3Step7(), ThemeHelper.isDark(composer) ? Palette.ramp3Step5() : Palette.ramp3Step7(), Palette.ramp3Step5(), composer);
            FlowUtils.pickColor(Palette.ramp3Step8(), ThemeHelper.isDark(composer) ? Palette.ramp3Step4() : Palette.ramp3Step8(), Palette.ramp3Step4(), composer);
            FlowUtils.pickColor(Palette.ramp3Step9(), ThemeHelper.isDark(composer) ? Palette.ramp3Step3() : Palette.ramp3Step9(), Palette.ramp3Step3(), composer);
            FlowUtils.pickColor(Palette.ramp3Step10(), ThemeHelper.isDark(composer) ? Palette.ramp3Step2() : Palette.ramp3Step10(), Palette.ramp3Step2(), composer);
            FlowUtils.pickColor(Palette.ramp3Step11(), ThemeHelper.isDark(composer) ? Palette.ramp3Step1() : Palette.ramp3Step11(), Palette.ramp3Step1(), composer);
            FlowUtils.pickColor(Palette.ramp3Step12(), ThemeHelper.isDark(composer) ? Palette.ramp3Step0() : Palette.ramp3Step12(), Palette.ramp3Step0(), composer);
            // Ramp 4 of the third pass, with the same mirrored pairs: step 1 with 11, step 2 with
            // 10, and so on up to 12 with 0.
            FlowUtils.pickColor(Palette.ramp4Step0(), ThemeHelper.isDark(composer) ? Palette.ramp4Step12() : Palette.ramp4Step0(), Palette.ramp4Step12(), composer);
            FlowUtils.pickColor(Palette.ramp4Step1(), ThemeHelper.isDark(composer) ? Palette.ramp4Step11() : Palette.ramp4Step1(), Palette.ramp4Step11(), composer);
            FlowUtils.pickColor(Palette.ramp4Step2(), ThemeHelper.isDark(composer) ? Palette.ramp4Step10() : Palette.ramp4Step2(), Palette.ramp4Step10(), composer);
            FlowUtils.pickColor(Palette.ramp4Step3(), ThemeHelper.isDark(composer) ? Palette.ramp4Step9() : Palette.ramp4Step3(), Palette.ramp4Step9(), composer);
            FlowUtils.pickColor(Palette.ramp4Step4(), ThemeHelper.isDark(composer) ? Palette.ramp4Step8() : Palette.ramp4Step4(), Palette.ramp4Step8(), composer);
            FlowUtils.pickColor(Palette.ramp4Step5(), ThemeHelper.isDark(composer) ? Palette.ramp4Step7() : Palette.ramp4Step5(), Palette.ramp4Step7(), composer);
            long ramp4Middle3 = Palette.ramp4Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp4Middle3, Palette.ramp4Step6(), Palette.ramp4Step6(), composer);
            FlowUtils.pickColor(Palette.ramp4Step7(), ThemeHelper.isDark(composer) ? Palette.ramp4Step5() : Palette.ramp4Step7(), Palette.ramp4Step5(), composer);
            FlowUtils.pickColor(Palette.ramp4Step8(), ThemeHelper.isDark(composer) ? Palette.ramp4Step4() : Palette.ramp4Step8(), Palette.ramp4Step4(), composer);
            FlowUtils.pickColor(Palette.ramp4Step9(), ThemeHelper.isDark(composer) ? Palette.ramp4Step3() : Palette.ramp4Step9(), Palette.ramp4Step3(), composer);
            FlowUtils.pickColor(Palette.ramp4Step10(), ThemeHelper.isDark(composer) ? Palette.ramp4Step2() : Palette.ramp4Step10(), Palette.ramp4Step2(), composer);
            FlowUtils.pickColor(Palette.ramp4Step11(), ThemeHelper.isDark(composer) ? Palette.ramp4Step1() : Palette.ramp4Step11(), Palette.ramp4Step1(), composer);
            FlowUtils.pickColor(Palette.ramp4Step12(), ThemeHelper.isDark(composer) ? Palette.ramp4Step0() : Palette.ramp4Step12(), Palette.ramp4Step0(), composer);
            // Ramp 5 of the third pass, which holds the kept code-text call at step 9.
            FlowUtils.pickColor(Palette.ramp5Step0(), ThemeHelper.isDark(composer) ? Palette.ramp5Step12() : Palette.ramp5Step0(), Palette.ramp5Step12(), composer);
            FlowUtils.pickColor(Palette.ramp5Step1(), ThemeHelper.isDark(composer) ? Palette.ramp5Step11() : Palette.ramp5Step1(), Palette.ramp5Step11(), composer);
            FlowUtils.pickColor(Palette.ramp5Step2(), ThemeHelper.isDark(composer) ? Palette.ramp5Step10() : Palette.ramp5Step2(), Palette.ramp5Step10(), composer);
            FlowUtils.pickColor(Palette.ramp5Step3(), ThemeHelper.isDark(composer) ? Palette.ramp5Step9() : Palette.ramp5Step3(), Palette.ramp5Step9(), composer);
            FlowUtils.pickColor(Palette.ramp5Step4(), ThemeHelper.isDark(composer) ? Palette.ramp5Step8() : Palette.ramp5Step4(), Palette.ramp5Step8(), composer);
            FlowUtils.pickColor(Palette.ramp5Step5(), ThemeHelper.isDark(composer) ? Palette.ramp5Step7() : Palette.ramp5Step5(), Palette.ramp5Step7(), composer);
            long ramp5Middle3 = Palette.ramp5Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp5Middle3, Palette.ramp5Step6(), Palette.ramp5Step6(), composer);
            FlowUtils.pickColor(Palette.ramp5Step7(), ThemeHelper.isDark(composer) ? Palette.ramp5Step5() : Palette.ramp5Step7(), Palette.ramp5Step5(), composer);
            FlowUtils.pickColor(Palette.ramp5Step8(), ThemeHelper.isDark(composer) ? Palette.ramp5Step4() : Palette.ramp5Step8(), Palette.ramp5Step4(), composer);
            // Ramp 5 step 9 pairs with step 3 (9 + 3 = 12), so dark theme passes (step 9, step 3,
            // step 3). This value is used only by the inline code span, while code block text uses
            // accentColor, so the two kinds of code can end up in different colors.
            long codeTextColor = FlowUtils.pickColor(Palette.ramp5Step9(), ThemeHelper.isDark(composer) ? Palette.ramp5Step3() : Palette.ramp5Step9(), Palette.ramp5Step3(), composer);
            FlowUtils.pickColor(Palette.ramp5Step10(), ThemeHelper.isDark(composer) ? Palette.ramp5Step2() : Palette.ramp5Step10(), Palette.ramp5Step2(), composer);
            FlowUtils.pickColor(Palette.ramp5Step11(), ThemeHelper.isDark(composer) ? Palette.ramp5Step1() : Palette.ramp5Step11(), Palette.ramp5Step1(), composer);
            FlowUtils.pickColor(Palette.ramp5Step12(), ThemeHelper.isDark(composer) ? Palette.ramp5Step0() : Palette.ramp5Step12(), Palette.ramp5Step0(), composer);
            // After the code-text pick, ramps 6 to 10 of the third pass finish the sequence. No
            // value from them is assigned.
            FlowUtils.pickColor(Palette.ramp6Step0(), ThemeHelper.isDark(composer) ? Palette.ramp6Step12() : Palette.ramp6Step0(), Palette.ramp6Step12(), composer);
            FlowUtils.pickColor(Palette.ramp6Step1(), ThemeHelper.isDark(composer) ? Palette.ramp6Step11() : Palette.ramp6Step1(), Palette.ramp6Step11(), composer);
            FlowUtils.pickColor(Palette.ramp6Step2(), ThemeHelper.isDark(composer) ? Palette.ramp6Step10() : Palette.ramp6Step2(), Palette.ramp6Step10(), composer);
            FlowUtils.pickColor(Palette.ramp6Step3(), ThemeHelper.isDark(composer) ? Palette.ramp6Step9() : Palette.ramp6Step3(), Palette.ramp6Step9(), composer);
            FlowUtils.pickColor(Palette.ramp6Step4(), ThemeHelper.isDark(composer) ? Palette.ramp6Step8() : Palette.ramp6Step4(), Palette.ramp6Step8(), composer);
            FlowUtils.pickColor(Palette.ramp6Step5(), ThemeHelper.isDark(composer) ? Palette.ramp6Step7() : Palette.ramp6Step5(), Palette.ramp6Step7(), composer);
            long ramp6Middle3 = Palette.ramp6Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp6Middle3, Palette.ramp6Step6(), Palette.ramp6Step6(), composer);
            FlowUtils.pickColor(Palette.ramp6Step7(), ThemeHelper.isDark(composer) ? Palette.ramp6Step5() : Palette.ramp6Step7(), Palette.ramp6Step5(), composer);
            FlowUtils.pickColor(Palette.ramp6Step8(), ThemeHelper.isDark(composer) ? Palette.ramp6Step4() : Palette.ramp6Step8(), Palette.ramp6Step4(), composer);
            FlowUtils.pickColor(Palette.ramp6Step9(), ThemeHelper.isDark(composer) ? Palette.ramp6Step3() : Palette.ramp6Step9(), Palette.ramp6Step3(), composer);
            FlowUtils.pickColor(Palette.ramp6Step10(), ThemeHelper.isDark(composer) ? Palette.ramp6Step2() : Palette.ramp6Step10(), Palette.ramp6Step2(), composer);
            FlowUtils.pickColor(Palette.ramp6Step11(), ThemeHelper.isDark(composer) ? Palette.ramp6Step1() : Palette.ramp6Step11(), Palette.ramp6Step1(), composer);
            FlowUtils.pickColor(Palette.ramp6Step12(), ThemeHelper.isDark(composer) ? Palette.ramp6Step0() : Palette.ramp6Step12(), Palette.ramp6Step0(), composer);
            FlowUtils.pickColor(Palette.ramp7Step0(), ThemeHelper.isDark(composer) ? Palette.ramp7Step12() : Palette.ramp7Step0(), Palette.ramp7Step12(), composer);
            FlowUtils.pickColor(Palette.ramp7Step1(), ThemeHelper.isDark(composer) ? Palette.ramp7Step11() : Palette.ramp7Step1(), Palette.ramp7Step11(), composer);
            FlowUtils.pickColor(Palette.ramp7Step2(), ThemeHelper.isDark(composer) ? Palette.ramp7Step10() : Palette.ramp7Step2(), Palette.ramp7Step10(), composer);
            FlowUtils.pickColor(Palette.ramp7Step3(), ThemeHelper.isDark(composer) ? Palette.ramp7Step9() : Palette.ramp7Step3(), Palette.ramp7Step9(), composer);
            FlowUtils.pickColor(Palette.ramp7Step4(), ThemeHelper.isDark(composer) ? Palette.ramp7Step8() : Palette.ramp7Step4(), Palette.ramp7Step8(), composer);
            FlowUtils.pickColor(Palette.ramp7Step5(), ThemeHelper.isDark(composer) ? Palette.ramp7Step7() : Palette.ramp7Step5(), Palette.ramp7Step7(), composer);
            long ramp7Middle3 = Palette.ramp7Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp7Middle3, Palette.ramp7Step6(), Palette.ramp7Step6(), composer);
            FlowUtils.pickColor(Palette.ramp7Step7(), ThemeHelper.isDark(composer) ? Palette.ramp7Step5() : Palette.ramp7Step7(), Palette.ramp7Step5(), composer);
            FlowUtils.pickColor(Palette.ramp7Step8(), ThemeHelper.isDark(composer) ? Palette.ramp7Step4() : Palette.ramp7Step8(), Palette.ramp7Step4(), composer);
            FlowUtils.pickColor(Palette.ramp7Step9(), ThemeHelper.isDark(composer) ? Palette.ramp7Step3() : Palette.ramp7Step9(), Palette.ramp7Step3(), composer);
            FlowUtils.pickColor(Palette.ramp7Step10(), ThemeHelper.isDark(composer) ? Palette.ramp7Step2() : Palette.ramp7Step10(), Palette.ramp7Step2(), composer);
            FlowUtils.pickColor(Palette.ramp7Step11(), ThemeHelper.isDark(composer) ? Palette.ramp7Step1() : Palette.ramp7Step11(), Palette.ramp7Step1(), composer);
            FlowUtils.pickColor(Palette.ramp7Step12(), ThemeHelper.isDark(composer) ? Palette.ramp7Step0() : Palette.ramp7Step12(), Palette.ramp7Step0(), composer);
            // Ramp 8 in the third pass. Step 5 pairs with step 7, for example: (5, 5, 7) in light
            // theme and (5, 7, 7) in dark.
            FlowUtils.pickColor(Palette.ramp8Step0(), ThemeHelper.isDark(composer) ? Palette.ramp8Step12() : Palette.ramp8Step0(), Palette.ramp8Step12(), composer);
            FlowUtils.pickColor(Palette.ramp8Step1(), ThemeHelper.isDark(composer) ? Palette.ramp8Step11() : Palette.ramp8Step1(), Palette.ramp8Step11(), composer);
            FlowUtils.pickColor(Palette.ramp8Step2(), ThemeHelper.isDark(composer) ? Palette.ramp8Step10() : Palette.ramp8Step2(), Palette.ramp8Step10(), composer);
            FlowUtils.pickColor(Palette.ramp8Step3(), ThemeHelper.isDark(composer) ? Palette.ramp8Step9() : Palette.ramp8Step3(), Palette.ramp8Step9(), composer);
            FlowUtils.pickColor(Palette.ramp8Step4(), ThemeHelper.isDark(composer) ? Palette.ramp8Step8() : Palette.ramp8Step4(), Palette.ramp8Step8(), composer);
            FlowUtils.pickColor(Palette.ramp8Step5(), ThemeHelper.isDark(composer) ? Palette.ramp8Step7() : Palette.ramp8Step5(), Palette.ramp8Step7(), composer);
            long ramp8Middle3 = Palette.ramp8Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp8Middle3, Palette.ramp8Step6(), Palette.ramp8Step6(), composer);
            FlowUtils.pickColor(Palette.ramp8Step7(), ThemeHelper.isDark(composer) ? Palette.ramp8Step5() : Palette.ramp8Step7(), Palette.ramp8Step5(), composer);
            FlowUtils.pickColor(Palette.ramp8Step8(), ThemeHelper.isDark(composer) ? Palette.ramp8Step4() : Palette.ramp8Step8(), Palette.ramp8Step4(), composer);
            FlowUtils.pickColor(Palette.ramp8Step9(), ThemeHelper.isDark(composer) ? Palette.ramp8Step3() : Palette.ramp8Step9(), Palette.ramp8Step3(), composer);
            FlowUtils.pickColor(Palette.ramp8Step10(), ThemeHelper.isDark(composer) ? Palette.ramp8Step2() : Palette.ramp8Step10(), Palette.ramp8Step2(), composer);
            FlowUtils.pickColor(Palette.ramp8Step11(), ThemeHelper.isDark(composer) ? Palette.ramp8Step1() : Palette.ramp8Step11(), Palette.ramp8Step1(), composer);
            FlowUtils.pickColor(Palette.ramp8Step12(), ThemeHelper.isDark(composer) ? Palette.ramp8Step0() : Palette.ramp8Step12(), Palette.ramp8Step0(), composer);
            FlowUtils.pickColor(Palette.ramp9Step0(), ThemeHelper.isDark(composer) ? Palette.ramp9Step12() : Palette.ramp9Step0(), Palette.ramp9Step12(), composer);
            FlowUtils.pickColor(Palette.ramp9Step1(), ThemeHelper.isDark(composer) ? Palette.ramp9Step11() : Palette.ramp9Step1(), Palette.ramp9Step11(), composer);
            FlowUtils.pickColor(Palette.ramp9Step2(), ThemeHelper.isDark(composer) ? Palette.ramp9Step10() : Palette.ramp9Step2(), Palette.ramp9Step10(), composer);
            FlowUtils.pickColor(Palette.ramp9Step3(), ThemeHelper.isDark(composer) ? Palette.ramp9Step9() : Palette.ramp9Step3(), Palette.ramp9Step9(), composer);
            FlowUtils.pickColor(Palette.ramp9Step4(), ThemeHelper.isDark(composer) ? Palette.ramp9Step8() : Palette.ramp9Step4(), Palette.ramp9Step8(), composer);
            FlowUtils.pickColor(Palette.ramp9Step5(), ThemeHelper.isDark(composer) ? Palette.ramp9Step7() : Palette.ramp9Step5(), Palette.ramp9Step7(), composer);
            long ramp9Middle3 = Palette.ramp9Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp9Middle3, Palette.ramp9Step6(), Palette.ramp9Step6(), composer);
            FlowUtils.pickColor(Palette.ramp9Step7(), ThemeHelper.isDark(composer) ? Palette.ramp9Step5() : Palette.ramp9Step7(), Palette.ramp9Step5(), composer);
            FlowUtils.pickColor(Palette.ramp9Step8(), ThemeHelper.isDark(composer) ? Palette.ramp9Step4() : Palette.ramp9Step8(), Palette.ramp9Step4(), composer);
            FlowUtils.pickColor(Palette.ramp9Step9(), ThemeHelper.isDark(composer) ? Palette.ramp9Step3() : Palette.ramp9Step9(), Palette.ramp9Step3(), composer);
            FlowUtils.pickColor(Palette.ramp9Step10(), ThemeHelper.isDark(composer) ? Palette.ramp9Step2() : Palette.ramp9Step10(), Palette.ramp9Step2(), composer);
            FlowUtils.pickColor(Palette.ramp9Step11(), ThemeHelper.isDark(composer) ? Palette.ramp9Step1() : Palette.ramp9Step11(), Palette.ramp9Step1(), composer);
            FlowUtils.pickColor(Palette.ramp9Step12(), ThemeHelper.isDark(composer) ? Palette.ramp9Step0() : Palette.ramp9Step12(), Palette.ramp9Step0(), composer);
            // Ramp 10 of the third pass, the last ramp block before the style is prepared.
            FlowUtils.pickColor(Palette.ramp10Step0(), ThemeHelper.isDark(composer) ? Palette.ramp10Step12() : Palette.ramp10Step0(), Palette.ramp10Step12(), composer);
            FlowUtils.pickColor(Palette.ramp10Step1(), ThemeHelper.isDark(composer) ? Palette.ramp10Step11() : Palette.ramp10Step1(), Palette.ramp10Step11(), composer);
            FlowUtils.pickColor(Palette.ramp10Step2(), ThemeHelper.isDark(composer) ? Palette.ramp10Step10() : Palette.ramp10Step2(), Palette.ramp10Step10(), composer);
            FlowUtils.pickColor(Palette.ramp10Step3(), ThemeHelper.isDark(composer) ? Palette.ramp10Step9() : Palette.ramp10Step3(), Palette.ramp10Step9(), composer);
            FlowUtils.pickColor(Palette.ramp10Step4(), ThemeHelper.isDark(composer) ? Palette.ramp10Step8() : Palette.ramp10Step4(), Palette.ramp10Step8(), composer);
            FlowUtils.pickColor(Palette.ramp10Step5(), ThemeHelper.isDark(composer) ? Palette.ramp10Step7() : Palette.ramp10Step5(), Palette.ramp10Step7(), composer);
            long ramp10Middle3 = Palette.ramp10Step6();
            ThemeHelper.isDark(composer);
            FlowUtils.pickColor(ramp10Middle3, Palette.ramp10Step6(), Palette.ramp10Step6(), composer);
            FlowUtils.pickColor(Palette.ramp10Step7(), ThemeHelper.isDark(composer) ? Palette.ramp10Step5() : Palette.ramp10Step7(), Palette.ramp10Step5(), composer);
            FlowUtils.pickColor(Palette.ramp10Step8(), ThemeHelper.isDark(composer) ? Palette.ramp10Step4() : Palette.ramp10Step8(), Palette.ramp10Step4(), composer);
            FlowUtils.pickColor(Palette.ramp10Step9(), ThemeHelper.isDark(composer) ? Palette.ramp10Step3() : Palette.ramp10Step9(), Palette.ramp10Step3(), composer);
            FlowUtils.pickColor(Palette.ramp10Step10(), ThemeHelper.isDark(composer) ? Palette.ramp10Step2() : Palette.ramp10Step10(), Palette.ramp10Step2(), composer);
            FlowUtils.pickColor(Palette.ramp10Step11(), ThemeHelper.isDark(composer) ? Palette.ramp10Step1() : Palette.ramp10Step11(), Palette.ramp10Step1(), composer);
            // This is the last color call. The three kept values are fixed for this run, and from
            // here on the composer is used through its ComposerImpl methods.
            FlowUtils.pickColor(Palette.ramp10Step12(), ThemeHelper.isDark(composer) ? Palette.ramp10Step0() : Palette.ramp10Step12(), Palette.ramp10Step0(), composer);
            // The theme values are read on every run of this branch. The stored style is rebuilt
            // whenever the shape differs from the previous run's shape.
            ThemeLocal localValues = ThemeKeys.localValues;
            // This is the same object as composer, cast once for consume, the replace group, the
            // changed checks, the remembered-value calls and render. If the composer is not a
            // ComposerImpl, the cast fails before any group is opened.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Only the shape is taken from the ThemeValues read here. It serves as one of the
            // change-check inputs and, when the style is rebuilt, as both the background shape and
            // the clip shape. The cast assumes the value behind localValues is a ThemeValues.
            RoundedShape shape = ((ThemeValues) composerImpl.consume(localValues)).shape;
            // Opens the group that encloses the change checks and the remembered-value read and
            // write. The endGroup(false) call below closes it, and both the rebuild path and the
            // reuse path reach that call because the if has no early exit. The integer key is
            // passed unchanged.
            composerImpl.startReplaceGroup(244360219);
            // ComposerEmpty.VALUE marks a slot that has never been written. Any other value is the
            // state stored by an earlier composition and is reused unless a color or the shape changed.
            boolean inputsChanged = composerImpl.changed(codeBackgroundColor) | composerImpl.changed(accentColor) | composerImpl.changed(codeTextColor) | composerImpl.changed(shape);
            // Read on every run, after the four changed calls and before the rebuild decision, so
            // the reuse path already holds the earlier state.
            Object remembered = composerImpl.rememberedValue();
            // The rich-text style is built when the slot is empty or its inputs change, and kept in
            // a remembered state.
            if (inputsChanged || remembered == ComposerEmpty.VALUE) {
                Object defaultStyle = RichTextStyle.DEFAULT;
                // Base text size for the style: 10 sp wrapped in a TextSize. The paragraph
                // spacing, code block padding, code block text and inline code span each call
                // FlowUtils.sp(10) on their own, so changing one size leaves the others alone.
                long baseSize = FlowUtils.sp(10);
                TextSize textSize = new TextSize(baseSize);
                // Indent receives the plain integer 11 directly, not a value from FlowUtils.sp
                // like the sizes around it.
                Indent indent = new Indent(11);
                long spacingSize = FlowUtils.sp(10);
                // Paragraph spacing comes from ParagraphSpacing.of applied to another 10 sp
                // TextSize. It is a separate object from the base text size even though the values
                // match.
                ParagraphSpacing spacing = ParagraphSpacing.of(new TextSize(spacingSize));
                // Clip.clip wraps the inner modifier that receives codeBackgroundColor, so both
                // the color and the corner shape come from the run that builds the style. The
                // modifier starts from ModifierRoot.instance and does not build on the model
                // field.
                Modifier codeModifier = Clip.clip(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(ModifierRoot.instance),
                        codeBackgroundColor, shape), shape);
                // Padding for the code block: a 10 sp value that is wrapped in a TextSize below
                // and handed to CodeBlockStyle.
                long paddingSize = FlowUtils.sp(10);
                Object defaultFormat = TextFormat.DEFAULT;
                long codeFontSize = FlowUtils.sp(10);
                // Weight and monospace family for code block text. The same FontFamilySpec object
                // is also passed to the inline code span, so both kinds of code share one family.
                FontWeightValues codeWeight = FontWeightValues.codeWeight;
                FontFamilySpec fontFamily = FontFamilies.monospace;
                // Code block text format: accentColor first, then a 10 sp size, the code weight
                // and the monospace family, with the remaining arguments null or zero and the
                // final integer passed as is. Its color comes from accentColor, not from
                // codeTextColor.
                TextFormat codeFormat = new TextFormat(accentColor, codeFontSize, codeWeight, null, fontFamily, 0L, null, 0, 0, 0L, 16777176);
                TextSize padding = new TextSize(paddingSize);
                Boolean wrap = Boolean.FALSE;
                // CodeBlockStyle joins the text format, the clipped background modifier, the 10 sp
                // padding and the Boolean.FALSE held in wrap. All four are rebuilt together
                // whenever this block runs, and a reuse run keeps the ones from the last rebuild.
                CodeBlockStyle codeBlock = new CodeBlockStyle(codeFormat, codeModifier, padding, wrap);
                Decoration underline = Decoration.underline;
                FontWeightValues linkWeight = FontWeightValues.linkWeight;
                // Link span: accentColor with 0L in the size slot, the link weight and the
                // underline decoration, with the other slots null or zero. Because it shares
                // accentColor with code block text, both follow the same ramp 2 step 10 pick.
                SpanFormat linkSpan = new SpanFormat(accentColor, 0L, linkWeight, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61434);
                // ColorValues.transparent is passed to the inline code span below. It does not go
                // through the theme picks, so it is the same in light and dark.
                long transparent = ColorValues.transparent;
                long codeSpanSize = FlowUtils.sp(10);
                // A letter spacing of 0.5 goes through FlowUtils.decimalSp, because in this method
                // FlowUtils.sp is only called with whole numbers such as 10.
                long codeLetterSpacing = FlowUtils.decimalSp(0.5);
                // Inline code span: codeTextColor, a 10 sp size, the shared monospace family, 0.5
                // letter spacing and transparent, with the other slots null or zero. It is the
                // only place codeTextColor is used.
                SpanFormat codeSpan = new SpanFormat(codeTextColor, codeSpanSize, null, null, null, fontFamily, null, codeLetterSpacing, null, null, null, transparent, null, null, 63324);
                // InlineStyles receives codeSpan and then linkSpan, both built fresh in this
                // block. A reuse run therefore keeps the spans from whichever run last built the
                // style.
                InlineStyles inlineStyles = new InlineStyles(codeSpan, linkSpan, 63);
                // The style is wrapped in a state from StateFactory and written back into the
                // slot. Later compositions read it instead of rebuilding until one of the three
                // colors or the shape changes.
                remembered = StateFactory.newState(new RichTextStyle(textSize, indent, spacing, codeBlock, null, inlineStyles, 104));
                // Writes the new state into the slot on the rebuild path only. The reuse path
                // leaves the slot as it was.
                composerImpl.updateRememberedValue(remembered);
            }
            // Both paths meet here. remembered is either the state just created or the one read
            // from the slot, and it must be a TicketCallback for this cast to succeed. The same
            // state object is passed along on every run until a rebuild replaces it.
            TicketCallback callback = (TicketCallback) remembered;
            // Closes the replace group opened above. It sits after the if so the group is balanced
            // on both the rebuild and the reuse path.
            composerImpl.endGroup(false);
            // The fields are copied into locals before ScreenBody is built. Since all five fields
            // are final, the values are the ones the constructor stored.
            boolean expanded = this.expanded;
            boolean selected = this.selected;
            Modifier model = this.model;
            String title = this.title;
            boolean enabled = this.enabled;
            // Container.render receives null first, then a lambda from ComposableLambdas.create
            // with a fixed integer key wrapping a new ScreenBody, then composerImpl and two
            // integer literals. A new ScreenBody is built on every run that is not skipped. Its
            // callback is the remembered state, so on runs where nothing changed it gets the same
            // state object as before.
            Container.render(null, ComposableLambdas.create(2051941262, composerImpl, new ScreenBody(model, callback, title, enabled, expanded, selected)), composerImpl, 48, 1);
        }
        // Both the skipped path and the full path end here, returning Unit.INSTANCE and no other
        // data.
        return Unit.INSTANCE;
    }
}
