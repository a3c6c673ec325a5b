/*
 * Marks an empty MagBaseActivity subclass with the scheme name "NotifyActivity".
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("NotifyActivity")
public class NotifyActivity extends MagBaseActivity {
}
