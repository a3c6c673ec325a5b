/*
 * Copies three string extras from FollowsActivity's launching intent into its fields. For each
 * key, it reads the extra under that key when the intent has it, otherwise under
 * StrUtil.camel2Underline of the key. An extra found under neither key leaves its field null,
 * because getStringExtra returns null when absent. The event hooks have no bodies for this
 * activity.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FollowsActivity$$Proxy implements IProxy<FollowsActivity> {



      /**
       * Must run before onCreate reads user_id, since the default-user fallback there depends on
       * what this writes.
       */
      public void inject(Context context, FollowsActivity activity) {
        if (activity.getIntent().hasExtra("fans_count")) {
            activity.fansCount= activity.getIntent().getStringExtra("fans_count");
        } else {
            activity.fansCount= activity.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
        }

        if (activity.getIntent().hasExtra("action_name")) {
            activity.action_name= activity.getIntent().getStringExtra("action_name");
        } else {
            activity.action_name= activity.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
        }

        if (activity.getIntent().hasExtra("user_id")) {
            activity.user_id= activity.getIntent().getStringExtra("user_id");
        } else {
            activity.user_id= activity.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
        }


     }




    @Override
    public void injectEvent(FollowsActivity object) {



    }

    @Override
    public void unInjectEvent(FollowsActivity object) {



    }

}
