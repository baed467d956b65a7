/*
 * Binds the ConstraintLayout root of R.layout.fragment_alarm and eight children. These are a
 * RecyclerView, an ImageButton, an AppCompatButton, a RelativeLayout, an ImageView, a LinearLayout
 * and two TextViews. inflate creates the tree and passes it to bind. bind checks each id in a
 * fixed order and builds the holder only if all eight resolve. The first absent id aborts binding
 * with an exception naming it, so every public field of a returned binding is non-null.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentAlarmBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which keeps the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView alarmRV;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final RelativeLayout constraintLayoutToolbar;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView timeTV;

    @NonNull
    public final TextView toolbarTitle;

    private FragmentAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView alarmRV, @NonNull ImageButton backButton,
            @NonNull AppCompatButton btnSave, @NonNull RelativeLayout constraintLayoutToolbar,
            @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout4,
            @NonNull TextView timeTV, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.alarmRV = alarmRV;
        this.backButton = backButton;
        this.btnSave = btnSave;
        this.constraintLayoutToolbar = constraintLayoutToolbar;
        this.imageView2 = imageView2;
        this.linearLayout4 = linearLayout4;
        this.timeTV = timeTV;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent shapes the root's layout params only; whether it is
        // added depends solely on attachToParent.
        View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlarmBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookup order is alarmRV, backButton, btnSave, constraintLayoutToolbar, imageView2,
        // linearLayout4, timeTV, toolbarTitle. Only the earliest missing id is reported, and later
        // ones are never checked.
        missingId: {
            id = R.id.alarmRV;
            RecyclerView alarmRV = ViewBindings.findChildViewById(rootView, id);
            if (alarmRV == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.constraintLayoutToolbar;
            // Assigned through the lookup's generic type, so the view under this id must be a
            // RelativeLayout. Another class throws ClassCastException here rather than reaching
            // the null check.
            RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutToolbar == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.timeTV;
            TextView timeTV = ViewBindings.findChildViewById(rootView, id);
            if (timeTV == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            // Example: if every view but toolbarTitle exists, seven lookups succeed, this one
            // returns null, and the exception names toolbarTitle while the seven found views are
            // discarded.
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only with all eight children found; the cast then throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new FragmentAlarmBinding((ConstraintLayout) rootView, alarmRV, backButton,
                    btnSave, constraintLayoutToolbar, imageView2, linearLayout4, timeTV,
                    toolbarTitle);
        }
        // id holds the value set just before the failing lookup, so the message names the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
