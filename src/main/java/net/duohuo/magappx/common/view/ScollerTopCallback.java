package net.duohuo.magappx.common.view;

/**
 * Scrolls a list back to its top (see ScrollToTopHelper).
 */
public interface ScollerTopCallback {

	void scollToTop();
}
