package net.duohuo.magappx.specialcolumn;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Opens under the scheme name columnPurchased with only the base activity's behaviour.
 */
@SchemeName("columnPurchased")
public class PurchasedColumnActivity extends MagBaseActivity {
}
