/*
 * A dialog fragment that shows a progress layout, with an optional line of text, and dismisses
 * itself when its timeout passes. newInstance stores the timeout and text as arguments;
 * onCreateView reads them, shows or hides the text and starts the timer, and onDestroyView cancels
 * it.
 */
package com.torsavan.snow.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torsavan.snow.R;

/**
 * Loading dialog, with an optional text, that closes itself after its timeout.
 */
public class ProgressDialogFragment extends DialogFragment {
    private static final String KEY_TIME_OUT = "timeOut";
    private static final String KEY_CONTENT = "content";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state, where dismiss would throw.
            dismissAllowingStateLoss();
        }
    };

    public static ProgressDialogFragment newInstance(int timeOut) {
        return newInstance(timeOut, null);
    }

    public static ProgressDialogFragment newInstance(int timeOut, String content) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TIME_OUT, timeOut);
        bundle.putString(KEY_CONTENT, content);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogfragment_progress, container, false);
        // Arguments must come from newInstance; a fragment built without them has none to read.
        String content = getArguments().getString(KEY_CONTENT);
        TextView contentTv = view.findViewById(R.id.content_tv);
        contentTv.setText(content);
        contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // timeOut is in milliseconds: newInstance(3000) closes the dialog three seconds after its
        // view is created.
        handler.postDelayed(timeOutRunnable, getArguments().getInt(KEY_TIME_OUT));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending timeout once the view is gone, so a view created again later runs only
        // its own timer.
        handler.removeCallbacks(timeOutRunnable);
    }
}
