/*
 * Checks and requests runtime permissions. A helper built with an activity can also request
 * permissions and recreate the activity. A helper built with only a context can only check, and
 * the methods that need the activity do nothing.
 */
package net.brirerel.helpers;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import es.dmoral.toasty.Toasty;

import net.brirerel.Consts;
import net.brirerel.R;

public class PermissionHelper {
    private AppCompatActivity activity;
    private Context context;

    public PermissionHelper(AppCompatActivity activity) {
        this.activity = activity;
        this.context = activity.getBaseContext();
    }

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /**
     * Gives true only when the checker returns PERMISSION_GRANTED. Every other result gives false.
     */
    public boolean check(String permission) {
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    public void checkAndRecreate(String permission) {
        if(activity == null) return;

        // If the permission is still missing, the user sees an error toast and the activity
        // restarts.
        if(!check(permission)) {
            Toasty.error(activity, activity.getString(R.string.need_permission)).show();
            activity.recreate();
        }
    }

    public void request(String permission) {
        if(activity != null)
            ActivityCompat.requestPermissions(activity, new String[] { permission },1);
    }

    /**
     * Requests the whole Consts.needPermissions array, with request code 1, if at least one
     * non-null entry is not granted. The check skips null entries.
     */
    public void requestAll() {
        if(activity == null) return;

        boolean needAll = false;
        for (String permission : Consts.needPermissions)
            if(permission != null && !check(permission)) {
                needAll = true;
                break;
            }

        if(needAll)
            ActivityCompat.requestPermissions(activity, Consts.needPermissions,1);
    }

    public static boolean check(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }
}
