package root

import app.grok.Component
import app.navigation.DeepLink
import com.arkivanov.decompose.ComponentContext
import routing.RootRouter

/** The activity graph's root factory chain (GrokComponent.rootGraphHolder). */
typealias RootGraph = app.grok.di.EntryFactory

/** The root component for the launch link, built through [router]. */
fun RootComponent(componentContext: ComponentContext, deepLink: DeepLink?, router: RootRouter): Component =
    router.create(componentContext, deepLink)

/** The root factory a launch link's root is built through, as the child wiring names it. */
typealias OverlayDependency = RootRouter

/** The child wiring's name for [RootComponent] of a launch link (the overlay's child, selector 11). */
fun OverlayComponent(componentContext: ComponentContext, deepLink: DeepLink?, router: RootRouter): Component =
    RootComponent(componentContext, deepLink, router)
