package net.duohuo.magappx.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/** The chat area's screens, opened with the extras their scheme builders set, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("in time", done.call());
    }

    static void signIn(int userId, String name) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.name = name;
        user.token = "token-" + name;
        user.commit();
    }

    static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String title(MagBaseActivity activity) {
        return activity.getNavigator().getTitle();
    }

    /** The text of a row's view, the list's header views left out. */
    static String rowText(ListView list, int row, int id) {
        View view = list.getAdapter().getView(row + list.getHeaderViewsCount(), null, list);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void fansListShowsAUsersFansWithTheirCountOrTheEmptyHint() throws Exception {
        final FansActivity fans = open(FansActivity.class, "user_id", "2");
        await(() -> title(fans).equals("粉丝(1)"));
        ListView list = fans.findViewById(R.id.fans_listView);
        assertEquals("alice", rowText(list, 0, R.id.friend_fans_name));

        final FansActivity none = open(FansActivity.class, "user_id", "1");
        await(() -> title(none).equals("粉丝(0)"));
        assertEquals("积极发布内容，更容易获得粉丝哦", ((TextView) none.findViewById(R.id.list_empty_text)).getText().toString());
    }

    @Test
    public void followsListShowsTheSignedInUsersFollowsByDefault() throws Exception {
        signIn(1, "alice");
        final FollowsActivity follows = open(FollowsActivity.class);
        await(() -> title(follows).equals("关注(1)"));
        assertEquals("bob", rowText((ListView) follows.findViewById(R.id.fans_listView), 0, R.id.friend_fans_name));
    }

    @Test
    public void sendApplyShowsTheRequestAndItsFinishFiresApplyAddGroup() throws Exception {
        final int[] fired = {0};
        Ioc.get(EventBus.class).registerListener("apply_add_group", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                fired[0]++;
                return false;
            }
        });
        SendApplyActivity apply = open(SendApplyActivity.class, "content", "我想加入读书会", "des", "等待群主审核");
        assertEquals("申请已发送", title(apply));
        assertEquals("我想加入读书会", ((TextView) apply.findViewById(net.duohuo.core.R.id.content)).getText().toString());
        assertEquals("等待群主审核", ((TextView) apply.findViewById(R.id.des)).getText().toString());
        apply.findViewById(R.id.finish).performClick();
        assertEquals(1, fired[0]);
        assertTrue(apply.isFinishing());
    }
}
