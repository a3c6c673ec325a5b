/*
 * Shows a titled screen with an empty FrameLayout as its content, reached after a registration.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.widget.FrameLayout;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The step RegisterActivity opens after a registration when the site asks for more profile data
 * (SiteConfig.isOpenMoreData == 1; extras name, pswd, accountType). The site's extra fields are no
 * part of this app, so the screen shows only its title.
 */
public class UserMoreInfoActivity extends MagBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content is an empty FrameLayout made in code, not one inflated from a layout.
		setContentView(new FrameLayout(this));
		setTitle("完善资料");
	}
}
