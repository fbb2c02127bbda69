package app.offline;

/** An entry of the navigation stack (Navigator): one screen of the app. */
public interface Screen {
}
