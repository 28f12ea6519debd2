/*
 * Shows a text string as a grid of LED dots on a SurfaceView, with settings read from LEDSignsData
 * at construction and several setters writing changes back to it. The text is drawn once into a
 * bitmap sized to its ink bounds; on each frame, scroll copies it at an offset into a panel-sized
 * bitmap whose pixels each become one on-screen dot. Surface callbacks size the cells, rebuild
 * both bitmaps and reset the position. A LedRenderThread calls onDraw about every 25 ms while
 * holding this view's lock, and renderText and createFrameBitmap take that same lock while they
 * replace bitmaps.
 */
package galneza.tonypeng.ledsigns;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Locale;

/**
 * Surface view that renders text as a matrix of LED dots.
 */
public class LedSignView extends SurfaceView {
    // Primary
    private boolean ready = false;
    private SurfaceHolder holder;
    /**
     * Set true in surfaceCreated; startRender starts no thread while it is false.
     */
    private boolean surfaceReady = false;
    /**
     * startRender replaces this with a new thread each time, so stopRender acts on the most
     * recently started one.
     */
    private LedRenderThread renderThread = null;
    private Canvas textCanvas;
    private Canvas frameCanvas;
    private Bitmap textBitmap;
    /**
     * One pixel per LED, panelWidth by panelHeight, redrawn by scroll on every frame.
     */
    private Bitmap ledBitmap;
    /**
     * Reused by drawDot for every dot, so no rectangle is allocated per dot.
     */
    private Rect dotRect = new Rect();
    private RectF dotRectF = new RectF();
    private Paint dotPaint = new Paint();
    Typeface typeface;
    // Secondary
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * scroll moves offsetX from scrollStart toward scrollEnd by steps of direction, -1 for
     * leftward and 1 for rightward, and wraps back to scrollStart once offsetX passes scrollEnd.
     */
    private int scrollStart;
    private int scrollEnd;
    private int direction;
    // Tertiary
    private int cellHeight = 16;
    private int cellWidth = 16;
    private int dotShape = 0;       // 0:rect, 1:ellipse
    private boolean landscape = true;
    // Propaties
    private String text;
    /**
     * Also picks the scroll step size; delayTime counts down 25 per frame until the next step.
     */
    private int delay = 100;
    private int delayTime;
    private int dotColor = Color.RED;
    private int backgroundColor = Color.BLACK;
    private int backDotColor = Color.DKGRAY;
    /**
     * 0 shows the text centred and still, 1 scrolls it leftward, 2 scrolls it rightward.
     */
    private int effect = 1;
    private int dotMargin = 2;
    private int textSize = 8;
    // Blink
    private boolean displayBlink;
    /**
     * Milliseconds per blink phase, e.g. blinkSpeed 10 gives 1000 - 500 = 500.
     */
    private int blinkInterval;
    private int blinkTimer;
    private boolean blinkOn = true;


    public LedSignView(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        // Check text
        text = LEDSignsData.text;
        if (text == null || text.equalsIgnoreCase("")) {
            text = "Text Empty";
        }

        textSize = LEDSignsData.textSize;
        // Sizes below 6 fall back to 10; cell sizes below 6 are handled the same way.
        if (textSize < 6) {
            textSize = 10;
        }
        delay = LEDSignsData.delay;
        // With delay 100 or less this starts at or below zero, so the first frame already moves
        // the text.
        delayTime = delay - 100;
        Log.d("LEDSigns1", String.format(Locale.US, "mDelayTimeCal:%d", delayTime));
        effect = LEDSignsData.displayEffect;
        dotColor = LEDSignsData.fDotColor;
        backDotColor = LEDSignsData.bDotColor;
        backgroundColor = Color.BLACK;
        cellHeight = LEDSignsData.cellHeight;
        if (cellHeight < 6) {
            cellHeight = 10;
        }
        cellWidth = LEDSignsData.cellWidth;
        if (cellWidth < 6) {
            cellWidth = 10;
        }
        landscape = LEDSignsData.landscape;
        displayBlink = LEDSignsData.displayBlink;
        blinkInterval = 1000 - LEDSignsData.blinkSpeed * 50;
        blinkTimer = blinkInterval;
        dotShape = 1;           // Ellipse
        // Check font
        try {
            // A missing or unreadable font file makes createFromFile throw; typeface then stays
            // null and renderText keeps the paint's default typeface.
            typeface = Typeface.createFromFile(LEDSignsData.fontPath);
        } catch (Exception ex) {
            typeface = null;
        }

        // Initialize objects
        renderThread = new LedRenderThread(this);
        holder = getHolder();

        holder.addCallback(new SurfaceHolder.Callback() {

            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                stopRender();
            }

            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                Log.d("LEDSigns1", String.format(Locale.US, "surfaceChanged:w:%d, h:%d", getWidth(), getHeight()));
                surfaceReady = true;
                // The panel is 32 dots across the long side, e.g. a 1920-pixel-wide landscape
                // surface gives 60-pixel cells.
                cellWidth = landscape
                        ? getWidth() / 32
                        : getHeight() / 32;
                cellHeight = cellWidth;
                createFrameBitmap();
                renderText(text);
                // Rendering starts only when a text bitmap exists to position.
                if (resetPosition()) startRender();
            }

            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                // Rebuilds the bitmaps for the new size but leaves the render thread's state
                // unchanged.
                cellWidth = landscape
                        ? width / 32
                        : height / 32;
                cellHeight = cellWidth;
                Log.d("LEDSigns1", String.format(Locale.US, "surfaceChanged:w:%d, h:%d", width, height));
                createFrameBitmap();
                renderText(text);
                resetPosition();
            }

        });
    }

    /**
     * Reads every panel pixel, including background dots in backDotColor, and turns it into one
     * dot per frame.
     */
    private void drawPixels(Canvas canvas) {
        for (int x = 0; x < ledBitmap.getWidth(); x++) {
            for (int y = 0; y < ledBitmap.getHeight(); y++) {
                drawDot(canvas, x, y, ledBitmap.getPixel(x, y));
            }
        }
    }

    /**
     * In landscape the panel is turned 90 degrees clockwise: panel x runs down the screen and
     * panel y runs leftward from the right edge. With width 1920, cell 60 and margin 2, dot (0,0)
     * spans left 1860, right 1918, top 2, bottom 62, so each dot is cell minus margin wide.
     */
    private void drawDot(Canvas canvas, int x, int y, int color) {
        dotPaint.setColor(color);
        if (dotShape == 0) {        // rectangle
            if (landscape) {
                dotRect.right = getWidth() - (y * cellWidth) - dotMargin;
                dotRect.top = (x * cellHeight) + dotMargin;
                dotRect.left = dotRect.right - cellWidth + dotMargin;
                dotRect.bottom = dotRect.top + cellHeight - dotMargin;
            } else {
                dotRect.left = (x * cellHeight) + dotMargin;
                dotRect.right = dotRect.left + cellHeight - dotMargin;
                dotRect.top = (y * cellWidth) + dotMargin;
                dotRect.bottom = dotRect.top + cellWidth - dotMargin;
            }
            canvas.drawRect(dotRect, dotPaint);
        } else if (dotShape == 1) {
            if (landscape) {
                dotRectF.right = getWidth() - (y * cellWidth) - dotMargin;
                dotRectF.top = (x * cellHeight) + dotMargin;
                dotRectF.left = dotRectF.right - cellWidth + dotMargin;
                dotRectF.bottom = dotRectF.top + cellHeight - dotMargin;
            } else {
                dotRectF.left = (x * cellHeight) + dotMargin;
                dotRectF.right = dotRectF.left + cellHeight - dotMargin;
                dotRectF.top = (y * cellWidth) + dotMargin;
                dotRectF.bottom = dotRectF.top + cellWidth - dotMargin;
            }
            canvas.drawOval(dotRectF, dotPaint);
        }
    }

    /**
     * Synchronized on this view, the monitor the render thread holds around onDraw, so a frame
     * cannot be drawn while textBitmap is replaced; ready is also false meanwhile, so onDraw skips
     * its work.
     */
    private synchronized boolean renderText(String text) {
        Log.d("LEDSigns1", "createTextBitmap");
        ready = false;
        Log.d("LEDSigns1", "createTextBitmap - 1");
        if (textBitmap != null) {
            textBitmap.recycle();
            textBitmap = null;
        }
        Log.d("LEDSigns1", "createTextBitmap - 2");
        Rect rect = new Rect();
        Paint paint = new Paint();
        paint.setColor(dotColor);
        Log.d("LEDSigns1", "createTextBitmap - 3");
        // Check font face
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setTextSize(textSize);
        // The bounds are relative to the baseline, so rect.top is usually negative.
        paint.getTextBounds(text, 0, text.length(), rect);
        Log.d("LEDSigns1", "createTextBitmap - 4");
        if (ledBitmap != null) {
            Log.d("LEDSigns1", "createTextBitmap - 5");
            // Text with no ink, such as spaces, has zero-size bounds; these are widened to the
            // panel size when the panel exists, because createBitmap throws on a zero width or
            // height.
            if (rect.width() == 0) {
                rect.right = ledBitmap.getWidth();
            }
            if (rect.height() == 0) {
                rect.bottom = ledBitmap.getHeight();
            }
        }
        Log.d("LEDSigns1", "createTextBitmap - 6");
        try {
            textBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        } catch (Exception ex) {
            ready = true;
            return false;
        }
        Log.d("LEDSigns1", "createTextBitmap - 7");
        textCanvas = new Canvas(textBitmap);
        paint.setColor(backDotColor);
        // Filling with backDotColor makes unlit pixels show as background dots once copied into
        // the panel.
        textCanvas.drawRect(0, 0, rect.width(), rect.height(), paint);
        paint.setColor(dotColor);
        // Shifting by -rect.left and placing the baseline at height - bottom puts the ink flush
        // with the bitmap edges, e.g. top -12 and bottom 3 give height 15, baseline 12, and ink
        // starting at row 0.
        textCanvas.drawText(text, -rect.left, rect.height() - rect.bottom, paint);
        textCanvas = null;
        ready = true;
        Log.d("LEDSigns1", "createTextBitmap - 8");
        return true;
    }

    /**
     * Shares the same monitor and ready handling as renderText.
     */
    private synchronized boolean createFrameBitmap() {
        ready = false;
        if (ledBitmap != null) {
            ledBitmap.recycle();
            ledBitmap = null;
        }
        try {
            ledBitmap = Bitmap.createBitmap(LEDSignsData.panelWidth, LEDSignsData.panelHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception ex) {
            ready = true;
            return false;
        }
        frameCanvas = new Canvas(ledBitmap);
        frameCanvas.drawColor(backDotColor);
        ready = true;
        return true;
    }

    /**
     * Returns false only when there is no text bitmap yet; an unknown effect leaves the offsets as
     * they are.
     */
    private boolean resetPosition() {
        if (textBitmap == null) return false;
        switch (effect) {
            case 0:
                // Centres the text, clamping to 0 when it is larger than the panel, e.g. panel 32
                // and text width 20 give offsetX 6.
                offsetX = (LEDSignsData.panelWidth - textBitmap.getWidth()) / 2;
                if (offsetX < 0) offsetX = 0;
                offsetY = (LEDSignsData.panelHeight - textBitmap.getHeight()) / 2;
                if (offsetY < 0) offsetY = 0;
                break;
            case 1:
                direction = -1;
                // Starts just past the right edge and ends once the text is fully off the left
                // edge, e.g. panel 32 and text width 50 run from 32 down to -50.
                scrollStart = LEDSignsData.panelWidth;
                offsetX = scrollStart;
                offsetY = (LEDSignsData.panelHeight - textBitmap.getHeight()) / 2;
                scrollEnd = -textBitmap.getWidth();
                break;
            case 2:
                direction = 1;
                scrollEnd = LEDSignsData.panelWidth;
                // Starts fully off the left edge and ends once the text passes the right edge.
                offsetX = -textBitmap.getWidth();
                offsetY = (LEDSignsData.panelHeight - textBitmap.getHeight()) / 2;
                scrollStart = -textBitmap.getWidth();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Redraws the whole panel each call, then advances the offset when the delay countdown has run
     * out.
     */
    private void scroll() {
        switch (effect) {
            case 0:
                frameCanvas.drawColor(backDotColor);
                frameCanvas.drawBitmap(textBitmap, offsetX, offsetY, null);
                break;
            case 1:
            case 2:
                frameCanvas.drawColor(backDotColor);
                frameCanvas.drawBitmap(textBitmap, offsetX, offsetY, null);
                if (delayTime <= 0) {
                    // Step sizes: delay 0 moves 6 panel pixels, 25 moves 5, 50 moves 4, 75 moves
                    // 3, 100 moves 2, and any other delay moves 1.
                    switch (delay) {
                    case 0:
                        offsetX += direction * 6;
                        break;
                    case 25:
                        offsetX += direction * 5;
                        break;
                    case 50:
                        offsetX += direction * 4;
                        break;
                    case 75:
                        offsetX += direction * 3;
                        break;
                    case 100:
                        offsetX += direction * 2;
                        break;
                    default:
                        offsetX += direction;
                    }
                    // Which side counts as past the end depends on direction: a start above the
                    // end means leftward scrolling.
                    if (scrollStart > scrollEnd) {
                        if (offsetX < scrollEnd) offsetX = scrollStart;
                    } else {
                        if (offsetX > scrollEnd) offsetX = scrollStart;
                    }
                    // E.g. delay 200 sets the countdown to 100, which falls 100, 75, 50, 25, 0, so
                    // the text moves on every fifth frame.
                    delayTime = delay - 100;
                    Log.d("LEDSigns1", String.format(Locale.US, "mDelayTimeCal:%d", delayTime));
                } else {
                    // 25 matches the render thread's target frame period in milliseconds.
                    delayTime -= 25;
                }
            default:
                break;
        }
    }

    public void setText(String text) {
        // text must not be null; an empty string is replaced with a single character so renderText
        // always has text to measure.
        this.text = (text.equalsIgnoreCase("")) ? "　" : text;
        renderText(this.text);
        resetPosition();
    }

    /**
     * Colours are baked into textBitmap, so it is rendered again and the position reset.
     */
    public void setFDotColor(int color) {
        dotColor = color;
        LEDSignsData.fDotColor = color;
        renderText(text);
        resetPosition();
    }

    public void setBDotColor(int color) {
        backDotColor = color;
        LEDSignsData.bDotColor = color;
        renderText(text);
        resetPosition();
    }

    public void setDisplayBlink(boolean v) {
        displayBlink = v;
    }

    public boolean getDisplayBlink() {
        return displayBlink;
    }

    /**
     * Restarts the text at the new effect's start position.
     */
    public void setDisplayEffect(int e) {
        effect = e;
        resetPosition();
    }

    /**
     * Affects only drawDot's mapping and the cell size computed at the next surface callback.
     */
    public void setLandscape(boolean v) {
        landscape = v;
    }

    /**
     * Clamped to 48; decreaseTextSize clamps at 8. Both re-render, because the text bitmap's size
     * follows the text size.
     */
    public void increaseTextSize() {
        textSize++;
        if (textSize > 48) textSize = 48;
        LEDSignsData.textSize = textSize;
        renderText(text);
        resetPosition();
    }

    public void decreaseTextSize() {
        textSize--;
        if (textSize < 8) textSize = 8;
        LEDSignsData.textSize = textSize;
        renderText(text);
        resetPosition();
    }

    /**
     * Clamped to 2000, and the countdown restarts from the new delay.
     */
    public void increaseDelay() {
        delay += 25;
        if (delay > 2000) delay = 2000;
        delayTime = delay - 100;
        Log.d("LEDSigns1", String.format(Locale.US, "mDelayTimeCal:%d", delayTime));
        LEDSignsData.delay = delay;
    }

    public void decreaseDelay() {
        delay -= 25;
        if (delay < 0) delay = 0;
        delayTime = delay - 100;
        Log.d("LEDSigns1", String.format(Locale.US, "mDelayTimeCal:%d", delayTime));
        LEDSignsData.delay = delay;
    }

    /**
     * A fresh thread is made each time because a Java Thread can be started only once.
     */
    public void startRender() {
        renderThread = new LedRenderThread(this);
        if (!renderThread.isRunning()) {
            if (surfaceReady) {
                renderThread.setRunning(true);
                renderThread.start();
            }
        }
    }

    /**
     * Blocks the caller until the render thread has exited, so the surface is no longer drawn on
     * when surfaceDestroyed returns.
     */
    public void stopRender() {
        boolean retry = true;
        renderThread.setRunning(false);
        while (retry) {
            try {
                renderThread.join();
                retry = false;
            } catch (InterruptedException e) {
                // retry until the thread has finished
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // lockCanvas can return null, for example when the surface is not available.
        if (canvas == null) return;
        // Check data ready
        if (!ready) return;

        // Scrolling data
        scroll();

        // Draw background
        canvas.drawColor(backgroundColor);

        // With about 25 ms per frame, blinkOn toggles roughly every blinkInterval milliseconds;
        // during the off phase only backgroundColor is shown, without background dots.
        if (displayBlink) {
            if (blinkTimer <= 0) {
                blinkOn = !blinkOn;
                blinkTimer = blinkInterval;
            } else {
                blinkTimer -= 25;
            }
            if (blinkOn) {
                drawPixels(canvas);
            }
        } else {
            drawPixels(canvas);
        }
    }


}
