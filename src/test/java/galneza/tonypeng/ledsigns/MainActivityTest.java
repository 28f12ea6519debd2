/*
 * Checks that the app's launch intent opens MainActivity and that its LedSignView draws both lit
 * and unlit dots. The test sets static LEDSignsData fields for still text of a readable size and
 * gets the launch intent from the package manager. It then builds the activity with that intent,
 * fires surfaceCreated on the view's callbacks and calls onDraw on a bitmap. Every pixel is
 * scanned for the exact foreground and background colours, and finally the surface is destroyed.
 */
package galneza.tonypeng.ledsigns;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void launcherShowsTextAsDots() {
        // Null text leaves the view to pick its own text, and effect 0 keeps the frame still.
        LEDSignsData.text = null;
        LEDSignsData.displayEffect = 0;
        // Glyph strokes at the default size 8 are thinner than a dot, so the anti-aliased text
        // lights no dot in the full colour; at 16 some dots are fully covered.
        LEDSignsData.textSize = 16;
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when the package declares no launcher activity.
        assertNotNull(launch);
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        LedSignView view = (LedSignView) content.getChildAt(0);
        SurfaceHolder holder = view.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.onDraw(new Canvas(frame));
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        // Only exact colour matches count, so a frame made only of blended shades would fail the
        // first assertion.
        boolean lit = false, unlit = false;
        for (int pixel : pixels) {
            lit |= pixel == LEDSignsData.fDotColor;
            unlit |= pixel == LEDSignsData.bDotColor;
        }
        assertTrue(lit);
        assertTrue(unlit);

        // Ends the surface that the surfaceCreated calls above opened.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(holder);
        }
    }
}
