/*
 * Fills a SimpleEditActivity's fields from the string extras of its launching Intent, using a
 * fallback key for every field and a default value for some of them.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SimpleEditActivity$$Proxy  implements IProxy<SimpleEditActivity> {
	/**
	 * For each field, the exact key is read if hasExtra finds it; otherwise the key converted by
	 * StrUtil.camel2Underline is read, and a missing key yields null. Only max, contentKey and
	 * hint get defaults, and an empty value counts as missing, so an extra max of "" still becomes
	 * "2140". The proxy argument is not used.
	 */
	@Override
	public void inject(Context proxy , SimpleEditActivity target) {
		if(target.getIntent().hasExtra("content")){
             target.content=target.getIntent().getStringExtra("content");
		}else{
			 target.content=target.getIntent().getStringExtra(StrUtil.camel2Underline("content"));
		}
		if(target.getIntent().hasExtra("max")){
            target.max=target.getIntent().getStringExtra("max");
		}else{
			 target.max=target.getIntent().getStringExtra(StrUtil.camel2Underline("max"));
		}
		if(target.max==null || target.max.length()==0){
		  target.max="2140";
        }
		if(target.getIntent().hasExtra("title")){
             target.title=target.getIntent().getStringExtra("title");
		}else{
			 target.title=target.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
		}
		if(target.getIntent().hasExtra("contentKey")){
            target.contentKey=target.getIntent().getStringExtra("contentKey");
		}else{
			 target.contentKey=target.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
		}
		if(target.contentKey==null || target.contentKey.length()==0){
		  target.contentKey="name";
        }
		if(target.getIntent().hasExtra("hint")){
            target.hint=target.getIntent().getStringExtra("hint");
		}else{
			 target.hint=target.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
		}
		if(target.hint==null || target.hint.length()==0){
		  target.hint="请输入内容";
        }
		if(target.getIntent().hasExtra("url")){
             target.url=target.getIntent().getStringExtra("url");
		}else{
			 target.url=target.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
		}
		if(target.getIntent().hasExtra("commonJsonStr")){
            target.commonJsonStr=target.getIntent().getStringExtra("commonJsonStr");
		}else{
			 target.commonJsonStr=target.getIntent().getStringExtra(StrUtil.camel2Underline("commonJsonStr"));
		}
   }

	/**
	 * Both event hooks are empty; nothing is attached or detached for this activity.
	 */
	@Override
	public void injectEvent(SimpleEditActivity target) {
   }
	@Override
	public void unInjectEvent(SimpleEditActivity target) {
   }

}
