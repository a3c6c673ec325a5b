/*
 * Registers the photoActivity scheme name on an activity that has no body of its own.
 */
package net.duohuo.magappx.circle.business;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("photoActivity")
public class PhotoShopActivity extends MagBaseActivity {
}
