/*
 * Fills MainWorksFragment's five view fields from its layout and sends taps on add_iv to
 * onClickToAdd. Each lookup is required, so a missing view fails binding with a message naming the
 * field. unbind nulls the fields, detaches the one listener it kept a reference to, and throws if
 * called a second time.
 */
package com.torsavan.snow.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavan.snow.R;

public class MainWorksFragment_ViewBinding implements Unbinder {
    private MainWorksFragment target;

    /**
     * add_iv is the only view given a listener, so it is the only view referenced here for unbind.
     */
    private View addIvView;

    @UiThread
    public MainWorksFragment_ViewBinding(final MainWorksFragment target, View source) {
        this.target = target;

        View view;
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
        target.lateNum = Utils.findRequiredViewAsType(source, R.id.late_num, "field 'lateNum'", TextView.class);
        target.punishNum = Utils.findRequiredViewAsType(source, R.id.punish_num, "field 'punishNum'", TextView.class);
        target.memberRecordRv = Utils.findRequiredViewAsType(source, R.id.member_record_rv, "field 'memberRecordRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onClickToAdd'");
        target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
        addIvView = view;
        // The debouncing listener ignores taps that arrive before its posted reset runs, which
        // limits duplicate add dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToAdd();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainWorksFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;

        target.llBack = null;
        target.lateNum = null;
        target.punishNum = null;
        target.memberRecordRv = null;
        target.addIv = null;

        addIvView.setOnClickListener(null);
        addIvView = null;
    }
}
