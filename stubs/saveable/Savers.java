// Stand-in: Compose's autoSaver under a renamed name: values are saved as they are.
package saveable;

import saver.Saver;

public final class Savers {
    public static final Saver AUTO = new Saver(value -> value);

    private Savers() {
    }
}
