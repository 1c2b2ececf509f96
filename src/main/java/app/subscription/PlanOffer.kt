package app.subscription

import com.android.billingclient.api.ProductDetails

/** The paywall state under its R8 name, with the fields the plan captions read. */
typealias w_2 = SubscriptionState

/** The price line's price. */
val SubscriptionState.d: String get() = priceText

/** Whether the monthly period is shown. */
val SubscriptionState.e: Boolean get() = isMonthly

/** The selected plan's Play offer, if its product details carry it. */
val SubscriptionState.j: ProductDetails.SubscriptionOfferDetails?
    get() = plans.firstOrNull { it.id == selectedPlanId }?.let { plan ->
        plan.productDetails?.subscriptionOfferDetails?.firstOrNull { it.offerToken == plan.offerToken }
    }

/** The offer's free-trial period (ISO 8601, e.g. P1W): its free pricing phase's billing period. */
val ProductDetails.SubscriptionOfferDetails.f: String?
    get() = pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod

/** The offer's tags. */
val ProductDetails.SubscriptionOfferDetails.g: List<String> get() = offerTags
