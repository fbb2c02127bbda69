// Stand-in: kotlinx.coroutines' Android HandlerContext as a merged dispose lambda sees it: only its handler, which is private in the library so Java can't reach it; nothing builds one.
package dispatch;

import android.os.Handler;

public final class HandlerDispatcher {
    public Handler handler;
}
