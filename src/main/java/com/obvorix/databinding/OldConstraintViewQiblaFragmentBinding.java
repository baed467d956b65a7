/*
 * Gives typed, null-checked handles to the views of the old_constraint_view_qibla_fragment layout,
 * so callers use fields instead of repeated id lookups. Control runs one way. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id, and only when every lookup succeeds does it call the private constructor, which stores the
 * root and the children in final fields. A layout lacking any required id makes bind throw a
 * NullPointerException naming the first missing id, so no half-filled instance is returned.
 * getRoot hands back the RelativeLayout the tree hangs from.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

/**
 * Instances hold only the view references set at construction. No instance method queries the tree
 * again, so views added or replaced later are not reflected in these fields.
 */
public final class OldConstraintViewQiblaFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract. bind
   * fills it by casting the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView OurCard;

  @NonNull
  public final MaterialCardView Transport;

  @NonNull
  public final MaterialCardView barber;

  @NonNull
  public final ImageButton btnPro;

  @NonNull
  public final LinearLayout cardBarber;

  @NonNull
  public final MaterialCardView cardCampass;

  @NonNull
  public final MaterialCardView cardCurrencyConverter;

  @NonNull
  public final LinearLayout cardDates;

  @NonNull
  public final LinearLayout cardHotel;

  @NonNull
  public final LinearLayout cardMobile;

  @NonNull
  public final LinearLayout cardRestourant;

  @NonNull
  public final LinearLayout cardShopping;

  @NonNull
  public final LinearLayout cardTransport;

  @NonNull
  public final MaterialCardView cardUmmrahGuide;

  @NonNull
  public final MaterialCardView cardWorldClock;

  @NonNull
  public final LinearLayout cardZiaraat;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final MaterialCardView dates;

  @NonNull
  public final EditText editText;

  @NonNull
  public final MaterialCardView hotel;

  /**
   * Bound from R.id.icon_down. Underscored ids appear here as camelCase field names, so search the
   * layout for the underscored form; iconUp likewise comes from R.id.icon_up.
   */
  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final ImageView iconUp;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCompass;

  /**
   * Typed MaterialCardView, unlike imgCompass, and bound from R.id.img_compassCard;
   * imgCompassPreview comes from R.id.img_compassPreview.
   */
  @NonNull
  public final MaterialCardView imgCompassCard;

  @NonNull
  public final ImageView imgCompassPreview;

  @NonNull
  public final ImageView imgQiblaNeedle;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  /**
   * Bound from R.id.layout_search and typed MaterialCardView; layoutTime below comes from
   * R.id.layout_time.
   */
  @NonNull
  public final MaterialCardView layoutSearch;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout locationTV;

  @NonNull
  public final LinearLayout locationTVNew;

  @NonNull
  public final MaterialCardView mobile;

  @NonNull
  public final TextView namazTime;

  @NonNull
  public final TextView noSensorNotif;

  @NonNull
  public final MaterialCardView restourant;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCardView shopping;

  @NonNull
  public final ImageButton toggleBtn;

  @NonNull
  public final TextView txtDegree;

  /**
   * Bound from R.id.txt_feature; txtNearby comes from R.id.txt_nearby.
   */
  @NonNull
  public final TextView txtFeature;

  @NonNull
  public final TextView txtNearby;

  @NonNull
  public final MaterialCardView ziaraat;

  /**
   * Private, so bind is the only way to get an instance, and every instance has all of its views
   * present. The arguments are positional and many share a type. If two MaterialCardView or
   * LinearLayout arguments were swapped in the call at the end of bind, the code would still
   * compile but fields would point at the wrong views. Keep the parameter order and that call's
   * argument order in step.
   */
  private OldConstraintViewQiblaFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView OurCard, @NonNull MaterialCardView Transport,
      @NonNull MaterialCardView barber, @NonNull ImageButton btnPro,
      @NonNull LinearLayout cardBarber, @NonNull MaterialCardView cardCampass,
      @NonNull MaterialCardView cardCurrencyConverter, @NonNull LinearLayout cardDates,
      @NonNull LinearLayout cardHotel, @NonNull LinearLayout cardMobile,
      @NonNull LinearLayout cardRestourant, @NonNull LinearLayout cardShopping,
      @NonNull LinearLayout cardTransport, @NonNull MaterialCardView cardUmmrahGuide,
      @NonNull MaterialCardView cardWorldClock, @NonNull LinearLayout cardZiaraat,
      @NonNull TextView cityName, @NonNull RelativeLayout constraintLayoutToolbar,
      @NonNull ImageButton datePicker, @NonNull TextView dateTV, @NonNull MaterialCardView dates,
      @NonNull EditText editText, @NonNull MaterialCardView hotel, @NonNull ImageView iconDown,
      @NonNull ImageView iconUp, @NonNull ImageView imageView2, @NonNull ImageView imgCompass,
      @NonNull MaterialCardView imgCompassCard, @NonNull ImageView imgCompassPreview,
      @NonNull ImageView imgQiblaNeedle, @NonNull ImageView imgSearch, @NonNull ImageView imgTime,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull MaterialCardView layoutSearch, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout locationTV, @NonNull LinearLayout locationTVNew,
      @NonNull MaterialCardView mobile, @NonNull TextView namazTime,
      @NonNull TextView noSensorNotif, @NonNull MaterialCardView restourant,
      @NonNull ScrollView scrollView, @NonNull MaterialCardView shopping,
      @NonNull ImageButton toggleBtn, @NonNull TextView txtDegree, @NonNull TextView txtFeature,
      @NonNull TextView txtNearby, @NonNull MaterialCardView ziaraat) {
    // Plain assignment with no null check. The NonNull contract depends on bind rejecting any
    // missing view before it calls here.
    this.rootView = rootView;
    this.OurCard = OurCard;
    this.Transport = Transport;
    this.barber = barber;
    this.btnPro = btnPro;
    this.cardBarber = cardBarber;
    this.cardCampass = cardCampass;
    this.cardCurrencyConverter = cardCurrencyConverter;
    this.cardDates = cardDates;
    this.cardHotel = cardHotel;
    this.cardMobile = cardMobile;
    this.cardRestourant = cardRestourant;
    this.cardShopping = cardShopping;
    this.cardTransport = cardTransport;
    this.cardUmmrahGuide = cardUmmrahGuide;
    this.cardWorldClock = cardWorldClock;
    this.cardZiaraat = cardZiaraat;
    this.cityName = cityName;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.datePicker = datePicker;
    this.dateTV = dateTV;
    this.dates = dates;
    this.editText = editText;
    this.hotel = hotel;
    this.iconDown = iconDown;
    this.iconUp = iconUp;
    this.imageView2 = imageView2;
    this.imgCompass = imgCompass;
    this.imgCompassCard = imgCompassCard;
    this.imgCompassPreview = imgCompassPreview;
    this.imgQiblaNeedle = imgQiblaNeedle;
    this.imgSearch = imgSearch;
    this.imgTime = imgTime;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutSearch = layoutSearch;
    this.layoutTime = layoutTime;
    this.locationTV = locationTV;
    this.locationTVNew = locationTVNew;
    this.mobile = mobile;
    this.namazTime = namazTime;
    this.noSensorNotif = noSensorNotif;
    this.restourant = restourant;
    this.scrollView = scrollView;
    this.shopping = shopping;
    this.toggleBtn = toggleBtn;
    this.txtDegree = txtDegree;
    this.txtFeature = txtFeature;
    this.txtNearby = txtNearby;
    this.ziaraat = ziaraat;
  }

  /**
   * Returns the same RelativeLayout on every call, the one bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment. The root's layout_
   * attributes then have no parent to build LayoutParams from, and the caller must add the root to
   * a container itself.
   */
  @NonNull
  public static OldConstraintViewQiblaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with addView.
   */
  @NonNull
  public static OldConstraintViewQiblaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but a literal false for attaching. The inflater builds the root's LayoutParams
    // from parent, yet returns the inflated root itself rather than parent. That keeps root as the
    // layout's own top view, which bind requires.
    View root = inflater.inflate(R.layout.old_constraint_view_qibla_fragment, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If a view is missing, the exception is thrown with
      // the root already added to parent.
      parent.addView(root);
    }
    // Any exception from bind passes straight to the caller of inflate.
    return bind(root);
  }

  /**
   * Can also be called directly on a root the caller inflated; that root must be a RelativeLayout
   * of this layout. Lookups run in a fixed order, and id always holds the id of the lookup in
   * progress, which is what the failure path reports.
   */
  @NonNull
  public static OldConstraintViewQiblaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed check breaks out to the message code below the block and skips
    // the constructor call. Success returns from inside the block, so every path that leaves the
    // block throws.
    missingId: {
      id = R.id.OurCard;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none has the id. The result is cast to the declared local
      // type. A view of another class under this id therefore fails here with ClassCastException,
      // not with the missing-view message.
      MaterialCardView OurCard = ViewBindings.findChildViewById(rootView, id);
      if (OurCard == null) {
        break missingId;
      }

      // Example: if OurCard is found but Transport is not, id is set to R.id.Transport before the
      // check breaks. The message then names Transport, and no later lookup runs.
      id = R.id.Transport;
      MaterialCardView Transport = ViewBindings.findChildViewById(rootView, id);
      if (Transport == null) {
        break missingId;
      }

      id = R.id.barber;
      MaterialCardView barber = ViewBindings.findChildViewById(rootView, id);
      if (barber == null) {
        break missingId;
      }

      id = R.id.btnPro;
      ImageButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.cardBarber;
      LinearLayout cardBarber = ViewBindings.findChildViewById(rootView, id);
      if (cardBarber == null) {
        break missingId;
      }

      id = R.id.cardCampass;
      MaterialCardView cardCampass = ViewBindings.findChildViewById(rootView, id);
      if (cardCampass == null) {
        break missingId;
      }

      id = R.id.cardCurrencyConverter;
      MaterialCardView cardCurrencyConverter = ViewBindings.findChildViewById(rootView, id);
      if (cardCurrencyConverter == null) {
        break missingId;
      }

      id = R.id.cardDates;
      LinearLayout cardDates = ViewBindings.findChildViewById(rootView, id);
      if (cardDates == null) {
        break missingId;
      }

      id = R.id.cardHotel;
      LinearLayout cardHotel = ViewBindings.findChildViewById(rootView, id);
      if (cardHotel == null) {
        break missingId;
      }

      id = R.id.cardMobile;
      LinearLayout cardMobile = ViewBindings.findChildViewById(rootView, id);
      if (cardMobile == null) {
        break missingId;
      }

      id = R.id.cardRestourant;
      LinearLayout cardRestourant = ViewBindings.findChildViewById(rootView, id);
      if (cardRestourant == null) {
        break missingId;
      }

      id = R.id.cardShopping;
      LinearLayout cardShopping = ViewBindings.findChildViewById(rootView, id);
      if (cardShopping == null) {
        break missingId;
      }

      id = R.id.cardTransport;
      LinearLayout cardTransport = ViewBindings.findChildViewById(rootView, id);
      if (cardTransport == null) {
        break missingId;
      }

      id = R.id.cardUmmrahGuide;
      MaterialCardView cardUmmrahGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardUmmrahGuide == null) {
        break missingId;
      }

      id = R.id.cardWorldClock;
      MaterialCardView cardWorldClock = ViewBindings.findChildViewById(rootView, id);
      if (cardWorldClock == null) {
        break missingId;
      }

      id = R.id.cardZiaraat;
      LinearLayout cardZiaraat = ViewBindings.findChildViewById(rootView, id);
      if (cardZiaraat == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.datePicker;
      ImageButton datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.dates;
      MaterialCardView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hotel;
      MaterialCardView hotel = ViewBindings.findChildViewById(rootView, id);
      if (hotel == null) {
        break missingId;
      }

      // The resource name is icon_down while the local is iconDown. The failure message uses the
      // underscored resource form.
      id = R.id.icon_down;
      ImageView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) {
        break missingId;
      }

      id = R.id.icon_up;
      ImageView iconUp = ViewBindings.findChildViewById(rootView, id);
      if (iconUp == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.img_compassCard;
      MaterialCardView imgCompassCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassCard == null) {
        break missingId;
      }

      id = R.id.img_compassPreview;
      ImageView imgCompassPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassPreview == null) {
        break missingId;
      }

      id = R.id.imgQiblaNeedle;
      ImageView imgQiblaNeedle = ViewBindings.findChildViewById(rootView, id);
      if (imgQiblaNeedle == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_search;
      MaterialCardView layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.locationTV;
      LinearLayout locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.locationTVNew;
      LinearLayout locationTVNew = ViewBindings.findChildViewById(rootView, id);
      if (locationTVNew == null) {
        break missingId;
      }

      id = R.id.mobile;
      MaterialCardView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.namazTime;
      TextView namazTime = ViewBindings.findChildViewById(rootView, id);
      if (namazTime == null) {
        break missingId;
      }

      id = R.id.noSensorNotif;
      TextView noSensorNotif = ViewBindings.findChildViewById(rootView, id);
      if (noSensorNotif == null) {
        break missingId;
      }

      id = R.id.restourant;
      MaterialCardView restourant = ViewBindings.findChildViewById(rootView, id);
      if (restourant == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopping;
      MaterialCardView shopping = ViewBindings.findChildViewById(rootView, id);
      if (shopping == null) {
        break missingId;
      }

      id = R.id.toggleBtn;
      ImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.txtDegree;
      TextView txtDegree = ViewBindings.findChildViewById(rootView, id);
      if (txtDegree == null) {
        break missingId;
      }

      id = R.id.txt_feature;
      TextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      id = R.id.txt_nearby;
      TextView txtNearby = ViewBindings.findChildViewById(rootView, id);
      if (txtNearby == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null, which the constructor's NonNull
      // parameters rely on.
      id = R.id.ziaraat;
      MaterialCardView ziaraat = ViewBindings.findChildViewById(rootView, id);
      if (ziaraat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout. It runs only after
      // every child is found, so a wrong root type with all children present shows up here.
      return new OldConstraintViewQiblaFragmentBinding((RelativeLayout) rootView, OurCard,
          Transport, barber, btnPro, cardBarber, cardCampass, cardCurrencyConverter, cardDates,
          cardHotel, cardMobile, cardRestourant, cardShopping, cardTransport, cardUmmrahGuide,
          cardWorldClock, cardZiaraat, cityName, constraintLayoutToolbar, datePicker, dateTV, dates,
          editText, hotel, iconDown, iconUp, imageView2, imgCompass, imgCompassCard,
          imgCompassPreview, imgQiblaNeedle, imgSearch, imgTime, layout1, layout2, layoutSearch,
          layoutTime, locationTV, locationTVNew, mobile, namazTime, noSensorNotif, restourant,
          scrollView, shopping, toggleBtn, txtDegree, txtFeature, txtNearby, ziaraat);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // com.obvorix:id/OurCard, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in bind catches this, so it reaches callers of bind and of both inflate overloads. A
    // layout lacking any one id fails when the binding is created, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
