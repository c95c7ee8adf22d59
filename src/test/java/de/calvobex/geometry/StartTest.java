/*
 * Screenshots every launcher screen at one fixed size. The qualifiers set 360 × 640 dp at xhdpi,
 * and native graphics mode makes draw produce real pixels.
 */
package de.calvobex.geometry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * The start: Robolectric is the app's host here. Asks the package manager for the launcher entries,
 * starts each as the launcher would and writes a screenshot of its screen to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

	@Test
	public void startsEachLauncherEntry() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// setPackage limits the query to entries in the app's own package.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		List<ResolveInfo> entries = context.getPackageManager().queryIntentActivities(launcher, 0);
		assertEquals(3, entries.size());
		for (ResolveInfo entry : entries) {
			// A copy of the launcher intent with the entry's class set, so each screen gets the
			// same action and category that a launcher sends.
			Intent start = new Intent(launcher).setClassName(context, entry.activityInfo.name);
			Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
			// visible() attaches and lays out the window so the decor view has a nonzero size;
			// Bitmap.createBitmap rejects a width or height of zero.
			View screen = Robolectric.buildActivity(type, start).setup().visible().get().getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			// The target folder must already exist, or FileOutputStream throws.
			File png = new File("target", type.getSimpleName() + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + png.getPath());
		}
	}
}
