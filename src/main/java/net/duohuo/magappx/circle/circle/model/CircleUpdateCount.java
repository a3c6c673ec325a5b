/*
 * Plain data holder with two public fields and no behaviour of its own.
 */
package net.duohuo.magappx.circle.circle.model;

/** The post count of a circle when the user last opened it (DhDB row, keyed by catid, the circle id). */
public class CircleUpdateCount {
    public String catid;
    public int count;
}
