/*
 * Contract for a callback that can be stopped and asked whether it handles a FilterRule.
 */
package J9;

import G9.FilterRule;

public interface StoppableCallback {
    void stop();

    boolean shouldHandle(FilterRule filterRule);
}
