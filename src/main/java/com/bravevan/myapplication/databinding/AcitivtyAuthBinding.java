/*
 * Holds typed references to the views of the acitivty_auth layout: a ConstraintLayout root with
 * login, logout, get-metadata and patch-metadata buttons, a metadata text input, a metadata panel
 * and several text views. Callers get an instance either through inflate, which builds the view
 * tree and hands its root to bind, or by calling bind on a view that is already inflated. bind
 * finds each child by id and throws on the first one it cannot find, so every public field is
 * non-null once an instance exists. getRoot returns the view to put on screen.
 */
package com.bravevan.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravevan.myapplication.R;

public final class AcitivtyAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGetMetadata;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final Button buttonPatchMetadata;

  @NonNull
  public final EditText inputEditMetadata;

  @NonNull
  public final LinearLayout metadataPanel;

  @NonNull
  public final TextView textHeadingMetadata;

  @NonNull
  public final TextView textInfoMetadata;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView userProfile;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * view; each field is assigned once here and never changes.
   */
  private AcitivtyAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGetMetadata,
      @NonNull Button buttonLogin, @NonNull Button buttonLogout, @NonNull Button buttonPatchMetadata,
      @NonNull EditText inputEditMetadata, @NonNull LinearLayout metadataPanel,
      @NonNull TextView textHeadingMetadata, @NonNull TextView textInfoMetadata,
      @NonNull TextView textView, @NonNull TextView userProfile) {
    this.rootView = rootView;
    this.buttonGetMetadata = buttonGetMetadata;
    this.buttonLogin = buttonLogin;
    this.buttonLogout = buttonLogout;
    this.buttonPatchMetadata = buttonPatchMetadata;
    this.inputEditMetadata = inputEditMetadata;
    this.metadataPanel = metadataPanel;
    this.textHeadingMetadata = textHeadingMetadata;
    this.textInfoMetadata = textInfoMetadata;
    this.textView = textView;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivtyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivtyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; when a parent is given it still supplies
    // the root's layout params. Attachment happens below only when attachToParent is true, and
    // then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.acitivty_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivtyAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. For
    // example, if button_logout is absent, the search stops there and the later ids are never
    // checked.
    missingId: {
      id = R.id.button_get_metadata;
      Button buttonGetMetadata = rootView.findViewById(id);
      if (buttonGetMetadata == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = rootView.findViewById(id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_logout;
      Button buttonLogout = rootView.findViewById(id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.button_patch_metadata;
      Button buttonPatchMetadata = rootView.findViewById(id);
      if (buttonPatchMetadata == null) {
        break missingId;
      }

      id = R.id.input_edit_metadata;
      EditText inputEditMetadata = rootView.findViewById(id);
      if (inputEditMetadata == null) {
        break missingId;
      }

      id = R.id.metadata_panel;
      LinearLayout metadataPanel = rootView.findViewById(id);
      if (metadataPanel == null) {
        break missingId;
      }

      id = R.id.text_heading_metadata;
      TextView textHeadingMetadata = rootView.findViewById(id);
      if (textHeadingMetadata == null) {
        break missingId;
      }

      id = R.id.text_info_metadata;
      TextView textInfoMetadata = rootView.findViewById(id);
      if (textInfoMetadata == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.user_profile;
      TextView userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException instead of the missing-view error.
      return new AcitivtyAuthBinding((ConstraintLayout) rootView, buttonGetMetadata, buttonLogin,
          buttonLogout, buttonPatchMetadata, inputEditMetadata, metadataPanel, textHeadingMetadata,
          textInfoMetadata, textView, userProfile);
    }
    // Reached only through a break. The stored integer id is turned into its resource name so that
    // the message shows a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
