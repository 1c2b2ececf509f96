/*
 * Starts a purchase in a Robolectric sandbox that has no Play Store, with SubscriptionContent
 * composed in an activity, and checks the result of the failed start. isPurchasing is back to
 * false, and the latest toast shows the start_payments_error string.
 */
package app.subscription

import ai.x.grok.R
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionEffectsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aPurchaseWithoutPlayStoreEndsInStartPaymentsErrorAndUnpaid() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The listener ignores purchase updates, since no purchase can go through here.
        val billing = BillingClient.newBuilder(activity).setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        // Play's ProductDetails is built from its JSON form only through a package-private constructor.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance("""{"productId":"super","type":"inapp","title":"Super","name":"Super","description":""}""")
        // A single plan built on the reflected ProductDetails. The purchase below runs against it.
        val plan = SubscriptionPlan(details, "1", "Super", "$30", "per month", null, emptyList())
        val viewModel = SubscriptionViewModel(
            SubscriptionState("u", listOf(plan), false, "$30", true, "1", false, emptyList(), ""), MainScope(), billing)
        // The screen is composed so that its effects, such as the toast, have a running
        // composition to fire from.
        activity.setContent { SubscriptionContent(viewModel) }
        // purchase runs on the main thread once the first composition has settled.
        compose.runOnIdle { viewModel.purchase() }
        // Lets the failed billing start, the state change and the toast all finish before anything
        // is checked.
        compose.waitForIdle()
        assertFalse(viewModel.state.value.isPurchasing)
        // ShadowToast records the text of the last toast shown, which is compared with the
        // resource string.
        assertEquals(activity.getString(R.string.start_payments_error), ShadowToast.getTextOfLatestToast())
    }
}
