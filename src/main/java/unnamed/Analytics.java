package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the analytics service, which is not part of this app: it logs each event.
 */
public enum Analytics {
    /**
     * Single-value enum: INSTANCE is created once when the class loads and shared.
     */
    INSTANCE;

    static final Logger log = LoggerFactory.getLogger("Analytics");

    public void onUpdateClicked() {
        log.info("event: update_clicked");
    }
}
