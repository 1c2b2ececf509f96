/*
 * Single shared function that ignores its ItemStack and always returns null.
 */
package animation.transition

import animation.stack.ItemStack

object NullResultLambda : Function1<ItemStack, Any?> {
    override fun invoke(it: ItemStack): Any? = null
}
