package app.ui.compose2;

import B0.G_2;
import B0.c0_2;

import providers.ValueProvider;

public abstract class TextStyles {
    /**
     * Built once when TextStyles is first used and shared by every reader afterwards.
     */
    public static final G_2 bodyStyle = new G_2(c0_2.r, new ValueProvider(9));
}
