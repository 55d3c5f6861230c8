/*
 * Binder for AddMemberFragment in the form ButterKnife generates. The constructor finds each
 * required view in the inflated layout, casts it and writes it into the fragment's fields. It also
 * routes clicks on the confirm view to onClickToConfirmAdd. unbind undoes this by clearing the
 * fields and detaching the listener, and it may run only once.
 */
package com.torsavan.snow.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavan.snow.R;

public class AddMemberFragment_ViewBinding implements Unbinder {
    private AddMemberFragment target;

    /**
     * The confirm view is kept here so unbind can remove its click listener after the fragment's
     * own field has been cleared.
     */
    private View confirmAddTvView;

    public AddMemberFragment_ViewBinding(final AddMemberFragment target, View source) {
        this.target = target;

        View view;
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        target.blank1 = Utils.findRequiredViewAsType(source, R.id.blank1, "field 'blank1'", TextView.class);
        target.positionEt = Utils.findRequiredViewAsType(source, R.id.position_et, "field 'positionEt'", EditText.class);
        target.blank2 = Utils.findRequiredViewAsType(source, R.id.blank2, "field 'blank2'", TextView.class);
        target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
        target.blank3 = Utils.findRequiredViewAsType(source, R.id.blank3, "field 'blank3'", TextView.class);
        // If the id is missing, findRequiredView throws, and this description names both the field
        // and the click method in the error.
        view = Utils.findRequiredView(source, R.id.confirm_add_tv, "field 'confirmAddTv' and method 'onClickToConfirmAdd'");
        target.confirmAddTv = Utils.castView(view, R.id.confirm_add_tv, "field 'confirmAddTv'", TextView.class);
        confirmAddTvView = view;
        // DebouncingOnClickListener ignores taps that follow too closely, so a quick double tap
        // does not save the same member twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToConfirmAdd();
            }
        });
    }

    @Override
    public void unbind() {
        AddMemberFragment target = this.target;
        // A second unbind throws instead of failing silently, because target is set to null on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameEt = null;
        target.blank1 = null;
        target.positionEt = null;
        target.blank2 = null;
        target.remarksEt = null;
        target.blank3 = null;
        target.confirmAddTv = null;

        confirmAddTvView.setOnClickListener(null);
        confirmAddTvView = null;
    }
}
