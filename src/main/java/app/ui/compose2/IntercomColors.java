/*
 * Static palette of ten color families declared in alphabetical order. Each family has thirteen
 * steps: 0, 50, then 100 to 1100 in hundreds. White, black and primary come on top of these. Every
 * value is a long computed once by O_2.d when the class is first initialized. The getters return
 * exactly the field values, so callers may read either one; only white, black and primary have no
 * getter. Getters come in groups of two or three families, ordered within each group by the step
 * suffix read as text.
 */
package app.ui.compose2;

import U0.O_2;

/**
 * Declared abstract, so it cannot be instantiated directly, and every member is static.
 */
public abstract class IntercomColors {
    /**
     * Each initializer passes a long literal to O_2.d. The L suffix is required because every
     * literal here exceeds Integer.MAX_VALUE (2147483647), so the bare number would not compile as
     * an int. Since each value comes from a method call, none of these fields is a compile-time
     * constant. Callers read them at run time, and the first read triggers class initialization,
     * which runs every initializer in declaration order, once, under the JVM's class-init lock. If
     * any call throws, initialization fails with ExceptionInInitializerError, and later uses of
     * the class fail too.
     */
    public static final long blue0 = O_2.d(4293589759L);
    public static final long blue50 = O_2.d(4292343551L);
    public static final long blue100 = O_2.d(4290769663L);
    public static final long blue200 = O_2.d(4288144383L);
    public static final long blue300 = O_2.d(4285254139L);
    public static final long blue400 = O_2.d(4282627062L);
    /**
     * primary is also set from this field, so changing this literal changes primary as well.
     */
    public static final long blue500 = O_2.d(4280130544L);
    public static final long blue600 = O_2.d(4278223851L);
    public static final long blue700 = O_2.d(4278218710L);
    public static final long blue800 = O_2.d(4278213314L);
    public static final long blue900 = O_2.d(4278204550L);
    public static final long blue1000 = O_2.d(4278195530L);
    public static final long blue1100 = O_2.d(4278325565L);
    /**
     * From here each family repeats the same thirteen-step layout, so a step added to one family
     * has no counterpart in the others unless it is added by hand.
     */
    public static final long gray0 = O_2.d(4294441465L);
    public static final long gray50 = O_2.d(4293915636L);
    public static final long gray100 = O_2.d(4293257964L);
    public static final long gray200 = O_2.d(4291811806L);
    public static final long gray300 = O_2.d(4290366163L);
    public static final long gray400 = O_2.d(4288656835L);
    public static final long gray500 = O_2.d(4286749355L);
    public static final long gray600 = O_2.d(4285235086L);
    public static final long gray700 = O_2.d(4283655281L);
    public static final long gray800 = O_2.d(4282405214L);
    public static final long gray900 = O_2.d(4281811789L);
    public static final long gray1000 = O_2.d(4280561206L);
    public static final long gray1100 = O_2.d(4279178265L);
    public static final long green0 = O_2.d(4293787641L);
    public static final long green50 = O_2.d(4292606187L);
    public static final long green100 = O_2.d(4290965980L);
    public static final long green200 = O_2.d(4287816639L);
    public static final long green300 = O_2.d(4284602019L);
    public static final long green400 = O_2.d(4281452686L);
    public static final long green500 = O_2.d(4278237820L);
    public static final long green600 = O_2.d(4278230116L);
    public static final long green700 = O_2.d(4278222416L);
    public static final long green800 = O_2.d(4278214973L);
    public static final long green900 = O_2.d(4278207273L);
    public static final long green1000 = O_2.d(4278199578L);
    public static final long green1100 = O_2.d(4278198808L);
    public static final long magenta0 = O_2.d(4294963704L);
    public static final long magenta50 = O_2.d(4294958573L);
    public static final long magenta100 = O_2.d(4294887393L);
    public static final long magenta200 = O_2.d(4294810569L);
    public static final long magenta300 = O_2.d(4294668464L);
    public static final long magenta400 = O_2.d(4294591640L);
    public static final long magenta500 = O_2.d(4294514816L);
    public static final long magenta600 = O_2.d(4292088685L);
    public static final long magenta700 = O_2.d(4289662554L);
    public static final long magenta800 = O_2.d(4287171142L);
    public static final long magenta900 = O_2.d(4284745011L);
    public static final long magenta1000 = O_2.d(4282318879L);
    public static final long magenta1100 = O_2.d(4281794844L);
    public static final long orange0 = O_2.d(4294899180L);
    public static final long orange50 = O_2.d(4294962651L);
    public static final long orange100 = O_2.d(4294959298L);
    public static final long orange200 = O_2.d(4294952594L);
    public static final long orange300 = O_2.d(4294946145L);
    public static final long orange400 = O_2.d(4294939441L);
    public static final long orange500 = O_2.d(4294932992L);
    public static final long orange600 = O_2.d(4292370432L);
    public static final long orange700 = O_2.d(4289742080L);
    public static final long orange800 = O_2.d(4287179520L);
    public static final long orange900 = O_2.d(4285079808L);
    public static final long orange1000 = O_2.d(4282979840L);
    public static final long orange1100 = O_2.d(4282126849L);
    public static final long pink0 = O_2.d(4294963199L);
    public static final long pink50 = O_2.d(4294631674L);
    public static final long pink100 = O_2.d(4294233589L);
    public static final long pink200 = O_2.d(4293502955L);
    public static final long pink300 = O_2.d(4292838112L);
    public static final long pink400 = O_2.d(4292107478L);
    public static final long pink500 = O_2.d(4291376844L);
    public static final long pink600 = O_2.d(4289407918L);
    public static final long pink700 = O_2.d(4287438992L);
    public static final long pink800 = O_2.d(4285535857L);
    public static final long pink900 = O_2.d(4283566931L);
    public static final long pink1000 = O_2.d(4281598005L);
    public static final long pink1100 = O_2.d(4281140013L);
    public static final long purple0 = O_2.d(4294308863L);
    public static final long purple50 = O_2.d(4293716223L);
    public static final long purple100 = O_2.d(4292860159L);
    public static final long purple200 = O_2.d(4291147775L);
    public static final long purple300 = O_2.d(4289501183L);
    public static final long purple400 = O_2.d(4287788799L);
    public static final long purple500 = O_2.d(4286076671L);
    public static final long purple600 = O_2.d(4284827099L);
    public static final long purple700 = O_2.d(4283577527L);
    public static final long purple800 = O_2.d(4282327698L);
    public static final long purple900 = O_2.d(4281078126L);
    public static final long purple1000 = O_2.d(4279828554L);
    public static final long purple1100 = O_2.d(4279633460L);
    public static final long red0 = O_2.d(4294963441L);
    public static final long red50 = O_2.d(4294893283L);
    public static final long red100 = O_2.d(4294822350L);
    public static final long red200 = O_2.d(4294680488L);
    public static final long red300 = O_2.d(4294473088L);
    public static final long red400 = O_2.d(4294331228L);
    public static final long red500 = O_2.d(4294189358L);
    public static final long red600 = O_2.d(4291893800L);
    public static final long red700 = O_2.d(4289598501L);
    public static final long red800 = O_2.d(4287237408L);
    public static final long red900 = O_2.d(4284942095L);
    public static final long red1000 = O_2.d(4282646532L);
    public static final long red1100 = O_2.d(4282188037L);
    public static final long teal0 = O_2.d(4293525247L);
    public static final long teal50 = O_2.d(4291950842L);
    public static final long teal100 = O_2.d(4289982964L);
    public static final long teal200 = O_2.d(4286113000L);
    public static final long teal300 = O_2.d(4282177245L);
    public static final long teal400 = O_2.d(4278241745L);
    public static final long teal500 = O_2.d(4278235062L);
    public static final long teal600 = O_2.d(4278227865L);
    public static final long teal700 = O_2.d(4278220668L);
    public static final long teal800 = O_2.d(4278213215L);
    public static final long teal900 = O_2.d(4278206018L);
    public static final long teal1000 = O_2.d(4278198821L);
    public static final long teal1100 = O_2.d(4278329379L);
    public static final long yellow0 = O_2.d(4294966762L);
    public static final long yellow50 = O_2.d(4294966999L);
    public static final long yellow100 = O_2.d(4294966976L);
    public static final long yellow200 = O_2.d(4294964629L);
    public static final long yellow300 = O_2.d(4294962027L);
    public static final long yellow400 = O_2.d(4294959170L);
    public static final long yellow500 = O_2.d(4294956032L);
    public static final long yellow600 = O_2.d(4292651776L);
    public static final long yellow700 = O_2.d(4290281984L);
    public static final long yellow800 = O_2.d(4287977728L);
    public static final long yellow900 = O_2.d(4285480448L);
    public static final long yellow1000 = O_2.d(4282917632L);
    public static final long yellow1100 = O_2.d(4282195458L);
    /**
     * white and black sit outside the step scheme and have no getters, so they can only be reached
     * by direct field access.
     */
    public static final long white = O_2.d(4294967295L);
    public static final long black = O_2.d(4278190080L);
    /**
     * Blank final, so it must be assigned exactly once, in the static block below. It holds the
     * same value as blue500 and has no getter.
     */
    public static final long primary;

    static {
        O_2.c(0);
        O_2.d(4279997920L);
        // This runs after all the field initializers above, so blue500 already holds its value and
        // O_2.d is not called again for primary. Placing this block before blue500's declaration
        // would make the read an illegal forward reference and fail to compile.
        primary = blue500;
    }

    /**
     * Green and purple getters are interleaved and sorted by step as text, so 0, 100, 1000, 1100
     * and 200 to 400 come first, and 50 falls between 400 and 500.
     */
    public static long getGreen0() {
        return green0;
    }

    public static long getPurple0() {
        return purple0;
    }

    public static long getGreen100() {
        return green100;
    }

    public static long getPurple100() {
        return purple100;
    }

    public static long getGreen1000() {
        return green1000;
    }

    public static long getPurple1000() {
        return purple1000;
    }

    public static long getGreen1100() {
        return green1100;
    }

    public static long getPurple1100() {
        return purple1100;
    }

    public static long getGreen200() {
        return green200;
    }

    public static long getPurple200() {
        return purple200;
    }

    public static long getGreen300() {
        return green300;
    }

    public static long getPurple300() {
        return purple300;
    }

    public static long getGreen400() {
        return green400;
    }

    public static long getPurple400() {
        return purple400;
    }

    public static long getGreen50() {
        return green50;
    }

    public static long getPurple50() {
        return purple50;
    }

    public static long getGreen500() {
        return green500;
    }

    public static long getPurple500() {
        return purple500;
    }

    public static long getGreen600() {
        return green600;
    }

    public static long getPurple600() {
        return purple600;
    }

    public static long getGreen700() {
        return green700;
    }

    public static long getPurple700() {
        return purple700;
    }

    public static long getGreen800() {
        return green800;
    }

    public static long getPurple800() {
        return purple800;
    }

    public static long getGreen900() {
        return green900;
    }

    public static long getPurple900() {
        return purple900;
    }

    /**
     * Magenta and red getters follow the same interleaved, text-sorted order as the green and
     * purple pair above.
     */
    public static long getMagenta0() {
        return magenta0;
    }

    public static long getRed0() {
        return red0;
    }

    public static long getMagenta100() {
        return magenta100;
    }

    public static long getRed100() {
        return red100;
    }

    public static long getMagenta1000() {
        return magenta1000;
    }

    public static long getRed1000() {
        return red1000;
    }

    public static long getMagenta1100() {
        return magenta1100;
    }

    public static long getRed1100() {
        return red1100;
    }

    public static long getMagenta200() {
        return magenta200;
    }

    public static long getRed200() {
        return red200;
    }

    public static long getMagenta300() {
        return magenta300;
    }

    public static long getRed300() {
        return red300;
    }

    public static long getMagenta400() {
        return magenta400;
    }

    public static long getRed400() {
        return red400;
    }

    public static long getMagenta50() {
        return magenta50;
    }

    public static long getRed50() {
        return red50;
    }

    public static long getMagenta500() {
        return magenta500;
    }

    public static long getRed500() {
        return red500;
    }

    public static long getMagenta600() {
        return magenta600;
    }

    public static long getRed600() {
        return red600;
    }

    public static long getMagenta700() {
        return magenta700;
    }

    public static long getRed700() {
        return red700;
    }

    public static long getMagenta800() {
        return magenta800;
    }

    public static long getRed800() {
        return red800;
    }

    public static long getMagenta900() {
        return magenta900;
    }

    public static long getRed900() {
        return red900;
    }

    /**
     * Blue, orange and teal getters come in triples, one triple per step, in the same text order.
     */
    public static long getBlue0() {
        return blue0;
    }

    public static long getOrange0() {
        return orange0;
    }

    public static long getTeal0() {
        return teal0;
    }

    public static long getBlue100() {
        return blue100;
    }

    public static long getOrange100() {
        return orange100;
    }

    public static long getTeal100() {
        return teal100;
    }

    public static long getBlue1000() {
        return blue1000;
    }

    public static long getOrange1000() {
        return orange1000;
    }

    public static long getTeal1000() {
        return teal1000;
    }

    public static long getBlue1100() {
        return blue1100;
    }

    public static long getOrange1100() {
        return orange1100;
    }

    public static long getTeal1100() {
        return teal1100;
    }

    public static long getBlue200() {
        return blue200;
    }

    public static long getOrange200() {
        return orange200;
    }

    public static long getTeal200() {
        return teal200;
    }

    public static long getBlue300() {
        return blue300;
    }

    public static long getOrange300() {
        return orange300;
    }

    public static long getTeal300() {
        return teal300;
    }

    public static long getBlue400() {
        return blue400;
    }

    public static long getOrange400() {
        return orange400;
    }

    public static long getTeal400() {
        return teal400;
    }

    public static long getBlue50() {
        return blue50;
    }

    public static long getOrange50() {
        return orange50;
    }

    public static long getTeal50() {
        return teal50;
    }

    public static long getBlue500() {
        return blue500;
    }

    public static long getOrange500() {
        return orange500;
    }

    public static long getTeal500() {
        return teal500;
    }

    public static long getBlue600() {
        return blue600;
    }

    public static long getOrange600() {
        return orange600;
    }

    public static long getTeal600() {
        return teal600;
    }

    public static long getBlue700() {
        return blue700;
    }

    public static long getOrange700() {
        return orange700;
    }

    public static long getTeal700() {
        return teal700;
    }

    public static long getBlue800() {
        return blue800;
    }

    public static long getOrange800() {
        return orange800;
    }

    public static long getTeal800() {
        return teal800;
    }

    public static long getBlue900() {
        return blue900;
    }

    public static long getOrange900() {
        return orange900;
    }

    public static long getTeal900() {
        return teal900;
    }

    /**
     * The last group is gray, pink and yellow triples. Like every getter here, each one returns
     * the field directly with no computation, so repeated calls return equal values.
     */
    public static long getGray0() {
        return gray0;
    }

    public static long getPink0() {
        return pink0;
    }

    public static long getYellow0() {
        return yellow0;
    }

    public static long getGray100() {
        return gray100;
    }

    public static long getPink100() {
        return pink100;
    }

    public static long getYellow100() {
        return yellow100;
    }

    public static long getGray1000() {
        return gray1000;
    }

    public static long getPink1000() {
        return pink1000;
    }

    public static long getYellow1000() {
        return yellow1000;
    }

    public static long getGray1100() {
        return gray1100;
    }

    public static long getPink1100() {
        return pink1100;
    }

    public static long getYellow1100() {
        return yellow1100;
    }

    public static long getGray200() {
        return gray200;
    }

    public static long getPink200() {
        return pink200;
    }

    public static long getYellow200() {
        return yellow200;
    }

    public static long getGray300() {
        return gray300;
    }

    public static long getPink300() {
        return pink300;
    }

    public static long getYellow300() {
        return yellow300;
    }

    public static long getGray400() {
        return gray400;
    }

    public static long getPink400() {
        return pink400;
    }

    public static long getYellow400() {
        return yellow400;
    }

    public static long getGray50() {
        return gray50;
    }

    public static long getPink50() {
        return pink50;
    }

    public static long getYellow50() {
        return yellow50;
    }

    public static long getGray500() {
        return gray500;
    }

    public static long getPink500() {
        return pink500;
    }

    public static long getYellow500() {
        return yellow500;
    }

    public static long getGray600() {
        return gray600;
    }

    public static long getPink600() {
        return pink600;
    }

    public static long getYellow600() {
        return yellow600;
    }

    public static long getGray700() {
        return gray700;
    }

    public static long getPink700() {
        return pink700;
    }

    public static long getYellow700() {
        return yellow700;
    }

    public static long getGray800() {
        return gray800;
    }

    public static long getPink800() {
        return pink800;
    }

    public static long getYellow800() {
        return yellow800;
    }

    public static long getGray900() {
        return gray900;
    }

    public static long getPink900() {
        return pink900;
    }

    public static long getYellow900() {
        return yellow900;
    }
}
