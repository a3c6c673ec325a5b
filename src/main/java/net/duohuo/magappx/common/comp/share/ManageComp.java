/*
 * Opens the manage page for one user in the in-app web screen.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.content.Intent;

import net.duohuo.magappx.API;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * A manager's tools for a user's content: the server's manage page (API.Common.wapManage) for
 * that user, in the web screen.
 */
public class ManageComp {

    public static void manageShow(Context context, String userId) {
        // The user id goes in as the user_id query parameter appended to the page address.
        context.startActivity(new Intent(context, BaseWebActivity.class).putExtra("url", API.Common.wapManage + "?user_id=" + userId));
    }
}
