package s

/** The unit a plan's period is shown in, largest first (its ordinal picks the plural string). */
enum class u_2 { YEARS, MONTHS, WEEKS, DAYS }
