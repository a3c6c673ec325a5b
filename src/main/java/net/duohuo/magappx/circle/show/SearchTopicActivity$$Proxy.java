/*
 * Copies the four launch extras from the activity's intent into its fields. Each extra is read by
 * its exact key if present, otherwise by the key as converted by StrUtil.camel2Underline. isInput
 * and mark get defaults, while circle_id and user_id stay null when absent. Both event hooks are
 * empty.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SearchTopicActivity$$Proxy implements IProxy<SearchTopicActivity> {

   public void inject(Context context, SearchTopicActivity target) {
      if(target.getIntent().hasExtra("circle_id")) {
         target.circle_id = target.getIntent().getStringExtra("circle_id");
      } else {
         target.circle_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
      }
      if(target.getIntent().hasExtra("isInput")) {
         target.isInput = target.getIntent().getStringExtra("isInput");
      } else {
         target.isInput = target.getIntent().getStringExtra(StrUtil.camel2Underline("isInput"));
      }
      // A null or empty string counts as missing, so both become "no". The same holds for mark
      // just below, which falls back to "allTopic".
      if(target.isInput == null || target.isInput.length() == 0) {
         target.isInput = "no";
      }
      if(target.getIntent().hasExtra("mark")) {
         target.mark = target.getIntent().getStringExtra("mark");
      } else {
         target.mark = target.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
      }
      if(target.mark == null || target.mark.length() == 0) {
         target.mark = "allTopic";
      }
      if(target.getIntent().hasExtra("user_id")) {
         target.user_id = target.getIntent().getStringExtra("user_id");
      } else {
         target.user_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
      }
   }
   /**
    * No events to register or release for this activity.
    */
   public void injectEvent(SearchTopicActivity target) {
   }
   public void unInjectEvent(SearchTopicActivity target) {
   }
}
