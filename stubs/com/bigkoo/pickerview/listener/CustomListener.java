// Stand-in for Android-PickerView's listener.CustomListener (old 3.x API): called once with the
// picker's custom layout, so the app can wire its own title and buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
