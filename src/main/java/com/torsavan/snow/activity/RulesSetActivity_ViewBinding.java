/*
 * Connects RulesSetActivity to its layout: each bound field is filled from the view with the
 * matching id, and the quit and confirm views get click listeners that call onClickToQuit and
 * onClickToSet. unbind reverses this by nulling the fields and detaching both listeners, and a
 * second unbind throws.
 */
package com.torsavan.snow.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavan.snow.R;

public class RulesSetActivity_ViewBinding implements Unbinder {
  private RulesSetActivity target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View ivQuitView;
  private View confirmAddTvView;

  @UiThread
  public RulesSetActivity_ViewBinding(RulesSetActivity target) {
    // Without an explicit root, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulesSetActivity_ViewBinding(final RulesSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_quit, "field 'ivQuit' and method 'onClickToQuit'");
    target.ivQuit = Utils.castView(view, R.id.iv_quit, "field 'ivQuit'", ImageView.class);
    ivQuitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToQuit();
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    target.blank1 = Utils.findRequiredViewAsType(source, R.id.blank1, "field 'blank1'", TextView.class);
    target.freeNumEt = Utils.findRequiredViewAsType(source, R.id.free_num_et, "field 'freeNumEt'", EditText.class);
    target.blank2 = Utils.findRequiredViewAsType(source, R.id.blank2, "field 'blank2'", TextView.class);
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
    target.blank3 = Utils.findRequiredViewAsType(source, R.id.blank3, "field 'blank3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_add_tv, "field 'confirmAddTv' and method 'onClickToSet'");
    target.confirmAddTv = Utils.castView(view, R.id.confirm_add_tv, "field 'confirmAddTv'", TextView.class);
    confirmAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToSet();
      }
    });
    target.defaultTimeEt = Utils.findRequiredViewAsType(source, R.id.default_time_et, "field 'defaultTimeEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesSetActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuit = null;
    target.llBack = null;
    target.blank1 = null;
    target.freeNumEt = null;
    target.blank2 = null;
    target.remarksEt = null;
    target.blank3 = null;
    target.confirmAddTv = null;
    target.defaultTimeEt = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    ivQuitView.setOnClickListener(null);
    ivQuitView = null;
    confirmAddTvView.setOnClickListener(null);
    confirmAddTvView = null;
  }
}
