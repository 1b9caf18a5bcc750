/*
 * Opens the permission settings page and drives its rows. The test forces a measure and layout of
 * the list so that view holders exist, clicks a row's button, and returns the permission result by
 * calling onRequestPermissionsResult directly. The location row keeps its "setting" label after a
 * cancelled request and shows "opening" once its permissions are granted. The battery row starts
 * the system intent that asks to ignore battery optimizations for this package.
 */
package com.pelmenex.my_module.settingactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.data_link.AppManger;
import com.pelmenex.my_module.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** J13: each permission row asks the system, and turns to "opened" once every permission is granted. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSettingActivityTest {

    /** The app's REST clients read the backend's address once, when first used. */
    @org.junit.Before
    public void backend() {
        standin.backend.BackendStandIn.start();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tidy() {
        AppManger.getAppManager().finishAllActivity();
    }

    private static TextView button(RecyclerView list, int row) {
        // Without a sized layout, rows need not be bound; measuring and laying out a 1080×8000
        // area binds them, so findViewHolderForAdapterPosition returns a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Adapter position 0 is not counted as a row, so row 0 is position 1 and row 4 is position
        // 5.
        return list.findViewHolderForAdapterPosition(row + 1).itemView.findViewById(R.id.tv_setting);
    }

    @Test
    public void locationRowAsksAndShowsOpenedOnGrantBatteryRowOpensTheSystemPage() {
        PermissionSettingActivity page = Robolectric.buildActivity(PermissionSettingActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        // Seven adapter items, including position 0.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(page.getString(R.string.my_module_app_background_setting), button(list, 0).getText().toString());

        // a cancelled request leaves the row as it was
        button(list, 0).performClick();
        // The shadow records the last requestPermissions call, with its permissions and request
        // code.
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.ACCESS_FINE_LOCATION));
        // Empty arrays are what a dismissed dialog delivers, so the label must stay unchanged.
        page.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.my_module_app_background_setting), button(list, 0).getText().toString());

        button(list, 0).performClick();
        asked = shadowOf(page).getLastRequestedPermission();
        // One result per requested permission, each marked granted.
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // The permissions are also granted on the application shadow, so the page's own permission
        // checks see them; delivering the result alone does not change what the system reports.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.my_module_app_background_opening), button(list, 0).getText().toString());

        button(list, 4).performClick();
        Intent battery = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The data is a package URI built from this app's package name.
        assertEquals("package:" + app.getPackageName(), battery.getDataString());
    }
}
