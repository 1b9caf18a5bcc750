/*
 * Binds the feedback screen: two image views, two nested LinearLayouts, a RecyclerView and an
 * EditText under a LinearLayout root. inflate creates the tree, bind resolves the six children in
 * a fixed order, and the private constructor stores them in final fields. A missing child stops
 * the lookups and raises NullPointerException naming that field, so a returned binding carries six
 * non-null views.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleFeedbackMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackSelectImg;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final LinearLayout talkHistoryLin;

  /**
   * Holds the RecyclerView found by talk_list; the binding only exposes it and sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView talkList;

  @NonNull
  public final EditText talkSendEdit;

  /**
   * A second ImageView, told apart from feedbackSelectImg only by its ID talk_send_img.
   */
  @NonNull
  public final ImageView talkSendImg;

  private MyModuleFeedbackMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackSelectImg, @NonNull LinearLayout sendLayout,
      @NonNull LinearLayout talkHistoryLin, @NonNull RecyclerView talkList,
      @NonNull EditText talkSendEdit, @NonNull ImageView talkSendImg) {
    this.rootView = rootView;
    this.feedbackSelectImg = feedbackSelectImg;
    this.sendLayout = sendLayout;
    this.talkHistoryLin = talkHistoryLin;
    this.talkList = talkList;
    this.talkSendEdit = talkSendEdit;
    this.talkSendImg = talkSendImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleFeedbackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleFeedbackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root use the parent's layout params
    // while bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.my_module_feedback_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleFeedbackMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String name;
    // Six lookups run in order; for example, with the first four found and talk_send_edit missing,
    // the break leaves name as "talkSendEdit" and talk_send_img is never searched.
    missingId: {
      id = R.id.feedback_select_img;
      name = "feedbackSelectImg";
      ImageView feedbackSelectImg = rootView.findViewById(id);
      if (feedbackSelectImg == null) {
        break missingId;
      }

      id = R.id.send_layout;
      name = "sendLayout";
      LinearLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.talk_history_lin;
      name = "talkHistoryLin";
      LinearLayout talkHistoryLin = rootView.findViewById(id);
      if (talkHistoryLin == null) {
        break missingId;
      }

      id = R.id.talk_list;
      name = "talkList";
      RecyclerView talkList = rootView.findViewById(id);
      if (talkList == null) {
        break missingId;
      }

      id = R.id.talk_send_edit;
      name = "talkSendEdit";
      EditText talkSendEdit = rootView.findViewById(id);
      if (talkSendEdit == null) {
        break missingId;
      }

      id = R.id.talk_send_img;
      name = "talkSendImg";
      ImageView talkSendImg = rootView.findViewById(id);
      if (talkSendImg == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top view to be that type; the six children
      // were all confirmed non-null before this point.
      return new MyModuleFeedbackMainBinding((LinearLayout) rootView, feedbackSelectImg,
          sendLayout, talkHistoryLin, talkList, talkSendEdit, talkSendImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
