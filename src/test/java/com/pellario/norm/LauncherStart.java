/*
 * Runs the app's entry point the way the home screen would and reports what appears. start() finds
 * the launcher activity from the manifest and deals with the first-run hand-off by starting that
 * activity a second time. It then walks the view tree with printTexts and renders the same decor
 * view to a bitmap, so the printed texts and the picture show the same screen.
 */
package com.pellario.norm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would: resolves the manifest's MAIN/LAUNCHER activity, creates it,
 * prints the texts its screen shows and saves a picture of it in target/launcher.png. The very
 * first start hands on to the first quiz, as the app does; then the app is started again.
 * Not part of the test suite's default run: mvn -B -q test -Dtest=LauncherStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // This is the first activity the package manager returns for MAIN/LAUNCHER in this
        // package. A manifest with no such activity makes get(0) throw.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // The class named in the manifest is loaded directly, so the activity built here is
        // whatever the manifest names.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + info.activityInfo.name);
        // A finishing activity has handed on to another screen and has nothing of its own to show.
        if (activity.isFinishing()) {
            // The very first start hands on to the screen it names (the first quiz); the next start shows the home screen.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Prints the target class and the names of its extras, not their values.
            System.out.println("First start: it hands on to " + next.getComponent().getClassName() + " " + new java.util.ArrayList<>(next.getExtras().keySet()));
            activity = Robolectric.buildActivity(launcher, launch).setup().get();
            System.out.println("Started " + info.activityInfo.name + " again");
        }
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // Without an exact measure and a layout the views have no size and draw nothing. The 1080
        // by 1920 size matches the bitmap below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/launcher.png");
    }

    private static void printTexts(View view) {
        // An invisible view hides its whole subtree, so none of its texts print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Other visible TextViews print depth first, in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
