/*
 * Binds the MaterialCardView root of R.layout.event_item to three TextViews, tvDate, tvDateIslamic
 * and tvHoliday. inflate builds the tree and delegates to bind, which looks each TextView up by id
 * and returns the holder only when all are present. A missing id ends binding with an exception
 * naming it, so a binding with a null field is never handed out.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class EventItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateIslamic;

    @NonNull
    public final TextView tvHoliday;

    private EventItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvDate,
            @NonNull TextView tvDateIslamic, @NonNull TextView tvHoliday) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDateIslamic = tvDateIslamic;
        this.tvHoliday = tvHoliday;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent, when given, only shapes the layout params,
        // and attaching happens via addView if requested.
        View root = inflater.inflate(R.layout.event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Order is tvDate, tvDateIslamic, tvHoliday. With both tvDate and tvHoliday absent, the
        // exception names tvDate, because the first break leaves the block before the later
        // lookups run.
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // Each result is assigned through the lookup's generic return type, so a view of
            // another class under this id throws ClassCastException here rather than breaking out.
            id = R.id.tvDateIslamic;
            TextView tvDateIslamic = ViewBindings.findChildViewById(rootView, id);
            if (tvDateIslamic == null) {
                break missingId;
            }

            id = R.id.tvHoliday;
            TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
            if (tvHoliday == null) {
                break missingId;
            }

            // The root cast runs last, after the three child lookups, so a wrong root class
            // surfaces only when all children exist.
            return new EventItemBinding((MaterialCardView) rootView, tvDate, tvDateIslamic,
                    tvHoliday);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
