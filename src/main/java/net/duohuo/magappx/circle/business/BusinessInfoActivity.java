/*
 * Registers the businessInfo scheme name on an activity that has no body of its own.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity {
}
