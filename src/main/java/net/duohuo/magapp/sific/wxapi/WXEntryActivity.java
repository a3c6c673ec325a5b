/*
 * Inherits the Umeng social WeChat callback activity unchanged, so WeChat callbacks reach this
 * app's wxapi package.
 */
package net.duohuo.magapp.sific.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity
{
}
