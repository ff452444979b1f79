package unnamed;

/**
 * Policy that stands for the shared time-span condition of a config.
 */
public class ConditionListener implements Policy {
    private final Condition condition;

    /**
     * Keeps the given condition; no check or copy is made.
     */
    public ConditionListener(Condition condition) {
        this.condition = condition;
    }
}
