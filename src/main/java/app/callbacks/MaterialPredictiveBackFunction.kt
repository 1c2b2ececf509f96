/*
 * Wraps `W5.k.Q` as a one-argument function reference typed `(f6.d_2) ->
 * PredictiveBackAnimatable`, which `FunctionAdapter`'s kind 0 branch passes into
 * `PredictiveBackParams`.
 */
package app.callbacks

import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable

class MaterialPredictiveBackFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<f6.d_2, Any?> {

    override fun invoke(backEvent: f6.d_2): Any? {
        return W5.k.Q(backEvent)
    }

    companion object {
        /**
         * A single shared instance. The name, signature and flags are reference metadata only,
         * because `invoke` calls `W5.k.Q` directly.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val INSTANCE = MaterialPredictiveBackFunction(
            1,
            W5.k::class.java,
            "materialPredictiveBackAnimatable",
            "materialPredictiveBackAnimatable(Lcom/arkivanov/essenty/backhandler/BackEvent;Lkotlin/jvm/functions/Function2;)Lcom/arkivanov/decompose/extensions/compose/stack/animation/predictiveback/PredictiveBackAnimatable;",
            1,
        ) as (f6.d_2) -> PredictiveBackAnimatable
    }
}
