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
