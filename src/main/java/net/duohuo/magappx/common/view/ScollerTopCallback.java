/*
 * A one-method callback asked to scroll its screen back to the top.
 */
package net.duohuo.magappx.common.view;

/** Told to bring a screen's content back to its top (a tap on the navigator bar). */
public interface ScollerTopCallback {
    void scollToTop();
}
