package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Stand-in for Umeng share's WeChat callback screen (the SDK is not served by any registry): a plain activity, as WeChat never calls back. */
public class WXCallbackActivity extends Activity {
}
