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
<<<<<<< HEAD
<<<<<<< HEAD
		// Server stand-in: start it here (once per sandbox), reset its data and point the JVM proxy at it.
		StandInServer.startForTests();
=======
		// the server stand-in: started once per sandbox, reseeded, and the JVM proxy pointed at it
		standin.server.StandInServer.startForTests();
>>>>>>> main
=======
		// the server stand-in: started once per sandbox, reseeded, and the JVM proxy pointed at it
		standin.server.StandInServer.startForTests();
>>>>>>> user
		super.onCreate();
	}
}
