/*
 * Gives typed access to twelve views in an inflated LinearLayout root: six numbered pairs, each a
 * MyTextView heartAreaN and a TextView heartAreaNTxt, for N from 0 to 5. inflate builds the tree
 * and passes its root to bind. bind checks the views in pair order and either throws, naming the
 * first absent one, or stores all twelve through the private constructor. Every field is final, so
 * the references stay fixed once bind returns.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.view.MyTextView;

public final class SportModuleHeartF1ActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the top element of the layout has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pairs share a naming pattern only; nothing here indexes them, so code wanting the Nth pair
   * has to pick the field by name.
   */
  @NonNull
  public final MyTextView heartArea0;

  @NonNull
  public final TextView heartArea0Txt;

  @NonNull
  public final MyTextView heartArea1;

  @NonNull
  public final TextView heartArea1Txt;

  @NonNull
  public final MyTextView heartArea2;

  @NonNull
  public final TextView heartArea2Txt;

  @NonNull
  public final MyTextView heartArea3;

  @NonNull
  public final TextView heartArea3Txt;

  @NonNull
  public final MyTextView heartArea4;

  @NonNull
  public final TextView heartArea4Txt;

  @NonNull
  public final MyTextView heartArea5;

  @NonNull
  public final TextView heartArea5Txt;

  /**
   * Arguments come in pair order, heartArea0, heartArea0Txt, heartArea1 and so on; only bind calls
   * it, after every null check has passed.
   */
  private SportModuleHeartF1ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView heartArea0, @NonNull TextView heartArea0Txt,
      @NonNull MyTextView heartArea1, @NonNull TextView heartArea1Txt,
      @NonNull MyTextView heartArea2, @NonNull TextView heartArea2Txt,
      @NonNull MyTextView heartArea3, @NonNull TextView heartArea3Txt,
      @NonNull MyTextView heartArea4, @NonNull TextView heartArea4Txt,
      @NonNull MyTextView heartArea5, @NonNull TextView heartArea5Txt) {
    this.rootView = rootView;
    this.heartArea0 = heartArea0;
    this.heartArea0Txt = heartArea0Txt;
    this.heartArea1 = heartArea1;
    this.heartArea1Txt = heartArea1Txt;
    this.heartArea2 = heartArea2;
    this.heartArea2Txt = heartArea2Txt;
    this.heartArea3 = heartArea3;
    this.heartArea3Txt = heartArea3Txt;
    this.heartArea4 = heartArea4;
    this.heartArea4Txt = heartArea4Txt;
    this.heartArea5 = heartArea5;
    this.heartArea5Txt = heartArea5Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportModuleHeartF1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleHeartF1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root; passing true would return parent and make bind
    // search it.
    View root = inflater.inflate(R.layout.sport_module_heart_f1_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportModuleHeartF1ActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // Checks alternate between the MyTextView and TextView of a pair. If heartArea2 exists but
    // heartArea2Txt does not, the break happens with missingName "heartArea2Txt" and pairs 3 to 5
    // are never looked up.
    missingId: {
      id = R.id.heart_area0;
      missingName = "heartArea0";
      MyTextView heartArea0 = rootView.findViewById(id);
      if (heartArea0 == null) {
        break missingId;
      }

      id = R.id.heart_area0_txt;
      missingName = "heartArea0Txt";
      TextView heartArea0Txt = rootView.findViewById(id);
      if (heartArea0Txt == null) {
        break missingId;
      }

      id = R.id.heart_area1;
      missingName = "heartArea1";
      MyTextView heartArea1 = rootView.findViewById(id);
      if (heartArea1 == null) {
        break missingId;
      }

      id = R.id.heart_area1_txt;
      missingName = "heartArea1Txt";
      TextView heartArea1Txt = rootView.findViewById(id);
      if (heartArea1Txt == null) {
        break missingId;
      }

      id = R.id.heart_area2;
      missingName = "heartArea2";
      MyTextView heartArea2 = rootView.findViewById(id);
      if (heartArea2 == null) {
        break missingId;
      }

      id = R.id.heart_area2_txt;
      missingName = "heartArea2Txt";
      TextView heartArea2Txt = rootView.findViewById(id);
      if (heartArea2Txt == null) {
        break missingId;
      }

      // A view under heart_area3 that is not a MyTextView fails with ClassCastException at this
      // assignment instead of reaching the null check.
      id = R.id.heart_area3;
      missingName = "heartArea3";
      MyTextView heartArea3 = rootView.findViewById(id);
      if (heartArea3 == null) {
        break missingId;
      }

      id = R.id.heart_area3_txt;
      missingName = "heartArea3Txt";
      TextView heartArea3Txt = rootView.findViewById(id);
      if (heartArea3Txt == null) {
        break missingId;
      }

      id = R.id.heart_area4;
      missingName = "heartArea4";
      MyTextView heartArea4 = rootView.findViewById(id);
      if (heartArea4 == null) {
        break missingId;
      }

      id = R.id.heart_area4_txt;
      missingName = "heartArea4Txt";
      TextView heartArea4Txt = rootView.findViewById(id);
      if (heartArea4Txt == null) {
        break missingId;
      }

      id = R.id.heart_area5;
      missingName = "heartArea5";
      MyTextView heartArea5 = rootView.findViewById(id);
      if (heartArea5 == null) {
        break missingId;
      }

      id = R.id.heart_area5_txt;
      missingName = "heartArea5Txt";
      TextView heartArea5Txt = rootView.findViewById(id);
      if (heartArea5Txt == null) {
        break missingId;
      }

      // Reached only once all twelve lookups returned non-null views.
      return new SportModuleHeartF1ActivityBinding((LinearLayout) rootView, heartArea0,
          heartArea0Txt, heartArea1, heartArea1Txt, heartArea2, heartArea2Txt, heartArea3,
          heartArea3Txt, heartArea4, heartArea4Txt, heartArea5, heartArea5Txt);
    }
    // For the heartArea2Txt case above, the message is "Missing required view with ID:
    // heartArea2Txt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
