/*
 * Holds one ComposableLambda in a final field, fixed at construction and read directly.
 */
package app.ui.compose2;

import com.arkivanov.decompose.DefaultComponentContext;

import androidx.compose.runtime.internal.ComposableLambda;

public final class StateHolder {
    public final ComposableLambda state;

    public StateHolder(DefaultComponentContext component, ComposableLambda state) {
        this.state = state;
    }
}
