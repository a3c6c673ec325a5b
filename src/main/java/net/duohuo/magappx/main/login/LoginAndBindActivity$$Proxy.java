/*
 * Fills a LoginAndBindActivity's injected state: it fetches the EventBus from Ioc, applies
 * IUtil.touchAlpha to six of the bound views, and copies three string extras from the launching
 * intent into fields. injectEvent and unInjectEvent do nothing for this class.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LoginAndBindActivity$$Proxy implements IProxy<LoginAndBindActivity> {

   @Override
   public void injectEvent(LoginAndBindActivity loginandbindactivity) {}

   @Override
   public void unInjectEvent(LoginAndBindActivity loginandbindactivity) {}

   @Override
   public void inject(Context context, LoginAndBindActivity loginandbindactivity) {
      loginandbindactivity.bus = Ioc.get(context,EventBus.class);
      IUtil.touchAlpha(loginandbindactivity.nameClearV);
      IUtil.touchAlpha(loginandbindactivity.phoneClearV);
      IUtil.touchAlpha(loginandbindactivity.passwordShowOrHide);
      IUtil.touchAlpha(loginandbindactivity.passwordClearV);
      IUtil.touchAlpha(loginandbindactivity.loginV);
      IUtil.touchAlpha(loginandbindactivity.codeClearV);
      // Each extra is read under its own name when present, otherwise under the key
      // StrUtil.camel2Underline produces, so a caller may use either spelling.
      if(loginandbindactivity.getIntent().hasExtra("qqWx")){
         loginandbindactivity.qqWx = loginandbindactivity.getIntent().getStringExtra("qqWx");
      }else{
         loginandbindactivity.qqWx = loginandbindactivity.getIntent().getStringExtra(StrUtil.camel2Underline("qqWx"));
      }
      // Only qqWx gets a default: missing or empty becomes "qqWx", while accessToken and openid
      // can remain null.
      if(loginandbindactivity.qqWx==null || loginandbindactivity.qqWx.length()==0){
         loginandbindactivity.qqWx = "qqWx";
       }
      if(loginandbindactivity.getIntent().hasExtra("accessToken")){
         loginandbindactivity.accessToken = loginandbindactivity.getIntent().getStringExtra("accessToken");
      }else{
         loginandbindactivity.accessToken = loginandbindactivity.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
      }
      if(loginandbindactivity.getIntent().hasExtra("openid")){
         loginandbindactivity.openid = loginandbindactivity.getIntent().getStringExtra("openid");
      }else{
         loginandbindactivity.openid = loginandbindactivity.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
      }
   }

}
