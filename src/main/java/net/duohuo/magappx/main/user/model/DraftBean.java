/*
 * Holds the id of the user who owns a stored draft.
 */
package net.duohuo.magappx.main.user.model;

/**
 * A draft kept on the device (DhDB), by the user who wrote it.
 */
public class DraftBean {
    public String userid;
}
