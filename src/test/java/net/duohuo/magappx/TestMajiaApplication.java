package net.duohuo.magappx;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric runs this instead of the manifest's MajiaApplication ("Test" + its name). Under
 * Robolectric nativeLibraryDir is null and SoLoader.init (in Fresco.initialize) would throw; test
 * mode makes it a no-op.
 */
public class TestMajiaApplication extends MajiaApplication {

	@Override
	public void onCreate() {
		SoLoader.setInTestMode();
		// the server stand-in: started once per sandbox, reseeded, and the JVM proxy pointed at it
		standin.server.StandInServer.startForTests();
		super.onCreate();
	}
}
