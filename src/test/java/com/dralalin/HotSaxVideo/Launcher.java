/*
 * Command-line driver that boots the app under Robolectric and types each argument into the URL
 * box, followed by Enter. It prints the screen state after launch and after each step, then saves
 * a PNG of the final window. main hands its arguments to the JUnit test through a system property
 * and exits with 0 only when that test passes.
 */
package com.dralalin.HotSaxVideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;

import com.dralalin.HotSaxVideo.Activity.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class Launcher {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Arguments are joined with newlines and later split on line breaks, so an argument that
        // contains a newline becomes several steps.
        System.setProperty("launcher.args", String.join("\n", args));
        System.exit(JUnitCore.runClasses(Host.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launch activity named in the manifest is resolved by class name. The cast to
            // MainActivity below throws if that activity is anything else.
            Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            MainActivity activity = (MainActivity) Robolectric.buildActivity(main, launch).setup().get();
            print(activity, "launch");
            // Fakes a finished page load so that the WebView client's callbacks have run before
            // any typing.
            shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
            // With no arguments the property is an empty string, and "".lines() yields no lines,
            // so only the launch state is printed.
            for (String text : System.getProperty("launcher.args").lines().toList()) {
                activity.urlBox.setText(text);
                activity.urlBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                print(activity, text + " + Enter");
            }
            View screen = activity.getWindow().getDecorView();
            // createBitmap throws if the laid-out decor view has zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws and the test
            // fails.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        static void print(MainActivity activity, String step) {
            // Runs the tasks already queued on the main looper first, so posted callbacks and UI
            // changes appear in the line. The toast part prints null when no toast has been shown.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(step + ": " + (activity.vpnLayout.getVisibility() == View.VISIBLE ? "VPN panel" : "browser")
                    + ", URL box " + activity.urlBox.getText() + ", loaded " + activity.webView.getUrl()
                    + ", toast " + ShadowToast.getTextOfLatestToast());
        }
    }
}
