// Stand-in: Compose's MeasurePolicy; it extends every other name the code gives a measure policy, so one policy object is all of them.
package measure;

import java.util.List;

public interface MeasurePolicy extends p0.F_2, r.M_2, layouts.RowPolicy, layouts.ColumnPolicy, layout.ScaffoldState,
        layout.RowPolicy, layout.ColumnPolicy, layout.MeasurePolicy, measure.Alignment {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
