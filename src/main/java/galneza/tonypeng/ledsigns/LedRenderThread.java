package galneza.tonypeng.ledsigns;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;

public class LedRenderThread extends Thread {
	private boolean running = false;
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
		Surface surface;
		long st;
		long sleepTime;

		while (running) {
			c = null;
			st = System.currentTimeMillis();
			SurfaceHolder _holder = view.getHolder();

			// The surface is kept so its validity can be checked
			// before the canvas is posted
			surface = _holder.getSurface();
			try {
				c = _holder.lockCanvas();
				synchronized (view.getHolder()) {
					// onDraw is called directly on the render thread, outside the normal view
					// drawing pass, while holding the holder lock.
					view.onDraw(c);
				}
			} finally {
				// The canvas is posted only if the surface is still valid, since it may be
				// destroyed between the lock and this point.
				if (c != null && surface != null && surface.isValid()) {
					_holder.unlockCanvasAndPost(c);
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
