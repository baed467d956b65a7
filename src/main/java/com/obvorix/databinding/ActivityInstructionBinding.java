/*
 * Binds the activity_instruction layout, exposing its ConstraintLayout root, six plain children
 * and an included toolbar as final fields. The toolbar is held as a nested CustomToolbarBinding
 * rather than a view. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each child in turn, wraps the toolbar view with CustomToolbarBinding.bind, and only
 * then builds the binding. A missing id ends with a NullPointerException naming it.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class ActivityInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final ImageView introImg1;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  /**
   * A nested binding, so the toolbar's inner views are reached through this object's own fields
   * rather than through this class.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  private ActivityInstructionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTV,
      @NonNull TextView description, @NonNull ImageView introImg, @NonNull ImageView introImg1,
      @NonNull TextView textView, @NonNull TextView title, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.description = description;
    this.introImg = introImg;
    this.introImg1 = introImg1;
    this.textView = textView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind gets the layout's root; addView then
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The layout ids intro_img and intro_img1 map to the fields introImg and introImg1.
      id = R.id.intro_img;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.intro_img1;
      ImageView introImg1 = ViewBindings.findChildViewById(rootView, id);
      if (introImg1 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the presence of the toolbar id is checked here, so it is looked up as a plain View.
      // CustomToolbarBinding.bind resolves its inner views, and any exception it throws propagates
      // directly rather than through the handler below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);

      // There is no main field here, so the root's type is checked only by this cast; a
      // non-ConstraintLayout root throws ClassCastException after all seven lookups.
      return new ActivityInstructionBinding((ConstraintLayout) rootView, dateTV, description,
          introImg, introImg1, textView, title, binding_toolbar);
    }
    // Only a break reaches this point, with id left at the failed lookup; a missing toolbar, for
    // example, is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
