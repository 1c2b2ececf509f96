/*
 * Composable content that builds a modifier, remembers a StoreAndSelect callback in the composer
 * slot, and passes it with options and enabled to OptionList.
 */
package app.agent.ui

import androidx.compose.runtime.MutableState
import B0.*
import app.options.OptionList
import app.select.StoreAndSelect

class ListContentWrapper(
    private val enabled: Boolean,
    private val options: List<*>,
    private val onSelect: (Any) -> Unit,
    private val selection: MutableState<*>,
) : (V.C_2, B0.m_2, Int) -> Unit {
    public override fun invoke(scope: V.C_2, composer: B0.m_2, changed: Int) {
        val modifier = androidx.compose.foundation.layout.a_2.o(N0.o_2.m, 6, 0.0f, 2)
        val impl = composer as B0.s_2
        impl.U(-2130000736)
        val invalid = impl.g(onSelect)
        var listContent = impl.I()
        // The callback is rebuilt and stored with impl.f0 only when impl.g reports onSelect
        // changed or the slot still holds B0.l_2.a; otherwise the stored instance is reused, so
        // OptionList receives the same object across calls.
        if (invalid || listContent === B0.l_2.a) {
            listContent = StoreAndSelect(1, selection, onSelect)
            impl.f0(listContent)
        }
        val onItemSelected = listContent as (Any) -> Unit
        impl.p(false)
        OptionList(modifier, enabled, options, onItemSelected, impl, 48)
    }
}
