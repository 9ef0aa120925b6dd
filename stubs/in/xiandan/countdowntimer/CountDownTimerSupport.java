// Stand-in for the CountDownTimerSupport library: a pausable count-down, only the members this app calls.
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main Looper (SystemClock.elapsedRealtime). start() begins from millisInFuture;
 * pause() keeps the time left and resume() continues from it. onTick comes at start and every
 * countDownInterval, onFinish when the time is used up.
 */
public class CountDownTimerSupport {
    private enum State { IDLE, RUNNING, PAUSED, FINISHED }

    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private State state = State.IDLE;
    private long endTime;
    private long remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != State.RUNNING) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                state = State.FINISHED;
                remaining = 0;
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onTick(left);
            }
            handler.postDelayed(this, Math.min(left, interval));
        }
    };

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        handler.removeCallbacks(tick);
        run(millisInFuture);
    }

    public void pause() {
        if (state != State.RUNNING) {
            return;
        }
        handler.removeCallbacks(tick);
        remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
        state = State.PAUSED;
    }

    public void resume() {
        if (state == State.PAUSED) {
            run(remaining);
        }
    }

    private void run(long millis) {
        endTime = SystemClock.elapsedRealtime() + millis;
        state = State.RUNNING;
        handler.post(tick);
    }
}
