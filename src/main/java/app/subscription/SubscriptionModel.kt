package app.subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/** One plan offered on the paywall, with the Play product it is bought through. */
data class SubscriptionPlan(
    val productDetails: ProductDetails?,
    val id: String,
    val title: String,
    val price: String,
    val period: String,
    val offerToken: String?,
    val features: List<String>,
)

/** The paywall's screen state; isPurchasing is set while a billing flow is under way. */
data class SubscriptionState(
    val userId: String,
    val plans: List<SubscriptionPlan>,
    val isLoading: Boolean,
    val priceText: String,
    val isMonthly: Boolean,
    val selectedPlanId: String,
    val isPurchasing: Boolean,
    val logs: List<String>,
    val errorMessage: String,
)

/** One-shot events the paywall's effects handler receives. */
sealed class SubscriptionEffect

object SubscriptionSuccess : SubscriptionEffect()
object SubscriptionCanceled : SubscriptionEffect()
object GenericError : SubscriptionEffect()
object SubscriptionPending : SubscriptionEffect()
object StartPaymentsError : SubscriptionEffect()
object ActivateSubscriptionFailure : SubscriptionEffect()

/** The paywall's state, its effect channel, the scope its work runs in and the Play billing client. */
class SubscriptionViewModel(
    initial: SubscriptionState,
    val coroutineScope: CoroutineScope,
    private val billingClient: BillingClient,
) {
    val state = MutableStateFlow(initial)
    val effects = Channel<SubscriptionEffect>(Channel.UNLIMITED)

    /** Appends [message] to the state's log lines. */
    fun addLog(message: String) {
        logging.AppLogger.log("Grok Subscription: $message")
        state.value = state.value.copy(logs = state.value.logs + message)
    }

    /** Starts buying the selected plan: the effects handler launches the Play billing flow. */
    fun purchase() {
        val plan = state.value.plans.firstOrNull { it.id == state.value.selectedPlanId }
        val details = plan?.productDetails
        if (details == null) {
            effects.trySend(StartPaymentsError)
            return
        }
        state.value = state.value.copy(isPurchasing = true)
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        plan.offerToken?.let { product.setOfferToken(it) }
        effects.trySend(StartPayments(billingClient, BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(product.build())).build()))
    }
}
