// Stand-in: a Compose measure policy object; the one tag object every policy factory here returns (nothing is measured).
package selection;

import java.util.List;
import measure.MeasurePolicy;
import measure.MeasureResult;
import measure.MeasureScope;

public final class BoxPolicy implements MeasurePolicy {
    public static final BoxPolicy INSTANCE = new BoxPolicy();

    private BoxPolicy() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return null;
    }
}
