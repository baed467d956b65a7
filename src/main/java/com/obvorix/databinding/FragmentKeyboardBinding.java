/*
 * Binds fragment_keyboard to typed fields: a ConstraintLayout root with a Button, an EditText, a
 * RecyclerView and an ImageButton. The inflate overloads build the tree and end in bind. bind
 * searches for each child by id in a fixed order and builds the binding only when all four are
 * present.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class FragmentKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, like the others, is resolved once in bind and never reassigned.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton toggleBtn;

  private FragmentKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSearch, @NonNull EditText editText, @NonNull RecyclerView recyclerView, @NonNull ImageButton toggleBtn) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.toggleBtn = toggleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied; the addView step that follows
    // does the attaching. That step throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: btnSearch, editText, recyclerView, toggleBtn. The first null
    // breaks out of the block, with id still holding the id that failed, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.toggleBtn;
      ImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new FragmentKeyboardBinding((ConstraintLayout) rootView, btnSearch, editText, recyclerView, toggleBtn);
    }
    // For example, when only editText is absent, the message ends with the full resource name
    // ending in id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
