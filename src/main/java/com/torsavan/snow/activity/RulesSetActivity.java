/*
 * Collects three rule settings from a form, a default time, a count and a remarks text, and saves
 * them only when none is empty. After saving, it posts UpdateTimeEvent so registered listeners can
 * reload the values, then closes. Views and both click handlers are attached by ButterKnife.bind
 * in onCreate.
 */
package com.torsavan.snow.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torsavan.snow.R;
import com.torsavan.snow.event.UpdateTimeEvent;
import com.torsavan.snow.manager.AppInfoSPManager;
import com.torsavan.snow.util.ToastManager;

import de.greenrobot.event.EventBus;

public class RulesSetActivity extends BaseActivity{
    @BindView(R.id.blank1)
    TextView blank1;
    @BindView(R.id.blank2)
    TextView blank2;
    @BindView(R.id.blank3)
    TextView blank3;
    @BindView(R.id.confirm_add_tv)
    TextView confirmAddTv;
    @BindView(R.id.iv_quit)
    ImageView ivQuit;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.free_num_et)
    EditText freeNumEt;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.default_time_et)
    EditText defaultTimeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rules_set);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Fields are checked in order (time, count, remarks); the first empty one shows its toast and
     * returns, so nothing is stored unless all three are filled. Values are saved as the raw typed
     * strings, with no numeric parsing.
     */
    @OnClick({R.id.confirm_add_tv})
    public void onClickToSet() {
        String defaultTime = defaultTimeEt.getText().toString();
        if (TextUtils.isEmpty(defaultTime)){
            ToastManager.showToast("上班时间还没设置");
            return;
        }
        String freeNum = freeNumEt.getText().toString();
        if (TextUtils.isEmpty(freeNum)){
            ToastManager.showToast("惩罚次数还没设置");
            return;
        }
        String remarks = remarksEt.getText().toString();
        if (TextUtils.isEmpty(remarks)) {
            ToastManager.showToast("惩罚内容还没填写");
            return;
        }
        AppInfoSPManager.getInstance().setFreeNum(freeNum);
        AppInfoSPManager.getInstance().setPunishContent(remarks);
        AppInfoSPManager.getInstance().setDefaultTime(defaultTime);
        // Posted after all three setters, so a subscriber that reads the stored values on this
        // event sees the new ones.
        EventBus.getDefault().post(new UpdateTimeEvent());
        ToastManager.showToast("设置成功！");
        finish();
    }

    @OnClick({R.id.iv_quit})
    public void onClickToQuit() {
        finish();
    }

}
