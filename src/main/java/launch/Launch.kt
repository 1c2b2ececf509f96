package launch

/** A configuration of the app host's stack (the host's child wiring, ComponentFactoryReference selector 3). */
typealias LaunchConfig = app.navigation.RootNavigationArgs

/** The app's launch: the root screen with the link it was opened with. */
typealias MainLaunchConfig = app.navigation.GrokLandingArgs
