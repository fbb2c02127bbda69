// Stand-in: androidx.activity's ActivityResult (resultCode and data of a started activity) under a renamed name.
package events;

import android.content.Intent;

public class Event {
    public final int resultCode;
    public final Intent data;

    public Event(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
