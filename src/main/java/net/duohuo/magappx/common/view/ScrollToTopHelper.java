/*
 * Lets a caller hand over the callback that scrolls a screen back to its top.
 */
package net.duohuo.magappx.common.view;

/** Something whose tap scrolls a screen to its top, by the callback when one is set. */
public interface ScrollToTopHelper {
    void setScollerToTopCallback(ScollerTopCallback scollerTopCallback);
}
