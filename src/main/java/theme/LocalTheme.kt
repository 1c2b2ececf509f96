package theme

/** The theme's composition locals under the name lowered UI code uses: colors is [LocalAppColors]. */
object LocalTheme {
    @JvmField val colors = LocalAppColors
}
