/*
 * Turns the picList extra, a list of JSON objects, into the plain URL array and start index that
 * PhotoPagerActivity pages through.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.magappx.common.activity.PhotoPagerActivity;

/** The pictures of a meet home's dynamics (picList, each its "pic"), one a page, from the one tapped (position). */
public class FriendDynamicPicActivity extends PhotoPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        List pics = (List) getIntent().getSerializableExtra("picList");
        String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = ((JSONObject) pics.get(i)).getString("pic");
        }
        // Written before super.onCreate so the parent's setup sees them; for example, three
        // objects and position 1 give a three-URL pics array and index 1, and a missing position
        // gives 0.
        getIntent().putExtra("pics", urls).putExtra("index", getIntent().getIntExtra("position", 0));
        super.onCreate(savedInstanceState);
    }
}
