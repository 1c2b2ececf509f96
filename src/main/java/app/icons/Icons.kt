package app.icons

/** The icon types and stock icons under the names the input bar uses. */
typealias IconRes = iconsource.IconResource
typealias AppIcons = icons.AppIcons
