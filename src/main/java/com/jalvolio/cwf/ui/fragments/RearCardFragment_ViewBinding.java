/*
 * Connects RearCardFragment to its layout. It finds the CVV EditText and the root FrameLayout,
 * loads the error drawable, and routes CVV text changes to addCvv and focus changes to
 * textChangeAddCvv. The view and the watcher are kept in fields so unbind can detach exactly those
 * listeners.
 */
package com.jalvolio.cwf.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class RearCardFragment_ViewBinding implements Unbinder {
  private RearCardFragment target;

  private View cvvView;
  private TextWatcher cvvTextWatcher;

  public RearCardFragment_ViewBinding(final RearCardFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and both handlers, so the message names all three.
    view = Utils.findRequiredView(source, R.id.rear_card_cvv_edit, "field 'mCardCvv', method 'textChangeAddCvv', and method 'addCvv'");
    target.mCardCvv = Utils.castView(view, R.id.rear_card_cvv_edit, "field 'mCardCvv'", EditText.class);
    cvvView = view;
    ((TextView) view).addTextChangedListener(cvvTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged fires after the text has changed, so addCvv reads the new content on every
        // keystroke.
        target.addCvv();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // p1 is the new focus state, true when focus is gained.
        target.textChangeAddCvv(p1);
      }
    });
    target.mRearFragmentRootView = Utils.findRequiredViewAsType(source, R.id.rear_card_root_layout, "field 'mRearFragmentRootView'", FrameLayout.class);
    // The drawable comes from the source view's context and is left set by unbind.
    target.mErrorBackGround = ContextCompat.getDrawable(source.getContext(), R.drawable.card_error_background);
  }

  @Override
  public void unbind() {
    RearCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardCvv = null;
    target.mRearFragmentRootView = null;

    // The listeners are removed so the EditText no longer calls into the fragment after its views
    // are released.
    cvvView.setOnFocusChangeListener(null);
    ((TextView) cvvView).removeTextChangedListener(cvvTextWatcher);
    cvvTextWatcher = null;
    cvvView = null;
  }
}
