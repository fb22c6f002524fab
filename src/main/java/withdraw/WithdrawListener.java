package withdraw;

/**
 * The withdraw screen's timer task, as the task that refreshes the screen's texts reads it.
 */
public interface WithdrawListener {
    /**
     * Returns Object; a caller must cast it to the screen's type.
     */
    Object getActivity();
}
