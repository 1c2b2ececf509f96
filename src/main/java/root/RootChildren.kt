package root

import app.grok.Component
import home.HomeComponent
import info.InfoComponent
import source.SourceComponent

/** A root screen as the root's stack holds it: the screen's component, drawn as its own content. */
sealed class RootChild(@JvmField val component: Component) : Component by component

class HomeChild(component: HomeComponent) : RootChild(component)

class MediaChild(component: app.media.MediaComponent) : RootChild(component)

class LoginChild(component: app.login.LoginComponent) : RootChild(component)

class InfoChild(component: InfoComponent) : RootChild(component)

class SourceChild(component: SourceComponent) : RootChild(component)
