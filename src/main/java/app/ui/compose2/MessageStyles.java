package app.ui.compose2;

import B0.G_2;
import B0.c0_2;

import providers.ValueProvider;

public abstract class MessageStyles {
    /**
     * Built like TextStyles.bodyStyle except for the provider argument, once at class
     * initialization.
     */
    public static final G_2 messageStyle = new G_2(c0_2.r, new ValueProvider(16));
}
