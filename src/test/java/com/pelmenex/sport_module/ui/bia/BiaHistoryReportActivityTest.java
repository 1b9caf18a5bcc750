/*
 * Exercises the body-composition hub, whose pager pages are reached through ViewPager2 fragments.
 * The subscription test opens the hub twice, each time after changing what the backend answers. It
 * checks that the local state and the tip follow the server, and that a paid user gets the record
 * fragment. The other tests save an unarchived measurement, reach the archive page through the
 * hub's tip, and go on to the family list. From there they either tap the measurement or add a
 * member through the form and its dialog. The main looper is pumped after each step, because each
 * one completes asynchronously.
 */
package com.pelmenex.sport_module.ui.bia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.bia.TB_bia_data;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.ui.Views;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaBioCheckActivity;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHistoryReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.BackendStandIn;

/**
 * J30 and the gate's refresh: the hub asks the server; unpaid clears a stale local "active", paid opens the record.
 * Its other pages: unarchived measurements, the family list, and adding a family member.
 */
@RunWith(RobolectricTestRunner.class)
public class BiaHistoryReportActivityTest {

    /**
     * Set both as the app's stored email and as the account whose subscription the backend
     * reports, so the hub's request finds it.
     */
    private static final String EMAIL = "ann@example.org";

    private static String openHub() throws InterruptedException {
        // Every call builds a fresh hub, so each open makes its own request to the server.
        ActivityController<BiaHistoryReportActivity> hub = Robolectric.buildActivity(BiaHistoryReportActivity.class).setup();
        Watch.pump(3000);
        String tip = ((TextView) hub.get().findViewById(R.id.tv_subscription_tip)).getText().toString();
        // Tearing the hub down before returning lets the next open start anew after the server's
        // answer changes.
        hub.pause().stop().destroy();
        return tip;
    }

    @Test
    public void theServerDecidesTheSubscription() throws InterruptedException {
        BackendStandIn.start();
        GlobalDataUpdater.setEmail(RuntimeEnvironment.getApplication(), EMAIL);
        long uid = UserConfig.getInstance().getNewUID();
        // The local state starts as ACTIVE so that the server's answer is seen replacing it.
        UserSubscriptionManager.INSTANCE.setSubscriptionState(uid, SubscriptionEnum.ACTIVE);
        BackendStandIn.setSubscriptionActive(EMAIL, false);

        String tip = openHub();
        // The server saying unpaid turns the stale local ACTIVE into INACTIVE.
        assertEquals(SubscriptionEnum.INACTIVE, UserSubscriptionManager.INSTANCE.getSubscriptionState(uid));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bia_subscription_not_subscribed), tip);

        BackendStandIn.setSubscriptionActive(EMAIL, true);
        tip = openHub();
        assertEquals(SubscriptionEnum.ACTIVE, UserSubscriptionManager.INSTANCE.getSubscriptionState(uid));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bia_subscription_active), tip);
        Intent record = new Intent(RuntimeEnvironment.getApplication(), BiaBioCheckActivity.class)
                .putExtra("BIA_DATA_DATE", "2026-12-15 08:30:00");
        BiaBioCheckActivity a = Robolectric.buildActivity(BiaBioCheckActivity.class, record).setup().get();
        Watch.pump(1000);
        // With the subscription ACTIVE, the record fragment is attached under the activity's class
        // name.
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag(BiaBioCheckActivity.class.getName()));
    }

    /** Opens the hub with one measurement not yet given to anyone and taps its "unarchived" tip. */
    private static BiaHistoryReportActivity openArchive() throws InterruptedException {
        BackendStandIn.start();
        TB_bia_data measured = new TB_bia_data();
        measured.setUid(UserConfig.getInstance().getNewUID());
        measured.setDevice_name("Leggera2");
        // Stamped now in milliseconds; its device name is what the archive page is later searched
        // for.
        measured.setTime_stamp(System.currentTimeMillis());
        measured.save();
        BiaHistoryReportActivity hub = Robolectric.buildActivity(BiaHistoryReportActivity.class).setup().get();
        Watch.pump(2000);
        TextView tip = hub.findViewById(R.id.tv_unarchived_tip);
        // bia_unarchive_count is formatted with the count as the string "1", one saved
        // measurement.
        assertEquals(hub.getString(R.string.bia_unarchive_count, "1"), tip.getText().toString());
        tip.performClick();
        Watch.pump(1000);
        // Tapping the tip moves the pager to page 1, the archive page.
        assertEquals(1, ((ViewPager2) hub.findViewById(R.id.viewpager)).getCurrentItem());
        return hub;
    }

    private static View page(BiaHistoryReportActivity hub, int index) {
        // ViewPager2's fragment adapter tags each fragment "f" plus its item id, by default the
        // position. requireView throws if that page has no view, so a page must have been shown
        // before it is read.
        return hub.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    private static RecyclerView list(BiaHistoryReportActivity hub, int index) {
        return page(hub, index).findViewById(R.id.recyclerView);
    }

    @Test
    public void anUnarchivedMeasurementLeadsToTheFamily() throws InterruptedException {
        BiaHistoryReportActivity hub = openArchive();
        assertNotNull(Views.withText(page(hub, 1), "Leggera2"));
        // Tapping the measurement row moves the pager to page 2, the family list.
        list(hub, 1).getChildAt(0).performClick();
        Watch.pump(1000);
        assertEquals(2, ((ViewPager2) hub.findViewById(R.id.viewpager)).getCurrentItem());
        // the account holder is the first member
        assertEquals(1, list(hub, 2).getChildCount());
    }

    @Test
    public void anAddedFamilyMemberIsSavedAndListed() throws InterruptedException {
        BiaHistoryReportActivity hub = openArchive();
        // tv_user_list on the archive page leads to the family page, whose title bar carries the
        // add action.
        page(hub, 1).findViewById(R.id.tv_user_list).performClick();
        Watch.pump(1000);
        // Title-bar actions have no id to find them by, so they are found by their image through
        // the view tags.
        Views.action(hub.getWindow().getDecorView(), R.mipmap.add_to).performClick();
        Watch.pump(1000);
        // Page 3 is the member form; tapping remark opens a dialog whose edit field takes the
        // name.
        page(hub, 3).findViewById(R.id.remark).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Views.ofClass(dialog.getWindow().getDecorView(), EditText.class).setText("Eve");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Watch.pump(100);
        // The confirm action saves the member and returns the pager to page 2.
        Views.action(hub.getWindow().getDecorView(), R.mipmap.feedback_ok3x).performClick();
        Watch.pump(1000);

        TB_WeightUser eve = DataSupport.where("name=?", "Eve").findFirst(TB_WeightUser.class);
        // No height is entered on the form, so 170 is the value the form supplies itself.
        assertEquals(170f, eve.getHeight(), 0f);
        assertEquals(2, ((ViewPager2) hub.findViewById(R.id.viewpager)).getCurrentItem());
        // The new member must appear in the family list after the save.
        assertNotNull(Views.withText(list(hub, 2), "Eve"));
    }
}
