/*
 * Plain two-field holder that CouponDataView reads directly.
 */
package net.duohuo.magappx.circle.business.model;

/** A coupon of a circle's merchants: its name and what it gives (des). */
public class CouponItem {
    public String name;
    public String des;
}
