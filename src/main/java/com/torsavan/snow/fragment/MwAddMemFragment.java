/*
 * Presents a bottom dialog for entering a new member's name, position and remarks, and saves them
 * as a member record with a late count of "0". onCreate applies the custom bottom-sheet style, and
 * onCreateView binds the fields and asks App to show a full-screen video ad. onStart stretches the
 * dialog window to full width at the bottom of the screen. On confirm, the record is saved through
 * MovieService, and an UpdateEvent and an UpdateTimeEvent are posted so subscribers such as the
 * works list reload. The dialog then closes.
 */
package com.torsavan.snow.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.torsavan.snow.App;
import com.torsavan.snow.R;
import com.torsavan.snow.event.UpdateEvent;
import com.torsavan.snow.event.UpdateTimeEvent;
import com.torsavan.snow.model.MemberModel;
import com.torsavan.snow.model.MovieService;
import com.torsavan.snow.util.ToastManager;

import de.greenrobot.event.EventBus;

public class MwAddMemFragment extends DialogFragment {
    public static MwAddMemFragment newInstance() {
        Bundle args = new Bundle();
        MwAddMemFragment fragment = new MwAddMemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public MwAddMemFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mw_add_menu, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window is sized here because the dialog exists and is starting by this
        // point.
        Window window = getDialog().getWindow();
        // Replaces the default window background with a transparent one, so only the inflated
        // layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height follows the content, so the sheet is only as tall as its fields.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    View view;

    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.blank1)
    TextView blank1;
    @BindView(R.id.position_et)
    EditText positionEt;
    @BindView(R.id.blank2)
    TextView blank2;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.blank3)
    TextView blank3;
    @BindView(R.id.confirm_add_tv)
    TextView confirmAddTv;

    @OnClick(R.id.confirm_add_tv)
    public void onClickToConfirmAdd() {
        // Only the name is required, so position and remarks may be saved as empty strings.
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            ToastManager.showToast("员工姓名不能为空");
            return;
        }
        MemberModel memberModel = new MemberModel();
        memberModel.setName(nameEt.getText().toString());
        memberModel.setPosition(positionEt.getText().toString());
        memberModel.setRemarks(remarksEt.getText().toString());
        // A new member starts with no lateness, and the works list counts a member as late only
        // when this value is not "0".
        memberModel.setLateNum("0");
        MovieService.getInstance().saveMemberRecord(memberModel);
        // Both events are posted after the save, so subscribers that reload read the new record.
        EventBus.getDefault().post(new UpdateEvent());
        EventBus.getDefault().post(new UpdateTimeEvent());
        ToastManager.showToast("添加成功");
        // dismissAllowingStateLoss does not throw if the activity has already saved its state when
        // the tap arrives.
        dismissAllowingStateLoss();
    }

    private void initView() {
        // Every callback is empty, so showing the ad has no effect on the form or on saving.
        App.getInstance().showTTad(getActivity(), new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }
}
