/*
 * Supplies the shared base for this app's activities: wiring of a back button, a short toast
 * helper, and one tagged progress dialog that the show, dismiss and query methods all find through
 * the same fragment tag. Subclasses call initBaseUI after their layout is set, and any back view
 * present calls onClickBack. Each show call swaps any current loading dialog for a new one in a
 * single transaction.
 */
package com.torsavan.snow.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torsavan.snow.R;
import com.torsavan.snow.fragment.ProgressDialogFragment;

public class BaseActivity extends FragmentActivity{
    /**
     * The single tag under which the loading dialog is added; every show, dismiss and check looks
     * it up by this tag, so only one loading dialog is tracked at a time.
     */
    private static final String LOADING_DIALOG_TAG = "progress_dialog";
    /**
     * Default timeout for the overloads that take none; it is passed to ProgressDialogFragment as
     * the largest int.
     */
    public static final int LOADING_MAX_TIME_OUT = Integer.MAX_VALUE;
    public static final int LOADING_TIME_OUT = 10000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected ImageView ivBaseLeft;
    protected TextView tvBaseLeft;

    /**
     * Called by both back views; subclasses may override it to do more than close the activity.
     */
    protected void onClickBack(){
        finish();
    }

    /**
     * Must run after setContentView, or findViewById returns null and no listeners get attached.
     * Layouts may hold either back view, both or neither, so each is checked for null.
     */
    protected void initBaseUI(){
        ivBaseLeft = findViewById(R.id.iv_left);
        tvBaseLeft = findViewById(R.id.tv_left);
        if (ivBaseLeft != null){
            ivBaseLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBack();
                }
            });
        }
        if (tvBaseLeft != null) {
            tvBaseLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBack();
                }
            });
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        showLoadingDialog(LOADING_MAX_TIME_OUT);
    }

    public void showLoadingDialog(String content) {
        showLoadingDialog(LOADING_MAX_TIME_OUT, content);
    }

    /**
     * The old dialog is removed and the new one added in one transaction, so repeated calls leave
     * one dialog rather than a stack of them.
     */
    public void showLoadingDialog(int timeOut) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        // Showing through the transaction commits the removal of the previous dialog too
        ProgressDialogFragment.newInstance(timeOut).show(ft, LOADING_DIALOG_TAG);
    }

    public void showLoadingDialog(int timeOut, String content) {
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (prev != null) {
            ft.remove(prev);
        }
        ProgressDialogFragment.newInstance(timeOut, content).show(ft, LOADING_DIALOG_TAG);
    }

    /**
     * dismissAllowingStateLoss lets this run after the activity state is saved without throwing;
     * if no dialog is found it does nothing.
     */
    public void dismissLoadingDialog() {
        DialogFragment loadingDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Checks only that a fragment with the tag is attached; show commits its transaction later, so
     * a call made right after show may still return false.
     */
    public boolean isShowLoadingDialog() {
        return getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG) != null;
    }
}
