/*
 * Runs a paid user's body-composition record from upload to report. openPaidRecord uploads a
 * measurement through NetFactory and opens the hub, which downloads the analysed row and the
 * subscription. It then waits until the record page shows 17 parameter rows with their ranges. The
 * tests go on from that shared state. They build the report and check the PDF upload and the
 * browser intent, show percentages under a Persian locale, and save the CVR questionnaire score.
 * They also check that the weight update waits for the server. Results that Robolectric does not
 * deliver between activities are read from shadows or passed by hand.
 */
package com.pelmenex.sport_module.ui.bia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.pelmenex.data_link.base.VyvoConnectorRetCode;
import com.pelmenex.data_link.bia.SubscriptionEnum;
import com.pelmenex.data_link.bia.TB_bia_answer;
import com.pelmenex.data_link.bia.TB_bia_history;
import com.pelmenex.data_link.data.GlobalDataUpdater;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserSubscriptionManager;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.net.NetFactory;
import com.pelmenex.sport_module.net.callback.MyCallback;
import com.pelmenex.sport_module.ui.Views;
import com.pelmenex.sport_module.ui.Watch;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaBioCheckActivity;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaCardiovascularCalculationActivity;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaHistoryReportActivity;
import com.pelmenex.sport_module.ui.bia.m_activity.BiaReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Base64;
import java.util.List;
import java.util.Locale;

import standin.backend.BackendStandIn;

/**
 * J31 paid and J32: a record the server analysed comes down, its page opens with the reference
 * ranges of its parameters, its report is filled from it and uploaded as a PDF; its CVR
 * questionnaire stores the score on the record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPdfDocument.class)
public class BiaReportActivityTest {

    /** A paid user's record of a measurement the app uploaded, opened from the hub's list. */
    private static BiaBioCheckActivity openPaidRecord(String regDate) throws InterruptedException {
        // Sets up a paid account on both sides: the email stored in the app is the one the backend
        // marks as subscribed.
        BackendStandIn.start();
        Watch.connect();
        long uid = UserConfig.getInstance().getNewUID();
        GlobalDataUpdater.setEmail(RuntimeEnvironment.getApplication(), "bob@example.org");
        BackendStandIn.setSubscriptionActive("bob@example.org", true);
        // A one-element array lets the anonymous callback change a value the enclosing method
        // reads, which a plain local variable could not.
        final boolean[] sent = {false};
        NetFactory.getInstance().getClient(new MyCallback<VyvoConnectorRetCode>() {
            @Override
            public void onSuccess(VyvoConnectorRetCode r) {
                sent[0] = true;
            }

            @Override
            public void onFail(Throwable e) {
            }
        }).createBIAData(String.valueOf(uid), true, 45, 178, 80.5, "Health Band-7C21", 480, 55, regDate);
        // Waits at most 100 times 100 ms for the upload to be acknowledged.
        for (int i = 0; i < 100 && !sent[0]; i++) Watch.pump(100);

        // Building the hub is what triggers the download; its controller is not kept.
        Robolectric.buildActivity(BiaHistoryReportActivity.class).setup();
        // the hub asks for the records and the subscription in two requests: both must be stored
        for (int i = 0; i < 100 && (DataSupport.findAll(TB_bia_history.class).isEmpty()
                || UserSubscriptionManager.INSTANCE.getSubscriptionState(uid) != SubscriptionEnum.ACTIVE); i++) Watch.pump(200);
        List<TB_bia_history> rows = DataSupport.findAll(TB_bia_history.class);
        // One history row: the measurement uploaded above, analysed by the server.
        assertEquals(1, rows.size());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BiaBioCheckActivity.class)
                .putExtra("BIA_DATA_DATE", rows.get(0).getReg_date());
        BiaBioCheckActivity record = Robolectric.buildActivity(BiaBioCheckActivity.class, intent).setup().get();
        // the record's rows show its values against their ranges once the ranges have come down
        RecyclerView.Adapter<?> values = ((RecyclerView) record.findViewById(R.id.rvBioData)).getAdapter();
        // Waits at most 10 s of pumped time; the callers then assert the full state, so a timeout
        // shows up there.
        for (int i = 0; i < 100 && (values.getItemCount() < 17 || values.getItemViewType(0) != 1); i++) Watch.pump(100);
        return record;
    }

    @Test
    public void recordOpensAndItsReportIsFilled() throws InterruptedException {
        // Today at 08:30:00, expected back verbatim as the report's date.
        String regDate = new DateUtil().getY_M_D() + " 08:30:00";
        BiaBioCheckActivity record = openPaidRecord(regDate);
        long uid = UserConfig.getInstance().getNewUID();
        assertEquals(View.GONE, record.findViewById(R.id.tv_no_subscription).getVisibility());
        // each of the 17 parameters has its reference range (row type 1)
        RecyclerView.Adapter<?> rows = ((RecyclerView) record.findViewById(R.id.rvBioData)).getAdapter();
        assertEquals(17, rows.getItemCount());
        // Each of the 17 parameter rows must be of view type 1.
        for (int i = 0; i < 17; i++) assertEquals(1, rows.getItemViewType(i));
        // Actions are found by their image; the PDF action on the record page opens the report
        // page.
        Views.action(record.getWindow().getDecorView(), R.mipmap.ic_bia_report_pdf).performClick();
        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(BiaReportActivity.class.getName(), next.getComponent().getClassName());

        BiaReportActivity report = Robolectric.buildActivity(BiaReportActivity.class, next).setup().get();
        Watch.pump(1000);
        // page 1 of the report carries the record
        assertEquals(regDate, ((TextView) report.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("80.5 kg", ((TextView) report.findViewById(R.id.tv_weight)).getText().toString());
        // with its value against its range, and the info texts of the parameter and the body type
        View tbw = report.findViewById(R.id.report_item_tbw);
        String value = ((TextView) tbw.findViewById(R.id.tv_value)).getText().toString();
        // startsWith leaves the rest of the sentence unchecked, and the message argument prints
        // the actual text on failure.
        assertTrue(value, value.startsWith("Your value is 54 %"));
        assertTrue(((TextView) tbw.findViewById(R.id.tv_detail)).getText().length() > 0);
        assertTrue(((TextView) report.findViewById(R.id.tv_gender_detail)).getText().length() > 0);

        // the report's five pages go to the server as a PDF, then the browser opens the server copy
        Views.action(report.getWindow().getDecorView(), R.mipmap.ic_bia_report_pdf).performClick();
        // The upload comes before the browser is opened, so the queue of started activities is
        // polled for up to 50 times 100 ms.
        Intent browser = null;
        for (int i = 0; i < 50 && browser == null; i++) {
            Watch.pump(100);
            browser = shadowOf(report).getNextStartedActivity();
        }
        // The backend records uploads per uid and path.
        List<JsonElement> pdfs = BackendStandIn.uploads(uid, "bia/pdf");
        assertEquals(1, pdfs.size());
        // The content field is Base64. Decoded, it is the text ShadowPdfDocument writes, with one
        // line per finished page. "% page 5 " therefore shows that a fifth page was finished, and
        // the trailing space keeps a line such as "% page 50" from matching.
        String content = new String(Base64.getDecoder().decode(pdfs.get(0).getAsJsonObject().get("content").getAsString()));
        assertTrue(content.startsWith("%PDF") && content.contains("% page 5 "));
        String fileName = pdfs.get(0).getAsJsonObject().get("fileName").getAsString();
        // The started intent carries the view intent in EXTRA_INTENT; its data URL must end with
        // the uploaded file's path and name.
        Intent view = browser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(view.getDataString(), view.getDataString().endsWith("bia/pdf/" + fileName));
    }

    @Test
    public void percentRowsShowUnderAPersianLocale() throws InterruptedException {
        BiaBioCheckActivity record = openPaidRecord(new DateUtil().getY_M_D() + " 08:30:00");
        // The default locale is swapped and restored in finally, so later tests keep their locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("fa"));
        try {
            ((CheckBox) record.findViewById(R.id.cbUnit)).performClick();
            Watch.pump(1000);
            View tbw = ((RecyclerView) record.findViewById(R.id.rvBioData)).getChildAt(0);
            assertEquals("54%", ((TextView) tbw.findViewById(R.id.txtCount)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void theCvrQuestionnaireStoresItsScoreOnTheRecord() throws InterruptedException {
        BiaBioCheckActivity record = openPaidRecord(new DateUtil().getY_M_D() + " 08:30:00");
        // Age comes from the profile and is set to 45 before the questionnaire opens.
        UserConfig.getInstance().setAge(45);
        record.findViewById(R.id.btnHeart).performClick();
        // Started for a result, which the record takes back through the receiveResult call below.
        Intent ask = shadowOf(record).getNextStartedActivityForResult().intent;
        Activity questions = Robolectric.buildActivity(BiaCardiovascularCalculationActivity.class, ask).setup().get();
        Watch.pump(500);
        // one answer missing: not saved
        int[] first = {R.id.a11, R.id.a21, R.id.a31, R.id.a41, R.id.a51, R.id.a61};
        for (int i = 0; i < 5; i++) questions.findViewById(first[i]).performClick();
        questions.findViewById(R.id.btnSave).performClick();
        // A questionnaire with an answer missing keeps the screen open.
        assertFalse(questions.isFinishing());
        questions.findViewById(R.id.a61).performClick();
        questions.findViewById(R.id.btnSave).performClick();
        // Finishing may follow pumped work, so the loop waits up to 10 s.
        for (int i = 0; i < 100 && !questions.isFinishing(); i++) Watch.pump(100);

        // age 45, BMI over 25, waist/hip 40/40, no sport, hypertension and thyroid disease: 6 of 8
        assertEquals(6, shadowOf(questions).getResultIntent().getIntExtra("BIA_CVR", -1));
        // The result is handed to the record by hand, since Robolectric does not pass it between
        // activities.
        shadowOf(record).receiveResult(ask, Activity.RESULT_OK, shadowOf(questions).getResultIntent());
        assertEquals(Integer.valueOf(6), DataSupport.findFirst(TB_bia_history.class).getCvr());
        // Counting only rows with question_index of at least 2 leaves out answers stored with
        // lower indexes.
        assertEquals(6, DataSupport.where("question_index>=2").find(TB_bia_answer.class).size());
    }

    @Test
    public void theWeightUpdateClosesOnceTheServerHasTheMeasurements() throws InterruptedException {
        BiaBioCheckActivity record = openPaidRecord(new DateUtil().getY_M_D() + " 08:30:00");
        long uid = UserConfig.getInstance().getNewUID();
        // The update button opens the same questionnaire activity, for a result.
        record.findViewById(R.id.btnUpdate).performClick();
        Intent ask = shadowOf(record).getNextStartedActivityForResult().intent;
        Activity update = Robolectric.buildActivity(BiaCardiovascularCalculationActivity.class, ask).setup().get();
        Watch.pump(500);
        // Saved without clicking any answer.
        update.findViewById(R.id.btnSave).performClick();
        // the screen waits for the upload's answer
        assertFalse(update.isFinishing());
        // The screen closes only once the upload has been answered, so the loop waits up to 10 s.
        for (int i = 0; i < 100 && !update.isFinishing(); i++) Watch.pump(100);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // One anthropometrics upload reached the backend for this uid.
        assertEquals(1, BackendStandIn.uploads(uid, "bia/anthropometrics").size());
    }
}
