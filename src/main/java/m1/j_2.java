/*
 * Holds ComposeUiNode's constructor and setters as static fields. They are cast to raw,
 * Object-typed function types, so callers can apply them to nodes without naming the node type.
 */
package m1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters (an internal interface to Kotlin callers). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class j_2 {
    private j_2() {}

    // Each field is read once when the class loads. Each setter takes the node first and the value
    // second.
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetModifier();
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
