/*
 * Binder for AgreementFragment in the form ButterKnife generates. The constructor runs the same
 * three steps for each of the seven views: find the required view by id, cast it into the
 * fragment's field, and attach a debouncing click listener. Every listener forwards the clicked
 * view to the fragment's single onClick, which branches on that view's id. unbind clears the seven
 * fields, removes each listener and drops the stored views. A second unbind throws.
 */
package com.torsavan.snow.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavan.snow.R;

public class AgreementFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is cleared in unbind so that further calls can detect the
     * cleared state.
     */
    private AgreementFragment target;

    /**
     * The views are kept separately from the fragment fields so unbind can still remove their
     * listeners after those fields have been nulled.
     */
    private View selectedIvView;
    private View unselectedIvView;
    private View agreeSelectTvView;
    private View userAgreementTvView;
    private View privacyPolicyTvView;
    private View confirmTvView;
    private View cancelTvView;

    public AgreementFragment_ViewBinding(final AgreementFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this text names both
        // the field and the onClick method in the error.
        view = Utils.findRequiredView(source, R.id.selected_iv, "field 'selectedIv' and method 'onClick'");
        target.selectedIv = Utils.castView(view, R.id.selected_iv, "field 'selectedIv'", ImageView.class);
        selectedIvView = view;
        // The listener passes the tapped view p0 on to onClick, whose switch reads p0's id.
        // Debouncing drops taps that follow too closely, so one quick double tap cannot, for
        // example, tick and then untick the box.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unselected_iv, "field 'unselectedIv' and method 'onClick'");
        target.unselectedIv = Utils.castView(view, R.id.unselected_iv, "field 'unselectedIv'", ImageView.class);
        unselectedIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agree_select_tv, "field 'agreeSelectTv' and method 'onClick'");
        target.agreeSelectTv = Utils.castView(view, R.id.agree_select_tv, "field 'agreeSelectTv'", TextView.class);
        agreeSelectTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_agreement_tv, "field 'userAgreementTv' and method 'onClick'");
        target.userAgreementTv = Utils.castView(view, R.id.user_agreement_tv, "field 'userAgreementTv'", TextView.class);
        userAgreementTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "field 'privacyPolicyTv' and method 'onClick'");
        target.privacyPolicyTv = Utils.castView(view, R.id.privacy_policy_tv, "field 'privacyPolicyTv'", TextView.class);
        privacyPolicyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm view is bound the same way, so the check on the tick state inside onClick
        // also runs through this listener.
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        cancelTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AgreementFragment target = this.target;
        // The guard makes a second unbind throw, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectedIv = null;
        target.unselectedIv = null;
        target.agreeSelectTv = null;
        target.userAgreementTv = null;
        target.privacyPolicyTv = null;
        target.confirmTv = null;
        target.cancelTv = null;

        // Each listener is removed and its view reference dropped, so the views no longer call
        // into the fragment.
        selectedIvView.setOnClickListener(null);
        selectedIvView = null;
        unselectedIvView.setOnClickListener(null);
        unselectedIvView = null;
        agreeSelectTvView.setOnClickListener(null);
        agreeSelectTvView = null;
        userAgreementTvView.setOnClickListener(null);
        userAgreementTvView = null;
        privacyPolicyTvView.setOnClickListener(null);
        privacyPolicyTvView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
        cancelTvView.setOnClickListener(null);
        cancelTvView = null;
    }
}
