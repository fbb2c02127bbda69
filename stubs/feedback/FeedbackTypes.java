// Stand-in: Compose's HapticFeedbackType values under a renamed name.
package feedback;

public final class FeedbackTypes {
    public static final int SELECTION = 0;

    private FeedbackTypes() {
    }
}
