package galneza.tonypeng.ledsigns;

import android.graphics.Color;

/**
 * Settings shared by every LedSignView, so that a new view starts with what the last one saved.
 */
public class LEDSignsData {
    /**
     * Static, so the values outlive any one view and any one test; tests reset them first, or one
     * test's changes leak into the next.
     */
    public static String text = null;
    public static int textSize = 8;
    public static int delay = 100;
    public static int displayEffect = 1;    // 0:static, 1:scroll left, 2:scroll right
    public static int fDotColor = Color.RED;
    public static int bDotColor = Color.DKGRAY;
    public static int cellWidth = 16;
    public static int cellHeight = 16;
    public static int blinkSpeed = 10;
    public static int panelWidth = 64;
    public static int panelHeight = 32;
    public static boolean landscape = true;
    public static boolean displayBlink = false;
    public static String fontPath = null;
}
