/*
 * Shows an AlertDialog holding a single-line EditText filled with initialText, and reports to one
 * listener. Every edit goes through OnTextChanged, OK with the final text goes through OnConfirm,
 * and Cancel goes through OnCancel. The listener field is read at each event, so setting it after
 * show still takes effect. Closing the dialog with back or an outside tap calls neither OnConfirm
 * nor OnCancel.
 */
package com.pelmenex.sport_module.view.ecg;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for one line of text, starting from the given text.
 */
public class EditTextDialog {

    public interface OnTextConfirmListener {
        void OnConfirm(String text);

        void OnCancel();

        void OnTextChanged(String text);
    }

    private final Context context;
    private final String initialText;
    private OnTextConfirmListener listener;

    public EditTextDialog(Context context, String initialText) {
        this.context = context;
        this.initialText = initialText;
    }

    public void setOnTextConfirmListener(OnTextConfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        EditText editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setText(initialText);
        // This puts the cursor after the initial text.
        editText.setSelection(editText.getText().length());
        // The watcher is added after setText, so the initial text does not trigger OnTextChanged.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.OnTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        new AlertDialog.Builder(context)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The text is read when OK is clicked, so it holds the last edit.
                    if (listener != null) listener.OnConfirm(editText.getText().toString());
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (listener != null) listener.OnCancel();
                })
                .show();
    }
}
