package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.rendalia.ime.skin.view.WaveView;

/**
 * Fills a WaveView from empty to full while its waves move, and reports every whole progress
 * value from 0 to 100, in order and once each, on the main looper. It stops at 100.
 */
public class WaveAnimator {

    public interface ProgressListener {
        void onProgress(int progress);
    }

    private static final long STEP_MS = 30;

    private final WaveView waveView;
    /**
     * Steps run on the main looper, whichever thread builds this.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressListener progressListener;
    private int progress;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            waveView.setWaterLevelRatio(progress / 100f);
            // The waves repeat every 25 steps. Progress 30 gives a shift of 5 / 25 = 0.2.
            waveView.setWaveShiftRatio((progress % 25) / 25f);
            if (progressListener != null) {
                progressListener.onProgress(progress);
            }
            // Nothing is posted once progress is 100. So 100 is reported 100 steps of 30 ms after
            // 0, about 3 s later.
            if (progress < 100) {
                progress++;
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * The first value, 0, comes after this returns, so a listener set right after still gets it.
     */
    public void start() {
        progress = 0;
        handler.post(step);
    }

    public void stop() {
        // Drops only the pending step. progress keeps its value until start sets it back to 0.
        handler.removeCallbacks(step);
    }
}
