/*
 * Tests LedSignView as MainActivity builds it, under Robolectric with native graphics so that
 * drawn pixels can be read back. @Before puts the static settings in LEDSignsData back to known
 * values. Each test then starts a view with start(), which fires surfaceCreated, and draws by
 * calling onDraw on a bitmap through frame(). dots() samples one pixel per panel dot and turns the
 * coordinates when the panel is in landscape, and lit, count, litCount and litBounds reduce those
 * samples to what each test asserts. One test swaps in ShadowDrawnSurfaceView so the view's own
 * render thread draws into a bitmap that can be polled, and @After ends the surface of the last
 * view started.
 */
package galneza.tonypeng.ledsigns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/** One test a job of LedSignView, through the view that MainActivity makes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h720dp")   // tall enough for the whole 64-dot panel in landscape
public class LedSignViewTest {
    /**
     * Extra pixels added to cell before it is halved in dots(), so cell 10 gives a sample 6 pixels
     * into each dot.
     */
    private static final int MARGIN = 2;
    /**
     * The view from the latest start(); destroySurface() uses it to end that view's surface.
     */
    private LedSignView view;
    /**
     * The orientation and dot size that dots() maps with; start() takes them from the view, and
     * the landscape test sets them by hand after it switches to portrait.
     */
    private boolean landscape;
    private int cell;

    /**
     * LEDSignsData fields are static and keep their values across tests and views, so every test
     * begins from the same settings, with effect 0 giving still frames.
     */
    @Before
    public void settings() {
        LEDSignsData.text = "AB";
        LEDSignsData.textSize = 16;
        LEDSignsData.delay = 100;
        LEDSignsData.displayEffect = 0;
        LEDSignsData.fDotColor = Color.RED;
        LEDSignsData.bDotColor = Color.DKGRAY;
        LEDSignsData.landscape = true;
        LEDSignsData.displayBlink = false;
        LEDSignsData.blinkSpeed = 10;
        LEDSignsData.fontPath = null;
    }

    /**
     * Sends surfaceDestroyed for the view the test left, if there is one.
     */
    @After
    public void destroySurface() {
        if (view != null) surface(c -> c.surfaceDestroyed(view.getHolder()));
    }

    /**
     * Calls each callback the view added to its fake surface holder, which is how these tests play
     * the surface lifecycle that a window would drive.
     */
    private void surface(Consumer<SurfaceHolder.Callback> call) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            call.accept(callback);
        }
    }

    /**
     * Builds MainActivity through create, start, resume and visible, and takes the LedSignView it
     * set as content. A view from an earlier start() in the same test has its surface destroyed
     * first.
     */
    private LedSignView start() {
        if (view != null) destroySurface();
        ViewGroup content = Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(android.R.id.content);
        view = (LedSignView) content.getChildAt(0);
        // Surface events come only from this test, so the view learns here that its surface
        // exists.
        surface(c -> c.surfaceCreated(view.getHolder()));
        landscape = LEDSignsData.landscape;
        // The panel's 32 rows span the width in landscape and the height in portrait, so this is
        // the side of one dot in pixels: a 320-pixel-wide view gives 10.
        cell = (landscape ? view.getWidth() : view.getHeight()) / 32;
        return view;
    }

    /** Draws one frame and reads the colour at the centre of each dot, indexed [x][y]. */
    private int[][] frame() {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // onDraw is called directly, so each call draws one frame on the test thread, apart from
        // any render thread.
        view.onDraw(new Canvas(bitmap));
        return dots(bitmap);
    }

    /**
     * In landscape the panel is turned: column x runs down the screen and row y runs leftward from
     * the right edge. With cell 10 and middle 6, dot (0,0) is read at (width - 6, 6) and dot (1,0)
     * at (width - 6, 16).
     */
    private int[][] dots(Bitmap bitmap) {
        int[][] dots = new int[LEDSignsData.panelWidth][LEDSignsData.panelHeight];
        int middle = (cell + MARGIN) / 2;
        for (int x = 0; x < dots.length; x++) {
            for (int y = 0; y < dots[x].length; y++) {
                dots[x][y] = landscape
                        ? bitmap.getPixel(view.getWidth() - y * cell - middle, x * cell + middle)
                        : bitmap.getPixel(x * cell + middle, y * cell + middle);
            }
        }
        return dots;
    }

    private static boolean[][] lit(int[][] dots) {
        boolean[][] lit = new boolean[dots.length][dots[0].length];
        for (int x = 0; x < dots.length; x++) {
            for (int y = 0; y < dots[x].length; y++) {
                // Black counts as unlit because the blink test sees every dot black while the text
                // is off; any other colour than these two, including blended shades, counts as
                // lit.
                lit[x][y] = dots[x][y] != LEDSignsData.bDotColor && dots[x][y] != Color.BLACK;
            }
        }
        return lit;
    }

    /**
     * Only exact matches count, so blended shades of a colour are not counted.
     */
    private static int count(int[][] dots, int color) {
        int n = 0;
        for (int[] column : dots) {
            for (int dot : column) if (dot == color) n++;
        }
        return n;
    }

    private static int litCount(int[][] dots) {
        int n = 0;
        for (boolean[] column : lit(dots)) {
            for (boolean dot : column) if (dot) n++;
        }
        return n;
    }

    /** The first and last panel columns, then rows, with a lit dot, or null when none is lit. */
    private static int[] litBounds(int[][] dots) {
        boolean[][] lit = lit(dots);
        int[] bounds = null;
        for (int x = 0; x < lit.length; x++) {
            for (int y = 0; y < lit[x].length; y++) {
                if (!lit[x][y]) continue;
                // The first lit dot sets all four values. Columns are walked in rising order, so
                // bounds[0] never changes after that and bounds[1] ends at the last lit column.
                if (bounds == null) bounds = new int[] {x, x, y, y};
                bounds[1] = x;
                // Rows take the min and max over every lit dot, since any column can hold the top
                // or the bottom.
                bounds[2] = Math.min(bounds[2], y);
                bounds[3] = Math.max(bounds[3], y);
            }
        }
        return bounds;
    }

    /**
     * Two texts must light different patterns in the foreground colour, and empty text must leave
     * all 64 × 32 = 2048 dots in the background colour.
     */
    @Test
    public void textIsShownAsDots() {
        start().setText("AB");
        int[][] ab = frame();
        view.setText("XY");
        int[][] xy = frame();
        assertTrue(count(ab, Color.RED) > 0);
        assertTrue(count(xy, Color.RED) > 0);
        assertFalse(Arrays.deepEquals(lit(ab), lit(xy)));

        view.setText("");
        int[][] empty = frame();
        assertEquals(LEDSignsData.panelWidth * LEDSignsData.panelHeight, count(empty, Color.DKGRAY));
    }

    /**
     * The colour setters must repaint every dot, so that no red or dark grey is left, and must
     * write the colours to LEDSignsData for later views.
     */
    @Test
    public void coloursApplyAndAreSaved() {
        start().setFDotColor(Color.GREEN);
        view.setBDotColor(Color.BLUE);
        int[][] dots = frame();
        assertTrue(count(dots, Color.GREEN) > 0);
        assertTrue(count(dots, Color.BLUE) > 0);
        assertEquals(0, count(dots, Color.RED) + count(dots, Color.DKGRAY));
        assertEquals(Color.GREEN, LEDSignsData.fDotColor);
        assertEquals(Color.BLUE, LEDSignsData.bDotColor);
    }

    /**
     * With effect 0 the left and right margins of the lit area must be within one dot of each
     * other, and so must the top and bottom margins. A second frame must match the first dot for
     * dot.
     */
    @Test
    public void staticEffectKeepsTextCentred() {
        start().setDisplayEffect(0);
        int[][] first = frame();
        int[] columns = litBounds(first);
        assertEquals(columns[0], LEDSignsData.panelWidth - 1 - columns[1], 1);
        assertEquals(columns[2], LEDSignsData.panelHeight - 1 - columns[3], 1);
        assertArrayEquals(first, frame());
    }

    /**
     * True when the lit columns touch neither edge column, so the panel edge does not cut the
     * text's left edge and its step between frames can be measured.
     */
    private static boolean inside(int[] columns) {
        return columns != null && columns[0] > 0 && columns[1] < LEDSignsData.panelWidth - 1;
    }

    /**
     * For scroll left (1) and scroll right (2), within 60 frames the text must move 2 dots a frame
     * while it is wholly inside, leave the panel, and come back at the edge it entered from.
     */
    @Test
    public void scrollEffectsMoveAndWrapAround() {
        start();
        for (int effect = 1; effect <= 2; effect++) {
            view.setDisplayEffect(effect);
            int direction = effect == 1 ? -1 : 1;
            int[] previous = null;
            boolean gone = false;
            boolean back = false;
            for (int i = 0; i < 60 && !back; i++) {
                int[] columns = litBounds(frame());
                if (columns == null) {
                    // A blank frame means the text is gone only after some lit frame, so blank
                    // frames before the text first enters do not count.
                    gone = previous != null;
                } else if (gone) {
                    // back from the side it entered: the right for effect 1, the left for effect 2
                    back = effect == 1 ? columns[0] >= LEDSignsData.panelWidth - 2 : columns[1] <= 1;
                } else if (inside(previous) && inside(columns)) {
                    assertEquals(previous[0] + 2 * direction, columns[0]);  // 2 dots a frame at delay 100
                }
                // Blank frames keep previous at the last lit bounds, so the step check always
                // compares two lit frames.
                if (columns != null) previous = columns;
            }
            assertTrue("effect " + effect + " came back", back);
        }
    }

    /**
     * Delay moves in steps of 25 between 0 and 2000. At delay 0 the scroll moves 6 dots a frame.
     * At delay 200 the text stays off the panel for 5 frames, then has its left edge in column 63
     * for 5 frames, then reaches column 62.
     */
    @Test
    public void delayStepsWithinBoundsAndSetsSpeed() {
        start().increaseDelay();
        assertEquals(125, LEDSignsData.delay);
        // Ten steps down from 125 would give -125, so the asserted 0 shows the lower bound.
        for (int i = 0; i < 10; i++) view.decreaseDelay();
        assertEquals(0, LEDSignsData.delay);
        // A hundred steps up from 0 would give 2500, so the asserted 2000 shows the upper bound.
        for (int i = 0; i < 100; i++) view.increaseDelay();
        assertEquals(2000, LEDSignsData.delay);

        LEDSignsData.displayEffect = 1;
        LEDSignsData.delay = 0;
        start();
        // The first frame of the new view is dropped, and the step is measured between the second
        // and third frames.
        frame();
        int left = litBounds(frame())[0];
        assertEquals(left - 6, litBounds(frame())[0]);

        LEDSignsData.delay = 200;
        start();
        // Scrolling left, the text enters from the right, so the first frames have no lit dot and
        // the first lit column is the last one, 63.
        for (int i = 0; i < 5; i++) assertNull(litBounds(frame()));
        for (int i = 0; i < 5; i++) assertEquals(63, litBounds(frame())[0]);
        assertEquals(62, litBounds(frame())[0]);
    }

    @Test
    public void textSizeStaysWithinBoundsAndGrowsText() {
        // Starting at 9, two steps down give 8 and stay there, the lower bound. The size moves by
        // 1, is capped at 48, and the larger text must light more dots.
        LEDSignsData.textSize = 9;
        start().decreaseTextSize();
        view.decreaseTextSize();
        assertEquals(8, LEDSignsData.textSize);
        int small = litCount(frame());
        view.increaseTextSize();
        assertEquals(9, LEDSignsData.textSize);
        for (int i = 0; i < 50; i++) view.increaseTextSize();
        assertEquals(48, LEDSignsData.textSize);
        assertTrue(litCount(frame()) > small);
    }

    @Test
    public void blinkSwitchesDotsAtItsInterval() {
        LEDSignsData.displayBlink = true;
        LEDSignsData.blinkSpeed = 16;   // interval 200: 8 frames on, then 9 frames off
        start();
        assertTrue(view.getDisplayBlink());
        int panel = LEDSignsData.panelWidth * LEDSignsData.panelHeight;
        for (int i = 0; i < 8; i++) assertTrue(litCount(frame()) > 0);
        for (int i = 0; i < 9; i++) assertEquals(panel, count(frame(), Color.BLACK));
        assertTrue(litCount(frame()) > 0);

        view.setDisplayBlink(false);
        for (int i = 0; i < 20; i++) assertTrue(litCount(frame()) > 0);
    }

    /**
     * A landscape frame read through the turned mapping must light the same dots as a portrait
     * frame on a 320 by 160 surface, where 64 columns of 5 pixels fill the width and 32 rows of 5
     * fill the height.
     */
    @Test
    public void landscapeTurnsThePanelAndPortraitDoesNot() {
        start();
        surface(c -> c.surfaceChanged(view.getHolder(), 0, view.getWidth(), view.getHeight()));
        int[][] turned = frame();
        assertTrue(litCount(turned) > 0);

        view.setLandscape(false);
        surface(c -> c.surfaceChanged(view.getHolder(), 0, 320, 160));
        // dots() must read the portrait frame unturned and with the new dot size, so the values
        // that start() set are replaced.
        landscape = false;
        cell = 160 / 32;
        assertTrue(Arrays.deepEquals(lit(turned), lit(frame())));
    }

    /**
     * A surface view whose holder hands the render thread a canvas on a bitmap, and counts the
     * canvases that are locked and not yet unlocked.
     */
    @Implements(SurfaceView.class)
    public static class ShadowDrawnSurfaceView extends ShadowSurfaceView {
        /**
         * These are static so that the test can read what the render thread draws and counts;
         * locked is volatile because the render thread changes it while the test thread reads it.
         */
        static Bitmap screen;
        static Surface surface;
        static volatile int locked;
        /**
         * Each lockCanvas raises locked and each unlockCanvasAndPost lowers it, so a count of 0 at
         * the end means every canvas handed out was given back.
         */
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                locked++;
                return new Canvas(screen);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                locked--;
            }

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        /**
         * Replaces SurfaceView.getHolder, so the view and its render thread get this holder.
         * getFakeSurfaceHolder returns the same holder, so surface() reaches the callbacks the
         * view added to it.
         */
        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Override
        public FakeSurfaceHolder getFakeSurfaceHolder() {
            return holder;
        }
    }

    /**
     * Clears the screen, then checks its top-left pixel every 10 ms until something is drawn there
     * or the given time passes; this relies on each drawn frame covering that pixel.
     */
    private static boolean drawnWithin(long millis) throws InterruptedException {
        ShadowDrawnSurfaceView.screen.eraseColor(Color.TRANSPARENT);
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            if (ShadowDrawnSurfaceView.screen.getPixel(0, 0) != Color.TRANSPARENT) return true;
        }
        return false;
    }

    /**
     * The render thread must keep drawing through 200 rounds of surface changes and new text. It
     * must stop after stopRender, resume after startRender, and keep drawing after the Surface is
     * released. It must stop once the surface is destroyed and leave no canvas locked.
     */
    @Test
    @Config(shadows = ShadowDrawnSurfaceView.class)
    public void renderThreadDrawsUntilStopped() throws InterruptedException {
        ShadowDrawnSurfaceView.screen = Bitmap.createBitmap(320, 640, Bitmap.Config.ARGB_8888);
        ShadowDrawnSurfaceView.surface = new Surface();
        ShadowDrawnSurfaceView.locked = 0;
        start();
        assertTrue(drawnWithin(2000));
        // the panel and the text are made anew while the thread draws them
        for (int i = 0; i < 200; i++) {
            surface(c -> c.surfaceChanged(view.getHolder(), 0, view.getWidth(), view.getHeight()));
            view.setText("AB" + i);
        }
        assertTrue(drawnWithin(2000));
        view.stopRender();
        assertFalse(drawnWithin(200));

        view.startRender();
        assertTrue(drawnWithin(2000));
        ShadowDrawnSurfaceView.surface.release();   // the surface is no longer valid for the frames to come
        assertTrue(drawnWithin(2000));
        surface(c -> c.surfaceDestroyed(view.getHolder()));
        assertFalse(drawnWithin(200));
        assertEquals(0, ShadowDrawnSurfaceView.locked);
    }

    /**
     * A new view must draw the same frame from the saved text size, colours and delay. Four steps
     * down from 100 reach delay 0, so scrolling left then moves 6 dots a frame, as in the delay
     * test.
     */
    @Test
    public void settingsCarryOverToANewView() {
        start().increaseTextSize();
        view.setFDotColor(Color.GREEN);
        view.setBDotColor(Color.BLUE);
        for (int i = 0; i < 4; i++) view.decreaseDelay();
        int[][] before = frame();

        start();
        assertArrayEquals(before, frame());
        view.setDisplayEffect(1);
        frame();
        int left = litBounds(frame())[0];
        assertEquals(left - 6, litBounds(frame())[0]);
    }

    /**
     * Text "Text Empty" must draw differently from "AB". A font path to no file must draw the same
     * as no font, and null or empty text must draw the same as "Text Empty".
     */
    @Test
    public void missingFontOrTextFallsBackToDefaults() {
        start();
        int[][] ab = frame();
        LEDSignsData.text = "Text Empty";
        start();
        int[][] plain = frame();
        assertFalse(Arrays.deepEquals(ab, plain));
        LEDSignsData.fontPath = "/no/such/font.ttf";
        start();
        assertArrayEquals(plain, frame());

        for (String text : new String[] {null, ""}) {
            LEDSignsData.text = text;
            start();
            assertArrayEquals(plain, frame());
        }
    }
}
