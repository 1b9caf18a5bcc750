/*
 * Shows a summary of an ECG analysis result and lets the user expand or collapse its details, open
 * a details screen or download a PDF report. onCreate takes the result once from EcgDataHolder.
 * initView then fills a heart-rate line, an events verdict and five event rows (label, value,
 * description), starting expanded when a result exists and collapsed when it is null. onClick
 * toggles the section, using the visibility of ecgResult1Count as the only expanded/collapsed
 * state and rebuilding row visibility from text initView stored. The report goes through
 * DownloadManager; a receiver registered before the enqueue opens the finished file through a
 * FileProvider content URI, and onDestroy unregisters it.
 */
package com.pelmenex.sport_module.ui.ecg.ai;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pelmenex.data_link.utils.AppConfigUtil;

import com.pelmenex.data_link.ecg.arrhytmia.EKGAnalysisResult;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.ecg.EcgDataHolder;

import java.io.File;

public class EcgAiAnalysisResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Resolved once when the class loads; downloadFile joins it to the report path by plain string
     * concatenation, so any separator between host and path must come from one of the two parts.
     */
    private static String analisysHOST = AppConfigUtil.getRestBaseUrl("https://ecgreports.example:8080");

    /**
     * Parent of the vertical line; both ConstraintSets below are cloned from it, so it must be
     * looked up before they are built.
     */
    private ConstraintLayout ecgAnotherLayout;

    /**
     * ecgResult1 carries the heart-rate summary; ecgResult1Count carries the events verdict, and
     * its visibility is the flag onClick reads to decide whether to collapse or expand.
     */
    private TextView ecgResult1;
    private TextView ecgResult1Count;

    /**
     * Each of the five event rows has a label, a value and a description; a description is shown
     * only when it holds non-empty text, a rule both initView and onClick apply.
     */
    private TextView sport_module_tachicardies_label;
    private TextView sport_module_tachicardies_val;
    private TextView sport_module_tachicardies_des;
    private TextView sport_module_bradicardies_label;
    private TextView sport_module_bradicardies_val;
    private TextView sport_module_bradicardies_des;
    private TextView sport_module_pauses_label;
    private TextView sport_module_pauses_val;
    private TextView sport_module_pauses_des;
    private TextView sport_module_prematures_label;
    private TextView sport_module_prematures_val;
    private TextView sport_module_prematures_des;
    private TextView sport_module_atypical_label;
    private TextView sport_module_atypical_val;
    private TextView sport_module_atypical_des;

    /**
     * Arrow icon switched between the pull-down and pull-up images to match the collapsed and
     * expanded states.
     */
    private ImageView imgPullDown1;

    /**
     * Vertical line whose top anchor is the only thing the two ConstraintSets deliberately change.
     */
    private View line_bg_1;

    private Button sport_module_details_button;
    private Button sport_module_report_button;

    /**
     * Set 1 is the collapsed layout (line under dot 1) and set 2 the expanded one (line under the
     * details button). Each is a full clone of the layout taken in initView, so applying either
     * one restores the constraints of every child as they were when cloned, not only the line's.
     */
    ConstraintSet line_bg_1_ConstraintSet1 = new ConstraintSet();
    ConstraintSet line_bg_1_ConstraintSet2 = new ConstraintSet();

    /**
     * Read once in onCreate and never refreshed; null means no analysis, which selects the
     * unavailable branch in initView and the hide-everything branch in onClick.
     */
    private EKGAnalysisResult ekgAnalysisResult;

    /**
     * Lets downloadFile register the completion receiver at most once and lets onDestroy
     * unregister it only when it is actually registered.
     */
    private boolean isReceiverRegistered = false;

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the receiver from outliving the screen it
        // posts toasts to.
        if (isReceiverRegistered) {
            unregisterReceiver(onDownloadComplete);
            isReceiverRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.sport_module_activity_ecg_ai_analysis_result);

        setLeftBackTo();
        setTitleBarBG(getResources().getColor(R.color.heart_top));
        setTitleTextID(R.string.sport_module_page_ecg_2);

        // Takes whatever the holder holds at this moment; a later change in the holder does not
        // reach this screen.
        ekgAnalysisResult = EcgDataHolder.getInstance().getEkgAnalysisResult();

        initView();
    }

    /**
     * Looks up views and wires listeners, builds both constraint sets, then fills texts and
     * visibility. The filling runs inside a try that only prints exceptions, so a failure partway
     * leaves the earlier views filled and the later ones at their layout defaults.
     */
    private void initView(){
        ecgAnotherLayout = findViewById(R.id.another_layout);

        ecgResult1 = findViewById(R.id.ecg_ai_result_1);
        ecgResult1Count = findViewById(R.id.ecg_ai_result_1_count);

        imgPullDown1 = findViewById(R.id.ecg_result_pull_down_1);
        // The arrow, the summary text and the verdict text all lead to the same toggle branch in
        // onClick.
        imgPullDown1.setOnClickListener(this);
        ecgResult1.setOnClickListener(this);
        ecgResult1Count.setOnClickListener(this);


        sport_module_tachicardies_label = findViewById(R.id.sport_module_tachicardies_label);
        sport_module_tachicardies_val = findViewById(R.id.sport_module_tachicardies_val);
        sport_module_tachicardies_des = findViewById(R.id.sport_module_tachicardies_des);
        sport_module_bradicardies_label = findViewById(R.id.sport_module_bradicardies_label);
        sport_module_bradicardies_val = findViewById(R.id.sport_module_bradicardies_val);
        sport_module_bradicardies_des = findViewById(R.id.sport_module_bradicardies_des);
        sport_module_pauses_label = findViewById(R.id.sport_module_pauses_label);
        sport_module_pauses_val = findViewById(R.id.sport_module_pauses_val);
        sport_module_pauses_des = findViewById(R.id.sport_module_pauses_des);
        sport_module_prematures_label = findViewById(R.id.sport_module_prematures_label);
        sport_module_prematures_val = findViewById(R.id.sport_module_prematures_val);
        sport_module_prematures_des = findViewById(R.id.sport_module_prematures_des);
        sport_module_atypical_label = findViewById(R.id.sport_module_atypical_label);
        sport_module_atypical_val = findViewById(R.id.sport_module_atypical_val);
        sport_module_atypical_des = findViewById(R.id.sport_module_atypical_des);

        sport_module_details_button = findViewById(R.id.sport_module_details_button);
        sport_module_details_button.setOnClickListener(this);
        sport_module_report_button = findViewById(R.id.sport_module_report_button);
        sport_module_report_button.setOnClickListener(this);

        line_bg_1 = findViewById(R.id.line_bg_1);


        //collapsed: line sits below dot 1
        line_bg_1_ConstraintSet1.clone(ecgAnotherLayout);
        line_bg_1_ConstraintSet1.connect(line_bg_1.getId(), ConstraintSet.TOP, R.id.ecg_dot_1, ConstraintSet.BOTTOM);
        //expanded: line sits below the details button
        line_bg_1_ConstraintSet2.clone(ecgAnotherLayout);
        line_bg_1_ConstraintSet2.connect(line_bg_1.getId(), ConstraintSet.TOP, sport_module_details_button.getId(), ConstraintSet.BOTTOM);
        // The collapsed layout is the default; the result branch below replaces it with the
        // expanded one.
        line_bg_1_ConstraintSet1.applyTo(ecgAnotherLayout);
        try {
            if(ekgAnalysisResult != null) {
                // Example with average 72, min 60 and max 72: the text becomes "<label>: 72 bpm,
                // min. 60", and the max part is left out because it equals the average. The
                // getters must return integer types for %d to format them.
                String myInformationString = String.format("%s: %d bpm", getString(R.string.sport_module_msgs_current_bpm),
                        ekgAnalysisResult.getHolterResults().getHrEvaluation().getAverage());
                if (ekgAnalysisResult.getHolterResults().getHrEvaluation().getMin() != ekgAnalysisResult.getHolterResults().getHrEvaluation().getAverage()) {
                    myInformationString += String.format(", min. %d", ekgAnalysisResult.getHolterResults().getHrEvaluation().getMin());
                }
                if (ekgAnalysisResult.getHolterResults().getHrEvaluation().getMax() != ekgAnalysisResult.getHolterResults().getHrEvaluation().getAverage()) {
                    myInformationString += String.format(", max. %d", ekgAnalysisResult.getHolterResults().getHrEvaluation().getMax());
                }

                ecgResult1.setText(myInformationString);

                // This no-event message stays only when the relevant-event count is 0 or less;
                // otherwise it is overwritten just below.
                ecgResult1Count.setText(getString(R.string.sport_module_ecg_no_diagnostic_event_detected));
                if (this.ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0) {
                    String myEventsStringBase = getString(R.string.sport_module_ecg_diagnostic_events_detected);

                    // Upper-cases only the first character of the string resource; an empty
                    // resource would make substring(0, 1) throw, and the outer catch would then
                    // stop all further filling.
                    ecgResult1Count.setText(myEventsStringBase.substring(0, 1).toUpperCase() + myEventsStringBase.substring(1));

                    // Average below 40 appends the insufficient line, above 90 the excessive line,
                    // and 40 to 90 inclusive appends nothing. Each append adds a newline plus the
                    // new text to the current text, so the order of these checks is the order of
                    // the lines.
                    if (this.ekgAnalysisResult.getHolterResults().getHrEvaluation().getAverage() < 40) {
                        ecgResult1Count.setText(String.format("%s\n%s", ecgResult1Count.getText(), getString(R.string.sport_module_ecg_insufficient)));
                    } else if (this.ekgAnalysisResult.getHolterResults().getHrEvaluation().getAverage() > 90) {
                        ecgResult1Count.setText(String.format("%s\n%s", ecgResult1Count.getText(), getString(R.string.sport_module_ecg_excessive)));
                    }

                    // The too-many-annotations line is added when any count of bradycardias,
                    // tachycardias or pauses is at least 2, or when ectopics or atypical beats
                    // exceed a third of the QRS count under integer division. Example with QRS
                    // count 100: 100 / 3 = 33, so 34 ectopics trigger it and 33 do not.
                    if (this.ekgAnalysisResult.getHolterResults().getRelevantEvents().getBradycardies() > 1 ||
                            this.ekgAnalysisResult.getHolterResults().getRelevantEvents().getTachycardies() > 1 ||
                            this.ekgAnalysisResult.getHolterResults().getRelevantEvents().getPauses() > 1 ||
                            this.ekgAnalysisResult.getHolterResults().getRelevantEvents().getEctopics() > (this.ekgAnalysisResult.getHolterResults().getQrsEvaluation().getCount() / 3) ||
                            this.ekgAnalysisResult.getHolterResults().getQrsEvaluation().getAtypical() > (this.ekgAnalysisResult.getHolterResults().getQrsEvaluation().getCount() / 3)) {
                        ecgResult1Count.setText(String.format("%s\n%s", ecgResult1Count.getText(), getString(R.string.sport_module_ecg_too_much_annotations)));
                    }

                    // Each row follows one pattern: the value starts as a default string resource
                    // and the description is cleared; a positive count replaces the value with the
                    // number and fills the description; then the description's visibility follows
                    // its text, which onClick reuses later.
                    sport_module_tachicardies_val.setText(R.string.sport_module_ecg_tachycardias_val);
                    sport_module_tachicardies_des.setText("");
                    if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getTachycardies() > 0) {
                        sport_module_tachicardies_val.setText(Integer.toString(ekgAnalysisResult.getHolterResults().getRelevantEvents().getTachycardies()));
                        if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getTachycardies() > 0) {
                            sport_module_tachicardies_des.setText(R.string.sport_module_ecg_hints_monitor);
                        }
                    }
                    // Visibility is derived from the text rather than from the count so that
                    // onClick can rebuild it from the text alone.
                    sport_module_tachicardies_des.setVisibility(sport_module_tachicardies_des.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    sport_module_bradicardies_val.setText(R.string.sport_module_ecg_bradycardias_val);
                    sport_module_bradicardies_des.setText("");
                    if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getBradycardies() > 0) {
                        sport_module_bradicardies_val.setText(Integer.toString(ekgAnalysisResult.getHolterResults().getRelevantEvents().getBradycardies()));
                        if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getBradycardies() > 0) {
                            sport_module_bradicardies_des.setText(R.string.sport_module_ecg_hints_monitor);
                        }
                    }
                    sport_module_bradicardies_des.setVisibility(sport_module_bradicardies_des.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    sport_module_pauses_val.setText(R.string.sport_module_ecg_pauses_val);
                    sport_module_pauses_des.setText("");
                    if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getPauses() > 0) {
                        sport_module_pauses_val.setText(Integer.toString(ekgAnalysisResult.getHolterResults().getRelevantEvents().getPauses()));
                        if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getPauses() > 0) {
                            sport_module_pauses_des.setText(R.string.sport_module_ecg_hints_monitor);
                        }
                    }
                    sport_module_pauses_des.setVisibility(sport_module_pauses_des.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    sport_module_prematures_val.setText(R.string.sport_module_ecg_prematures_val);
                    sport_module_prematures_des.setText("");
                    // Ectopics use the prematures row; only this row and the atypical row show a
                    // percentage.
                    if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getEctopics() > 0) {
                        sport_module_prematures_val.setText(Integer.toString(ekgAnalysisResult.getHolterResults().getRelevantEvents().getEctopics()));
                        if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getEctopics() > 0) {
                            // The count is cast to float before dividing so the ratio is not
                            // truncated to 0. Example: 12 ectopics of 150 beats gives 0.08 × 100 =
                            // 8, so the text becomes "8% <of total beats>.".
                            sport_module_prematures_des.setText(String.format("%d%% %s.",
                                    Math.round(((float) ekgAnalysisResult.getHolterResults().getRelevantEvents().getEctopics() / ekgAnalysisResult.getHolterResults().getQrsEvaluation().getCount()) * 100f),
                                    getString(R.string.sport_module_ecg_of_total_beats)));
                            // Uses the same one-third integer threshold as the annotations check
                            // above. Example with 150 beats: 150 / 3 = 50, so 50 ectopics add the
                            // physiological hint and 51 add the monitor hint.
                            if (ekgAnalysisResult.getHolterResults().getRelevantEvents().getEctopics() <= (ekgAnalysisResult.getHolterResults().getQrsEvaluation().getCount() / 3)) {
                                sport_module_prematures_des.setText(sport_module_prematures_des.getText() + " " + getString(R.string.sport_module_ecg_hints_physiological));
                            } else {
                                sport_module_prematures_des.setText(sport_module_prematures_des.getText() + " " + getString(R.string.sport_module_ecg_hints_monitor));
                            }
                        }
                    }
                    sport_module_prematures_des.setVisibility(sport_module_prematures_des.getText().length() > 0 ? View.VISIBLE : View.GONE);

                    sport_module_atypical_val.setText(R.string.sport_module_ecg_atypical_val);
                    sport_module_atypical_des.setText("");
                    if (ekgAnalysisResult.getHolterResults().getQrsEvaluation().getAtypical() > 0) {
                        sport_module_atypical_val.setText(Integer.toString(ekgAnalysisResult.getHolterResults().getQrsEvaluation().getAtypical()));
                        if (ekgAnalysisResult.getHolterResults().getQrsEvaluation().getAtypical() > 0) {
                            // Same percentage as the prematures row, but the atypical row always
                            // appends the monitor hint, with no one-third threshold.
                            sport_module_atypical_des.setText(String.format("%d%% %s.",
                                    Math.round(((float) ekgAnalysisResult.getHolterResults().getQrsEvaluation().getAtypical() / ekgAnalysisResult.getHolterResults().getQrsEvaluation().getCount()) * 100),
                                    getString(R.string.sport_module_ecg_of_total_beats)));
                            sport_module_atypical_des.setText(sport_module_atypical_des.getText() + " " + getString(R.string.sport_module_ecg_hints_monitor));
                        }
                    }
                    sport_module_atypical_des.setVisibility(sport_module_atypical_des.getText().length() > 0 ? View.VISIBLE : View.GONE);

                } else {
                    // With no relevant events all five rows are hidden, while ecgResult1Count
                    // keeps showing the no-event message.
                    sport_module_tachicardies_label.setVisibility(View.GONE);
                    sport_module_tachicardies_val.setVisibility(View.GONE);
                    sport_module_tachicardies_des.setVisibility(View.GONE);
                    sport_module_bradicardies_label.setVisibility(View.GONE);
                    sport_module_bradicardies_val.setVisibility(View.GONE);
                    sport_module_bradicardies_des.setVisibility(View.GONE);
                    sport_module_pauses_label.setVisibility(View.GONE);
                    sport_module_pauses_val.setVisibility(View.GONE);
                    sport_module_pauses_des.setVisibility(View.GONE);
                    sport_module_prematures_label.setVisibility(View.GONE);
                    sport_module_prematures_val.setVisibility(View.GONE);
                    sport_module_prematures_des.setVisibility(View.GONE);
                    sport_module_atypical_label.setVisibility(View.GONE);
                    sport_module_atypical_val.setVisibility(View.GONE);
                    sport_module_atypical_des.setVisibility(View.GONE);
                }
                // A present result opens the section expanded: buttons shown, expanded set applied
                // and the pull-up icon set, the same end state onClick's expand branch produces.
                sport_module_details_button.setVisibility(View.VISIBLE);
                sport_module_report_button.setVisibility(View.VISIBLE);
                line_bg_1_ConstraintSet2.applyTo(ecgAnotherLayout);
                imgPullDown1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.pull_up_3x));
            } else {
                // No result: ecgResult1 shows the unavailable message, and hiding ecgResult1Count
                // makes onClick treat the section as collapsed. A later expand shows
                // ecgResult1Count with its layout text, because this branch never sets it.
                ecgResult1.setText(R.string.sport_module_ecg_analysis_unavailable);

                ecgResult1Count.setVisibility(View.GONE);

                sport_module_tachicardies_label.setVisibility(View.GONE);
                sport_module_tachicardies_val.setVisibility(View.GONE);
                sport_module_tachicardies_des.setVisibility(View.GONE);
                sport_module_bradicardies_label.setVisibility(View.GONE);
                sport_module_bradicardies_val.setVisibility(View.GONE);
                sport_module_bradicardies_des.setVisibility(View.GONE);
                sport_module_pauses_label.setVisibility(View.GONE);
                sport_module_pauses_val.setVisibility(View.GONE);
                sport_module_pauses_des.setVisibility(View.GONE);
                sport_module_prematures_label.setVisibility(View.GONE);
                sport_module_prematures_val.setVisibility(View.GONE);
                sport_module_prematures_des.setVisibility(View.GONE);
                sport_module_atypical_label.setVisibility(View.GONE);
                sport_module_atypical_val.setVisibility(View.GONE);
                sport_module_atypical_des.setVisibility(View.GONE);

                sport_module_report_button.setVisibility(View.GONE);
                sport_module_details_button.setVisibility(View.GONE);

                // Re-applies the collapsed set, which is already in place from the default applied
                // above.
                line_bg_1_ConstraintSet1.applyTo(ecgAnotherLayout);
            }
        } catch (Exception e) {
            // Any exception while filling is only printed; the screen stays with whatever was set
            // before the failure.
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view){
        if (view.getId() == R.id.ecg_result_pull_down_1 || view.getId() == R.id.ecg_ai_result_1 || view.getId() == R.id.ecg_ai_result_1_count) {
            // Visible verdict text means expanded, so this tap collapses; anything else expands.
            if (ecgResult1Count.getVisibility() == View.VISIBLE) {

                // Collapsing hides every row and both buttons regardless of the result, then
                // restores the arrow and the line.
                ecgResult1Count.setVisibility(View.GONE);
                sport_module_tachicardies_label.setVisibility(View.GONE);
                sport_module_tachicardies_val.setVisibility(View.GONE);
                sport_module_tachicardies_des.setVisibility(View.GONE);
                sport_module_bradicardies_label.setVisibility(View.GONE);
                sport_module_bradicardies_val.setVisibility(View.GONE);
                sport_module_bradicardies_des.setVisibility(View.GONE);
                sport_module_pauses_label.setVisibility(View.GONE);
                sport_module_pauses_val.setVisibility(View.GONE);
                sport_module_pauses_des.setVisibility(View.GONE);
                sport_module_prematures_label.setVisibility(View.GONE);
                sport_module_prematures_val.setVisibility(View.GONE);
                sport_module_prematures_des.setVisibility(View.GONE);
                sport_module_atypical_label.setVisibility(View.GONE);
                sport_module_atypical_val.setVisibility(View.GONE);
                sport_module_atypical_des.setVisibility(View.GONE);
                sport_module_details_button.setVisibility(View.GONE);
                sport_module_report_button.setVisibility(View.GONE);

                imgPullDown1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ecg_pull_down));

                line_bg_1_ConstraintSet1.applyTo(ecgAnotherLayout);
            } else {
                ecgResult1Count.setVisibility(View.VISIBLE);
                if (ekgAnalysisResult != null) {
                    // On expand, labels and values of all five rows share a single test on the
                    // overall relevant-event count. A row whose own count is 0 therefore still
                    // shows its default value text. Descriptions reuse the text initView left, so
                    // nothing is recomputed here.
                    sport_module_tachicardies_label.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_tachicardies_val.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_tachicardies_des.setVisibility(sport_module_tachicardies_des.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_bradicardies_label.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_bradicardies_val.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_bradicardies_des.setVisibility(sport_module_bradicardies_des.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_pauses_label.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_pauses_val.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_pauses_des.setVisibility(sport_module_pauses_des.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_prematures_label.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_prematures_val.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_prematures_des.setVisibility(sport_module_prematures_des.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_atypical_label.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_atypical_val.setVisibility(ekgAnalysisResult.getHolterResults().getRelevantEvents().getCount() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_atypical_des.setVisibility(sport_module_atypical_des.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    sport_module_details_button.setVisibility(View.VISIBLE);
                    sport_module_report_button.setVisibility(View.VISIBLE);
                } else {
                    // Without a result every row and both buttons stay hidden; only the verdict
                    // text is shown.
                    sport_module_tachicardies_label.setVisibility(View.GONE);
                    sport_module_tachicardies_val.setVisibility(View.GONE);
                    sport_module_tachicardies_des.setVisibility(View.GONE);
                    sport_module_bradicardies_label.setVisibility(View.GONE);
                    sport_module_bradicardies_val.setVisibility(View.GONE);
                    sport_module_bradicardies_des.setVisibility(View.GONE);
                    sport_module_pauses_label.setVisibility(View.GONE);
                    sport_module_pauses_val.setVisibility(View.GONE);
                    sport_module_pauses_des.setVisibility(View.GONE);
                    sport_module_prematures_label.setVisibility(View.GONE);
                    sport_module_prematures_val.setVisibility(View.GONE);
                    sport_module_prematures_des.setVisibility(View.GONE);
                    sport_module_atypical_label.setVisibility(View.GONE);
                    sport_module_atypical_val.setVisibility(View.GONE);
                    sport_module_atypical_des.setVisibility(View.GONE);
                    sport_module_details_button.setVisibility(View.GONE);
                    sport_module_report_button.setVisibility(View.GONE);
                }
                // The expanded set is applied in both branches, so the line moves under the
                // details button even when that button is hidden.
                line_bg_1_ConstraintSet2.applyTo(ecgAnotherLayout);
            imgPullDown1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.pull_up_3x));
            }
        } else if(view.getId() == R.id.sport_module_report_button) {
            // Only reachable when a result exists, since initView and onClick hide the report
            // button otherwise. The user id becomes the PDF file name and the analysis date goes
            // into the notification title.
            downloadFile(ekgAnalysisResult.getReportUrl(), ekgAnalysisResult.getUser().getUserId(), ekgAnalysisResult.getAnalysisDateValue());

        } else if(view.getId() == R.id.sport_module_details_button) {
            // Starts the details screen without extras.
            Intent intent = new Intent(this, EkgAnalysisResultDetailsActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Builds the source URI by joining the host with srcFile, and saves the PDF as destFile +
     * ".pdf" in a "File" folder under the app's external files directory. Metered and roaming
     * networks are allowed, and a notification stays after completion.
     */
    public void downloadFile(String srcFile, String destFile, String destDate) {
        Uri uri = Uri.parse(String.format("%s%s", analisysHOST, srcFile));

        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(String.format("Rapporto analisi tracciato ECG del %s", destDate))
                .setDescription("Downloading")
                .setDestinationInExternalFilesDir(getApplicationContext(), "/File", String.format("%s.pdf", destFile))
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
                .setVisibleInDownloadsUi(true)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // DownloadManager works outside this activity, so completion is learned only from the
        // broadcast handled by onDownloadComplete.
        DownloadManager manager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
        try {
            // The receiver is registered before enqueue, so a completion broadcast that arrives
            // right away is not missed. It is registered once and stays until the screen is destroyed.
            if (!isReceiverRegistered) {
                registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                isReceiverRegistered = true;
            }
            manager.enqueue(request);
        } catch (Exception ex){
            // On failure the user gets a toast, and the flag is reset so the next tap registers
            // the receiver again.
            ex.printStackTrace();
            Toast.makeText(this, "Error downloading file", Toast.LENGTH_LONG).show();
            unregisterReceiver(onDownloadComplete);
            isReceiverRegistered = false;
        }
    }

    /**
     * Handles every DOWNLOAD_COMPLETE broadcast while registered, and does not compare the
     * broadcast's id with the id enqueue returned.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

            // The toast appears before any status check, so it is shown for failed downloads too.
            Toast.makeText(EcgAiAnalysisResultActivity.this, "Download Completed", Toast.LENGTH_SHORT).show();
            openDownloadedAttachment(context, id);
        }

        // Looks up the download's row by id and opens the file only when the status is successful
        // and a local URI exists; the MIME type comes from the manager's row. The cursor is closed
        // whether or not a row was found.
        private void openDownloadedAttachment(Context context, long downloadId) {
            DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                    openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
                }
            }
            cursor.close();
        }

        private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
            if(attachmentUri!=null) {
                // Get Content Uri.
                if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                    // FileUri - Convert it to contentUri.
                    File file = new File(attachmentUri.getPath());
                    attachmentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
                }

                Intent openAttachmentIntent = new Intent(Intent.ACTION_VIEW);
                openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType);
                // Grants the chosen viewer temporary read access to the content URI; setFlags
                // replaces any flags set earlier on this intent.
                openAttachmentIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(openAttachmentIntent);
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app handles ACTION_VIEW for this URI and MIME type;
                    // the user gets a toast instead of a crash.
                    Toast.makeText(context, "Impossibile aprire il file", Toast.LENGTH_LONG).show();
                }
            }
        }

    };

}
