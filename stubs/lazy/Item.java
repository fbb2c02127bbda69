// Stand-in: Compose's LazyItemScope (the receiver of a lazy list item) under a renamed name.
package lazy;

public final class Item {
    public static final Item INSTANCE = new Item();

    private Item() {
    }
}
