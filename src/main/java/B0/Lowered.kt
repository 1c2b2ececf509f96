package B0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a composable from lowered code that holds the Composer explicitly: the composable lambda
 * is a (Composer, Int) function at run time, so it is invoked with that composer.
 */
@Suppress("UNCHECKED_CAST")
fun <R> runComposable(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

/**
 * Casts a lowered composable lambda to a composable function type. A plain `as` checks the
 * function arity through kotlin's TypeIntrinsics, which takes the first FunctionN a ComposableLambda
 * implements (Function2), so it is cast here through an erased type parameter instead.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(lambda: Any): T = lambda as T
