package net.duohuo.magappx.common.view;

/**
 * A bar that scrolls a list to its top when tapped takes the callback that does it.
 */
public interface ScrollToTopHelper {

	void setScollerToTopCallback(ScollerTopCallback scollerTopCallback);
}
