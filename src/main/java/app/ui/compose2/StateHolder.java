package app.ui.compose2;

import component.DefaultComponent;

import J0.g_2;

/**
 * Holds only the state it is given; it cannot be replaced after construction.
 */
public final class StateHolder {
    public final g_2 state;

    public StateHolder(DefaultComponent component, g_2 state) {
        this.state = state;
    }
}
