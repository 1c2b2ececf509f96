package app.grok

import app.login.LoginArgs
import app.navigation.RedirectParams
import com.arkivanov.decompose.router.stack.StackNavigation

/** The root as the conversation screen's navigation (ChatEventHandler) reaches it. */
interface ChatNavigationHost {
    val navigator: StackNavigation<Config>
}

/** Pushes a root screen unless it is on top already: GrokStackAction kinds 0 (SuperGrok) and 1 (Media). */
@Suppress("UNCHECKED_CAST")
fun ScreenProvider(kind: Int, destination: Config) = GrokStackAction(kind, destination) as (List<Config>) -> List<Config>

/** The SuperGrok paywall, opened from the named source. */
fun SourceDestination(source: String) = SuperGrok(source)

/** A media item's screen. */
fun MediaDestination(media: Media) = media

/** The login a chat error's login action redirects to. */
class RedirectDestination(val params: RedirectParams)

/** Pushes the redirect's login screen unless one is on top. */
class RedirectScreenProvider(private val destination: RedirectDestination, private val kind: Int) : (List<Config>) -> List<Config> {
    override fun invoke(stack: List<Config>): List<Config> =
        if (stack.last() is Login) stack else stack + Login(LoginArgs())
}

/** What runs when a navigation completes; the conversation's navigations need nothing more. */
class NavigationOptions(private val kind: Int) : (List<Config>, List<Config>) -> Unit {
    override fun invoke(newStack: List<Config>, oldStack: List<Config>) = Unit
}
