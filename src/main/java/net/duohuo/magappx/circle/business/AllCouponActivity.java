/*
 * Registers the allCoupon scheme name on an activity that has no body of its own.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("allCoupon")
public class AllCouponActivity extends MagBaseActivity {
}
