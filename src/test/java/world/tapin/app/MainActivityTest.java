/*
 * Launches MainActivity under Robolectric with a fake WebView package, then checks that the
 * bridge's WebView is at the local origin and that the bundled index page exists.
 */
package world.tapin.app;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchOpensBundledWebApp() throws Exception {
        var info = new PackageInfo();
        info.packageName = "com.android.webview";
        info.versionName = "120";
        // Runs before setupActivity so the activity sees this WebView package when it is created.
        ShadowWebView.setCurrentWebViewPackage(info);
        var activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        // open throws IOException if the asset is missing, which fails the test.
        activity.getAssets().open("public/index.html").close();
    }
}
