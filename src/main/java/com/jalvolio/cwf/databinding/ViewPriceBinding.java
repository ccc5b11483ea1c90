/*
 * Binds the view_price layout into public fields: a RelativeLayout root with three TextViews named
 * for currency, cents and dollars. bind finds the three text views by ID and throws, naming the
 * first absent one. The root itself is exposed twice, through getRoot and through
 * viewPriceRootView.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewPriceCurrency;

  @NonNull
  public final TextView viewPriceCurrencyCents;

  @NonNull
  public final TextView viewPriceCurrencyDollars;

  /**
   * Holds the same object as rootView; bind does not look it up by ID but reuses the passed root.
   */
  @NonNull
  public final RelativeLayout viewPriceRootView;

  private ViewPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView viewPriceCurrency,
      @NonNull TextView viewPriceCurrencyCents, @NonNull TextView viewPriceCurrencyDollars,
      @NonNull RelativeLayout viewPriceRootView) {
    this.rootView = rootView;
    this.viewPriceCurrency = viewPriceCurrency;
    this.viewPriceCurrencyCents = viewPriceCurrencyCents;
    this.viewPriceCurrencyDollars = viewPriceCurrencyDollars;
    this.viewPriceRootView = viewPriceRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. For example, with only view_price_currency_cents
    // absent, view_price_currency has already passed and the message names
    // view_price_currency_cents.
    missingId: {
      id = R.id.view_price_currency;
      TextView viewPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceCurrency == null) {
        break missingId;
      }

      id = R.id.view_price_currency_cents;
      TextView viewPriceCurrencyCents = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceCurrencyCents == null) {
        break missingId;
      }

      id = R.id.view_price_currency_dollars;
      TextView viewPriceCurrencyDollars = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceCurrencyDollars == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot cause a missing-ID failure; a root that is not a
      // RelativeLayout throws ClassCastException here instead.
      RelativeLayout viewPriceRootView = (RelativeLayout) rootView;

      return new ViewPriceBinding((RelativeLayout) rootView, viewPriceCurrency,
          viewPriceCurrencyCents, viewPriceCurrencyDollars, viewPriceRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
