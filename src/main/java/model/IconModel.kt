package model

/** An icon to draw: a drawable resource (a button's icon). */
typealias IconModel = iconsource.IconResource
