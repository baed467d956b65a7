/*
 * Binds R.layout.fragment_calender: a ConstraintLayout root holding a CalendarView, two layouts,
 * three TextViews and a RecyclerView. It also holds an included toolbar wrapped as a
 * FragmentToolbarBinding. inflate builds the tree and calls bind. bind resolves the eight ids in
 * order, binds the toolbar subtree once its view is found, and passes everything to the private
 * constructor. A missing id throws naming it, so no partially filled binding is ever returned.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentCalenderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final LinearLayout calenderLayout;

    @NonNull
    public final RelativeLayout dateContainer;

    @NonNull
    public final TextView event;

    @NonNull
    public final RecyclerView eventRV;

    @NonNull
    public final TextView georgianDate;

    @NonNull
    public final TextView hijriDate;

    /**
     * A nested binding rather than a View, so the toolbar's own children are reached through it.
     */
    @NonNull
    public final FragmentToolbarBinding toolbar;

    private FragmentCalenderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendarView, @NonNull LinearLayout calenderLayout,
            @NonNull RelativeLayout dateContainer, @NonNull TextView event,
            @NonNull RecyclerView eventRV, @NonNull TextView georgianDate,
            @NonNull TextView hijriDate, @NonNull FragmentToolbarBinding toolbar) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.calenderLayout = calenderLayout;
        this.dateContainer = dateContainer;
        this.event = event;
        this.eventRV = eventRV;
        this.georgianDate = georgianDate;
        this.hijriDate = hijriDate;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; adding the root to it is left to the addView
        // branch, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCalenderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run from calendarView to toolbar in field order. With both dateContainer and
        // hijriDate missing, the block breaks at dateContainer and hijriDate is never looked up.
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.calenderLayout;
            LinearLayout calenderLayout = ViewBindings.findChildViewById(rootView, id);
            if (calenderLayout == null) {
                break missingId;
            }

            id = R.id.dateContainer;
            RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
            if (dateContainer == null) {
                break missingId;
            }

            id = R.id.event;
            // The generic lookup casts on assignment, so a non-TextView under R.id.event throws
            // ClassCastException instead of breaking out.
            TextView event = ViewBindings.findChildViewById(rootView, id);
            if (event == null) {
                break missingId;
            }

            id = R.id.eventRV;
            RecyclerView eventRV = ViewBindings.findChildViewById(rootView, id);
            if (eventRV == null) {
                break missingId;
            }

            id = R.id.georgianDate;
            TextView georgianDate = ViewBindings.findChildViewById(rootView, id);
            if (georgianDate == null) {
                break missingId;
            }

            id = R.id.hijriDate;
            TextView hijriDate = ViewBindings.findChildViewById(rootView, id);
            if (hijriDate == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only FragmentToolbarBinding.bind needs the
            // included layout's concrete type.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs after the null check, so the nested bind always gets a view. Being the last
            // step before the constructor, a failure here discards the seven views already found.
            FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

            // The cast requires the inflated root to be a ConstraintLayout, and it runs only once
            // every lookup and the nested bind have succeeded.
            return new FragmentCalenderBinding((ConstraintLayout) rootView, calendarView,
                    calenderLayout, dateContainer, event, eventRV, georgianDate, hijriDate,
                    binding_toolbar);
        }
        // Example: a tree lacking only toolbar passes seven lookups, then breaks with id set to
        // R.id.toolbar, so the message names toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
