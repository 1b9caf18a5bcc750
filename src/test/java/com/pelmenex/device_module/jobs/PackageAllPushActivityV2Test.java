package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.sql.TB_PushSoft;
import com.pelmenex.device_module.device_message_push.activity.PackageAllPushActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J16: the launcher apps are listed, pre-checked from the table; Save stores the new choice. */
@RunWith(RobolectricTestRunner.class)
public class PackageAllPushActivityV2Test {

    private static void launcherApp(String pkg, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = pkg + ".Main";
        info.activityInfo.nonLocalizedLabel = label;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = pkg;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, info);
    }

    @Test
    public void savingStoresTheCheckedAppsOnly() throws InterruptedException {
        Watch.app();
        new TB_PushSoft("1", "org.chat", "Chat").save();
        launcherApp("org.chat", "Chat");
        launcherApp("org.mail", "Mail");
        PackageAllPushActivityV2 activity = Robolectric.setupActivity(PackageAllPushActivityV2.class);
        Watch.pump(500);
        RecyclerView list = activity.findViewById(R.id.recycler_view_activity_package_all_push);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tap both rows: Chat goes off, Mail goes on (the app's own launcher row stays off).
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Watch.find(list.getChildAt(i), "Chat") != null || Watch.find(list.getChildAt(i), "Mail") != null) {
                list.getChildAt(i).performClick();
            }
        }
        Watch.text(activity, activity.getString(R.string.pelmenex_save)).performClick();
        Watch.pump(500);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<TB_PushSoft> rows = DataSupport.findAll(TB_PushSoft.class);
        assertEquals(1, rows.size());
        assertEquals("org.mail", rows.get(0).getPackageName());
        assertEquals("Mail", rows.get(0).getAppName());
    }
}
