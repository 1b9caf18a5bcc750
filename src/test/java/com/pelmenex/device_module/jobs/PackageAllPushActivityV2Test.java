/*
 * Checks forwarding of app notifications. The first test adds two fake launcher apps to
 * Robolectric's package manager and saves a TB_PushSoft row for one of them. It then opens the
 * picker, taps both rows, saves, and checks the table now holds only the other app. The second
 * saves one chosen app, starts NotificationMonitorService, and posts notifications from a chosen
 * and an unchosen app; exactly one message must reach the watch.
 * NotificationServiceReminder.isShow() is read before the listener connects, after it connects and
 * after it disconnects.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.sql.TB_PushSoft;
import com.pelmenex.device_module.device_message_push.NotificationMonitorService;
import com.pelmenex.device_module.device_message_push.activity.PackageAllPushActivityV2;
import com.pelmenex.sport_module.pojo.data.reminderitem.NotificationServiceReminder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import standin.watch.WatchDevice;

/**
 * J16: the launcher apps are listed, pre-checked from the table; Save stores the new choice. The
 * message service sends the chosen apps' notifications to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageAllPushActivityV2Test {

    /**
     * Registers a MAIN/LAUNCHER ResolveInfo so the picker's launcher query lists the app. The
     * package goes on both activityInfo and applicationInfo, the label comes from
     * nonLocalizedLabel, and the activity name is pkg + ".Main".
     */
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
        // The saved row makes Chat start out checked.
        new TB_PushSoft("1", "org.chat", "Chat").save();
        launcherApp("org.chat", "Chat");
        launcherApp("org.mail", "Mail");
        PackageAllPushActivityV2 activity = Robolectric.setupActivity(PackageAllPushActivityV2.class);
        Watch.pump(500);
        RecyclerView list = activity.findViewById(R.id.recycler_view_activity_package_all_push);
        // The list needs a layout before it has child rows that can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Tap both rows: Chat goes off, Mail goes on (the app's own launcher row stays off).
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by their label text; any other row is left untouched.
            if (Watch.find(list.getChildAt(i), "Chat") != null || Watch.find(list.getChildAt(i), "Mail") != null) {
                list.getChildAt(i).performClick();
            }
        }
        // The Save button is found by its string text rather than by id.
        Watch.text(activity, activity.getString(R.string.pelmenex_save)).performClick();
        Watch.pump(500);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<TB_PushSoft> rows = DataSupport.findAll(TB_PushSoft.class);
        // One row only: unchecking Chat removed its row and checking Mail added one with package
        // and name.
        assertEquals(1, rows.size());
        assertEquals("org.mail", rows.get(0).getPackageName());
        assertEquals("Mail", rows.get(0).getAppName());
    }

    private static StatusBarNotification posted(String pkg, String title, String text) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "messages")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).setContentText(text).build();
        // id 1, no tag, uid and pid 0, the current user, no group key and post time 0.
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, 0);
    }

    @Test
    public void aChosenAppsNotificationGoesToTheWatch() throws InterruptedException {
        WatchDevice watch = Watch.connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        // Earlier messages are cleared so the count below covers only this test.
        watch.getMessages().clear();
        new TB_PushSoft("1", "org.chat", "Chat").save();
        // The reminder shows until the listener connects.
        assertTrue(new NotificationServiceReminder().isShow());
        // Android runs the message service once the user grants notification access
        NotificationMonitorService service = Robolectric.setupService(NotificationMonitorService.class);
        service.onListenerConnected();
        assertFalse(new NotificationServiceReminder().isShow());

        service.onNotificationPosted(posted("org.chat", "Ann", "Lunch at noon?"));
        // org.mail has no TB_PushSoft row, so its notification must not reach the watch.
        service.onNotificationPosted(posted("org.mail", "Bank", "Your statement is ready"));
        Watch.pump(500);
        assertEquals(1, watch.getMessages().size());
        byte[] message = watch.getMessages().get(0);
        // The first two bytes are compared as numbers and the rest as UTF-8 text: the title
        // followed directly by the body.
        assertEquals("[4, 3]AnnLunch at noon?", Arrays.toString(Arrays.copyOf(message, 2))
                + new String(message, 2, message.length - 2, StandardCharsets.UTF_8));
        service.onListenerDisconnected();
        // Disconnecting the listener makes the reminder show again.
        assertTrue(new NotificationServiceReminder().isShow());
    }
}
