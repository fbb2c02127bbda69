// Stand-in: androidx.activity's ActivityResult under its shrunk name; the class the launchers hand back (also an events.Event).
package e;

public final class b_2 extends events.Event {
    public b_2(int resultCode, android.content.Intent data) {
        super(resultCode, data);
    }
}
