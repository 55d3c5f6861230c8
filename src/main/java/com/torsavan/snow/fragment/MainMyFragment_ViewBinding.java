/*
 * Connects MainMyFragment's layout to its fields and sends taps on the share, privacy policy and
 * user agreement rows to the fragment's single onClick method. It passes the tapped view along so
 * the fragment can tell the rows apart by id. Every lookup is required, so a missing or wrongly
 * typed view fails the bind at once with an error that names the field. The three clickable rows
 * are kept here so unbind can remove their listeners after nulling every bound field. unbind may
 * run only once.
 */
package com.torsavan.snow.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavan.snow.R;

public class MainMyFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind, and its null value marks the bindings as cleared.
     */
    private MainMyFragment target;

    /**
     * These references exist only so unbind can detach the listeners.
     */
    private View shareRlView;
    private View privacyPolicyRlView;
    private View userAgreementRlView;

    @UiThread
    public MainMyFragment_ViewBinding(final MainMyFragment target, View source) {
        this.target = target;

        View view;
        // ll_back is bound to a field but gets no click handler here.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        target.shareIv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'shareIv'", ImageView.class);
        // Finding the view first and casting it separately lets the same view both fill the field
        // and carry the listener.
        view = Utils.findRequiredView(source, R.id.share_rl, "field 'shareRl' and method 'onClick'");
        target.shareRl = Utils.castView(view, R.id.share_rl, "field 'shareRl'", RelativeLayout.class);
        shareRlView = view;
        // p0 is the clicked view, and passing it on lets onClick switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.blank1 = Utils.findRequiredViewAsType(source, R.id.blank1, "field 'blank1'", TextView.class);
        target.versionIv = Utils.findRequiredViewAsType(source, R.id.version_iv, "field 'versionIv'", ImageView.class);
        target.versionRl = Utils.findRequiredViewAsType(source, R.id.version_rl, "field 'versionRl'", RelativeLayout.class);
        target.blank2 = Utils.findRequiredViewAsType(source, R.id.blank2, "field 'blank2'", TextView.class);
        target.privacyPolicyIv = Utils.findRequiredViewAsType(source, R.id.privacy_policy_iv, "field 'privacyPolicyIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.privacy_policy_rl, "field 'privacyPolicyRl' and method 'onClick'");
        target.privacyPolicyRl = Utils.castView(view, R.id.privacy_policy_rl, "field 'privacyPolicyRl'", RelativeLayout.class);
        privacyPolicyRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.blank3 = Utils.findRequiredViewAsType(source, R.id.blank3, "field 'blank3'", TextView.class);
        target.userAgreementIv = Utils.findRequiredViewAsType(source, R.id.user_agreement_iv, "field 'userAgreementIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.user_agreement_rl, "field 'userAgreementRl' and method 'onClick'");
        target.userAgreementRl = Utils.castView(view, R.id.user_agreement_rl, "field 'userAgreementRl'", RelativeLayout.class);
        userAgreementRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.blank4 = Utils.findRequiredViewAsType(source, R.id.blank4, "field 'blank4'", TextView.class);
        // Every field is set before the constructor returns, which is what lets the fragment write
        // versionTv right after ButterKnife.bind.
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMyFragment target = this.target;
        // A second unbind throws IllegalStateException instead of acting on a null target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so even a call made partway through counts as
        // already unbound.
        this.target = null;

        target.llBack = null;
        target.shareIv = null;
        target.shareRl = null;
        target.blank1 = null;
        target.versionIv = null;
        target.versionRl = null;
        target.blank2 = null;
        target.privacyPolicyIv = null;
        target.privacyPolicyRl = null;
        target.blank3 = null;
        target.userAgreementIv = null;
        target.userAgreementRl = null;
        target.blank4 = null;
        target.versionTv = null;

        // Detaching the listeners drops the anonymous listeners, each of which holds the fragment
        // as target.
        shareRlView.setOnClickListener(null);
        shareRlView = null;
        privacyPolicyRlView.setOnClickListener(null);
        privacyPolicyRlView = null;
        userAgreementRlView.setOnClickListener(null);
        userAgreementRlView = null;
    }
}
