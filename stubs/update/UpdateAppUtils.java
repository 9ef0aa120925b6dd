// Stand-in for the UpdateAppUtils library: shows the update notice in a dialog, downloads nothing.
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

/**
 * init registers lifecycle callbacks to know the resumed Activity. update() shows an AlertDialog on it
 * with the title, the content and the apk URL, and one button that dismisses it.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Activity currentActivity;

    private String apkUrl;
    private CharSequence title;
    private CharSequence content;

    private UpdateAppUtils() {
    }

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String url) {
        apkUrl = url;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        this.content = content;
        return this;
    }

    /** Shows the notice on the current Activity; does nothing when no Activity is resumed. */
    public void update() {
        Activity activity = currentActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SpannableStringBuilder message = new SpannableStringBuilder();
        if (content != null) {
            message.append(content);
        }
        if (apkUrl != null) {
            message.append("\n\n").append(apkUrl);
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
