/*
 * Holds typed references to the 24 named child views of the EKG analysis result details layout,
 * whose root is a ConstraintLayout, so callers can reach them without repeated lookups. Callers
 * obtain an instance from one of the inflate methods, which inflate the layout and hand its root
 * to bind, or call bind directly on a root that is already inflated. bind resolves every child by
 * resource id before it constructs the binding. Either all fields are set, or a
 * NullPointerException names the first view that is absent, so a returned binding never holds a
 * null view. Instances keep no state beyond these final references.
 */
package com.pelmenex.sport_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.sport_module.R;

public final class SportModuleActivityEkgAnalysisResultDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to ConstraintLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and is set once by the constructor to a view that bind
   * found under the root. It is therefore non-null for the life of the binding and is the same
   * object that sits in the view hierarchy.
   */
  @NonNull
  public final ImageButton annotationInfo;

  @NonNull
  public final TextView annotationName;

  @NonNull
  public final LinearLayout annotationsBrowser;

  @NonNull
  public final LinearLayout annotationsSelector;

  @NonNull
  public final TextView currentBpm;

  @NonNull
  public final ConstraintLayout currentBpmBar;

  @NonNull
  public final ConstraintLayout descriptionBar;

  /**
   * Typed as Spinner, so the element with id detail_class must be a Spinner or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final Spinner detailClass;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView ekgImage;

  @NonNull
  public final LinearLayout ekgImages;

  @NonNull
  public final TextView endingAt;

  @NonNull
  public final TextView eventNumber;

  @NonNull
  public final TextView lblCurrentBpm;

  @NonNull
  public final TextView lblEndingAt;

  @NonNull
  public final TextView lblStartingAt;

  @NonNull
  public final TextView lblValue;

  @NonNull
  public final ConstraintLayout navigationBar;

  @NonNull
  public final ImageButton nextAnnotation;

  @NonNull
  public final TextView noteIv;

  @NonNull
  public final ImageButton previousAnnotation;

  @NonNull
  public final TextView startingAt;

  @NonNull
  public final TextView totalEventsCount;

  @NonNull
  public final TextView value;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this constructor only
   * after every lookup has succeeded.
   */
  private SportModuleActivityEkgAnalysisResultDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton annotationInfo, @NonNull TextView annotationName,
      @NonNull LinearLayout annotationsBrowser, @NonNull LinearLayout annotationsSelector,
      @NonNull TextView currentBpm, @NonNull ConstraintLayout currentBpmBar,
      @NonNull ConstraintLayout descriptionBar, @NonNull Spinner detailClass,
      @NonNull TextView duration, @NonNull ImageView ekgImage, @NonNull LinearLayout ekgImages,
      @NonNull TextView endingAt, @NonNull TextView eventNumber, @NonNull TextView lblCurrentBpm,
      @NonNull TextView lblEndingAt, @NonNull TextView lblStartingAt, @NonNull TextView lblValue,
      @NonNull ConstraintLayout navigationBar, @NonNull ImageButton nextAnnotation,
      @NonNull TextView noteIv, @NonNull ImageButton previousAnnotation,
      @NonNull TextView startingAt, @NonNull TextView totalEventsCount, @NonNull TextView value) {
    this.rootView = rootView;
    this.annotationInfo = annotationInfo;
    this.annotationName = annotationName;
    this.annotationsBrowser = annotationsBrowser;
    this.annotationsSelector = annotationsSelector;
    this.currentBpm = currentBpm;
    this.currentBpmBar = currentBpmBar;
    this.descriptionBar = descriptionBar;
    this.detailClass = detailClass;
    this.duration = duration;
    this.ekgImage = ekgImage;
    this.ekgImages = ekgImages;
    this.endingAt = endingAt;
    this.eventNumber = eventNumber;
    this.lblCurrentBpm = lblCurrentBpm;
    this.lblEndingAt = lblEndingAt;
    this.lblStartingAt = lblStartingAt;
    this.lblValue = lblValue;
    this.navigationBar = navigationBar;
    this.nextAnnotation = nextAnnotation;
    this.noteIv = noteIv;
    this.previousAnnotation = previousAnnotation;
    this.startingAt = startingAt;
    this.totalEventsCount = totalEventsCount;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object given to bind. For a binding made by inflate, this is the view an
    // Activity or parent must display.
    return rootView;
  }

  @NonNull
  public static SportModuleActivityEkgAnalysisResultDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching. The caller must add getRoot() to a
    // hierarchy itself, and the inflater has no parent from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportModuleActivityEkgAnalysisResultDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout root rather than the parent, which is what bind needs; a non-null parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.sport_module_activity_ekg_analysis_result_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails, the root stays added to parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static SportModuleActivityEkgAnalysisResultDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // Each step assigns missingId before its lookup, so a break leaves the name of the view just
    // searched for; falling through to the return means every lookup found a view.
    missingId: {
      missingId = "annotationInfo";
      // findViewById searches the root itself and its descendants and returns null when no view
      // has the id. The assignment casts the result, so a view with this id but another type
      // throws ClassCastException instead of being reported as missing.
      ImageButton annotationInfo = rootView.findViewById(R.id.annotation_info);
      if (annotationInfo == null) {
        break missingId;
      }

      missingId = "annotationName";
      TextView annotationName = rootView.findViewById(R.id.annotation_name);
      if (annotationName == null) {
        break missingId;
      }

      missingId = "annotationsBrowser";
      LinearLayout annotationsBrowser = rootView.findViewById(R.id.annotations_browser);
      if (annotationsBrowser == null) {
        break missingId;
      }

      missingId = "annotationsSelector";
      LinearLayout annotationsSelector = rootView.findViewById(R.id.annotations_selector);
      if (annotationsSelector == null) {
        break missingId;
      }

      // Lookups follow field order. If both current_bpm and value were absent, the message would
      // read "Missing required view with ID: currentBpm", because the earlier lookup breaks first.
      missingId = "currentBpm";
      TextView currentBpm = rootView.findViewById(R.id.current_bpm);
      if (currentBpm == null) {
        break missingId;
      }

      missingId = "currentBpmBar";
      ConstraintLayout currentBpmBar = rootView.findViewById(R.id.current_bpm_bar);
      if (currentBpmBar == null) {
        break missingId;
      }

      missingId = "descriptionBar";
      ConstraintLayout descriptionBar = rootView.findViewById(R.id.description_bar);
      if (descriptionBar == null) {
        break missingId;
      }

      missingId = "detailClass";
      Spinner detailClass = rootView.findViewById(R.id.detail_class);
      if (detailClass == null) {
        break missingId;
      }

      missingId = "duration";
      TextView duration = rootView.findViewById(R.id.duration);
      if (duration == null) {
        break missingId;
      }

      missingId = "ekgImage";
      ImageView ekgImage = rootView.findViewById(R.id.ekg_image);
      if (ekgImage == null) {
        break missingId;
      }

      missingId = "ekgImages";
      LinearLayout ekgImages = rootView.findViewById(R.id.ekg_images);
      if (ekgImages == null) {
        break missingId;
      }

      missingId = "endingAt";
      TextView endingAt = rootView.findViewById(R.id.ending_at);
      if (endingAt == null) {
        break missingId;
      }

      missingId = "eventNumber";
      TextView eventNumber = rootView.findViewById(R.id.event_number);
      if (eventNumber == null) {
        break missingId;
      }

      missingId = "lblCurrentBpm";
      TextView lblCurrentBpm = rootView.findViewById(R.id.lbl_current_bpm);
      if (lblCurrentBpm == null) {
        break missingId;
      }

      missingId = "lblEndingAt";
      TextView lblEndingAt = rootView.findViewById(R.id.lbl_ending_at);
      if (lblEndingAt == null) {
        break missingId;
      }

      missingId = "lblStartingAt";
      TextView lblStartingAt = rootView.findViewById(R.id.lbl_starting_at);
      if (lblStartingAt == null) {
        break missingId;
      }

      missingId = "lblValue";
      TextView lblValue = rootView.findViewById(R.id.lbl_value);
      if (lblValue == null) {
        break missingId;
      }

      missingId = "navigationBar";
      ConstraintLayout navigationBar = rootView.findViewById(R.id.navigation_bar);
      if (navigationBar == null) {
        break missingId;
      }

      missingId = "nextAnnotation";
      ImageButton nextAnnotation = rootView.findViewById(R.id.next_annotation);
      if (nextAnnotation == null) {
        break missingId;
      }

      missingId = "noteIv";
      TextView noteIv = rootView.findViewById(R.id.note_iv);
      if (noteIv == null) {
        break missingId;
      }

      missingId = "previousAnnotation";
      ImageButton previousAnnotation = rootView.findViewById(R.id.previous_annotation);
      if (previousAnnotation == null) {
        break missingId;
      }

      missingId = "startingAt";
      TextView startingAt = rootView.findViewById(R.id.starting_at);
      if (startingAt == null) {
        break missingId;
      }

      missingId = "totalEventsCount";
      TextView totalEventsCount = rootView.findViewById(R.id.total_events_count);
      if (totalEventsCount == null) {
        break missingId;
      }

      // value is the last lookup, so it can be reported only when all 23 views before it were
      // found.
      missingId = "value";
      TextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all child lookups have passed.
      return new SportModuleActivityEkgAnalysisResultDetailsBinding((ConstraintLayout) rootView,
          annotationInfo, annotationName, annotationsBrowser, annotationsSelector, currentBpm,
          currentBpmBar, descriptionBar, detailClass, duration, ekgImage, ekgImages, endingAt,
          eventNumber, lblCurrentBpm, lblEndingAt, lblStartingAt, lblValue, navigationBar,
          nextAnnotation, noteIv, previousAnnotation, startingAt, totalEventsCount, value);
    }
    // Reached only through a break. The message carries the field name stored in missingId, not
    // the resource id name, e.g. "Missing required view with ID: noteIv" when R.id.note_iv is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
