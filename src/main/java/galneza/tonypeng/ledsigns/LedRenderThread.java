package galneza.tonypeng.ledsigns;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class LedRenderThread extends Thread {
	private volatile boolean running = false;
	private LedSignView view;

	public LedRenderThread(LedSignView view) {
		this.view = view;
	}

	public void setRunning(boolean run) {
		running = run;
	}

	public boolean isRunning() {
		return running;
	}

	@Override
	@SuppressLint("WrongCall")
	public void run() {

		Canvas c;
		long st;
		long sleepTime;

		while (running) {
			c = null;
			st = System.currentTimeMillis();
			SurfaceHolder holder = view.getHolder();

			try {
				c = holder.lockCanvas();
				synchronized (view) {
					// onDraw is called directly on the render thread, outside the normal view
					// drawing pass, while holding the view's lock, which the view also takes to
					// remake the bitmaps that onDraw reads.
					view.onDraw(c);
				}
			} finally {
				// A locked canvas is always unlocked, so the holder's lock is not left held.
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}
			// The target frame period is 25 ms. When drawing overruns that, a 10 ms sleep still
			// yields to other threads.
			sleepTime = 25L
					- (System.currentTimeMillis() - st);
			try {
				if (sleepTime > 0) {
					Thread.sleep(sleepTime);
				} else {
					Thread.sleep(10L);
				}
			} catch (Exception e) {
			}
		}
	}
}
