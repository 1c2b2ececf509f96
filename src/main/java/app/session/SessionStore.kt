package app.session

/** The conversation screen's slot for the home screen's factory (ChatScreenDependencies.homeComponentFactory). */
typealias SessionStore = app.homeui.HomeComponentFactoryImpl
