// Stand-in: Compose's ComposableLambdaImpl under a renamed name; new MenuItem(key, block, tracked). The only class of O.a_2 that is made.
package lambdas;

public final class MenuItem extends O.a_2 {
    public MenuItem(int key, Object block, boolean tracked) {
        super(key, block);
    }
}
