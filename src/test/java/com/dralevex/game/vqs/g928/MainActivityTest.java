/*
 * Starts whichever activity the package's launcher intent names, under Robolectric, and checks
 * that its screen holds a visible WebView with the webview id, so a change of launcher activity or
 * layout is still tested.
 */
package com.dralevex.game.vqs.g928;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherIntentShowsActivityMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent's component class name is loaded by reflection, so the test does not
        // name MainActivity directly.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through creation, start, resume and visibility; without that,
        // isShown would not be true.
        View webview = Robolectric.buildActivity(type, intent).setup().get().findViewById(R.id.webview);
        assertTrue(webview instanceof WebView && webview.isShown());
    }
}
