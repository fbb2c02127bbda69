// Stand-in: kotlinx.coroutines' Android HandlerContext as an R8-merged dispose lambda sees it: only its handler; nothing builds one.
package dispatch;

import android.os.Handler;

public final class HandlerDispatcher {
    public Handler handler;
}
