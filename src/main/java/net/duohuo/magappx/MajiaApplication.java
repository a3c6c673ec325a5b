package net.duohuo.magappx;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.magappx.main.login.model.UserPreference;

/** The app's Application (named in the manifest): the container, the open activities, Fresco, crashes. */
public class MajiaApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		Ioc.init(this);
		// every request names the app and, through the kept user (Net.token), the caller
		Net.userAgent = API::getUserAgent;
		Ioc.get(UserPreference.class);
		registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
		Fresco.initialize(this);
		// made before it is installed, so it keeps the handler that was there
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
	}
}
