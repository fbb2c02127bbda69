package app.offline;

/** An entry of the navigation stack (OperationQueue): one screen of the app. */
public interface Operation {
}
