/*
 * Fills MysticalPersonActivity's three extras from its launching intent, checking for the
 * camelCase key first and otherwise reading the key produced by camel2Underline. isRemind falls
 * back to "false" when it is absent or empty, matching its @Extra default. The two event hooks do
 * nothing.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class MysticalPersonActivity$$Proxy implements IProxy<MysticalPersonActivity> {

	@Override
	public void inject(Context context, MysticalPersonActivity target) {
		// hasExtra picks the key: when "itemPosition" is present it is read directly, and
		// otherwise the underscore form is read, which may also be absent and leave the field
		// null.
		if (target.getIntent().hasExtra("itemPosition")) {
			target.itemPosition = target.getIntent().getStringExtra("itemPosition");
		} else {
			target.itemPosition = target.getIntent().getStringExtra(StrUtil.camel2Underline("itemPosition"));
		}
		if (target.getIntent().hasExtra("userId")) {
			target.userId = target.getIntent().getStringExtra("userId");
		} else {
			target.userId = target.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
		}
		if (target.getIntent().hasExtra("isRemind")) {
			target.isRemind = target.getIntent().getStringExtra("isRemind");
		} else {
			target.isRemind = target.getIntent().getStringExtra(StrUtil.camel2Underline("isRemind"));
		}
		// An isRemind that is null or of length 0 becomes "false", so later getBoolean checks
		// always receive a non-empty string.
		if (target.isRemind == null || target.isRemind.length() == 0) {
			target.isRemind = "false";
		}
	}

	@Override
	public void injectEvent(MysticalPersonActivity target) {
	}

	@Override
	public void unInjectEvent(MysticalPersonActivity target) {
	}

}
