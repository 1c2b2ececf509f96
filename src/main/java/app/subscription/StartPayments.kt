/*
 * Wraps a billing client and flow parameters as a subscription effect, so the UI layer can launch
 * a purchase flow from them.
 */
package app.subscription

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

data class StartPayments(
    val billingClient: BillingClient,
    val params: BillingFlowParams,
) : SubscriptionEffect()
