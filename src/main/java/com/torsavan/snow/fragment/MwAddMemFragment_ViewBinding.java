/*
 * Binds the add-member dialog's three input fields, three blank text views and confirm button to
 * MwAddMemFragment, and sends taps on the confirm button to onClickToConfirmAdd. Lookups are
 * required, so a missing or wrongly typed view fails at bind time with an error naming the field.
 * unbind clears every field and the confirm listener, and refuses a second call.
 */
package com.torsavan.snow.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavan.snow.R;

public class MwAddMemFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards.
     */
    private MwAddMemFragment target;

    /**
     * Kept so unbind can remove the confirm listener.
     */
    private View confirmAddTvView;

    @UiThread
    public MwAddMemFragment_ViewBinding(final MwAddMemFragment target, View source) {
        this.target = target;

        View view;
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        target.blank1 = Utils.findRequiredViewAsType(source, R.id.blank1, "field 'blank1'", TextView.class);
        target.positionEt = Utils.findRequiredViewAsType(source, R.id.position_et, "field 'positionEt'", EditText.class);
        target.blank2 = Utils.findRequiredViewAsType(source, R.id.blank2, "field 'blank2'", TextView.class);
        target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
        target.blank3 = Utils.findRequiredViewAsType(source, R.id.blank3, "field 'blank3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_add_tv, "field 'confirmAddTv' and method 'onClickToConfirmAdd'");
        target.confirmAddTv = Utils.castView(view, R.id.confirm_add_tv, "field 'confirmAddTv'", TextView.class);
        confirmAddTvView = view;
        // A second tap that arrives before the debounce resets is dropped, so a quick double tap
        // does not save two records.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToConfirmAdd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MwAddMemFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind throw.
        this.target = null;

        target.nameEt = null;
        target.blank1 = null;
        target.positionEt = null;
        target.blank2 = null;
        target.remarksEt = null;
        target.blank3 = null;
        target.confirmAddTv = null;

        // Removing the listener releases its reference to the fragment.
        confirmAddTvView.setOnClickListener(null);
        confirmAddTvView = null;
    }
}
