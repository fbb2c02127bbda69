// Stand-in: Compose's MeasureScope (layout(width, height, alignment lines, placement block)).
package measure;

import java.util.Map;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, functions.Block1 placementBlock);
}
