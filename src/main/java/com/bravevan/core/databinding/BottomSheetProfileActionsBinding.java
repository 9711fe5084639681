/*
 * View binding for the profile actions sheet. inflate builds the layout, and bind looks up each
 * required button by id, failing with the resource name of the first one missing. The root and the
 * four buttons are final fields, fixed when bind succeeds.
 */
package com.bravevan.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravevan.core.R;

/**
 * Binding for bottom_sheet_profile_actions: the profile sheet's four buttons.
 */
public final class BottomSheetProfileActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSendFeedback;

  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final Button buttonSubscribe;

  private BottomSheetProfileActionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSendFeedback, @NonNull Button buttonSettings,
      @NonNull Button buttonSignIn, @NonNull Button buttonSubscribe) {
    this.rootView = rootView;
    this.buttonSendFeedback = buttonSendFeedback;
    this.buttonSettings = buttonSettings;
    this.buttonSignIn = buttonSignIn;
    this.buttonSubscribe = buttonSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so the parent still supplies layout
    // params. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileActionsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup stores its id first, so a break leaves id naming the missing
    // view for the message after the block.
    missingId: {
      id = R.id.button_send_feedback;
      Button buttonSendFeedback = rootView.findViewById(id);
      if (buttonSendFeedback == null) {
        break missingId;
      }

      id = R.id.button_settings;
      Button buttonSettings = rootView.findViewById(id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      Button buttonSignIn = rootView.findViewById(id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      Button buttonSubscribe = rootView.findViewById(id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new BottomSheetProfileActionsBinding((LinearLayout) rootView, buttonSendFeedback,
          buttonSettings, buttonSignIn, buttonSubscribe);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
