package app.model

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.analytics.AnalyticsSink
import app.analytics.FeatureFlag
import app.credentials.CredentialsRepository
import app.grok.GrokFeatures
import app.grok.ModelId
import app.grok.ModelPickerState
import app.modelselector.ModelSelectorClosed
import app.modelselector.ModelSelectorController
import app.modelselector.ModelSelectorOpen
import app.grok.modelPickerForTests
import app.network.GrokGrpcService
import app.state.Loaded
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/** The conversation screen's model selector over the backend stand-in's models. */
@RunWith(RobolectricTestRunner::class)
class ModelSelectorTest {
    /**
     * An empty rule starts no activity of its own. Each test builds a Robolectric activity and
     * calls setContent, and the rule's finders and waits then work on that composition.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /** Remote config with the SuperGrok model-selector gate on. */
    private val gateOn = Proxy.newProxyInstance(AnalyticsSink::class.java.classLoader, arrayOf(AnalyticsSink::class.java)) { _, m, a ->
        if (m.name == "isEnabled") a[0] == FeatureFlag.ANDROID_SUPERGROK_MODELSELECTOR_ENABLED else null
    } as AnalyticsSink

    /** A signed-out user without a paid plan. */
    private val unpaidUser = object : f.f_2 {
        override fun b(): Any? = null
        override fun c() = false
        override fun d(): String? = null
    }

    /**
     * Waits for the component to show the picker and checks its title and prompt flags. It then
     * draws the title plus one row per model, taps DeepSearch, and checks that the component, the
     * drawn header and the picker all follow. It ends by destroying the lifecycle.
     */
    @Test fun theSelectorShowsTheStandInsModelsAndFollowsTheSelection() {
        val backend = BackendStandIn().start()
        try {
            val picker = modelPickerForTests(dispatcher = Dispatchers.IO)
            // The registry is resumed before the component is built, and destroying it at the end
            // is what the scope check relies on.
            val lifecycle = LifecycleRegistry().apply { resume() }
            val component = ModelComponent(DefaultComponentContext(lifecycle), picker, gateOn, unpaidUser, Dispatchers.IO)
            val shown = runBlocking {
                withTimeout(30_000) { component.flow.first { it is ModelSelectorState && it.isModelPickerShown } }
            } as ModelSelectorState
            // The unselected title names the picker's default model, which is grok-3 (the other
            // test shows it as the selected id).
            assertEquals("Grok 3", shown.title)
            // Unpaid and gated: the SuperGrok prompt is offered.
            assertTrue(shown.isPromptEnabled)
            assertFalse(shown.isSelectionActive)

            // The cast throws ClassCastException if the picker has not reached Loaded by this
            // point.
            val models = (picker.selectedModelState.value as Loaded<ModelPickerState>).value.models
            // setup() takes the activity through create, start and resume, so setContent has a
            // window to attach to.
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                val state by component.flow.collectAsState(Dispatchers.Main) // the IO emissions reach the composition on the main thread
                Column {
                    // The header row draws the component's current title. Before any selection it
                    // reads "Grok 3", which also appears as a model row.
                    ModelItem((state as ModelSelectorState).title, true, true, false, false, null, {}, currentComposer, 0)
                    for (model in models) {
                        // Each row's thinking and disabled flags come from the model itself:
                        // disabled is the negation of isAvailable. The lambda is the row's click
                        // handler.
                        ModelItem(model.title, true, true, model.isThinking, !model.isAvailable, null, {
                            // The selection as the conversation screen writes it: the picker's selected model.
                            val loaded = picker.selectedModelState.value as Loaded<ModelPickerState>
                            // copy replaces id, display title and model together, so the three
                            // never disagree. This write is what the component's flow picks up.
                            picker.selectedModelState.value = Loaded(loaded.value.copy(
                                selectedModelId = model.openRouterId, selectedDisplayTitle = model.title, selectedModel = model))
                        }, currentComposer, 0)
                    }
                }
            }
            listOf("Grok 4", "Grok 3 Think (Beta)", "DeepSearch").forEach { compose.onNodeWithText(it).assertExists() }
            // Two nodes: the header and the Grok 3 row.
            compose.onAllNodesWithText("Grok 3").assertCountEquals(2)
            compose.onNodeWithText("DeepSearch").performClick()
            // The component emits on IO. Waiting on the flow proves the component saw the
            // selection, but the composition may still lag, hence the waitUntil that follows.
            runBlocking { withTimeout(30_000) { component.flow.first { (it as? ModelSelectorState)?.title == "DeepSearch" } } }
            // The selector's title now names the selected model.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Grok 3").fetchSemanticsNodes().size == 1 }
            // Once the header has updated, DeepSearch is both the header and its own row, and Grok
            // 3 is down to its row alone.
            compose.onAllNodesWithText("DeepSearch").assertCountEquals(2)
            assertEquals("grok-3-deepsearch",
                (picker.selectedModelState.value as Loaded<ModelPickerState>).value.selectedModel.normalModelIdentifier)

            // The component's work ends with its lifecycle.
            lifecycle.destroy()
            // isActive is false once destroying the lifecycle has cancelled the component's scope.
            assertFalse(component.scope.isActive)
        } finally {
            backend.close()
            System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
        }
    }

    @Test fun openingTheSelectorListsTheStandInsModels() {
        val backend = BackendStandIn().start()
        try {
            val picker = modelPickerForTests(dispatcher = Dispatchers.IO)
            // The CredentialsRepository proxy answers true to every call made on it.
            val controller = ModelSelectorController(picker, GrokFeatures(), gateOn,
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsRepository::class.java)) { _, _, _ -> true } as CredentialsRepository,
                Dispatchers.IO)
            // initialize runs before the first setExpanded.
            controller.initialize()
            // Opened at once: Loading until the models arrive, then the stand-in's list.
            controller.setExpanded(true)
            // first passes over the Loading states and returns the first Open one, or throws after
            // 30 seconds.
            val open = runBlocking { withTimeout(30_000) { controller.viewState.first { it is ModelSelectorOpen } } } as ModelSelectorOpen
            assertEquals(listOf("grok-4", "grok-3", "grok-3-think", "grok-3-deepsearch"), open.models.map { it.openRouterId.value })
            assertEquals(ModelId("grok-3"), open.selectedModelId)
            controller.setExpanded(false)
            // Read straight from value with no wait, so collapsing must set the Closed state
            // synchronously.
            assertEquals(ModelSelectorClosed, controller.viewState.value)
        } finally {
            backend.close()
            System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
        }
    }
}
