/*
 * Binds the views of the fragment_qiblanew layout into one object, so callers reach each child
 * through a typed, non-null public field instead of repeated ID lookups. Callers get an instance
 * from one of the inflate overloads, which inflate the layout and hand its root to bind, or by
 * calling bind directly on a root that is already inflated. bind resolves all fifty-six child IDs
 * in a fixed sequence and builds the object only once every one is found. The first absent ID
 * stops construction with an exception that names it. An instance holds nothing but these final
 * references, and getRoot returns the RelativeLayout that must be the layout's top element.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from; a new tree needs a new inflate or bind call.
 */
public final class FragmentQiblanewBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it receives to this type, so a root of any
   * other class makes bind fail rather than producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView OurCard;

  @NonNull
  public final MaterialCardView Transport;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adCallToAction;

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
  public final CardView cardView;

  @NonNull
  public final MaterialCardView cardWorldClock;

  @NonNull
  public final LinearLayout cardZiaraat;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ConstraintLayout clickSearch;

  /**
   * Typed as a RelativeLayout despite its name, so code using this field sees RelativeLayout
   * members only.
   */
  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final MaterialCardView dates;

  /**
   * Typed as a plain TextView, so only TextView members are reachable through this field whatever
   * its name suggests.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final MaterialCardView hotel;

  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final ImageView iconUp;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final MaterialCardView imgCompassCard;

  @NonNull
  public final ImageView imgCompassPreview;

  @NonNull
  public final ImageView imgQiblaNeedle;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final MaterialCardView layoutSearch;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTimeG;

  @NonNull
  public final LinearLayout llFeedBAck;

  /**
   * A LinearLayout container, not a TextView, despite its name.
   */
  @NonNull
  public final LinearLayout locationTV;

  @NonNull
  public final MaterialCardView mobile;

  @NonNull
  public final TextView namazTime;

  /**
   * FrameLayout container; bind only checks that it exists, and nothing in this class puts content
   * into it.
   */
  @NonNull
  public final FrameLayout nativeAdQiblaMain;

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
  public final TextView topHeadline;

  @NonNull
  public final TextView txtDegree;

  @NonNull
  public final TextView txtFeature;

  @NonNull
  public final TextView txtNearby;

  @NonNull
  public final ImageButton waqt;

  @NonNull
  public final MaterialCardView ziaraat;

  private FragmentQiblanewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView OurCard, @NonNull MaterialCardView Transport,
      @NonNull ImageView adAppIcon, @NonNull TextView adCallToAction,
      @NonNull MaterialCardView barber, @NonNull ImageButton btnPro,
      @NonNull LinearLayout cardBarber, @NonNull MaterialCardView cardCampass,
      @NonNull MaterialCardView cardCurrencyConverter, @NonNull LinearLayout cardDates,
      @NonNull LinearLayout cardHotel, @NonNull LinearLayout cardMobile,
      @NonNull LinearLayout cardRestourant, @NonNull LinearLayout cardShopping,
      @NonNull LinearLayout cardTransport, @NonNull MaterialCardView cardUmmrahGuide,
      @NonNull CardView cardView, @NonNull MaterialCardView cardWorldClock,
      @NonNull LinearLayout cardZiaraat, @NonNull TextView cityName,
      @NonNull ConstraintLayout clickSearch, @NonNull RelativeLayout constraintLayoutToolbar,
      @NonNull ImageButton datePicker, @NonNull TextView dateTV, @NonNull MaterialCardView dates,
      @NonNull TextView editText, @NonNull MaterialCardView hotel, @NonNull ImageView iconDown,
      @NonNull ImageView iconUp, @NonNull ImageView imageView2, @NonNull ImageView imgCompass,
      @NonNull MaterialCardView imgCompassCard, @NonNull ImageView imgCompassPreview,
      @NonNull ImageView imgQiblaNeedle, @NonNull ImageView imgSearch,
      @NonNull ConstraintLayout layout1, @NonNull ConstraintLayout layout2,
      @NonNull MaterialCardView layoutSearch, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTimeG, @NonNull LinearLayout llFeedBAck,
      @NonNull LinearLayout locationTV, @NonNull MaterialCardView mobile,
      @NonNull TextView namazTime, @NonNull FrameLayout nativeAdQiblaMain,
      @NonNull TextView noSensorNotif, @NonNull MaterialCardView restourant,
      @NonNull ScrollView scrollView, @NonNull MaterialCardView shopping,
      @NonNull ImageButton toggleBtn, @NonNull TextView topHeadline, @NonNull TextView txtDegree,
      @NonNull TextView txtFeature, @NonNull TextView txtNearby, @NonNull ImageButton waqt,
      @NonNull MaterialCardView ziaraat) {
    // Plain assignments with no checks or copies: each field refers to the live view in the
    // inflated tree, so changes made through a field act on the displayed view itself.
    this.rootView = rootView;
    this.OurCard = OurCard;
    this.Transport = Transport;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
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
    this.cardView = cardView;
    this.cardWorldClock = cardWorldClock;
    this.cardZiaraat = cardZiaraat;
    this.cityName = cityName;
    this.clickSearch = clickSearch;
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
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutSearch = layoutSearch;
    this.layoutTime = layoutTime;
    this.layoutTimeG = layoutTimeG;
    this.llFeedBAck = llFeedBAck;
    this.locationTV = locationTV;
    this.mobile = mobile;
    this.namazTime = namazTime;
    this.nativeAdQiblaMain = nativeAdQiblaMain;
    this.noSensorNotif = noSensorNotif;
    this.restourant = restourant;
    this.scrollView = scrollView;
    this.shopping = shopping;
    this.toggleBtn = toggleBtn;
    this.topHeadline = topHeadline;
    this.txtDegree = txtDegree;
    this.txtFeature = txtFeature;
    this.txtNearby = txtNearby;
    this.waqt = waqt;
    this.ziaraat = ziaraat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, so for inflate callers it is the freshly inflated layout
    // root; it has a parent only if attachToParent was true or the caller added it elsewhere.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the layout_ attributes on the
   * layout's top element are not turned into LayoutParams; callers that need them should use the
   * three-argument form with a parent.
   */
  @NonNull
  public static FragmentQiblanewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because parent.addView is called
   * unguarded; a null parent with true throws NullPointerException after the layout has been
   * inflated.
   */
  @NonNull
  public static FragmentQiblanewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root and not the parent, while
    // a non-null parent still lets it build fitting LayoutParams from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.fragment_qiblanew, parent, false);
    // The add happens before bind runs, so if bind then throws for a missing ID, the inflated view
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's ID checks and its failure behaviour.
    return bind(root);
  }

  /**
   * Accepts any view whose class is RelativeLayout and whose subtree holds all required IDs;
   * ViewBindings.findChildViewById searches the children of rootView, so the IDs must sit below
   * the root and not on the root itself.
   */
  @NonNull
  public static FragmentQiblanewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the ID to report.
    int id;
    // The return at the end of this block is the only exit on success, so the code after the block
    // runs only on failure; lookups run one at a time in this fixed order and stop at the first
    // absent view.
    missingId: {
      // id is set before each lookup so that, whichever lookup fails, it holds that view's ID; for
      // example, if OurCard is found but Transport is not, id equals R.id.Transport when the block
      // exits.
      id = R.id.OurCard;
      // findChildViewById is generic, so this assignment casts to the declared type; a view with
      // this ID but of an unrelated class throws ClassCastException here instead of being reported
      // as missing.
      MaterialCardView OurCard = ViewBindings.findChildViewById(rootView, id);
      if (OurCard == null) {
        break missingId;
      }

      id = R.id.Transport;
      MaterialCardView Transport = ViewBindings.findChildViewById(rootView, id);
      if (Transport == null) {
        break missingId;
      }

      // The R.id name follows the layout's snake_case ID while the field uses the camelCase form;
      // this line is the only link between the two.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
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

      // The only field typed as plain CardView; the other card fields use MaterialCardView, which
      // is a CardView subclass, so this view may be either class in the layout.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.clickSearch;
      ConstraintLayout clickSearch = ViewBindings.findChildViewById(rootView, id);
      if (clickSearch == null) {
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
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hotel;
      MaterialCardView hotel = ViewBindings.findChildViewById(rootView, id);
      if (hotel == null) {
        break missingId;
      }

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

      id = R.id.layout_time_g;
      LinearLayout layoutTimeG = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeG == null) {
        break missingId;
      }

      id = R.id.llFeedBAck;
      LinearLayout llFeedBAck = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBAck == null) {
        break missingId;
      }

      id = R.id.locationTV;
      LinearLayout locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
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

      id = R.id.nativeAdQiblaMain;
      FrameLayout nativeAdQiblaMain = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdQiblaMain == null) {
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

      id = R.id.top_headline;
      TextView topHeadline = ViewBindings.findChildViewById(rootView, id);
      if (topHeadline == null) {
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

      id = R.id.waqt;
      ImageButton waqt = ViewBindings.findChildViewById(rootView, id);
      if (waqt == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found.
      id = R.id.ziaraat;
      MaterialCardView ziaraat = ViewBindings.findChildViewById(rootView, id);
      if (ziaraat == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException, while a missing ID is always reported before the cast
      // is reached.
      return new FragmentQiblanewBinding((RelativeLayout) rootView, OurCard, Transport, adAppIcon,
          adCallToAction, barber, btnPro, cardBarber, cardCampass, cardCurrencyConverter, cardDates,
          cardHotel, cardMobile, cardRestourant, cardShopping, cardTransport, cardUmmrahGuide,
          cardView, cardWorldClock, cardZiaraat, cityName, clickSearch, constraintLayoutToolbar,
          datePicker, dateTV, dates, editText, hotel, iconDown, iconUp, imageView2, imgCompass,
          imgCompassCard, imgCompassPreview, imgQiblaNeedle, imgSearch, layout1, layout2,
          layoutSearch, layoutTime, layoutTimeG, llFeedBAck, locationTV, mobile, namazTime,
          nativeAdQiblaMain, noSensorNotif, restourant, scrollView, shopping, toggleBtn, topHeadline,
          txtDegree, txtFeature, txtNearby, waqt, ziaraat);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message ends in, for example, id/cityName when cityName was
    // the first absent view, and it throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to catch it; only the
    // first missing ID is named, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
