/*
 * Bottom-sheet dialog that collects a new employee's name, position and remarks and stores them as
 * a MemberModel. ButterKnife binds the views when the layout is inflated. onStart then pins the
 * window to the screen bottom at full width over a transparent background. A confirm tap checks
 * that a name was entered and saves the record through MovieService with a late count of "0". It
 * then posts UpdateEvent so subscribers reload, shows a toast and closes the dialog.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavan.snow.R;
import com.torsavan.snow.event.UpdateEvent;
import com.torsavan.snow.model.MemberModel;
import com.torsavan.snow.model.MovieService;
import com.torsavan.snow.util.ToastManager;

import de.greenrobot.event.EventBus;

/**
 * 添加员工信息
 */
public class AddMemberFragment extends DialogFragment {

    /**
     * These view fields are filled by the generated binding in onCreateView and stay null before
     * that call.
     */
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


    View view;


    /**
     * Arguments are an empty Bundle, so the dialog starts the same way every time.
     */
    public static AddMemberFragment newInstance() {
        Bundle bundle = new Bundle();
        AddMemberFragment fragment = new AddMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明背景样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialogfragment_add_members, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is adjusted in onStart because the dialog and its window exist by then.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置窗口背景透明
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//设置窗口内容在最底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度占满父布局
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度自适应
        window.setAttributes(lp);
    }

    @OnClick(R.id.confirm_add_tv)
    public void onClickToConfirmAdd() {
        // Only the name is required, and TextUtils.isEmpty checks length only, so a name of spaces
        // passes; position and remarks may be saved as empty strings.
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            ToastManager.showToast("员工姓名不能为空");
            return;
        }

        MemberModel memberModel = new MemberModel();
        memberModel.setName(nameEt.getText().toString());
        memberModel.setPosition(positionEt.getText().toString());
        memberModel.setRemarks(remarksEt.getText().toString());
        // The late count is stored as text; MainIndexFragment parses it with Integer.parseInt and
        // adds one, so it must start as a number.
        memberModel.setLateNum("0");
        MovieService.getInstance().saveMemberRecord(memberModel);
        // The event is posted after the save, so a subscriber that reads the store on it sees the
        // new member.
        EventBus.getDefault().post(new UpdateEvent());
        ToastManager.showToast("添加成功");
        // dismissAllowingStateLoss still closes the dialog when the activity has already saved its
        // state, where dismiss would throw.
        dismissAllowingStateLoss();
    }

}
