/*
 * Supplies twenty-eight prebuilt two-argument callbacks, each selected by an index stored in the
 * instance, that call text, icon or layout functions with fixed R.string and R.drawable ids.
 * invoke switches on that index, casting o1 to B0.m_2 and o2 to Number. Every branch first tests
 * whether the low two bits of o2 equal 2 and whether y() on the B0.s_2 view of the composer is
 * true; when both hold it calls O() instead of its content. Most branches make one y0.G4_2.b or
 * IconComposables.Icon call, while indices 14 and 20 hand off to private helpers that run full
 * ThemeColors.resolve sweeps over every Palette ramp before drawing. Every branch returns
 * Pb.E_2.a.
 */
package app.ui.compose3

import B0.*
import ai.x.grok.R
import buttons.ActionButtons
import icons.AppIcon
import icons.AppIcons
import locals.AppColors
import locals.ThemeLocals
import nodes.NodeUpdates
import palette.Palette
import spacing.Spacers
import styles.ButtonStyle
import theme.DarkTheme
import theme.ThemeColors
import widgets.IconComposables
import y0.d
import y0.e

/**
 * Carries only the branch number, which is fixed at construction and read by invoke on every call,
 * so one class stands in for all the callbacks in this file. It implements ec.e_2 through
 * invoke(o1, o2) and has no mutable state. The constructor is public, so an instance can be made
 * with an index outside 0 to 27; like index 27, any such index falls to the else branch of invoke.
 */
class ComposableLambdas(@JvmField val index: Int) : ec.e_2 {
	companion object {
		/**
		 * Index 0: text for R.string.settings_title, with every other y0.G4_2.b argument at the
		 * shared defaults and no colour or modifier.
		 */
		@JvmField
		val lambda0 = ComposableLambdas(0)
		/**
		 * Index 1: default-styled text for R.string.settings_switch_one_title.
		 */
		@JvmField
		val lambda1 = ComposableLambdas(1)
		/**
		 * Index 2: an icon built from a fresh AppIcon around R.drawable.ic_settings_switch_one,
		 * with false as its second argument, no modifier and a 0L tint.
		 */
		@JvmField
		val lambda2 = ComposableLambdas(2)
		/**
		 * Index 3: default text for R.string.settings_switch_two_title, using the same argument
		 * list as index 1.
		 */
		@JvmField
		val lambda3 = ComposableLambdas(3)
		/**
		 * Index 4: an icon for R.drawable.ic_settings_switch_two, built the same way as index 2,
		 * with a new AppIcon each time the branch draws.
		 */
		@JvmField
		val lambda4 = ComposableLambdas(4)
		/**
		 * Index 5: R.string.settings_privacy_header in the secondaryTextColor read from
		 * ThemeLocals.LocalAppColors, so its colour follows whatever AppColors that local
		 * provides.
		 */
		@JvmField
		val lambda5 = ComposableLambdas(5)
		/**
		 * Index 6: default text for R.string.settings_data_controls.
		 */
		@JvmField
		val lambda6 = ComposableLambdas(6)
		/**
		 * Index 7: AppIcons.primaryIcon with a null modifier and 0L tint, using the 48 and 28 pair
		 * shared by the plain icon branches.
		 */
		@JvmField
		val lambda7 = ComposableLambdas(7)
		/**
		 * Index 8: default text for R.string.settings_terms.
		 */
		@JvmField
		val lambda8 = ComposableLambdas(8)
		/**
		 * Index 9: AppIcons.secondaryIcon, drawn the same way as index 7.
		 */
		@JvmField
		val lambda9 = ComposableLambdas(9)
		/**
		 * Index 10: default text for R.string.settings_privacy_policy.
		 */
		@JvmField
		val lambda10 = ComposableLambdas(10)
		/**
		 * Index 11: default text for R.string.sign_in. Index 21 draws a separate subtitle string
		 * with an added modifier.
		 */
		@JvmField
		val lambda11 = ComposableLambdas(11)
		/**
		 * Index 12: AppIcons.tertiaryIcon, drawn the same way as index 7.
		 */
		@JvmField
		val lambda12 = ComposableLambdas(12)
		/**
		 * Index 13: R.string.settings_subscription_header in secondaryTextColor. Index 23 runs an
		 * identical body, so a change to one header needs the same change in the other branch.
		 */
		@JvmField
		val lambda13 = ComposableLambdas(13)
		/**
		 * Index 14: delegates to buttonColumn, which builds a column node holding a support label,
		 * a spacer and an ActionButton coloured by two palette sweeps.
		 */
		@JvmField
		val lambda14 = ComposableLambdas(14)
		/**
		 * Index 15: default text for R.string.settings_support_description.
		 */
		@JvmField
		val lambda15 = ComposableLambdas(15)
		/**
		 * Index 16: AppIcons.highlightIcon drawn plainly. Index 25 draws the same icon with a tint
		 * and a background.
		 */
		@JvmField
		val lambda16 = ComposableLambdas(16)
		/**
		 * Index 17: default text for R.string.settings_upgrade_row.
		 */
		@JvmField
		val lambda17 = ComposableLambdas(17)
		/**
		 * Index 18: AppIcons.accentIcon, drawn the same way as index 7.
		 */
		@JvmField
		val lambda18 = ComposableLambdas(18)
		/**
		 * Index 19: default text for R.string.settings_log_out.
		 */
		@JvmField
		val lambda19 = ComposableLambdas(19)
		/**
		 * Index 20: delegates to animateColors, which resolves all 130 palette shades and tints
		 * AppIcons.expandIcon with the ramp8 shade8 result.
		 */
		@JvmField
		val lambda20 = ComposableLambdas(20)
		/**
		 * Index 21: text for R.string.settings_sign_in_subtitle with a modifier from
		 * androidx.compose.foundation.layout.a_2.q; it is the only text branch that passes a
		 * modifier.
		 */
		@JvmField
		val lambda21 = ComposableLambdas(21)
		/**
		 * Index 22: AppIcons.collapseIcon with gc.a_2.G applied at −90.0F, the opposite sign to
		 * the 90.0F that animateColors uses for expandIcon.
		 */
		@JvmField
		val lambda22 = ComposableLambdas(22)
		/**
		 * Index 23: the same body as index 13, kept as a separate branch and a separate instance.
		 */
		@JvmField
		val lambda23 = ComposableLambdas(23)
		/**
		 * Index 24: default text for R.string.settings_manage_subscription.
		 */
		@JvmField
		val lambda24 = ComposableLambdas(24)
		/**
		 * Index 25: AppIcons.highlightIcon tinted by t.c_2.b(composer), over a background derived
		 * from that same value with 0.2F.
		 */
		@JvmField
		val lambda25 = ComposableLambdas(25)
		/**
		 * Index 26: its own column node, whose single child is R.string.settings_appearance_header
		 * in secondaryTextColor.
		 */
		@JvmField
		val lambda26 = ComposableLambdas(26)
		/**
		 * Index 27: has no case of its own in invoke. It reaches the else branch, which draws
		 * R.string.settings_switches_header in secondaryTextColor.
		 */
		@JvmField
		val lambda27 = ComposableLambdas(27)
	}

	// Every palette shade is resolved against its mirrored shade, which is picked in the dark theme.
	private fun animateColors(o1: Any?, o2: Any?): Any {
		// Serves as branch 20 of invoke. o1 must be a B0.m_2 and o2 a Number, or the casts throw,
		// and both paths end by returning Pb.E_2.a. On the drawing path the body makes 130
		// ThemeColors.resolve calls before a single IconComposables.Icon call: thirteen shades (0
		// to 12) for each of ten ramps, in ascending order. Only the ramp8 shade8 result reaches
		// that icon call.
		val composer = o1 as B0.m_2
		// The low two bits of o2 decide whether the skip test runs. With o2 = 2 or 6 they equal 2,
		// so y() is consulted on the B0.s_2 cast. With o2 = 0, 1, 3 or 7 they hold another value,
		// && stops before the cast, and the sweep and icon always run.
		if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
			// When both conditions hold, O() is the only work done: no shade is resolved,
			// expandIcon is not drawn, and the function falls through to its Pb.E_2.a return.
			composer.O()
		} else {
			// The icon and the modifier do not depend on the theme; only the tint computed by the
			// sweep below changes between dark and light.
			val icon = AppIcons.expandIcon
			// gc.a_2.G receives the base N0.o_2.m and 90.0F. Index 22 calls the same helper with
			// −90.0F for collapseIcon, so the two branches' modifiers differ only in that sign.
			val modifier = gc.a_2.G(N0.o_2.m, 90.0F)
			// Each call follows one pattern for shade N. The first argument is shade N. The second
			// is shade 12 − N when DarkTheme.isDark is true and shade N when it is false. The
			// third is always shade 12 − N. For N = 0, a dark composer passes (shade0, shade12,
			// shade12) and a light one passes (shade0, shade0, shade12).
			ThemeColors.resolve(Palette.ramp1Shade0, if (DarkTheme.isDark(composer)) Palette.ramp1Shade12 else Palette.ramp1Shade0, Palette.ramp1Shade12, composer)
			ThemeColors.resolve(Palette.ramp1Shade1, if (DarkTheme.isDark(composer)) Palette.ramp1Shade11 else Palette.ramp1Shade1, Palette.ramp1Shade11, composer)
			ThemeColors.resolve(Palette.ramp1Shade2, if (DarkTheme.isDark(composer)) Palette.ramp1Shade10 else Palette.ramp1Shade2, Palette.ramp1Shade10, composer)
			ThemeColors.resolve(Palette.ramp1Shade3, if (DarkTheme.isDark(composer)) Palette.ramp1Shade9 else Palette.ramp1Shade3, Palette.ramp1Shade9, composer)
			ThemeColors.resolve(Palette.ramp1Shade4, if (DarkTheme.isDark(composer)) Palette.ramp1Shade8 else Palette.ramp1Shade4, Palette.ramp1Shade8, composer)
			ThemeColors.resolve(Palette.ramp1Shade5, if (DarkTheme.isDark(composer)) Palette.ramp1Shade7 else Palette.ramp1Shade5, Palette.ramp1Shade7, composer)
			DarkTheme.isDark(composer)
			// Shade 6 is the midpoint (12 − 6 = 6), so its three arguments are the same shade and
			// the call has no theme test written into it.
			ThemeColors.resolve(Palette.ramp1Shade6, Palette.ramp1Shade6, Palette.ramp1Shade6, composer)
			ThemeColors.resolve(Palette.ramp1Shade7, if (DarkTheme.isDark(composer)) Palette.ramp1Shade5 else Palette.ramp1Shade7, Palette.ramp1Shade5, composer)
			ThemeColors.resolve(Palette.ramp1Shade8, if (DarkTheme.isDark(composer)) Palette.ramp1Shade4 else Palette.ramp1Shade8, Palette.ramp1Shade4, composer)
			ThemeColors.resolve(Palette.ramp1Shade9, if (DarkTheme.isDark(composer)) Palette.ramp1Shade3 else Palette.ramp1Shade9, Palette.ramp1Shade3, composer)
			ThemeColors.resolve(Palette.ramp1Shade10, if (DarkTheme.isDark(composer)) Palette.ramp1Shade2 else Palette.ramp1Shade10, Palette.ramp1Shade2, composer)
			ThemeColors.resolve(Palette.ramp1Shade11, if (DarkTheme.isDark(composer)) Palette.ramp1Shade1 else Palette.ramp1Shade11, Palette.ramp1Shade1, composer)
			ThemeColors.resolve(Palette.ramp1Shade12, if (DarkTheme.isDark(composer)) Palette.ramp1Shade0 else Palette.ramp1Shade12, Palette.ramp1Shade0, composer)
			// Ramp 2 starts here. Ramps 2 to 10 repeat ramp 1's thirteen-call layout exactly, so
			// the calls keep the same ramp-then-shade order throughout.
			ThemeColors.resolve(Palette.ramp2Shade0, if (DarkTheme.isDark(composer)) Palette.ramp2Shade12 else Palette.ramp2Shade0, Palette.ramp2Shade12, composer)
			ThemeColors.resolve(Palette.ramp2Shade1, if (DarkTheme.isDark(composer)) Palette.ramp2Shade11 else Palette.ramp2Shade1, Palette.ramp2Shade11, composer)
			ThemeColors.resolve(Palette.ramp2Shade2, if (DarkTheme.isDark(composer)) Palette.ramp2Shade10 else Palette.ramp2Shade2, Palette.ramp2Shade10, composer)
			ThemeColors.resolve(Palette.ramp2Shade3, if (DarkTheme.isDark(composer)) Palette.ramp2Shade9 else Palette.ramp2Shade3, Palette.ramp2Shade9, composer)
			ThemeColors.resolve(Palette.ramp2Shade4, if (DarkTheme.isDark(composer)) Palette.ramp2Shade8 else Palette.ramp2Shade4, Palette.ramp2Shade8, composer)
			ThemeColors.resolve(Palette.ramp2Shade5, if (DarkTheme.isDark(composer)) Palette.ramp2Shade7 else Palette.ramp2Shade5, Palette.ramp2Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp2Shade6, Palette.ramp2Shade6, Palette.ramp2Shade6, composer)
			ThemeColors.resolve(Palette.ramp2Shade7, if (DarkTheme.isDark(composer)) Palette.ramp2Shade5 else Palette.ramp2Shade7, Palette.ramp2Shade5, composer)
			ThemeColors.resolve(Palette.ramp2Shade8, if (DarkTheme.isDark(composer)) Palette.ramp2Shade4 else Palette.ramp2Shade8, Palette.ramp2Shade4, composer)
			ThemeColors.resolve(Palette.ramp2Shade9, if (DarkTheme.isDark(composer)) Palette.ramp2Shade3 else Palette.ramp2Shade9, Palette.ramp2Shade3, composer)
			ThemeColors.resolve(Palette.ramp2Shade10, if (DarkTheme.isDark(composer)) Palette.ramp2Shade2 else Palette.ramp2Shade10, Palette.ramp2Shade2, composer)
			ThemeColors.resolve(Palette.ramp2Shade11, if (DarkTheme.isDark(composer)) Palette.ramp2Shade1 else Palette.ramp2Shade11, Palette.ramp2Shade1, composer)
			ThemeColors.resolve(Palette.ramp2Shade12, if (DarkTheme.isDark(composer)) Palette.ramp2Shade0 else Palette.ramp2Shade12, Palette.ramp2Shade0, composer)
			ThemeColors.resolve(Palette.ramp3Shade0, if (DarkTheme.isDark(composer)) Palette.ramp3Shade12 else Palette.ramp3Shade0, Palette.ramp3Shade12, composer)
			ThemeColors.resolve(Palette.ramp3Shade1, if (DarkTheme.isDark(composer)) Palette.ramp3Shade11 else Palette.ramp3Shade1, Palette.ramp3Shade11, composer)
			ThemeColors.resolve(Palette.ramp3Shade2, if (DarkTheme.isDark(composer)) Palette.ramp3Shade10 else Palette.ramp3Shade2, Palette.ramp3Shade10, composer)
			ThemeColors.resolve(Palette.ramp3Shade3, if (DarkTheme.isDark(composer)) Palette.ramp3Shade9 else Palette.ramp3Shade3, Palette.ramp3Shade9, composer)
			ThemeColors.resolve(Palette.ramp3Shade4, if (DarkTheme.isDark(composer)) Palette.ramp3Shade8 else Palette.ramp3Shade4, Palette.ramp3Shade8, composer)
			ThemeColors.resolve(Palette.ramp3Shade5, if (DarkTheme.isDark(composer)) Palette.ramp3Shade7 else Palette.ramp3Shade5, Palette.ramp3Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp3Shade6, Palette.ramp3Shade6, Palette.ramp3Shade6, composer)
			ThemeColors.resolve(Palette.ramp3Shade7, if (DarkTheme.isDark(composer)) Palette.ramp3Shade5 else Palette.ramp3Shade7, Palette.ramp3Shade5, composer)
			ThemeColors.resolve(Palette.ramp3Shade8, if (DarkTheme.isDark(composer)) Palette.ramp3Shade4 else Palette.ramp3Shade8, Palette.ramp3Shade4, composer)
			ThemeColors.resolve(Palette.ramp3Shade9, if (DarkTheme.isDark(composer)) Palette.ramp3Shade3 else Palette.ramp3Shade9, Palette.ramp3Shade3, composer)
			ThemeColors.resolve(Palette.ramp3Shade10, if (DarkTheme.isDark(composer)) Palette.ramp3Shade2 else Palette.ramp3Shade10, Palette.ramp3Shade2, composer)
			ThemeColors.resolve(Palette.ramp3Shade11, if (DarkTheme.isDark(composer)) Palette.ramp3Shade1 else Palette.ramp3Shade11, Palette.ramp3Shade1, composer)
			ThemeColors.resolve(Palette.ramp3Shade12, if (DarkTheme.isDark(composer)) Palette.ramp3Shade0 else Palette.ramp3Shade12, Palette.ramp3Shade0, composer)
			ThemeColors.resolve(Palette.ramp4Shade0, if (DarkTheme.isDark(composer)) Palette.ramp4Shade12 else Palette.ramp4Shade0, Palette.ramp4Shade12, composer)
			ThemeColors.resolve(Palette.ramp4Shade1, if (DarkTheme.isDark(composer)) Palette.ramp4Shade11 else Palette.ramp4Shade1, Palette.ramp4Shade11, composer)
			ThemeColors.resolve(Palette.ramp4Shade2, if (DarkTheme.isDark(composer)) Palette.ramp4Shade10 else Palette.ramp4Shade2, Palette.ramp4Shade10, composer)
			ThemeColors.resolve(Palette.ramp4Shade3, if (DarkTheme.isDark(composer)) Palette.ramp4Shade9 else Palette.ramp4Shade3, Palette.ramp4Shade9, composer)
			ThemeColors.resolve(Palette.ramp4Shade4, if (DarkTheme.isDark(composer)) Palette.ramp4Shade8 else Palette.ramp4Shade4, Palette.ramp4Shade8, composer)
			ThemeColors.resolve(Palette.ramp4Shade5, if (DarkTheme.isDark(composer)) Palette.ramp4Shade7 else Palette.ramp4Shade5, Palette.ramp4Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp4Shade6, Palette.ramp4Shade6, Palette.ramp4Shade6, composer)
			ThemeColors.resolve(Palette.ramp4Shade7, if (DarkTheme.isDark(composer)) Palette.ramp4Shade5 else Palette.ramp4Shade7, Palette.ramp4Shade5, composer)
			ThemeColors.resolve(Palette.ramp4Shade8, if (DarkTheme.isDark(composer)) Palette.ramp4Shade4 else Palette.ramp4Shade8, Palette.ramp4Shade4, composer)
			ThemeColors.resolve(Palette.ramp4Shade9, if (DarkTheme.isDark(composer)) Palette.ramp4Shade3 else Palette.ramp4Shade9, Palette.ramp4Shade3, composer)
			ThemeColors.resolve(Palette.ramp4Shade10, if (DarkTheme.isDark(composer)) Palette.ramp4Shade2 else Palette.ramp4Shade10, Palette.ramp4Shade2, composer)
			ThemeColors.resolve(Palette.ramp4Shade11, if (DarkTheme.isDark(composer)) Palette.ramp4Shade1 else Palette.ramp4Shade11, Palette.ramp4Shade1, composer)
			ThemeColors.resolve(Palette.ramp4Shade12, if (DarkTheme.isDark(composer)) Palette.ramp4Shade0 else Palette.ramp4Shade12, Palette.ramp4Shade0, composer)
			ThemeColors.resolve(Palette.ramp5Shade0, if (DarkTheme.isDark(composer)) Palette.ramp5Shade12 else Palette.ramp5Shade0, Palette.ramp5Shade12, composer)
			ThemeColors.resolve(Palette.ramp5Shade1, if (DarkTheme.isDark(composer)) Palette.ramp5Shade11 else Palette.ramp5Shade1, Palette.ramp5Shade11, composer)
			ThemeColors.resolve(Palette.ramp5Shade2, if (DarkTheme.isDark(composer)) Palette.ramp5Shade10 else Palette.ramp5Shade2, Palette.ramp5Shade10, composer)
			ThemeColors.resolve(Palette.ramp5Shade3, if (DarkTheme.isDark(composer)) Palette.ramp5Shade9 else Palette.ramp5Shade3, Palette.ramp5Shade9, composer)
			ThemeColors.resolve(Palette.ramp5Shade4, if (DarkTheme.isDark(composer)) Palette.ramp5Shade8 else Palette.ramp5Shade4, Palette.ramp5Shade8, composer)
			ThemeColors.resolve(Palette.ramp5Shade5, if (DarkTheme.isDark(composer)) Palette.ramp5Shade7 else Palette.ramp5Shade5, Palette.ramp5Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp5Shade6, Palette.ramp5Shade6, Palette.ramp5Shade6, composer)
			ThemeColors.resolve(Palette.ramp5Shade7, if (DarkTheme.isDark(composer)) Palette.ramp5Shade5 else Palette.ramp5Shade7, Palette.ramp5Shade5, composer)
			ThemeColors.resolve(Palette.ramp5Shade8, if (DarkTheme.isDark(composer)) Palette.ramp5Shade4 else Palette.ramp5Shade8, Palette.ramp5Shade4, composer)
			ThemeColors.resolve(Palette.ramp5Shade9, if (DarkTheme.isDark(composer)) Palette.ramp5Shade3 else Palette.ramp5Shade9, Palette.ramp5Shade3, composer)
			ThemeColors.resolve(Palette.ramp5Shade10, if (DarkTheme.isDark(composer)) Palette.ramp5Shade2 else Palette.ramp5Shade10, Palette.ramp5Shade2, composer)
			ThemeColors.resolve(Palette.ramp5Shade11, if (DarkTheme.isDark(composer)) Palette.ramp5Shade1 else Palette.ramp5Shade11, Palette.ramp5Shade1, composer)
			ThemeColors.resolve(Palette.ramp5Shade12, if (DarkTheme.isDark(composer)) Palette.ramp5Shade0 else Palette.ramp5Shade12, Palette.ramp5Shade0, composer)
			ThemeColors.resolve(Palette.ramp6Shade0, if (DarkTheme.isDark(composer)) Palette.ramp6Shade12 else Palette.ramp6Shade0, Palette.ramp6Shade12, composer)
			ThemeColors.resolve(Palette.ramp6Shade1, if (DarkTheme.isDark(composer)) Palette.ramp6Shade11 else Palette.ramp6Shade1, Palette.ramp6Shade11, composer)
			ThemeColors.resolve(Palette.ramp6Shade2, if (DarkTheme.isDark(composer)) Palette.ramp6Shade10 else Palette.ramp6Shade2, Palette.ramp6Shade10, composer)
			ThemeColors.resolve(Palette.ramp6Shade3, if (DarkTheme.isDark(composer)) Palette.ramp6Shade9 else Palette.ramp6Shade3, Palette.ramp6Shade9, composer)
			ThemeColors.resolve(Palette.ramp6Shade4, if (DarkTheme.isDark(composer)) Palette.ramp6Shade8 else Palette.ramp6Shade4, Palette.ramp6Shade8, composer)
			ThemeColors.resolve(Palette.ramp6Shade5, if (DarkTheme.isDark(composer)) Palette.ramp6Shade7 else Palette.ramp6Shade5, Palette.ramp6Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp6Shade6, Palette.ramp6Shade6, Palette.ramp6Shade6, composer)
			ThemeColors.resolve(Palette.ramp6Shade7, if (DarkTheme.isDark(composer)) Palette.ramp6Shade5 else Palette.ramp6Shade7, Palette.ramp6Shade5, composer)
			ThemeColors.resolve(Palette.ramp6Shade8, if (DarkTheme.isDark(composer)) Palette.ramp6Shade4 else Palette.ramp6Shade8, Palette.ramp6Shade4, composer)
			ThemeColors.resolve(Palette.ramp6Shade9, if (DarkTheme.isDark(composer)) Palette.ramp6Shade3 else Palette.ramp6Shade9, Palette.ramp6Shade3, composer)
			ThemeColors.resolve(Palette.ramp6Shade10, if (DarkTheme.isDark(composer)) Palette.ramp6Shade2 else Palette.ramp6Shade10, Palette.ramp6Shade2, composer)
			ThemeColors.resolve(Palette.ramp6Shade11, if (DarkTheme.isDark(composer)) Palette.ramp6Shade1 else Palette.ramp6Shade11, Palette.ramp6Shade1, composer)
			ThemeColors.resolve(Palette.ramp6Shade12, if (DarkTheme.isDark(composer)) Palette.ramp6Shade0 else Palette.ramp6Shade12, Palette.ramp6Shade0, composer)
			ThemeColors.resolve(Palette.ramp7Shade0, if (DarkTheme.isDark(composer)) Palette.ramp7Shade12 else Palette.ramp7Shade0, Palette.ramp7Shade12, composer)
			ThemeColors.resolve(Palette.ramp7Shade1, if (DarkTheme.isDark(composer)) Palette.ramp7Shade11 else Palette.ramp7Shade1, Palette.ramp7Shade11, composer)
			ThemeColors.resolve(Palette.ramp7Shade2, if (DarkTheme.isDark(composer)) Palette.ramp7Shade10 else Palette.ramp7Shade2, Palette.ramp7Shade10, composer)
			ThemeColors.resolve(Palette.ramp7Shade3, if (DarkTheme.isDark(composer)) Palette.ramp7Shade9 else Palette.ramp7Shade3, Palette.ramp7Shade9, composer)
			ThemeColors.resolve(Palette.ramp7Shade4, if (DarkTheme.isDark(composer)) Palette.ramp7Shade8 else Palette.ramp7Shade4, Palette.ramp7Shade8, composer)
			ThemeColors.resolve(Palette.ramp7Shade5, if (DarkTheme.isDark(composer)) Palette.ramp7Shade7 else Palette.ramp7Shade5, Palette.ramp7Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp7Shade6, Palette.ramp7Shade6, Palette.ramp7Shade6, composer)
			ThemeColors.resolve(Palette.ramp7Shade7, if (DarkTheme.isDark(composer)) Palette.ramp7Shade5 else Palette.ramp7Shade7, Palette.ramp7Shade5, composer)
			ThemeColors.resolve(Palette.ramp7Shade8, if (DarkTheme.isDark(composer)) Palette.ramp7Shade4 else Palette.ramp7Shade8, Palette.ramp7Shade4, composer)
			ThemeColors.resolve(Palette.ramp7Shade9, if (DarkTheme.isDark(composer)) Palette.ramp7Shade3 else Palette.ramp7Shade9, Palette.ramp7Shade3, composer)
			ThemeColors.resolve(Palette.ramp7Shade10, if (DarkTheme.isDark(composer)) Palette.ramp7Shade2 else Palette.ramp7Shade10, Palette.ramp7Shade2, composer)
			ThemeColors.resolve(Palette.ramp7Shade11, if (DarkTheme.isDark(composer)) Palette.ramp7Shade1 else Palette.ramp7Shade11, Palette.ramp7Shade1, composer)
			ThemeColors.resolve(Palette.ramp7Shade12, if (DarkTheme.isDark(composer)) Palette.ramp7Shade0 else Palette.ramp7Shade12, Palette.ramp7Shade0, composer)
			ThemeColors.resolve(Palette.ramp8Shade0, if (DarkTheme.isDark(composer)) Palette.ramp8Shade12 else Palette.ramp8Shade0, Palette.ramp8Shade12, composer)
			ThemeColors.resolve(Palette.ramp8Shade1, if (DarkTheme.isDark(composer)) Palette.ramp8Shade11 else Palette.ramp8Shade1, Palette.ramp8Shade11, composer)
			ThemeColors.resolve(Palette.ramp8Shade2, if (DarkTheme.isDark(composer)) Palette.ramp8Shade10 else Palette.ramp8Shade2, Palette.ramp8Shade10, composer)
			ThemeColors.resolve(Palette.ramp8Shade3, if (DarkTheme.isDark(composer)) Palette.ramp8Shade9 else Palette.ramp8Shade3, Palette.ramp8Shade9, composer)
			ThemeColors.resolve(Palette.ramp8Shade4, if (DarkTheme.isDark(composer)) Palette.ramp8Shade8 else Palette.ramp8Shade4, Palette.ramp8Shade8, composer)
			ThemeColors.resolve(Palette.ramp8Shade5, if (DarkTheme.isDark(composer)) Palette.ramp8Shade7 else Palette.ramp8Shade5, Palette.ramp8Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp8Shade6, Palette.ramp8Shade6, Palette.ramp8Shade6, composer)
			ThemeColors.resolve(Palette.ramp8Shade7, if (DarkTheme.isDark(composer)) Palette.ramp8Shade5 else Palette.ramp8Shade7, Palette.ramp8Shade5, composer)
			// Bound to iconTint. The arguments are ramp8Shade8, then ramp8Shade4 in dark theme (12
			// − 8 = 4) or ramp8Shade8 in light, then ramp8Shade4. Whatever resolve returns for
			// this line is the colour handed to IconComposables.Icon, so retinting the icon means
			// changing the shade named here.
			val iconTint = ThemeColors.resolve(Palette.ramp8Shade8, if (DarkTheme.isDark(composer)) Palette.ramp8Shade4 else Palette.ramp8Shade8, Palette.ramp8Shade4, composer)
			// Resolution continues past the tint through ramp8 shade12 and all of ramps 9 and 10,
			// so the full 130-call sweep finishes before the icon is drawn.
			ThemeColors.resolve(Palette.ramp8Shade9, if (DarkTheme.isDark(composer)) Palette.ramp8Shade3 else Palette.ramp8Shade9, Palette.ramp8Shade3, composer)
			ThemeColors.resolve(Palette.ramp8Shade10, if (DarkTheme.isDark(composer)) Palette.ramp8Shade2 else Palette.ramp8Shade10, Palette.ramp8Shade2, composer)
			ThemeColors.resolve(Palette.ramp8Shade11, if (DarkTheme.isDark(composer)) Palette.ramp8Shade1 else Palette.ramp8Shade11, Palette.ramp8Shade1, composer)
			ThemeColors.resolve(Palette.ramp8Shade12, if (DarkTheme.isDark(composer)) Palette.ramp8Shade0 else Palette.ramp8Shade12, Palette.ramp8Shade0, composer)
			ThemeColors.resolve(Palette.ramp9Shade0, if (DarkTheme.isDark(composer)) Palette.ramp9Shade12 else Palette.ramp9Shade0, Palette.ramp9Shade12, composer)
			ThemeColors.resolve(Palette.ramp9Shade1, if (DarkTheme.isDark(composer)) Palette.ramp9Shade11 else Palette.ramp9Shade1, Palette.ramp9Shade11, composer)
			ThemeColors.resolve(Palette.ramp9Shade2, if (DarkTheme.isDark(composer)) Palette.ramp9Shade10 else Palette.ramp9Shade2, Palette.ramp9Shade10, composer)
			ThemeColors.resolve(Palette.ramp9Shade3, if (DarkTheme.isDark(composer)) Palette.ramp9Shade9 else Palette.ramp9Shade3, Palette.ramp9Shade9, composer)
			ThemeColors.resolve(Palette.ramp9Shade4, if (DarkTheme.isDark(composer)) Palette.ramp9Shade8 else Palette.ramp9Shade4, Palette.ramp9Shade8, composer)
			ThemeColors.resolve(Palette.ramp9Shade5, if (DarkTheme.isDark(composer)) Palette.ramp9Shade7 else Palette.ramp9Shade5, Palette.ramp9Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp9Shade6, Palette.ramp9Shade6, Palette.ramp9Shade6, composer)
			ThemeColors.resolve(Palette.ramp9Shade7, if (DarkTheme.isDark(composer)) Palette.ramp9Shade5 else Palette.ramp9Shade7, Palette.ramp9Shade5, composer)
			ThemeColors.resolve(Palette.ramp9Shade8, if (DarkTheme.isDark(composer)) Palette.ramp9Shade4 else Palette.ramp9Shade8, Palette.ramp9Shade4, composer)
			ThemeColors.resolve(Palette.ramp9Shade9, if (DarkTheme.isDark(composer)) Palette.ramp9Shade3 else Palette.ramp9Shade9, Palette.ramp9Shade3, composer)
			ThemeColors.resolve(Palette.ramp9Shade10, if (DarkTheme.isDark(composer)) Palette.ramp9Shade2 else Palette.ramp9Shade10, Palette.ramp9Shade2, composer)
			ThemeColors.resolve(Palette.ramp9Shade11, if (DarkTheme.isDark(composer)) Palette.ramp9Shade1 else Palette.ramp9Shade11, Palette.ramp9Shade1, composer)
			ThemeColors.resolve(Palette.ramp9Shade12, if (DarkTheme.isDark(composer)) Palette.ramp9Shade0 else Palette.ramp9Shade12, Palette.ramp9Shade0, composer)
			ThemeColors.resolve(Palette.ramp10Shade0, if (DarkTheme.isDark(composer)) Palette.ramp10Shade12 else Palette.ramp10Shade0, Palette.ramp10Shade12, composer)
			ThemeColors.resolve(Palette.ramp10Shade1, if (DarkTheme.isDark(composer)) Palette.ramp10Shade11 else Palette.ramp10Shade1, Palette.ramp10Shade11, composer)
			ThemeColors.resolve(Palette.ramp10Shade2, if (DarkTheme.isDark(composer)) Palette.ramp10Shade10 else Palette.ramp10Shade2, Palette.ramp10Shade10, composer)
			ThemeColors.resolve(Palette.ramp10Shade3, if (DarkTheme.isDark(composer)) Palette.ramp10Shade9 else Palette.ramp10Shade3, Palette.ramp10Shade9, composer)
			ThemeColors.resolve(Palette.ramp10Shade4, if (DarkTheme.isDark(composer)) Palette.ramp10Shade8 else Palette.ramp10Shade4, Palette.ramp10Shade8, composer)
			ThemeColors.resolve(Palette.ramp10Shade5, if (DarkTheme.isDark(composer)) Palette.ramp10Shade7 else Palette.ramp10Shade5, Palette.ramp10Shade7, composer)
			DarkTheme.isDark(composer)
			ThemeColors.resolve(Palette.ramp10Shade6, Palette.ramp10Shade6, Palette.ramp10Shade6, composer)
			ThemeColors.resolve(Palette.ramp10Shade7, if (DarkTheme.isDark(composer)) Palette.ramp10Shade5 else Palette.ramp10Shade7, Palette.ramp10Shade5, composer)
			ThemeColors.resolve(Palette.ramp10Shade8, if (DarkTheme.isDark(composer)) Palette.ramp10Shade4 else Palette.ramp10Shade8, Palette.ramp10Shade4, composer)
			ThemeColors.resolve(Palette.ramp10Shade9, if (DarkTheme.isDark(composer)) Palette.ramp10Shade3 else Palette.ramp10Shade9, Palette.ramp10Shade3, composer)
			ThemeColors.resolve(Palette.ramp10Shade10, if (DarkTheme.isDark(composer)) Palette.ramp10Shade2 else Palette.ramp10Shade10, Palette.ramp10Shade2, composer)
			ThemeColors.resolve(Palette.ramp10Shade11, if (DarkTheme.isDark(composer)) Palette.ramp10Shade1 else Palette.ramp10Shade11, Palette.ramp10Shade1, composer)
			ThemeColors.resolve(Palette.ramp10Shade12, if (DarkTheme.isDark(composer)) Palette.ramp10Shade0 else Palette.ramp10Shade12, Palette.ramp10Shade0, composer)
			// The arguments are expandIcon, a null second argument, the modifier from gc.a_2.G,
			// the swept tint and false, followed by 432 and 16. Those last two differ from the 48
			// and 28 passed by the plain icon branches of invoke.
			IconComposables.Icon(icon, null, modifier, iconTint, false, composer, 432, 16)
		}
		// Both paths reach this return, so index 20 gives invoke Pb.E_2.a whether O() ran or the
		// icon was drawn.
		return Pb.E_2.a
	}

	/**
	 * Body of index 14, called with o1 already cast to B0.m_2 and o2 converted by toInt(). On the
	 * drawing path it builds one column node and then adds, in order, a text for
	 * R.string.support_label, a Spacers.verticalGap and an ActionButton. That button's ButtonStyle
	 * takes one colour from each of two complete palette sweeps. The composer must also be a
	 * B0.s_2, because every node call goes through that cast.
	 */
	fun buttonColumn(composer: B0.m_2, changed: Int) {
		// Unlike the branches in invoke, the bit test comes first and the cast to B0.s_2 happens
		// only inside it. With changed = 6, 6 and 3 gives 2 and y() is asked; with changed = 5 the
		// result is 1 and the method goes straight to the column.
		if ((changed and 3) == 2) {
			val skippingComposer = composer as B0.s_2
			if (skippingComposer.y()) {
				// The early return leaves the method before Y(), so on this path no node is
				// started and the p(true) at the end is never reached; those two calls only run
				// together.
				skippingComposer.O()
				return
			}
		}
		// The column here and the one in index 26 share the same inputs. N0.o_2.m is the base
		// modifier. d0.D0_2.a combines d0.p_2.a, N0.c_2.v and the composer into the measure
		// policy, which is later set under m1.j_2.f.
		val modifier = N0.o_2.m
		val measurePolicy = d0.D0_2.a(d0.p_2.a, N0.c_2.v, composer, 0)
		val composerImpl = composer as B0.s_2
		// P and m() are read before Y(), so keyHash and localMap hold the composer's values from
		// before this node began. keyHash is compared with I() further down.
		val keyHash = composerImpl.P
		val localMap = composerImpl.m()
		// N0.a_2.d turns the base modifier into nodeModifier using the composer. It is the last of
		// the node's values to be set, after the key hash.
		val nodeModifier = N0.a_2.d(composer, modifier)
		val nodeFactory = m1.j_2.b
		// Y() is followed by the choice between l and i0, then three B0.b_2.y updates and the
		// conditional key-hash write. Index 26 repeats this exact order, so a change here should
		// be mirrored there.
		composerImpl.Y()
		// With the O flag set, l receives nodeFactory (m1.j_2.b); with it clear, i0() runs and the
		// factory is not passed anywhere.
		if (composerImpl.O) {
			composerImpl.l(nodeFactory)
		} else {
			composerImpl.i0()
		}
		// The measure policy goes under m1.j_2.f and the locals map under m1.j_2.e, each through
		// B0.b_2.y with the composer, before the key hash is considered.
		B0.b_2.y(composer, m1.j_2.f, measurePolicy)
		B0.b_2.y(composer, m1.j_2.e, localMap)
		val keyHashSetter = m1.j_2.g
		// The key hash is written only when O is set or I() differs from the P captured earlier.
		// For example, P = 7 with I() = 7 and O clear skips the call. I() = 9 calls
		// NodeUpdates.setCompositeKeyHash, with keyHash in both of its key positions and m1.j_2.g
		// as the setter.
		if (composerImpl.O || composerImpl.I() != keyHash) {
			NodeUpdates.setCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
		}
		// The modifier is the last node value, stored under m1.j_2.d once the key hash has been
		// dealt with.
		B0.b_2.y(composer, m1.j_2.d, nodeModifier)
		// First child: text from be.h_2.C for R.string.support_label, with the argument list
		// shared by the plain text branches, ending 0, 0, 131070.
		y0.G4_2.b(be.h_2.C(composer, R.string.support_label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
			composer, 0, 0, 131070)
		// Spacers.verticalGap with 0 separates the label from the button. It takes no colour and
		// lies outside the U span that follows.
		Spacers.verticalGap(composer, 0)
		// The button text is read before U(586194860), so it is fetched before the colours that
		// are computed later inside the span.
		val buttonText = be.h_2.C(composer, R.string.settings_support_button)
		// U(586194860) begins the span that p(false) ends once ButtonStyle is built. Both 130-call
		// sweeps and both kept colours fall between them, so an early return inserted between them
		// would skip the p(false).
		composerImpl.U(586194860)
		// The first sweep uses the same ramp and shade order and the same argument pattern as
		// animateColors, but passes composerImpl. Only ramp5 shade10 is kept from it.
		ThemeColors.resolve(Palette.ramp1Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade12 else Palette.ramp1Shade0, Palette.ramp1Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade11 else Palette.ramp1Shade1, Palette.ramp1Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade10 else Palette.ramp1Shade2, Palette.ramp1Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade9 else Palette.ramp1Shade3, Palette.ramp1Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade8 else Palette.ramp1Shade4, Palette.ramp1Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade7 else Palette.ramp1Shade5, Palette.ramp1Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade6, Palette.ramp1Shade6, Palette.ramp1Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade5 else Palette.ramp1Shade7, Palette.ramp1Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade4 else Palette.ramp1Shade8, Palette.ramp1Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade3 else Palette.ramp1Shade9, Palette.ramp1Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade2 else Palette.ramp1Shade10, Palette.ramp1Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade1 else Palette.ramp1Shade11, Palette.ramp1Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade0 else Palette.ramp1Shade12, Palette.ramp1Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade12 else Palette.ramp2Shade0, Palette.ramp2Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade11 else Palette.ramp2Shade1, Palette.ramp2Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade10 else Palette.ramp2Shade2, Palette.ramp2Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade9 else Palette.ramp2Shade3, Palette.ramp2Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade8 else Palette.ramp2Shade4, Palette.ramp2Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade7 else Palette.ramp2Shade5, Palette.ramp2Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade6, Palette.ramp2Shade6, Palette.ramp2Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade5 else Palette.ramp2Shade7, Palette.ramp2Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade4 else Palette.ramp2Shade8, Palette.ramp2Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade3 else Palette.ramp2Shade9, Palette.ramp2Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade2 else Palette.ramp2Shade10, Palette.ramp2Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade1 else Palette.ramp2Shade11, Palette.ramp2Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade0 else Palette.ramp2Shade12, Palette.ramp2Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade12 else Palette.ramp3Shade0, Palette.ramp3Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade11 else Palette.ramp3Shade1, Palette.ramp3Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade10 else Palette.ramp3Shade2, Palette.ramp3Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade9 else Palette.ramp3Shade3, Palette.ramp3Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade8 else Palette.ramp3Shade4, Palette.ramp3Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade7 else Palette.ramp3Shade5, Palette.ramp3Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade6, Palette.ramp3Shade6, Palette.ramp3Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade5 else Palette.ramp3Shade7, Palette.ramp3Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade4 else Palette.ramp3Shade8, Palette.ramp3Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade3 else Palette.ramp3Shade9, Palette.ramp3Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade2 else Palette.ramp3Shade10, Palette.ramp3Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade1 else Palette.ramp3Shade11, Palette.ramp3Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade0 else Palette.ramp3Shade12, Palette.ramp3Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade12 else Palette.ramp4Shade0, Palette.ramp4Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade11 else Palette.ramp4Shade1, Palette.ramp4Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade10 else Palette.ramp4Shade2, Palette.ramp4Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade9 else Palette.ramp4Shade3, Palette.ramp4Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade8 else Palette.ramp4Shade4, Palette.ramp4Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade7 else Palette.ramp4Shade5, Palette.ramp4Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade6, Palette.ramp4Shade6, Palette.ramp4Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade5 else Palette.ramp4Shade7, Palette.ramp4Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade4 else Palette.ramp4Shade8, Palette.ramp4Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade3 else Palette.ramp4Shade9, Palette.ramp4Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade2 else Palette.ramp4Shade10, Palette.ramp4Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade1 else Palette.ramp4Shade11, Palette.ramp4Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade0 else Palette.ramp4Shade12, Palette.ramp4Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade12 else Palette.ramp5Shade0, Palette.ramp5Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade11 else Palette.ramp5Shade1, Palette.ramp5Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade10 else Palette.ramp5Shade2, Palette.ramp5Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade9 else Palette.ramp5Shade3, Palette.ramp5Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade8 else Palette.ramp5Shade4, Palette.ramp5Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade7 else Palette.ramp5Shade5, Palette.ramp5Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade6, Palette.ramp5Shade6, Palette.ramp5Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade5 else Palette.ramp5Shade7, Palette.ramp5Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade4 else Palette.ramp5Shade8, Palette.ramp5Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade3 else Palette.ramp5Shade9, Palette.ramp5Shade3, composerImpl)
		// primaryColor: the arguments are ramp5Shade10, then ramp5Shade2 in dark theme (12 − 10 =
		// 2) or ramp5Shade10 in light, then ramp5Shade2. The returned value is ButtonStyle's first
		// argument.
		val primaryColor = ThemeColors.resolve(Palette.ramp5Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade2 else Palette.ramp5Shade10, Palette.ramp5Shade2, composerImpl)
		// After primaryColor the sweep still runs through ramp5 shades 11 and 12 and ramps 6 to
		// 10, so all 130 calls of the first pass happen before the second pass begins.
		ThemeColors.resolve(Palette.ramp5Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade1 else Palette.ramp5Shade11, Palette.ramp5Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade0 else Palette.ramp5Shade12, Palette.ramp5Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade12 else Palette.ramp6Shade0, Palette.ramp6Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade11 else Palette.ramp6Shade1, Palette.ramp6Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade10 else Palette.ramp6Shade2, Palette.ramp6Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade9 else Palette.ramp6Shade3, Palette.ramp6Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade8 else Palette.ramp6Shade4, Palette.ramp6Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade7 else Palette.ramp6Shade5, Palette.ramp6Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade6, Palette.ramp6Shade6, Palette.ramp6Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade5 else Palette.ramp6Shade7, Palette.ramp6Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade4 else Palette.ramp6Shade8, Palette.ramp6Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade3 else Palette.ramp6Shade9, Palette.ramp6Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade2 else Palette.ramp6Shade10, Palette.ramp6Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade1 else Palette.ramp6Shade11, Palette.ramp6Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade0 else Palette.ramp6Shade12, Palette.ramp6Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade12 else Palette.ramp7Shade0, Palette.ramp7Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade11 else Palette.ramp7Shade1, Palette.ramp7Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade10 else Palette.ramp7Shade2, Palette.ramp7Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade9 else Palette.ramp7Shade3, Palette.ramp7Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade8 else Palette.ramp7Shade4, Palette.ramp7Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade7 else Palette.ramp7Shade5, Palette.ramp7Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade6, Palette.ramp7Shade6, Palette.ramp7Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade5 else Palette.ramp7Shade7, Palette.ramp7Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade4 else Palette.ramp7Shade8, Palette.ramp7Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade3 else Palette.ramp7Shade9, Palette.ramp7Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade2 else Palette.ramp7Shade10, Palette.ramp7Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade1 else Palette.ramp7Shade11, Palette.ramp7Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade0 else Palette.ramp7Shade12, Palette.ramp7Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade12 else Palette.ramp8Shade0, Palette.ramp8Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade11 else Palette.ramp8Shade1, Palette.ramp8Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade10 else Palette.ramp8Shade2, Palette.ramp8Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade9 else Palette.ramp8Shade3, Palette.ramp8Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade8 else Palette.ramp8Shade4, Palette.ramp8Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade7 else Palette.ramp8Shade5, Palette.ramp8Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade6, Palette.ramp8Shade6, Palette.ramp8Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade5 else Palette.ramp8Shade7, Palette.ramp8Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade4 else Palette.ramp8Shade8, Palette.ramp8Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade3 else Palette.ramp8Shade9, Palette.ramp8Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade2 else Palette.ramp8Shade10, Palette.ramp8Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade1 else Palette.ramp8Shade11, Palette.ramp8Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade0 else Palette.ramp8Shade12, Palette.ramp8Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade12 else Palette.ramp9Shade0, Palette.ramp9Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade11 else Palette.ramp9Shade1, Palette.ramp9Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade10 else Palette.ramp9Shade2, Palette.ramp9Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade9 else Palette.ramp9Shade3, Palette.ramp9Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade8 else Palette.ramp9Shade4, Palette.ramp9Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade7 else Palette.ramp9Shade5, Palette.ramp9Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade6, Palette.ramp9Shade6, Palette.ramp9Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade5 else Palette.ramp9Shade7, Palette.ramp9Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade4 else Palette.ramp9Shade8, Palette.ramp9Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade3 else Palette.ramp9Shade9, Palette.ramp9Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade2 else Palette.ramp9Shade10, Palette.ramp9Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade1 else Palette.ramp9Shade11, Palette.ramp9Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade0 else Palette.ramp9Shade12, Palette.ramp9Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade12 else Palette.ramp10Shade0, Palette.ramp10Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade11 else Palette.ramp10Shade1, Palette.ramp10Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade10 else Palette.ramp10Shade2, Palette.ramp10Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade9 else Palette.ramp10Shade3, Palette.ramp10Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade8 else Palette.ramp10Shade4, Palette.ramp10Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade7 else Palette.ramp10Shade5, Palette.ramp10Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade6, Palette.ramp10Shade6, Palette.ramp10Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade5 else Palette.ramp10Shade7, Palette.ramp10Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade4 else Palette.ramp10Shade8, Palette.ramp10Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade3 else Palette.ramp10Shade9, Palette.ramp10Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade2 else Palette.ramp10Shade10, Palette.ramp10Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade1 else Palette.ramp10Shade11, Palette.ramp10Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade0 else Palette.ramp10Shade12, Palette.ramp10Shade0, composerImpl)
		// The second sweep restarts at ramp1 shade0 and makes the same 130 calls in the same
		// order. Its single kept value is ramp5 shade1.
		ThemeColors.resolve(Palette.ramp1Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade12 else Palette.ramp1Shade0, Palette.ramp1Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade11 else Palette.ramp1Shade1, Palette.ramp1Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade10 else Palette.ramp1Shade2, Palette.ramp1Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade9 else Palette.ramp1Shade3, Palette.ramp1Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade8 else Palette.ramp1Shade4, Palette.ramp1Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade7 else Palette.ramp1Shade5, Palette.ramp1Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade6, Palette.ramp1Shade6, Palette.ramp1Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade5 else Palette.ramp1Shade7, Palette.ramp1Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade4 else Palette.ramp1Shade8, Palette.ramp1Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade3 else Palette.ramp1Shade9, Palette.ramp1Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade2 else Palette.ramp1Shade10, Palette.ramp1Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade1 else Palette.ramp1Shade11, Palette.ramp1Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp1Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp1Shade0 else Palette.ramp1Shade12, Palette.ramp1Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade12 else Palette.ramp2Shade0, Palette.ramp2Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade11 else Palette.ramp2Shade1, Palette.ramp2Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade10 else Palette.ramp2Shade2, Palette.ramp2Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade9 else Palette.ramp2Shade3, Palette.ramp2Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade8 else Palette.ramp2Shade4, Palette.ramp2Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade7 else Palette.ramp2Shade5, Palette.ramp2Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade6, Palette.ramp2Shade6, Palette.ramp2Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade5 else Palette.ramp2Shade7, Palette.ramp2Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade4 else Palette.ramp2Shade8, Palette.ramp2Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade3 else Palette.ramp2Shade9, Palette.ramp2Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade2 else Palette.ramp2Shade10, Palette.ramp2Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade1 else Palette.ramp2Shade11, Palette.ramp2Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp2Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp2Shade0 else Palette.ramp2Shade12, Palette.ramp2Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade12 else Palette.ramp3Shade0, Palette.ramp3Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade11 else Palette.ramp3Shade1, Palette.ramp3Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade10 else Palette.ramp3Shade2, Palette.ramp3Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade9 else Palette.ramp3Shade3, Palette.ramp3Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade8 else Palette.ramp3Shade4, Palette.ramp3Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade7 else Palette.ramp3Shade5, Palette.ramp3Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade6, Palette.ramp3Shade6, Palette.ramp3Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade5 else Palette.ramp3Shade7, Palette.ramp3Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade4 else Palette.ramp3Shade8, Palette.ramp3Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade3 else Palette.ramp3Shade9, Palette.ramp3Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade2 else Palette.ramp3Shade10, Palette.ramp3Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade1 else Palette.ramp3Shade11, Palette.ramp3Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp3Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp3Shade0 else Palette.ramp3Shade12, Palette.ramp3Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade12 else Palette.ramp4Shade0, Palette.ramp4Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade11 else Palette.ramp4Shade1, Palette.ramp4Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade10 else Palette.ramp4Shade2, Palette.ramp4Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade9 else Palette.ramp4Shade3, Palette.ramp4Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade8 else Palette.ramp4Shade4, Palette.ramp4Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade7 else Palette.ramp4Shade5, Palette.ramp4Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade6, Palette.ramp4Shade6, Palette.ramp4Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade5 else Palette.ramp4Shade7, Palette.ramp4Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade4 else Palette.ramp4Shade8, Palette.ramp4Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade3 else Palette.ramp4Shade9, Palette.ramp4Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade2 else Palette.ramp4Shade10, Palette.ramp4Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade1 else Palette.ramp4Shade11, Palette.ramp4Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp4Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp4Shade0 else Palette.ramp4Shade12, Palette.ramp4Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade12 else Palette.ramp5Shade0, Palette.ramp5Shade12, composerImpl)
		// secondaryColor: the arguments are ramp5Shade1, then ramp5Shade11 in dark theme (12 − 1 =
		// 11) or ramp5Shade1 in light, then ramp5Shade11. It becomes ButtonStyle's second
		// argument, so the two button colours come from shades 10 and 1 of the same ramp.
		val secondaryColor = ThemeColors.resolve(Palette.ramp5Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade11 else Palette.ramp5Shade1, Palette.ramp5Shade11, composerImpl)
		// The rest of ramp 5 and all of ramps 6 to 10 are still resolved after the second colour,
		// so both sweeps finish in full before ButtonStyle is constructed.
		ThemeColors.resolve(Palette.ramp5Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade10 else Palette.ramp5Shade2, Palette.ramp5Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade9 else Palette.ramp5Shade3, Palette.ramp5Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade8 else Palette.ramp5Shade4, Palette.ramp5Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade7 else Palette.ramp5Shade5, Palette.ramp5Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade6, Palette.ramp5Shade6, Palette.ramp5Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade5 else Palette.ramp5Shade7, Palette.ramp5Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade4 else Palette.ramp5Shade8, Palette.ramp5Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade3 else Palette.ramp5Shade9, Palette.ramp5Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade2 else Palette.ramp5Shade10, Palette.ramp5Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade1 else Palette.ramp5Shade11, Palette.ramp5Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp5Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp5Shade0 else Palette.ramp5Shade12, Palette.ramp5Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade12 else Palette.ramp6Shade0, Palette.ramp6Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade11 else Palette.ramp6Shade1, Palette.ramp6Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade10 else Palette.ramp6Shade2, Palette.ramp6Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade9 else Palette.ramp6Shade3, Palette.ramp6Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade8 else Palette.ramp6Shade4, Palette.ramp6Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade7 else Palette.ramp6Shade5, Palette.ramp6Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade6, Palette.ramp6Shade6, Palette.ramp6Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade5 else Palette.ramp6Shade7, Palette.ramp6Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade4 else Palette.ramp6Shade8, Palette.ramp6Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade3 else Palette.ramp6Shade9, Palette.ramp6Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade2 else Palette.ramp6Shade10, Palette.ramp6Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade1 else Palette.ramp6Shade11, Palette.ramp6Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp6Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp6Shade0 else Palette.ramp6Shade12, Palette.ramp6Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade12 else Palette.ramp7Shade0, Palette.ramp7Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade11 else Palette.ramp7Shade1, Palette.ramp7Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade10 else Palette.ramp7Shade2, Palette.ramp7Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade9 else Palette.ramp7Shade3, Palette.ramp7Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade8 else Palette.ramp7Shade4, Palette.ramp7Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade7 else Palette.ramp7Shade5, Palette.ramp7Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade6, Palette.ramp7Shade6, Palette.ramp7Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade5 else Palette.ramp7Shade7, Palette.ramp7Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade4 else Palette.ramp7Shade8, Palette.ramp7Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade3 else Palette.ramp7Shade9, Palette.ramp7Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade2 else Palette.ramp7Shade10, Palette.ramp7Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade1 else Palette.ramp7Shade11, Palette.ramp7Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp7Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp7Shade0 else Palette.ramp7Shade12, Palette.ramp7Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade12 else Palette.ramp8Shade0, Palette.ramp8Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade11 else Palette.ramp8Shade1, Palette.ramp8Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade10 else Palette.ramp8Shade2, Palette.ramp8Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade9 else Palette.ramp8Shade3, Palette.ramp8Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade8 else Palette.ramp8Shade4, Palette.ramp8Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade7 else Palette.ramp8Shade5, Palette.ramp8Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade6, Palette.ramp8Shade6, Palette.ramp8Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade5 else Palette.ramp8Shade7, Palette.ramp8Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade4 else Palette.ramp8Shade8, Palette.ramp8Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade3 else Palette.ramp8Shade9, Palette.ramp8Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade2 else Palette.ramp8Shade10, Palette.ramp8Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade1 else Palette.ramp8Shade11, Palette.ramp8Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp8Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp8Shade0 else Palette.ramp8Shade12, Palette.ramp8Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade12 else Palette.ramp9Shade0, Palette.ramp9Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade11 else Palette.ramp9Shade1, Palette.ramp9Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade10 else Palette.ramp9Shade2, Palette.ramp9Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade9 else Palette.ramp9Shade3, Palette.ramp9Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade8 else Palette.ramp9Shade4, Palette.ramp9Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade7 else Palette.ramp9Shade5, Palette.ramp9Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade6, Palette.ramp9Shade6, Palette.ramp9Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade5 else Palette.ramp9Shade7, Palette.ramp9Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade4 else Palette.ramp9Shade8, Palette.ramp9Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade3 else Palette.ramp9Shade9, Palette.ramp9Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade2 else Palette.ramp9Shade10, Palette.ramp9Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade1 else Palette.ramp9Shade11, Palette.ramp9Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp9Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp9Shade0 else Palette.ramp9Shade12, Palette.ramp9Shade0, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade0, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade12 else Palette.ramp10Shade0, Palette.ramp10Shade12, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade1, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade11 else Palette.ramp10Shade1, Palette.ramp10Shade11, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade2, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade10 else Palette.ramp10Shade2, Palette.ramp10Shade10, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade3, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade9 else Palette.ramp10Shade3, Palette.ramp10Shade9, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade4, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade8 else Palette.ramp10Shade4, Palette.ramp10Shade8, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade5, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade7 else Palette.ramp10Shade5, Palette.ramp10Shade7, composerImpl)
		DarkTheme.isDark(composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade6, Palette.ramp10Shade6, Palette.ramp10Shade6, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade7, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade5 else Palette.ramp10Shade7, Palette.ramp10Shade5, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade8, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade4 else Palette.ramp10Shade8, Palette.ramp10Shade4, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade9, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade3 else Palette.ramp10Shade9, Palette.ramp10Shade3, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade10, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade2 else Palette.ramp10Shade10, Palette.ramp10Shade2, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade11, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade1 else Palette.ramp10Shade11, Palette.ramp10Shade1, composerImpl)
		ThemeColors.resolve(Palette.ramp10Shade12, if (DarkTheme.isDark(composerImpl)) Palette.ramp10Shade0 else Palette.ramp10Shade12, Palette.ramp10Shade0, composerImpl)
		// The argument order ties the first sweep's value to the first parameter and the second
		// sweep's value to the second; swapping the names here would swap the colours ButtonStyle
		// receives.
		val buttonStyle = ButtonStyle(primaryColor, secondaryColor)
		// p(false) ends the span begun by U(586194860), before the shapes value is read and the
		// button is drawn.
		composerImpl.p(false)
		// y0.x3.a is read through k and cast to y0.w3, and a value of another type makes the cast
		// throw. Its e property becomes the button's fourth argument, while index 25 reads d from
		// the same value.
		val shapesLocal = y0.x3.a
		// ActionButton receives the pre-fetched text, null, the style, the shape from e, null, the
		// composer and 0.
		ActionButtons.ActionButton(buttonText, null, buttonStyle, (composerImpl.k(shapesLocal) as y0.w3).e, null, composer, 0)
		// p(true) is the last call of the node sequence begun at Y(). It is reached only on the
		// non-skip path, after all three children.
		composerImpl.p(true)
	}

	/**
	 * Dispatches on index with a when, and every branch yields Pb.E_2.a, so the result never
	 * depends on whether anything was drawn. o1 must be a B0.m_2 and o2 a Number, or the casts
	 * throw; o2 is reduced with toInt() before its bits are tested. Indices 0 to 26 have their own
	 * branches, and any other value, including 27, takes the else branch.
	 */
	override fun invoke(o1: Any?, o2: Any?): Any? {
		return when (this.index) {
			// The plain branches share this guard. With o2 = 2 or 6 the low bits are 2, so y() is
			// consulted on the B0.s_2 cast. With o2 = 0, 1, 3 or 5 the first test fails, && stops
			// before the cast, and the content is drawn.
			0 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					// On skip, O() is the only call, and the branch still yields Pb.E_2.a below.
					composer.O()
				} else {
					// Text from be.h_2.C for R.string.settings_title. Every other argument is the
					// default set used by the plain text branches: nulls, 0L, 0, false, and the
					// trailing 0, 0, 131070.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				// Both sides of the if reach this value, which is why every branch ends with the
				// same result whether or not it skipped.
				Pb.E_2.a
			}
			1 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_switch_one_title, with the same default
					// argument set as index 0.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_switch_one_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			2 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// A new AppIcon is built from R.drawable.ic_settings_switch_one and false on
					// each drawing call. The null modifier, 0L tint and the pair 48, 28 match the
					// other plain icon branches (4, 7, 9, 12, 16 and 18).
					IconComposables.Icon(AppIcon(R.drawable.ic_settings_switch_one, false), null, null, 0L, false, composer, 48, 28)
				}
				Pb.E_2.a
			}
			3 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_switch_two_title, with the default argument
					// set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_switch_two_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			4 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Same construction as index 2, with R.drawable.ic_settings_switch_two in
					// place of the first drawable.
					IconComposables.Icon(AppIcon(R.drawable.ic_settings_switch_two, false), null, null, 0L, false, composer, 48, 28)
				}
				Pb.E_2.a
			}
			5 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// The header text is fetched first, then the colour. k reads
					// ThemeLocals.LocalAppColors and the result is cast to AppColors, so a null or
					// any other value there makes the cast throw.
					val text = be.h_2.C(composer, R.string.settings_privacy_header)
					val colorsLocal = ThemeLocals.LocalAppColors
					// secondaryTextColor fills the third argument. In every text call shown, the
					// coloured ones (5, 13, 23, 26 and else) end with 131066, while the plain ones
					// end with 131070.
					y0.G4_2.b(text, null, ((composer as B0.s_2).k(colorsLocal) as AppColors).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, null, composer, 0, 0, 131066)
				}
				Pb.E_2.a
			}
			6 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_data_controls, with the default argument
					// set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_data_controls), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			7 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// AppIcons.primaryIcon, with the same null modifier, 0L tint and 48, 28 as
					// index 2.
					IconComposables.Icon(AppIcons.primaryIcon, null, null, 0L, false, composer, 48, 28)
				}
				Pb.E_2.a
			}
			8 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_terms, with the default argument set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_terms), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			9 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// AppIcons.secondaryIcon, with the same arguments as index 7.
					IconComposables.Icon(AppIcons.secondaryIcon, null, null, 0L, false, composer, 48, 28)
				}
				Pb.E_2.a
			}
			10 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_privacy_policy, with the default argument
					// set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_privacy_policy), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			11 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.sign_in, with the default argument set.
					y0.G4_2.b(be.h_2.C(composer, R.string.sign_in), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			12 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// AppIcons.tertiaryIcon, with the same arguments as index 7.
					IconComposables.Icon(AppIcons.tertiaryIcon, null, null, 0L, false, composer, 48, 28)
				}
				Pb.E_2.a
			}
			13 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					val text = be.h_2.C(composer, R.string.settings_subscription_header)
					val colorsLocal = ThemeLocals.LocalAppColors
					// Identical to index 23: the same string, the same colour lookup and the same
					// 131066. Edits to one need repeating in the other.
					y0.G4_2.b(text, null, ((composer as B0.s_2).k(colorsLocal) as AppColors).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, null, composer, 0, 0, 131066)
				}
				Pb.E_2.a
			}
			14 -> {
				// The guard and the O() call live inside buttonColumn, which receives o2 already
				// converted with toInt(); this branch only supplies Pb.E_2.a afterwards.
				buttonColumn(o1 as B0.m_2, (o2 as Number).toInt())
				Pb.E_2.a
			}
			15 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_support_description, with the default
					// argument set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_support_description), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			16 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain highlightIcon. Compare index 25, which adds a tint and a background to
					// the same icon.
					IconComposables.Icon(AppIcons.highlightIcon, null, null, 0L, false, composer, 48, 28)
				}
				Pb.E_2.a
			}
			17 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_upgrade_row, with the default argument set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_upgrade_row), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			18 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// AppIcons.accentIcon, with the same arguments as index 7.
					IconComposables.Icon(AppIcons.accentIcon, null, null, 0L, false, composer, 48, 28)
				}
				Pb.E_2.a
			}
			19 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_log_out, with the default argument set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_log_out), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			// o1 and o2 are passed unconverted; animateColors does its own casts, guard and
			// return.
			20 -> animateColors(o1, o2)
			21 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// The only text branch with a modifier:
					// androidx.compose.foundation.layout.a_2.q applied to N0.o_2.m with 0.0F,
					// 6.0F, 0.0F, 0.0F and 13. With that modifier the integer arguments become 48,
					// 0, 131068 instead of 0, 0, 131070.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_sign_in_subtitle),
						androidx.compose.foundation.layout.a_2.q(N0.o_2.m, 0.0F, 6.0F, 0.0F, 0.0F, 13), 0L, 0L,
						null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
				}
				Pb.E_2.a
			}
			22 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// collapseIcon through gc.a_2.G with −90.0F, the reverse of the 90.0F used for
					// expandIcon in animateColors, and with the integer pair 48, 24.
					IconComposables.Icon(AppIcons.collapseIcon, null, gc.a_2.G(N0.o_2.m, -90.0F), 0L, false, composer, 48, 24)
				}
				Pb.E_2.a
			}
			23 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Duplicate of index 13: the same string, colour source and integers.
					val text = be.h_2.C(composer, R.string.settings_subscription_header)
					val colorsLocal = ThemeLocals.LocalAppColors
					y0.G4_2.b(text, null, ((composer as B0.s_2).k(colorsLocal) as AppColors).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, null, composer, 0, 0, 131066)
				}
				Pb.E_2.a
			}
			24 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Plain text for R.string.settings_manage_subscription, with the default
					// argument set.
					y0.G4_2.b(be.h_2.C(composer, R.string.settings_manage_subscription), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
						0, 0, null, null, composer, 0, 0, 131070)
				}
				Pb.E_2.a
			}
			25 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					val icon = AppIcons.highlightIcon
					// t.c_2.b(composer) is evaluated twice: once for the tint and once as input to
					// U0.s_2.b with 0.2F. Both calls see the same composer.
					val tint = t.c_2.b(composer)
					val modifier = N0.o_2.m
					val background = U0.s_2.b(0.2F, t.c_2.b(composer))
					val shapesLocal = y0.x3.a
					// androidx.compose.foundation.a_2.b combines the base modifier, the derived
					// background and the d property of the y0.w3 read through y0.x3.a; the y0.w3
					// cast throws for any other value. The integers 48, 16 differ from the plain
					// icon pair 48, 28.
					IconComposables.Icon(icon, null, androidx.compose.foundation.a_2.b(modifier, background, ((composer as B0.s_2).k(shapesLocal) as y0.w3).d), tint,
						false, composer, 48, 16)
				}
				Pb.E_2.a
			}
			26 -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Same node sequence as buttonColumn, but placed inside the else, so on skip
					// neither Y() nor the final p(true) runs. The only child is the appearance
					// header in secondaryTextColor.
					val modifier = N0.o_2.m
					val measurePolicy = d0.D0_2.a(d0.p_2.a, N0.c_2.v, composer, 0)
					val columnComposer = composer as B0.s_2
					val keyHash = columnComposer.P
					val localMap = columnComposer.m()
					val nodeModifier = N0.a_2.d(composer, modifier)
					val nodeFactory = m1.j_2.b
					columnComposer.Y()
					// If O is set, l gets nodeFactory; otherwise i0() runs. The measure policy,
					// locals, conditional key hash and modifier then follow in the same order as
					// in buttonColumn.
					if (columnComposer.O) {
						columnComposer.l(nodeFactory)
					} else {
						columnComposer.i0()
					}
					B0.b_2.y(composer, m1.j_2.f, measurePolicy)
					B0.b_2.y(composer, m1.j_2.e, localMap)
					val keyHashSetter = m1.j_2.g
					// Same rule as in buttonColumn: the key hash is written when O is set or I()
					// differs from the keyHash read from P before Y().
					if (columnComposer.O || columnComposer.I() != keyHash) {
						NodeUpdates.setCompositeKeyHash(keyHash, columnComposer, keyHash, keyHashSetter)
					}
					B0.b_2.y(composer, m1.j_2.d, nodeModifier)
					val text = be.h_2.C(composer, R.string.settings_appearance_header)
					val colorsLocal = ThemeLocals.LocalAppColors
					y0.G4_2.b(text, null, (columnComposer.k(colorsLocal) as AppColors).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, null, composer, 0, 0, 131066)
					// p(true) is the final call of this node sequence, after the header text, and
					// is reached only when Y() was called.
					columnComposer.p(true)
				}
				Pb.E_2.a
			}
			else -> {
				val composer = o1 as B0.m_2
				if (((o2 as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
					composer.O()
				} else {
					// Reached by index 27 and by every index without its own case. It draws
					// R.string.settings_switches_header in secondaryTextColor with 131066, like
					// the other coloured headers.
					val text = be.h_2.C(composer, R.string.settings_switches_header)
					val colorsLocal = ThemeLocals.LocalAppColors
					y0.G4_2.b(text, null, ((composer as B0.s_2).k(colorsLocal) as AppColors).secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
						false, 0, 0, null, null, composer, 0, 0, 131066)
				}
				Pb.E_2.a
			}
		}
	}
}
