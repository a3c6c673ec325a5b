/*
 * Reuses the shared UserWXPayEntryActivity unchanged under this app's wxapi package, where WeChat
 * delivers payment results.
 */
package net.duohuo.magapp.sific.wxapi;

import net.duohuo.magappx.common.pay.wxapi.UserWXPayEntryActivity;

public class WXPayEntryActivity extends UserWXPayEntryActivity
{
}
