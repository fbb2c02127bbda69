// Stand-in: androidx.activity's ActivityResultContracts (an AAR): the three contracts the app launches.
package androidx.activity.result.contract;

/**
 * The contracts here are empty tags, where the library's build intents and parse results.
 */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    /** Input: the permissions (String[]); result: a Map of permission to Boolean. */
    public static final class RequestMultiplePermissions extends ActivityResultContract {
    }

    /** Input: one permission (String); result: a Boolean. */
    public static final class RequestPermission extends ActivityResultContract {
    }

    /** Input: an Intent; result: an ActivityResult. */
    public static final class StartActivityForResult extends ActivityResultContract {
    }
}
