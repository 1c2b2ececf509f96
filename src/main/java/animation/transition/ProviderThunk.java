/*
 * Supplies one of two values from a DataSource each time it is invoked. Index 0 reads
 * getPrimary(), and any other index reads getSecondary().
 */
package animation.transition;

import data.DataSource;
import kotlin.jvm.functions.Function0;

public final class ProviderThunk implements Function0<Object> {
    public final int index;
    public final DataSource source;

    public ProviderThunk(DataSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                return this.source.getPrimary();
            default:
                return this.source.getSecondary();
        }
    }
}
