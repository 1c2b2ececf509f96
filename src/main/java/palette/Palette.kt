/*
 * Routes colour reads to the app theme: LocalPalette.current reads LocalAppColors in composition,
 * PaletteLocals exposes that same local typed over Any?, and PaletteRamps gives default getters
 * mapping each ramp and shade to a fixed IntercomColors constant. The ramps hold no state; each
 * getter returns its constant on every read.
 */
package palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import app.ui.compose2.IntercomColors as Hues

/** The app colours under the name the paywall and the text slots read them by. */
typealias Palette = theme.AppColors

/**
 * A plain object rather than a CompositionLocal, so callers still write LocalPalette.current as
 * they would for a real local.
 */
object LocalPalette {
    val current: Palette
        /**
         * Delegates straight to theme.LocalAppColors, so Palette and AppColors reads cannot
         * disagree.
         */
        @Composable get() = theme.LocalAppColors.current
}

/**
 * Holds the very same local object, so anything provided through it reaches LocalAppColors
 * readers.
 */
object PaletteLocals {
    /**
     * The cast only widens the declared value type; a provided value must still be an AppColors,
     * or typed readers fail at their cast.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val localPalette = theme.LocalAppColors as ProvidableCompositionLocal<Any?>
}

/**
 * The palette's ramps as the settings slots read them (Palette.rampNShadeK, through the
 * companion of theme.AppColors): ramp N is the Nth hue of app.ui.compose2.IntercomColors in
 * alphabetical order, shade K its Kth step, light to dark.
 */
interface PaletteRamps {
    /**
     * Ramp 1 is blue. Shade K maps to step 0 for K=0, 50 for K=1, then 100 times (K-1): K=2 gives
     * blue100, K=12 gives blue1100.
     */
    val ramp1Shade0: Long get() = Hues.blue0
    val ramp1Shade1: Long get() = Hues.blue50
    val ramp1Shade2: Long get() = Hues.blue100
    val ramp1Shade3: Long get() = Hues.blue200
    val ramp1Shade4: Long get() = Hues.blue300
    val ramp1Shade5: Long get() = Hues.blue400
    /**
     * Shade 6, blue500, is the middle of the thirteen steps 0 through 12.
     */
    val ramp1Shade6: Long get() = Hues.blue500
    val ramp1Shade7: Long get() = Hues.blue600
    val ramp1Shade8: Long get() = Hues.blue700
    val ramp1Shade9: Long get() = Hues.blue800
    val ramp1Shade10: Long get() = Hues.blue900
    val ramp1Shade11: Long get() = Hues.blue1000
    val ramp1Shade12: Long get() = Hues.blue1100
    /**
     * Ramp 2 is gray with the same shade mapping, so ramp2Shade3 is gray200.
     */
    val ramp2Shade0: Long get() = Hues.gray0
    val ramp2Shade1: Long get() = Hues.gray50
    val ramp2Shade2: Long get() = Hues.gray100
    val ramp2Shade3: Long get() = Hues.gray200
    val ramp2Shade4: Long get() = Hues.gray300
    val ramp2Shade5: Long get() = Hues.gray400
    val ramp2Shade6: Long get() = Hues.gray500
    val ramp2Shade7: Long get() = Hues.gray600
    val ramp2Shade8: Long get() = Hues.gray700
    val ramp2Shade9: Long get() = Hues.gray800
    val ramp2Shade10: Long get() = Hues.gray900
    val ramp2Shade11: Long get() = Hues.gray1000
    val ramp2Shade12: Long get() = Hues.gray1100
    /**
     * Ramp 3 is green; ramp3Shade9 is green800, since 100 times (9-1) is 800.
     */
    val ramp3Shade0: Long get() = Hues.green0
    val ramp3Shade1: Long get() = Hues.green50
    val ramp3Shade2: Long get() = Hues.green100
    val ramp3Shade3: Long get() = Hues.green200
    val ramp3Shade4: Long get() = Hues.green300
    val ramp3Shade5: Long get() = Hues.green400
    val ramp3Shade6: Long get() = Hues.green500
    val ramp3Shade7: Long get() = Hues.green600
    val ramp3Shade8: Long get() = Hues.green700
    val ramp3Shade9: Long get() = Hues.green800
    val ramp3Shade10: Long get() = Hues.green900
    val ramp3Shade11: Long get() = Hues.green1000
    val ramp3Shade12: Long get() = Hues.green1100
    /**
     * Ramp 4 is magenta; shade 1 is the only step of 50, between 0 and 100.
     */
    val ramp4Shade0: Long get() = Hues.magenta0
    val ramp4Shade1: Long get() = Hues.magenta50
    val ramp4Shade2: Long get() = Hues.magenta100
    val ramp4Shade3: Long get() = Hues.magenta200
    val ramp4Shade4: Long get() = Hues.magenta300
    val ramp4Shade5: Long get() = Hues.magenta400
    val ramp4Shade6: Long get() = Hues.magenta500
    val ramp4Shade7: Long get() = Hues.magenta600
    val ramp4Shade8: Long get() = Hues.magenta700
    val ramp4Shade9: Long get() = Hues.magenta800
    val ramp4Shade10: Long get() = Hues.magenta900
    val ramp4Shade11: Long get() = Hues.magenta1000
    val ramp4Shade12: Long get() = Hues.magenta1100
    /**
     * Ramp 5 is orange; ramp5Shade4 is orange300.
     */
    val ramp5Shade0: Long get() = Hues.orange0
    val ramp5Shade1: Long get() = Hues.orange50
    val ramp5Shade2: Long get() = Hues.orange100
    val ramp5Shade3: Long get() = Hues.orange200
    val ramp5Shade4: Long get() = Hues.orange300
    val ramp5Shade5: Long get() = Hues.orange400
    val ramp5Shade6: Long get() = Hues.orange500
    val ramp5Shade7: Long get() = Hues.orange600
    val ramp5Shade8: Long get() = Hues.orange700
    val ramp5Shade9: Long get() = Hues.orange800
    val ramp5Shade10: Long get() = Hues.orange900
    val ramp5Shade11: Long get() = Hues.orange1000
    val ramp5Shade12: Long get() = Hues.orange1100
    /**
     * Ramp 6 is pink; pink comes before purple alphabetically, so it takes ramp 6 and purple ramp
     * 7.
     */
    val ramp6Shade0: Long get() = Hues.pink0
    val ramp6Shade1: Long get() = Hues.pink50
    val ramp6Shade2: Long get() = Hues.pink100
    val ramp6Shade3: Long get() = Hues.pink200
    val ramp6Shade4: Long get() = Hues.pink300
    val ramp6Shade5: Long get() = Hues.pink400
    val ramp6Shade6: Long get() = Hues.pink500
    val ramp6Shade7: Long get() = Hues.pink600
    val ramp6Shade8: Long get() = Hues.pink700
    val ramp6Shade9: Long get() = Hues.pink800
    val ramp6Shade10: Long get() = Hues.pink900
    val ramp6Shade11: Long get() = Hues.pink1000
    val ramp6Shade12: Long get() = Hues.pink1100
    /**
     * Ramp 7 is purple; ramp7Shade11 is purple1000.
     */
    val ramp7Shade0: Long get() = Hues.purple0
    val ramp7Shade1: Long get() = Hues.purple50
    val ramp7Shade2: Long get() = Hues.purple100
    val ramp7Shade3: Long get() = Hues.purple200
    val ramp7Shade4: Long get() = Hues.purple300
    val ramp7Shade5: Long get() = Hues.purple400
    val ramp7Shade6: Long get() = Hues.purple500
    val ramp7Shade7: Long get() = Hues.purple600
    val ramp7Shade8: Long get() = Hues.purple700
    val ramp7Shade9: Long get() = Hues.purple800
    val ramp7Shade10: Long get() = Hues.purple900
    val ramp7Shade11: Long get() = Hues.purple1000
    val ramp7Shade12: Long get() = Hues.purple1100
    /**
     * Ramp 8 is red; ramp8Shade7 is red600.
     */
    val ramp8Shade0: Long get() = Hues.red0
    val ramp8Shade1: Long get() = Hues.red50
    val ramp8Shade2: Long get() = Hues.red100
    val ramp8Shade3: Long get() = Hues.red200
    val ramp8Shade4: Long get() = Hues.red300
    val ramp8Shade5: Long get() = Hues.red400
    val ramp8Shade6: Long get() = Hues.red500
    val ramp8Shade7: Long get() = Hues.red600
    val ramp8Shade8: Long get() = Hues.red700
    val ramp8Shade9: Long get() = Hues.red800
    val ramp8Shade10: Long get() = Hues.red900
    val ramp8Shade11: Long get() = Hues.red1000
    val ramp8Shade12: Long get() = Hues.red1100
    /**
     * Ramp 9 is teal; ramp9Shade10 is teal900.
     */
    val ramp9Shade0: Long get() = Hues.teal0
    val ramp9Shade1: Long get() = Hues.teal50
    val ramp9Shade2: Long get() = Hues.teal100
    val ramp9Shade3: Long get() = Hues.teal200
    val ramp9Shade4: Long get() = Hues.teal300
    val ramp9Shade5: Long get() = Hues.teal400
    val ramp9Shade6: Long get() = Hues.teal500
    val ramp9Shade7: Long get() = Hues.teal600
    val ramp9Shade8: Long get() = Hues.teal700
    val ramp9Shade9: Long get() = Hues.teal800
    val ramp9Shade10: Long get() = Hues.teal900
    val ramp9Shade11: Long get() = Hues.teal1000
    val ramp9Shade12: Long get() = Hues.teal1100
    /**
     * Ramp 10, yellow, is the last hue; its shade 0 is yellow0.
     */
    val ramp10Shade0: Long get() = Hues.yellow0
    val ramp10Shade1: Long get() = Hues.yellow50
    val ramp10Shade2: Long get() = Hues.yellow100
    val ramp10Shade3: Long get() = Hues.yellow200
    val ramp10Shade4: Long get() = Hues.yellow300
    val ramp10Shade5: Long get() = Hues.yellow400
    val ramp10Shade6: Long get() = Hues.yellow500
    val ramp10Shade7: Long get() = Hues.yellow600
    val ramp10Shade8: Long get() = Hues.yellow700
    val ramp10Shade9: Long get() = Hues.yellow800
    val ramp10Shade10: Long get() = Hues.yellow900
    val ramp10Shade11: Long get() = Hues.yellow1000
    /**
     * The last getter: ten ramps of thirteen shades make 130 in all, and an implementer that
     * overrides one keeps every other default.
     */
    val ramp10Shade12: Long get() = Hues.yellow1100
}
