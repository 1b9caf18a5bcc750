/*
 * Wraps the trouble-ticket screen's inflated view tree and exposes its submit button, subject and
 * description inputs, topic spinner and four text views as typed fields. Both inflate overloads
 * load the layout and pass the resulting root to bind. bind looks up each child by resource id and
 * builds the holder only when all eight are found. Callers read the widgets through the public
 * fields and place the tree in a container via getRoot.
 */
package com.pelmenex.info_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.info_module.R;

public final class InfoModuleActivityTroubleTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTicketSubmit;

  @NonNull
  public final EditText edtTicketDescription;

  @NonNull
  public final EditText edtTicketSubject;

  @NonNull
  public final Spinner spTicketTopic;

  @NonNull
  public final TextView tvAssistance;

  @NonNull
  public final TextView tvTicketDescription;

  @NonNull
  public final TextView tvTicketSubject;

  @NonNull
  public final TextView tvTicketTopic;

  /**
   * Private, so every instance comes from bind, which has already checked that no child argument
   * is null.
   */
  private InfoModuleActivityTroubleTicketBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTicketSubmit, @NonNull EditText edtTicketDescription,
      @NonNull EditText edtTicketSubject, @NonNull Spinner spTicketTopic,
      @NonNull TextView tvAssistance, @NonNull TextView tvTicketDescription,
      @NonNull TextView tvTicketSubject, @NonNull TextView tvTicketTopic) {
    this.rootView = rootView;
    this.btnTicketSubmit = btnTicketSubmit;
    this.edtTicketDescription = edtTicketDescription;
    this.edtTicketSubject = edtTicketSubject;
    this.spTicketTopic = spTicketTopic;
    this.tvAssistance = tvAssistance;
    this.tvTicketDescription = tvTicketDescription;
    this.tvTicketSubject = tvTicketSubject;
    this.tvTicketTopic = tvTicketTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static InfoModuleActivityTroubleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoModuleActivityTroubleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater use the parent's layout params
    // without adding the view yet. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.info_module_activity_trouble_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoModuleActivityTroubleTicketBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId before searching, so a break out of this block leaves the name of
    // the first view not found, in field order.
    missingId: {
      missingId = "btnTicketSubmit";
      // findViewById searches rootView and all its descendants, and returns null when no view has
      // that id.
      Button btnTicketSubmit = (Button) rootView.findViewById(R.id.btn_ticket_submit);
      if (btnTicketSubmit == null) {
        break missingId;
      }

      missingId = "edtTicketDescription";
      EditText edtTicketDescription = (EditText) rootView.findViewById(R.id.edt_ticket_description);
      if (edtTicketDescription == null) {
        break missingId;
      }

      missingId = "edtTicketSubject";
      EditText edtTicketSubject = (EditText) rootView.findViewById(R.id.edt_ticket_subject);
      if (edtTicketSubject == null) {
        break missingId;
      }

      missingId = "spTicketTopic";
      Spinner spTicketTopic = (Spinner) rootView.findViewById(R.id.sp_ticket_topic);
      if (spTicketTopic == null) {
        break missingId;
      }

      missingId = "tvAssistance";
      TextView tvAssistance = (TextView) rootView.findViewById(R.id.tv_assistance);
      if (tvAssistance == null) {
        break missingId;
      }

      missingId = "tvTicketDescription";
      TextView tvTicketDescription = (TextView) rootView.findViewById(R.id.tv_ticket_description);
      if (tvTicketDescription == null) {
        break missingId;
      }

      missingId = "tvTicketSubject";
      TextView tvTicketSubject = (TextView) rootView.findViewById(R.id.tv_ticket_subject);
      if (tvTicketSubject == null) {
        break missingId;
      }

      missingId = "tvTicketTopic";
      TextView tvTicketTopic = (TextView) rootView.findViewById(R.id.tv_ticket_topic);
      if (tvTicketTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new InfoModuleActivityTroubleTicketBinding((LinearLayout) rootView, btnTicketSubmit,
          edtTicketDescription, edtTicketSubject, spTicketTopic, tvAssistance,
          tvTicketDescription, tvTicketSubject, tvTicketTopic);
    }
    // Reached only through a break. The message names the field rather than the resource id; for
    // example, a tree lacking tv_assistance gives "Missing required view with ID: tvAssistance".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
