// Stand-in: the drawWithCache block of Compose's selection handle under a renamed name; nothing is drawn here.
package selection;

public final class HandleDrawing implements functions.Block1 {
    public HandleDrawing(Object provider, boolean pointsLeft) {
    }

    @Override
    public Object invoke(Object cacheScope) {
        return null;
    }
}
