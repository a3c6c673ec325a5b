/*
 * Sets up shared services when the process starts. The Ioc container comes first, because every
 * later Ioc.get and Ioc.getApplicationContext needs it. Then come the request user agent, the
 * activity tracker, Fresco, the crash handler and the list row types. It also holds one media
 * cache proxy for the whole process, made the first time it is asked for.
 */
package net.duohuo.magappx;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.circle.show.dataview.IconNameLineDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.main.login.model.UserPreference;

/** The app's Application (named in the manifest): the container, the open activities, Fresco, crashes. */
public class MajiaApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Ioc.init(this);
		// every request names the app and, through the kept user (Net.token), the caller
		Net.userAgent = API::getUserAgent;
		// The returned instance isn't used here. The call only makes the container create
		// UserPreference now.
		Ioc.get(UserPreference.class);
		// From here on, the container's ActivityManager receives every activity's lifecycle
		// events.
		registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
		Fresco.initialize(this);
		// made before it is installed, so it keeps the handler that was there
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
		// row types of the lists
		BeanAdapter.dataViews.put("icon_name_line", IconNameLineDataView.class);
		// These keys are the "_type" values MagRecycleAdapter looks up. pintu reuses the show_item
		// row.
		BeanAdapter.dataViews.put("show_item", ShowItemDataView.class);
		BeanAdapter.dataViews.put("pintu", ShowItemDataView.class);
		BeanAdapter.dataViews.put("show_friends", ShowItemDataViewOld.class);
		BeanAdapter.dataViews.put("show_waterfally", ShowCircleVideoDataView.class);
	}

	private static HttpProxyCacheServer proxy;

	/** The media cache proxy the players read through (SpecialColumVoiceHeadDataView). */
	public static HttpProxyCacheServer getProxy(Context context) {
		// Made on the first call from the application context, so no activity is held. Later calls
		// return the same proxy whatever context they pass.
		if (proxy == null) {
			proxy = new HttpProxyCacheServer(context.getApplicationContext());
		}
		return proxy;
	}
}
