/*
 * Checks the nickname editor against a connected protobuf watch. The test saves a binding-history
 * row for the watch name, opens the screen and checks the prefix shown. It then types a suffix,
 * saves, and waits for the screen to finish. Finally it checks the joined alias in the
 * preferences, in the binding row and in exactly one local upload broadcast. The receiver is
 * registered before the click so the broadcast cannot be missed.
 */
package com.pelmenex.device_module.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelmenex.data_link.user_pre.TB_user_binding_history;
import com.pelmenex.device_module.R;
import com.pelmenex.device_module.nickname.EditNicknameActivity;
import com.pelmenex.lib_common.utils.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.watch.WatchDevice;

/** J19: the alias keeps the watch name's prefix, is stored and goes to the registration upload. */
@RunWith(RobolectricTestRunner.class)
public class EditNicknameActivityTest {

    @Test
    public void aliasIsStoredAndUploadAsked() throws InterruptedException {
        // The expected prefix "Health Band-" is this name with its trailing "7C21" left off, and
        // the typed "Mine" is appended to it to give "Health Band-Mine".
        Watch.connect("Health Band-7C21", "VB01", WatchDevice.PROTOCOL_PROTOBUF);
        // This row has uid 0 and the connected watch's name; findFirst reads its device_alias back
        // after the save.
        TB_user_binding_history bound = new TB_user_binding_history();
        bound.setUid(0);
        bound.setDevice_name("Health Band-7C21");
        bound.save();
        // The anonymous receiver appends each action here, so the list size counts how many upload
        // broadcasts arrived.
        final List<String> asked = new ArrayList<>();
        EditNicknameActivity activity = Robolectric.setupActivity(EditNicknameActivity.class);
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                asked.add(intent.getAction());
            }
        }, new IntentFilter("UPLOAD_DEVICE_REGISTRATION"));
        assertEquals("Health Band-", ((TextView) activity.findViewById(R.id.tv_edit_nickname_keyword)).getText().toString());

        ((EditText) activity.findViewById(R.id.edt_edit_nickname)).setText("Mine");
        activity.findViewById(R.id.btn_edit_nickname_save).performClick();
        // Pumps at most 100 times at 100 each and stops as soon as the activity is finishing; the
        // assertion after it catches the case where it never does.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) Watch.pump(100);
        assertTrue(activity.isFinishing());
        assertEquals("Health Band-Mine", PrefUtil.getString(activity, "com.pelmenex.Bluetooth_Device_Alias_Current_Device"));
        assertEquals("Health Band-Mine", DataSupport.findFirst(TB_user_binding_history.class).getDevice_alias());
        // Exactly one upload request: a missing broadcast or a repeated one both fail here.
        assertEquals(1, asked.size());
    }
}
