/*
 * Binds the person-center layout, whose root is a CustomScrollView, to six child views: five
 * SelectinfoView rows and the TextView uidView. Inflation goes from either inflate overload into
 * bind, which searches the root's subtree for each id in a fixed order and builds the binding only
 * when every lookup succeeds. The instance is immutable: the private constructor sets its fields
 * once, and bind is the only caller of that constructor, so holders can use the views without null
 * checks.
 */
package com.pelmenex.my_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmenex.my_module.R;
import com.pelmenex.my_module.widget.CustomScrollView;
import com.pelmenex.my_module.widget.SelectinfoView;

public final class MyModuleActivityPersoncenterBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final SelectinfoView nicknameMenu;

  @NonNull
  public final SelectinfoView settingsBirthday;

  @NonNull
  public final SelectinfoView settingsGender;

  @NonNull
  public final SelectinfoView settingsHeight;

  @NonNull
  public final SelectinfoView settingsWeight;

  @NonNull
  public final TextView uidView;

  private MyModuleActivityPersoncenterBinding(@NonNull CustomScrollView rootView,
      @NonNull SelectinfoView nicknameMenu, @NonNull SelectinfoView settingsBirthday,
      @NonNull SelectinfoView settingsGender, @NonNull SelectinfoView settingsHeight,
      @NonNull SelectinfoView settingsWeight, @NonNull TextView uidView) {
    this.rootView = rootView;
    this.nicknameMenu = nicknameMenu;
    this.settingsBirthday = settingsBirthday;
    this.settingsGender = settingsGender;
    this.settingsHeight = settingsHeight;
    this.settingsWeight = settingsWeight;
    this.uidView = uidView;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyModuleActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyModuleActivityPersoncenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, it only lets the inflater build
    // matching LayoutParams, and the addView below does the attaching. A caller passing
    // attachToParent true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.my_module_activity_personcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the error message. If both settings_gender and uid_view are absent
   * from rootView, the third check breaks out first and the exception reads "Missing required view
   * with ID: settingsGender".
   */
  @NonNull
  public static MyModuleActivityPersoncenterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.nickname_menu;
      SelectinfoView nicknameMenu = rootView.findViewById(id);
      if (nicknameMenu == null) {
        missingId = "nicknameMenu";
        break missingId;
      }

      id = R.id.settings_birthday;
      SelectinfoView settingsBirthday = rootView.findViewById(id);
      if (settingsBirthday == null) {
        missingId = "settingsBirthday";
        break missingId;
      }

      id = R.id.settings_gender;
      SelectinfoView settingsGender = rootView.findViewById(id);
      if (settingsGender == null) {
        missingId = "settingsGender";
        break missingId;
      }

      id = R.id.settings_height;
      SelectinfoView settingsHeight = rootView.findViewById(id);
      if (settingsHeight == null) {
        missingId = "settingsHeight";
        break missingId;
      }

      id = R.id.settings_weight;
      SelectinfoView settingsWeight = rootView.findViewById(id);
      if (settingsWeight == null) {
        missingId = "settingsWeight";
        break missingId;
      }

      id = R.id.uid_view;
      TextView uidView = rootView.findViewById(id);
      if (uidView == null) {
        missingId = "uidView";
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a CustomScrollView
      // fails with ClassCastException rather than the missing-view error.
      return new MyModuleActivityPersoncenterBinding((CustomScrollView) rootView, nicknameMenu,
          settingsBirthday, settingsGender, settingsHeight, settingsWeight, uidView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
