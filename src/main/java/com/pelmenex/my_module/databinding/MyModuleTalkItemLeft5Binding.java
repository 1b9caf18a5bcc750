/*
 * Binds the my_module_talk_item_left5 layout: a root RelativeLayout with three TextViews. inflate
 * builds the view tree and bind finds each child by id once, storing it in a final field, so
 * callers work with direct references. Any missing id stops binding with an exception naming the
 * field.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;

public final class MyModuleTalkItemLeft5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAnswerTxt;

  @NonNull
  public final TextView talkItemSolve;

  @NonNull
  public final TextView talkItemUnsolved;

  private MyModuleTalkItemLeft5Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAnswerTxt, @NonNull TextView talkItemSolve,
      @NonNull TextView talkItemUnsolved) {
    this.rootView = rootView;
    this.itemAnswerTxt = itemAnswerTxt;
    this.talkItemSolve = talkItemSolve;
    this.talkItemUnsolved = talkItemUnsolved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleTalkItemLeft5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleTalkItemLeft5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the explicit addView below, which runs only on request
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_module_talk_item_left5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyModuleTalkItemLeft5Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Ids are checked as item_answer_txt, talk_item_solve, talk_item_unsolved; the first miss ends
    // the search, so if talk_item_solve is absent, talk_item_unsolved is never looked up and the
    // message names talkItemSolve.
    missingId: {
      id = R.id.item_answer_txt;
      TextView itemAnswerTxt = rootView.findViewById(id);
      if (itemAnswerTxt == null) {
        missingId = "itemAnswerTxt";
        break missingId;
      }

      id = R.id.talk_item_solve;
      TextView talkItemSolve = rootView.findViewById(id);
      if (talkItemSolve == null) {
        missingId = "talkItemSolve";
        break missingId;
      }

      id = R.id.talk_item_unsolved;
      TextView talkItemUnsolved = rootView.findViewById(id);
      if (talkItemUnsolved == null) {
        missingId = "talkItemUnsolved";
        break missingId;
      }

      // Only a root that is a RelativeLayout passes this cast; the three children are already
      // known to be non-null here.
      return new MyModuleTalkItemLeft5Binding((RelativeLayout) rootView, itemAnswerTxt,
          talkItemSolve, talkItemUnsolved);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
