/*
 * Wraps the MaterialCardView root of R.layout.dua_main_item_naya and its duaImg, duaName and
 * imgContainer1 children. The inflate overloads create the tree, optionally add it to a parent,
 * then call bind. bind performs the id lookups and either builds the holder or throws naming the
 * first absent id. Callers then read the public final fields instead of searching the tree
 * themselves.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class DuaMainItemNayaBinding implements ViewBinding {
    /**
     * Private so the root is only exposed through getRoot, which returns it with its
     * MaterialCardView type kept.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView duaImg;

    @NonNull
    public final TextView duaName;

    @NonNull
    public final LinearLayout imgContainer1;

    private DuaMainItemNayaBinding(@NonNull MaterialCardView rootView, @NonNull ImageView duaImg,
            @NonNull TextView duaName, @NonNull LinearLayout imgContainer1) {
        this.rootView = rootView;
        this.duaImg = duaImg;
        this.duaName = duaName;
        this.imgContainer1 = imgContainer1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DuaMainItemNayaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuaMainItemNayaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent-derived layout params
        // without adding it; the add happens only in the branch below.
        View root = inflater.inflate(R.layout.dua_main_item_naya, parent, false);
        // attachToParent true with a null parent fails at addView, so callers that attach must
        // supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuaMainItemNayaBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.duaImg;
            ImageView duaImg = ViewBindings.findChildViewById(rootView, id);
            if (duaImg == null) {
                break missingId;
            }

            id = R.id.duaName;
            TextView duaName = ViewBindings.findChildViewById(rootView, id);
            if (duaName == null) {
                break missingId;
            }

            id = R.id.imgContainer1;
            LinearLayout imgContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (imgContainer1 == null) {
                break missingId;
            }

            // All three ids were found by this point, so the holder never contains a null view.
            return new DuaMainItemNayaBinding((MaterialCardView) rootView, duaImg, duaName,
                    imgContainer1);
        }
        // Reached only through a break, when id names the lookup that returned null. For example,
        // a layout lacking imgContainer1 gets past duaImg and duaName and then reports
        // imgContainer1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
