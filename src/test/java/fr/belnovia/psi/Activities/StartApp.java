/*
 * Boots the app in Robolectric through the package's launcher intent and follows the screen that
 * the launcher starts. It then lays out and draws that screen at a fixed phone size and saves it
 * as a PNG. The order of steps matters: open the launcher, let its main-looper work run, then
 * follow the started intent.
 */
package fr.belnovia.psi.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher would, in Robolectric (its host here): the launcher activity of
 * the package, then the screen it opens. Prints that screen's name and writes a PNG of it.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // This is null if the package declares no launcher activity, and Screens.open then fails
        // on it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("fr.belnovia.psi");
        Activity launcher = Screens.open(launch);
        // Advancing the main looper five seconds runs any posted or delayed work, such as a timer
        // that starts the next screen, before it is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Activity screen = Screens.follow(launcher);
        System.out.println("Screen shown: " + screen.getClass().getSimpleName());

        View decor = screen.getWindow().getDecorView();
        int width = 720;
        int height = 1280;
        // The view is not laid out against a real display, so exact specs force it to 720 by 1280
        // pixels.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: " + png.getAbsolutePath());
    }
}
