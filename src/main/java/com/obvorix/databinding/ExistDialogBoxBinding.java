/*
 * Binds the RelativeLayout root of R.layout.exist_dialog_box and nine children: two
 * AppCompatButtons, two TextViews, an ImageView, and ConstraintLayout, FrameLayout,
 * NestedScrollView and RelativeLayout containers. The inflate overloads build the tree and hand it
 * to bind. bind looks up all nine ids in order and builds the holder only when every one resolves;
 * otherwise it throws naming the first gap. Callers then wire behaviour such as clicks on btnYes
 * and btnNo through the public fields.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class ExistDialogBoxBinding implements ViewBinding {
    /**
     * Typed RelativeLayout like the relativeLayout field, yet a different reference. This is the
     * layout root, while relativeLayout is a view found by id beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout adContainer;

    @NonNull
    public final AppCompatButton btnNo;

    @NonNull
    public final AppCompatButton btnYes;

    @NonNull
    public final ImageView llMuqadasMuqaam;

    @NonNull
    public final TextView mTextViewExit;

    @NonNull
    public final FrameLayout nativeAdLanguage;

    @NonNull
    public final NestedScrollView nestedScrollView2;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvExit;

    private ExistDialogBoxBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout adContainer, @NonNull AppCompatButton btnNo,
            @NonNull AppCompatButton btnYes, @NonNull ImageView llMuqadasMuqaam,
            @NonNull TextView mTextViewExit, @NonNull FrameLayout nativeAdLanguage,
            @NonNull NestedScrollView nestedScrollView2, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView tvExit) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.llMuqadasMuqaam = llMuqadasMuqaam;
        this.mTextViewExit = mTextViewExit;
        this.nativeAdLanguage = nativeAdLanguage;
        this.nestedScrollView2 = nestedScrollView2;
        this.relativeLayout = relativeLayout;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExistDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExistDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params here. The root is added to it solely by the
        // addView branch, so a null parent with attachToParent false is allowed.
        View root = inflater.inflate(R.layout.exist_dialog_box, parent, false);
        // parent must be non-null when attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExistDialogBoxBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups follow field order from adContainer to tvExit. Example: if only tvExit is
        // absent, eight lookups succeed, the ninth breaks out, the found views are dropped and the
        // exception names tvExit.
        missingId: {
            id = R.id.adContainer;
            // The generic lookup result is cast on assignment. A view of another class under
            // R.id.adContainer throws ClassCastException here instead of reaching the break.
            ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.btnNo;
            AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.llMuqadasMuqaam;
            ImageView llMuqadasMuqaam = ViewBindings.findChildViewById(rootView, id);
            if (llMuqadasMuqaam == null) {
                break missingId;
            }

            id = R.id.mTextViewExit;
            TextView mTextViewExit = ViewBindings.findChildViewById(rootView, id);
            if (mTextViewExit == null) {
                break missingId;
            }

            id = R.id.nativeAdLanguage;
            FrameLayout nativeAdLanguage = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLanguage == null) {
                break missingId;
            }

            id = R.id.nestedScrollView2;
            NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            // Found among the root's descendants by id, which is why this RelativeLayout is stored
            // separately from the root of the same class.
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.tvExit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout; otherwise
            // ClassCastException is thrown after all nine lookups passed.
            return new ExistDialogBoxBinding((RelativeLayout) rootView, adContainer, btnNo,
                    btnYes, llMuqadasMuqaam, mTextViewExit, nativeAdLanguage, nestedScrollView2,
                    relativeLayout, tvExit);
        }
        // id still holds the value of the failed lookup, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
