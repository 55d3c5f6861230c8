/*
 * Binds MainIndexFragment's layout views into the fragment's fields and sends taps on three of
 * them to the fragment's handler methods; unbind undoes all of it. The constructor finds each view
 * under source by id and fails if any view is absent or has the wrong type. It keeps its own
 * references to the three clickable views so their listeners can be removed later. unbind may run
 * only once after construction, because it sets target to null and a second call throws.
 */
package com.torsavan.snow.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torsavan.snow.R;
import com.torsavan.snow.widget.ClockView;

public class MainIndexFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; that null is how a repeated unbind is detected.
     */
    private MainIndexFragment target;

    /**
     * Kept only so unbind can detach the click listeners; the fragment's own fields are cleared
     * separately.
     */
    private View setupIvView;
    private View addIvView;
    private View recordConfirmTvView;

    @UiThread
    public MainIndexFragment_ViewBinding(final MainIndexFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if setup_iv is not under source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.setup_iv, "field 'setupIv' and method 'onClickToSetUp'");
        target.setupIv = Utils.castView(view, R.id.setup_iv, "field 'setupIv'", ImageView.class);
        setupIvView = view;
        // The debouncing listener ignores a tap that arrives before its posted reset runs, so
        // rapid repeated taps reach onClickToSetUp once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToSetUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onClickAddMemberRecord'");
        target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
        addIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddMemberRecord();
            }
        });
        // Views with no click handler are found and cast in one step, and nothing is stored here
        // because no listener needs detaching.
        target.clockView = Utils.findRequiredViewAsType(source, R.id.clock_view, "field 'clockView'", ClockView.class);
        target.nowTimeTv = Utils.findRequiredViewAsType(source, R.id.now_time_tv, "field 'nowTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.record_confirm_tv, "field 'recordConfirmTv' and method 'onClickToRecordAdd'");
        target.recordConfirmTv = Utils.castView(view, R.id.record_confirm_tv, "field 'recordConfirmTv'", TextView.class);
        recordConfirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToRecordAdd();
            }
        });
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", LinearLayout.class);
        target.defaultTimeTv = Utils.findRequiredViewAsType(source, R.id.default_time_tv, "field 'defaultTimeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the fragment's fields can still be
        // nulled below.
        MainIndexFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call throw instead of clearing the fields
        // again.
        this.target = null;

        target.setupIv = null;
        target.addIv = null;
        target.clockView = null;
        target.nowTimeTv = null;
        target.recordConfirmTv = null;
        target.rvContent = null;
        target.layoutRoot = null;
        target.defaultTimeTv = null;

        // Removing the listeners releases the anonymous listeners, each of which holds the
        // fragment.
        setupIvView.setOnClickListener(null);
        setupIvView = null;
        addIvView.setOnClickListener(null);
        addIvView = null;
        recordConfirmTvView.setOnClickListener(null);
        recordConfirmTvView = null;
    }
}
