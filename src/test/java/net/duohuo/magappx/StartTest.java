/*
 * Boots the app as the manifest declares it and checks two start-up paths. One is the launcher
 * screen reaching resumed; the other is the message tab's lists filling for a signed-in user.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.fragment.ConversationFragment;
import net.duohuo.magappx.chat.fragment.MessageFragment;
import net.duohuo.magappx.common.base.SchemeFragmentActivity;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * The start: the manifest's Application runs and its launcher screen resumes, with the server stand-in.
 * Also the README's start command (mvn -B test -Dtest=StartTest): it draws the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@Test
	@SuppressWarnings("unchecked")
	public void launcherScreenResumes() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MajiaApplication);
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The launcher class comes from the package manager rather than being named, so the test
		// follows whatever the manifest marks as the launcher.
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
		// Idling runs what the screen posted during setup; after that, Ioc must report this
		// activity as the current one.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(controller.get(), net.duohuo.core.ioc.Ioc.getCurrentActivity());

		View root = controller.get().getWindow().getDecorView();
		// Native graphics mode makes the decor view draw real pixels. The view must already have a
		// non-zero size from setup for createBitmap to succeed.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// PNG ignores the quality argument. The mkdirs above lets the file be written when
			// target does not exist yet.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void messageTabShowsConversationsAndContactsWithoutTheBackArrowThatItsLinkHas() throws Exception {
		Steps.signIn(1, "alice");
		IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
		ViewGroup tabs = index.findViewById(R.id.index_tabs);
		// The tabs appear asynchronously, so the test waits for all three before tapping the
		// second.
		Steps.waitFor(() -> tabs.getChildCount() == 3);
		Steps.click(tabs.getChildAt(1));
		Fragment message = index.getSupportFragmentManager().findFragmentById(R.id.index_tab_content);
		assertTrue(message instanceof MessageFragment);
		assertEquals(View.GONE, message.getView().findViewById(R.id.navi_back).getVisibility());
		ListView talks = null;
		for (Fragment page : message.getChildFragmentManager().getFragments()) {
			// The conversation page's root view is its ListView; if several match, the loop keeps
			// the last one.
			talks = page instanceof ConversationFragment ? (ListView) page.getView() : talks;
		}
		final ListView conversations = talks;
		Steps.waitFor(() -> conversations.getCount() == 1);
		// The one conversation alice has is with bob.
		assertEquals("bob", ((TextView) conversations.getAdapter().getView(0, null, conversations).findViewById(android.R.id.text1)).getText().toString());
		Steps.click(message.getView().findViewById(R.id.communication));
		final ListView contacts = message.getView().findViewById(R.id.listview);
		// Waits until at least one real row exists beyond the headers and footers.
		Steps.waitFor(() -> contacts.getAdapter().getCount() > contacts.getHeaderViewsCount() + contacts.getFooterViewsCount());

		UrlScheme.toUrl(index, UrlScheme.appcode + "://message");
		// The link starts SchemeFragmentActivity. The test builds it from the captured intent and
		// checks that the back arrow shows there.
		Activity link = Robolectric.buildActivity(SchemeFragmentActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, link.findViewById(R.id.navi_back).getVisibility());
	}
}
