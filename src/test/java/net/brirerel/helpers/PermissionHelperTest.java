/*
 * Checks two J51 helpers on a plain AppCompatActivity. PermissionHelper requests
 * Consts.needPermissions with code 1 only when they are not granted, and toasts need_permission
 * for a permission that is not granted. TapHintHelper adds one view to the window's decor view on
 * show() and removes it on dismiss().
 */
package net.brirerel.helpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import net.brirerel.Consts;
import net.brirerel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** J51: the permission helper asks for what the session needs; the tap hint shows over a view. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static AppCompatActivity activity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void requestsTheMissingPermissionsAndWarnsOfADeniedOne() {
        AppCompatActivity activity = activity();
        PermissionHelper helper = new PermissionHelper(activity);
        helper.requestAll();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(Consts.needPermissions, request.requestedPermissions);
        // Code 1 is the request code SessionActivityTest passes back to
        // onRequestPermissionsResult.
        assertEquals(1, request.requestCode);

        // No permission was granted to this activity, so the check on location ends in the
        // need_permission toast.
        helper.checkAndRecreate(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(activity.getString(R.string.need_permission), ShadowToast.getTextOfLatestToast());

        AppCompatActivity granted = activity();
        shadowOf(granted.getApplication()).grantPermissions(Consts.needPermissions);
        new PermissionHelper(granted).requestAll();
        // With everything granted, requestAll asks nothing, so no request is recorded.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    @Test
    public void tapHintShowsOverTheViewAndGoesOnDismiss() {
        AppCompatActivity activity = activity();
        View target = new View(activity);
        activity.setContentView(target);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int before = decor.getChildCount();

        TapHintHelper hint = new TapHintHelper(activity, target, "Start", "Tap <b>here</b> to begin");
        hint.show();
        // The hint is counted as one extra child of the decor view, and dismiss takes it away
        // again.
        assertEquals(before + 1, decor.getChildCount());
        hint.dismiss();
        assertEquals(before, decor.getChildCount());
    }
}
